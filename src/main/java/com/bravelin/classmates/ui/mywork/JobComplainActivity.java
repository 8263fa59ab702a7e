/*
 * Complaint form for one job, whose id comes from the JID extra. The user may pick one of six
 * reason buttons and type free text, then submit with the title bar's right text. onClickRadio and
 * resetRadioButtons make the buttons act as a single-choice group that can also be cleared,
 * tracked by selectedIndex and selectedReason. On submit, onClick joins the chosen reason and the
 * typed text. submitComplaint then posts UID, JID and CONTENT to /job/complaint, but only for a
 * logged-in user.
 */
package com.bravelin.classmates.ui.mywork;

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
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

public class JobComplainActivity extends BaseActivity {

    @BindView(R.id.base_imgview_black_back)
    ImageView baseImgviewBlackBack;

    @BindView(R.id.base_tv_black_title)
    TextView baseTvBlackTitle;

    @BindView(R.id.radiobutton_one)
    TextView radiobuttonOne;

    @BindView(R.id.radiobutton_two)
    TextView radiobuttonTwo;

    @BindView(R.id.radiobutton_three)
    TextView radiobuttonThree;

    @BindView(R.id.radiobutton_for)
    TextView radiobuttonFor;

    @BindView(R.id.radiobutton_five)
    TextView radiobuttonFive;

    @BindView(R.id.radiobutton_six)
    TextView radiobuttonSix;

    @BindView(R.id.base_tv_right)
    TextView baseTvRight;

    @BindView(R.id.et_content)
    EditText etContent;

    private String jobId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_complain);
        ButterKnife.bind(this);
        readIntent();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void readIntent() {
        // getStringExtra returns null when JID is absent, replacing the empty default.
        jobId = getIntent().getStringExtra("JID");
    }

    private void initViews() {
        baseTvBlackTitle.setText("投诉");
        baseTvRight.setTextColor(getResources().getColor(R.color.theme_orange));
        baseTvRight.setText("提交");
        baseTvRight.setVisibility(View.VISIBLE);
    }

    /**
     * Text of the highlighted reason button, or empty when none is selected; resetRadioButtons
     * clears it on every reason tap.
     */
    private String selectedReason = "";
    /**
     * 被选中的reason，选择其中一项
     * 0：无
     * 1 ~ 6 分别代表6个原因
     */
    private int selectedIndex = 0;
    @OnClick({R.id.base_imgview_black_back, R.id.base_tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_imgview_black_back:
                finish();
                break;
            case R.id.base_tv_right:
                // The typed text is not trimmed, so text of only spaces still counts as content.
                String edContent = etContent.getText().toString();
                // Reason and text are joined with a newline, so reason A plus text late gives A, a
                // newline, then late. With no reason the result starts with the newline; with no
                // text it is the reason alone. Only when both are empty is the toast shown.
                String complaint = selectedReason;
                if(!TextUtils.isEmpty(edContent)) {
                    complaint = complaint + "\n" + edContent;
                }
                if(!TextUtils.isEmpty(complaint)) {
                    submitComplaint(complaint);
                } else {
                    showToastMsgShort("投诉内容不能为空");
                }
                break;
        }

    }

    /**
     * 提交投诉
     * @param complainText
     */
    private void submitComplaint(String complainText) {
        MeRequestParams params = new MeRequestParams();
        UserInfo user = CurrentUserManager.getCurrentUser();
        if(user != null) {
            // 只有登录用户才能提交投诉
            params.put("UID", user.getUID());
            params.put("JID", jobId);
            params.put("CONTENT", complainText);
            sendRequest("/job/complaint", params, false, true, new JobComplaintCallback(this));
        } else {
            showToastMsgShort("您还没有登录");
        }
    }

    /**
     * 背景颜色变回默认色，并清空已选原因
     */
    private void resetRadioButtons() {
        radiobuttonOne.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray);
        radiobuttonTwo.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray);
        radiobuttonThree.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray);
        radiobuttonFor.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray);
        radiobuttonFive.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray);
        radiobuttonSix.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray);


        radiobuttonOne.setTextColor(getResources().getColor(R.color.text_level_three));
        radiobuttonTwo.setTextColor(getResources().getColor(R.color.text_level_three));
        radiobuttonThree.setTextColor(getResources().getColor(R.color.text_level_three));
        radiobuttonFor.setTextColor(getResources().getColor(R.color.text_level_three));
        radiobuttonFive.setTextColor(getResources().getColor(R.color.text_level_three));
        radiobuttonSix.setTextColor(getResources().getColor(R.color.text_level_three));

        // selectedIndex is not reset here, which lets onClickRadio compare the tapped button with
        // the previous choice.
        selectedReason = "";
    }

    /**
     * 点击reason监听器（onClick）
     * @param v
     */
    @OnClick({R.id.radiobutton_one, R.id.radiobutton_two, R.id.radiobutton_three, R.id.radiobutton_for, R.id.radiobutton_five, R.id.radiobutton_six})
    public void onClickRadio(View v) {
        // Every tap starts from all six buttons gray and no reason, so at most one button is ever
        // highlighted.
        resetRadioButtons();
        switch (v.getId()) {
            case R.id.radiobutton_one:
                // Tapping the selected button again only sets selectedIndex to 0, and the button
                // stays gray from the reset. For example, tapping two gives index 2, and tapping
                // two again gives 0 with no reason. Tapping three after two highlights three and
                // sets index 3.
                if(selectedIndex == 1) {
                    selectedIndex = 0;
                } else {
                    radiobuttonOne.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray_orange);
                    radiobuttonOne.setTextColor(getResources().getColor(R.color.theme_orange));
                    selectedReason = radiobuttonOne.getText().toString();
                    selectedIndex = 1;
                }
                break;
            case R.id.radiobutton_two:
                // Same toggle as reason one, with index 2; each case below differs only in its
                // button and its index.
                if(selectedIndex == 2) {
                    selectedIndex = 0;
                } else {
                    radiobuttonTwo.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray_orange);
                    radiobuttonTwo.setTextColor(getResources().getColor(R.color.theme_orange));
                    selectedReason = radiobuttonTwo.getText().toString();
                    selectedIndex = 2;
                }
                break;
            case R.id.radiobutton_three:
                if(selectedIndex == 3) {
                    selectedIndex = 0;
                } else {
                    radiobuttonThree.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray_orange);
                    radiobuttonThree.setTextColor(getResources().getColor(R.color.theme_orange));
                    selectedReason = radiobuttonThree.getText().toString();
                    selectedIndex = 3;
                }
                break;
            case R.id.radiobutton_for:
                if(selectedIndex == 4) {
                    selectedIndex = 0;
                } else {
                    radiobuttonFor.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray_orange);
                    radiobuttonFor.setTextColor(getResources().getColor(R.color.theme_orange));
                    selectedReason = radiobuttonFor.getText().toString();
                    selectedIndex = 4;
                }
                 break;
            case R.id.radiobutton_five:
                if(selectedIndex == 5) {
                    selectedIndex = 0;
                } else {
                    radiobuttonFive.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray_orange);
                    radiobuttonFive.setTextColor(getResources().getColor(R.color.theme_orange));
                    selectedReason = radiobuttonFive.getText().toString();
                    selectedIndex = 5;
                }
                 break;
            case R.id.radiobutton_six:
                if(selectedIndex == 6) {
                    selectedIndex = 0;
                } else {
                    radiobuttonSix.setBackgroundResource(R.drawable.rectangle_yuanjiao_gray_orange);
                    radiobuttonSix.setTextColor(getResources().getColor(R.color.theme_orange));
                    selectedReason = radiobuttonSix.getText().toString();
                    selectedIndex = 6;
                }
                 break;
        }
    }
}
