/*
 * Form for rating a business after a job. readIntent takes the user-job id, logo path and
 * organization name from the intent extras, and initViews shows the logo and the name.
 * bindRatingListeners gives each of the four rating bars its own listener. The submit text in the
 * title bar sends UJID, the four ratings as SCORE1 to SCORE4 and the comment to
 * UrlConstants.SCORE_BUSINESS, but only when the comment is not blank. The back image finishes the
 * screen.
 */
package com.bravelin.classmates.ui.mywork;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.ImageLoader;
import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * 给商家评分
 */
public class MyRemarkLetterEditActivity extends BaseActivity {
    @BindView(R.id.base_tv_white_title)
    TextView baseTvWhiteTitle;
    @BindView(R.id.base_tv_white_munu)
    TextView baseTvWhiteMunu;
    @BindView(R.id.base_imgview_white_back)
    ImageView baseImgviewWhiteBack;
    @BindView(R.id.evaluate_business_name)
    TextView evaluateBusinessName;
    @BindView(R.id.evaluate_ratingBar1)
    RatingBar evaluateRatingBar1;
    @BindView(R.id.evaluate_ratingBar2)
    RatingBar evaluateRatingBar2;
    @BindView(R.id.evaluate_ratingBar3)
    RatingBar evaluateRatingBar3;
    @BindView(R.id.evaluate_ratingBar4)
    RatingBar evaluateRatingBar4;
    @BindView(R.id.evaluate_ratingBar_tv1)
    TextView evaluateRatingBarTv1;
    @BindView(R.id.evaluate_ratingBar_tv2)
    TextView evaluateRatingBarTv2;
    @BindView(R.id.evaluate_ratingBar_tv3)
    TextView evaluateRatingBarTv3;
    @BindView(R.id.evaluate_ratingBar_tv4)
    TextView evaluateRatingBarTv4;
    @BindView(R.id.evaluate_et)
    EditText evaluateEt;
    @BindView(R.id.evaluate_word_number)
    TextView evaluateWordNumber;
    @BindView(R.id.evaluate_allLinear)
    LinearLayout evaluateAllLinear;
    @BindView(R.id.evaluate_image)
    ImageView evaluateImage;

    /**
     * Filled from the ujid, logo and organization extras; each is null when its extra is missing.
     */
    private String userJobId;
    private String logoUrl;
    private String organization;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sign_letter_comment);
        ButterKnife.bind(this);
        // readIntent has to run before initViews, which reads logoUrl and organization.
        readIntent();
        initViews();
        bindRatingListeners();
    }

    private void readIntent() {
        userJobId = getIntent().getStringExtra("ujid");
        logoUrl = getIntent().getStringExtra("logo");
        organization = getIntent().getStringExtra("organization");
    }

    private void bindRatingListeners() {
        evaluateRatingBar1.setOnRatingBarChangeListener(new RatingChangeListener1(this));
        evaluateRatingBar2.setOnRatingBarChangeListener(new RatingChangeListener2(this));
        evaluateRatingBar3.setOnRatingBarChangeListener(new RatingChangeListener3(this));
        evaluateRatingBar4.setOnRatingBarChangeListener(new RatingChangeListener4(this));
    }

    /**
     * 构造view
     */
    private void initViews() {
        baseTvWhiteTitle.setText("评价");
        baseTvWhiteMunu.setVisibility(View.VISIBLE);
        baseTvWhiteMunu.setText("提交");
        // TextUtils.isEmpty treats null and empty alike, so a missing logo extra falls back to the
        // default image. Otherwise the path is appended to a fixed image host prefix.
        if(!TextUtils.isEmpty(logoUrl)) {
            ImageLoader.with(this, "http://image.example/" + logoUrl, evaluateImage);
        } else {
            evaluateImage.setImageResource(R.mipmap.default_image);
        }
        evaluateBusinessName.setText(organization);
    }

    @OnClick({R.id.evaluate_allLinear, R.id.base_imgview_white_back, R.id.base_tv_white_munu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_imgview_white_back:
                this.finish();
                break;
            case R.id.base_tv_white_munu:
                // The blank check trims, so a comment of only spaces shows a toast and nothing is
                // sent.
                if ("".equals(evaluateEt.getText().toString().trim())) {
                    Toast.makeText(this, "请输入评价内容", Toast.LENGTH_SHORT).show();
                } else {
                    submitEvaluation();
                }
                break;
        }
    }

    /**
     * 提交商家评价
     */
    private void submitEvaluation() {
        MeRequestParams params = new MeRequestParams();
        params.put("UJID", userJobId);
        // getRating returns a float, so String.valueOf gives text such as 4.0 for four stars or
        // 3.5 for three and a half.
        params.put("SCORE1", String.valueOf(evaluateRatingBar1.getRating()));
        params.put("SCORE2", String.valueOf(evaluateRatingBar2.getRating()));
        params.put("SCORE3", String.valueOf(evaluateRatingBar3.getRating()));
        params.put("SCORE4", String.valueOf(evaluateRatingBar4.getRating()));
        // The comment is sent untrimmed, unlike the text used in the blank check.
        params.put("CONTENT", evaluateEt.getText().toString());
        boolean show = false;
        boolean showToastMsg = true;

        sendRequest(UrlConstants.SCORE_BUSINESS, params, show, showToastMsg, new EvaluationCallback(this));
    }



}
