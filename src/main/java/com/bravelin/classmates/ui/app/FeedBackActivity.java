/*
 * Collects a text message and submits it either as general feedback or as a complaint about a job,
 * chosen by the "type" intent extra. onCreate binds the views, reads the intent, then adapts the
 * title, hint and tips for complaints. On the commit button the trimmed text is checked for
 * emptiness and a 140-character limit. Two parameter sets are then built and handed to
 * submitFeedback or submitComplaint, each of which sends its request with its own response
 * listener.
 */
package com.bravelin.classmates.ui.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

public class FeedBackActivity extends BaseActivity {

    /**
     * 内容编辑框
     */
    @BindView(R.id.et_content)
    EditText mEditContent;

    //确定
    @BindView(R.id.base_tv_black_rightbtn)
    TextView mTvCommit;

    @BindView(R.id.tv_tips)
    TextView mTvTips;

    @BindView(R.id.base_imgview_black_back)
    ImageView mBtnBack;

    @BindView(R.id.base_public_title_black)
    TextView mTvTitle;

    private final String tag = "FeedBackActivity";

    private String content;

    /**
     * Read once when the activity is constructed, so a login or logout while this page is open is
     * not seen here.
     */
    private UserInfo currentUser = CurrentUserManager.getCurrentUser();
    private Intent intent;
    /**
     * Holds "complaint" or, for any other value, selects feedback, since initViews and onClick
     * only test for "complaint".
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        parseIntent();
        initViews();

        UMengUtils.Page_View(this, "提出意见");
    }

    /**
     * An absent or empty "type" extra falls back to "feedback"; any other value is kept as given.
     */
    private void parseIntent() {
        intent = getIntent();

        String type = intent.getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            this.type = "feedback";
        } else {
            this.type = intent.getStringExtra("type");
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initViews() {
        mTvCommit.setText("提交");

        // Only complaint mode replaces the hint and tips; feedback keeps the texts from the
        // layout.
        if ("complaint".equals(type)) {
            mTvTitle.setText("兼职投诉");
            mEditContent.setHint("请输入你的投诉内容");
            mTvTips.setText("投诉内容不能超过140字哟");
        } else {
            mTvTitle.setText("意见反馈");
        }
    }

    /**
     * 按钮监听
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_imgview_black_back: //返回
                finish();
                break;

            case R.id.base_tv_black_rightbtn: //提交
                // Trimming first means input of only spaces counts as empty, and the limit applies
                // after trimming: 141 characters that end in two spaces become 139 and pass.
                content = mEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToastMsgShort("输入内容不能为空");
                } else if (content.length() > 140) {
                    showToastMsgShort(getResources()
                            .getString(R.string.me_advice_fail_long));
                } else {
                    if (content.length() <= 140 && mEditContent.length() > 0) {
                        MeRequestParams submitFeedbackParams = new MeRequestParams();
                        MeRequestParams commonParams = new MeRequestParams();
                        // With no logged-in user both identifiers are still sent, as empty
                        // strings.
                        if (currentUser != null) {
                            submitFeedbackParams.put("UUID",currentUser.getUUID());
                            commonParams.put("UID", currentUser.getUID());
                        } else {
                            submitFeedbackParams.put("UUID", "");
                            commonParams.put("UID", "");
                        }
                        commonParams.put("CONTENT", content);

                        if ("complaint".equals(type)) {
                            // 兼职投诉
                            submitComplaint(submitFeedbackParams, commonParams);
                        } else {
                            // 意见反馈
                            submitFeedback(submitFeedbackParams, commonParams);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 意见反馈
     */
    private void submitFeedback(MeRequestParams params, MeRequestParams commonParams) {
        sendRequest("/feedback/submit", commonParams, false,
                true, new FeedbackResponseListener(this));
    }

    /**
     * Builds the complaint on the set that already holds UUID. UID is added only when a user is
     * logged in, JID comes from the "jobId" intent extra, and CONTENT is the validated text. These
     * fields are then sent to "/job/complaint".
     */
    private void submitComplaint(MeRequestParams params, MeRequestParams commonParams) {
        if (currentUser != null) {
            params.put("UID", currentUser.getUID());
        }
        params.put("JID", intent.getStringExtra("jobId"));
        params.put("CONTENT", content);
        sendRequest("/job/complaint", params, false,
                true, new ComplaintResponseListener(this));
    }
}
