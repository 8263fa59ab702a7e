/*
 * Shows a business's logo and name from the SignLetterEntity passed in, collects four star ratings
 * and a written review, and posts them to the score endpoint. onCreate must read the "ujid" and
 * "sle" extras first, because initViews reads the entity and setRatingListeners needs the rating
 * bars that initViews binds. When submit is tapped with a blank review, only a prompt is shown.
 * Otherwise submitRemark sends the ratings and trimmed text, and RemarkSubmitListener handles the
 * response.
 */
package com.bravelin.classmates.ui.mysign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.SignLetterEntity;

public class MyRemarkLetterEditActivity extends BaseActivity implements View.OnClickListener {

    private ImageView logoImage;
    private TextView businessNameTv;
    private EditText remarkEdit;
    private LinearLayout backLayout;
    private Button submitButton;

    private RatingBar ratingBar1;
    private RatingBar ratingBar2;
    private RatingBar ratingBar3;
    private RatingBar ratingBar4;
    TextView ratingLabel1, ratingLabel2, ratingLabel3, ratingLabel4;

    private String userJid;
    private SignLetterEntity signLetter;

    /**
     * Must run after initViews, because until then the rating bar fields are still null. Each bar
     * gets its own listener instance, bound to this activity.
     */
    private void setRatingListeners() {
        ratingBar1.setOnRatingBarChangeListener(new RatingOneChangeListener(this));
        ratingBar2.setOnRatingBarChangeListener(new RatingTwoChangeListener(this));
        ratingBar3.setOnRatingBarChangeListener(new RatingThreeChangeListener(this));
        ratingBar4.setOnRatingBarChangeListener(new RatingFourChangeListener(this));
    }

    private void initViews() {
        logoImage = (ImageView) findViewById(R.id.evaluate_image);

        // A null or empty LOGO skips the network load and shows the bundled default image
        // directly.
        if (!TextUtils.isEmpty(signLetter.getLOGO())) {
            // fit() scales the image to the view's measured size, and the placeholder stays
            // visible until loading finishes.
            Picasso.with(this).load("http://image.parttime-work.example/" + signLetter.getLOGO())
                    .fit().placeholder(R.mipmap.default_image).into(logoImage);
        } else {
            logoImage.setImageResource(R.mipmap.default_image);
        }
        businessNameTv = (TextView) findViewById(R.id.evaluate_business_name);
        businessNameTv.setText(signLetter.getORGANIZATION());

        remarkEdit = (EditText) findViewById(R.id.evaluate_et);
        backLayout = (LinearLayout) findViewById(R.id.evaluate_back_lin);
        backLayout.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.btn_pub_remark);
        submitButton.setOnClickListener(this);
        ratingBar1 = (RatingBar) findViewById(R.id.evaluate_ratingBar1);
        ratingBar2 = (RatingBar) findViewById(R.id.evaluate_ratingBar2);
        ratingBar3 = (RatingBar) findViewById(R.id.evaluate_ratingBar3);
        ratingBar4 = (RatingBar) findViewById(R.id.evaluate_ratingBar4);
        ratingLabel1 = (TextView) findViewById(R.id.evaluate_ratingBar_tv1);
        ratingLabel2 = (TextView) findViewById(R.id.evaluate_ratingBar_tv2);
        ratingLabel3 = (TextView) findViewById(R.id.evaluate_ratingBar_tv3);
        ratingLabel4 = (TextView) findViewById(R.id.evaluate_ratingBar_tv4);
    }

    private void submitRemark() {
        MeRequestParams params = new MeRequestParams();
        params.put("UJID", userJid);
        // getRating returns a float, so scores are sent as text such as "3.5", or "4.0" for a full
        // four stars.
        params.put("SCORE1", String.valueOf(ratingBar1.getRating()));
        params.put("SCORE2", String.valueOf(ratingBar2.getRating()));
        params.put("SCORE3", String.valueOf(ratingBar3.getRating()));
        params.put("SCORE4", String.valueOf(ratingBar4.getRating()));
        // Trimmed the same way as in onClick's blank check, so the server gets the review without
        // leading or trailing whitespace.
        params.put("CONTENT", remarkEdit.getText().toString().trim());
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.SCORE_BUSINESS), HttpsUtil
                .getNewHttpClient(), params, new RemarkSubmitListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.evaluate_back_lin:
                finish();
                break;
            case R.id.btn_pub_remark:
                // Because the text is trimmed first, a review made only of spaces counts as empty:
                // the prompt toast is shown and no request is sent.
                if ("".equals(remarkEdit.getText().toString().trim())) {
                    Toast.makeText(this, "请输入评价内容", Toast.LENGTH_SHORT).show();
                } else {
                    submitRemark();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_my_sign_letter_comment);
        // These keys must match what MySignLetterActivity puts: "ujid" for the record id and "sle"
        // for the serialized contract.
        userJid = getIntent().getStringExtra("ujid");
        signLetter = (SignLetterEntity) getIntent().getSerializableExtra("sle");
        initViews();
        setRatingListeners();
    }
}
