/*
 * Lets a user rate a business on four scores, write a text review and post the result to the
 * evaluation endpoint. onCreate reads the business picture, UJID and company name from the
 * launching intent, binds the views, and attaches listeners to the text box and the four rating
 * bars. onClick either closes the screen with a slide animation or, when review text is present,
 * builds header and body parameters and submits them with a SubmitCallback. Touching the outer
 * layout hides the soft keyboard, and onDestroy releases any bitmap still held.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ImageUtils;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 评价商家
 * 
 */
public class ActivityEvaluateBusiness extends MyFragmentActivity implements
		View.OnClickListener, View.OnTouchListener {

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.evaluate_back_lin:
			finish();
			overridePendingTransition(R.anim.remove_out,
					R.anim.remove_in);
			break;
		case R.id.evaluate_present_linear:
			// Submitting needs non-empty review text. content is a field that starts as null, so
			// the null check also covers a screen where nothing has been assigned yet.
			if (content != null && content.length() > 0) {
				MeRequestParams headerParams = new MeRequestParams();
				// A logged-out user still sends a UUID header, as an empty string, so the request
				// has the same shape either way.
				if (accountManager.isLogin()) {
					headerParams.put("UUID", accountManager.getUser()
							.getUUID());
				}
				else {
					headerParams.put("UUID", "");
				}

				MeRequestParams bodyParams = new MeRequestParams();
				bodyParams.put("UJID", ujid);
				// Scores become strings by concatenation. A score still at its starting value of 5
				// is sent as "5".
				bodyParams.put("SCORE1", score1 + "");
				bodyParams.put("SCORE2", score2 + "");
				bodyParams.put("SCORE3", score3 + "");
				bodyParams.put("SCORE4", score4 + "");
				bodyParams.put("CONTENT", content);

				// The response is handled asynchronously by SubmitCallback, which is given this
				// activity.
				httpUtil.post(com.bravelin.classmates.utils.ApiUrls.EVALUATE_BUSINESS,
						com.bravelin.classmates.utils.RequestHeaders.getHeaders(), headerParams,
						bodyParams, new SubmitCallback(this));
			}
			else {
				showToast(ActivityEvaluateBusiness.this, "请填写评价内容", 1500);
			}
			break;
		}
	}

	private UserManager accountManager;
	Bitmap bitmap;
	ImageView image;
	private String picture;
	private String ujid;
	/**
	 * Each score starts at 5, so a score that nothing has changed is submitted as 5.
	 */
	int score1 = 5;
	int score2 = 5;
	int score3 = 5;
	int score4 = 5;

	TextView ratingTv1;
	TextView ratingTv2;
	TextView ratingTv3;
	TextView ratingTv4;

	TextView wordCountText;
	EditText contentEdit;
	String content;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 调用requestWindowFeature(Window.FEATURE_NO_TITLE);一定要在setContentView(R.layout.main);前面
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_evaluate_business);

		httpUtil = MeHttpUtil.getInstance(ActivityEvaluateBusiness.this);
		accountManager = UserManager.getInstance(this);

		// These intent extras may be absent, in which case the fields stay null.
		picture = this.getIntent().getStringExtra("PICTURE");
		ujid = this.getIntent().getStringExtra("UJID");
		company = this.getIntent().getStringExtra("COMPANY");

		LinearLayout backLayout = (LinearLayout) findViewById(R.id.evaluate_back_lin);
		LinearLayout evaluateLayout = (LinearLayout) findViewById(R.id.evaluateAllLinear);
		LinearLayout present = (LinearLayout) findViewById(R.id.evaluate_present_linear);

		present.setOnClickListener(this);
		evaluateLayout.setOnTouchListener(this);

		backLayout.setOnClickListener(this);

		RatingBar ratingBar1 = (RatingBar) findViewById(R.id.evaluate_ratingBar1);
		RatingBar ratingBar2 = (RatingBar) findViewById(R.id.evaluate_ratingBar2);
		RatingBar ratingBar3 = (RatingBar) findViewById(R.id.evaluate_ratingBar3);
		RatingBar ratingBar4 = (RatingBar) findViewById(R.id.evaluate_ratingBar4);

		ratingTv1 = (TextView) findViewById(R.id.evaluate_ratingBar_tv1);
		ratingTv2 = (TextView) findViewById(R.id.evaluate_ratingBar_tv2);
		ratingTv3 = (TextView) findViewById(R.id.evaluate_ratingBar_tv3);
		ratingTv4 = (TextView) findViewById(R.id.evaluate_ratingBar_tv4);

		TextView businessName = (TextView) findViewById(R.id.evaluate_business_name);
		// If no company name was passed, the business name view keeps its layout text.
		if (company != null && company.length() > 0) {
			businessName.setText(company);
		}
		wordCountText = (TextView) findViewById(R.id.evaluate_word_number);
		contentEdit = (EditText) findViewById(R.id.evaluate_et);
		image = (ImageView) findViewById(R.id.evaluate_image);
		// The image URL is the image host followed by the picture path from the intent. The
		// handler is passed to the loader along with the target view.
		ImageUtils.loadImage(ActivityEvaluateBusiness.this, com.bravelin.classmates.utils.ApiUrls.IMAGE_HOST + picture, image,
				handler);

		contentEdit.addTextChangedListener(new WordCountWatcher(this));
		ratingBar1.setOnRatingBarChangeListener(new Rating1Listener(this));
		ratingBar2.setOnRatingBarChangeListener(new Rating2Listener(this));
		ratingBar3.setOnRatingBarChangeListener(new Rating3Listener(this));
		ratingBar4.setOnRatingBarChangeListener(new Rating4Listener(this));
	}

	private String company;
	private MeHttpUtil httpUtil;

	/**
	 * Created as a field initializer, which runs before onCreate, so it already exists when
	 * loadImage receives it.
	 */
	Handler handler = new EvaluateHandler(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After super.onDestroy, an empty layout replaces this screen's view tree, and then the
		// bitmap is freed.
		setContentView(R.layout.view_null);
		// Only a live bitmap is recycled. Setting the field to null afterwards keeps later code
		// from touching the recycled object.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Page tracking is paired: onPageEnd here matches onPageStart in onResume, and both use
		// the same page name.
		MobclickAgent.onPageEnd("ActivityEvaluateBusiness");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityEvaluateBusiness");
		MobclickAgent.onResume(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.evaluateAllLinear:
			// Only the initial press hides the keyboard, not every move or release in the same
			// gesture.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				KeyboardUtil.hideKeyboard(this);
			}
			break;
		}
		// Returning false leaves the event unconsumed, so the layout's normal touch handling still
		// runs.
		return false;
	}
}
