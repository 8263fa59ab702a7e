/*
 * Shows one user job identified by the UJID extra: a header row, a log list backed by
 * JobLogAdapter, and buttons for the job detail page and the sign-up letter. onCreate looks up the
 * views, stores the UJID and JOBPLACEID extras, and posts a detail request answered by
 * JobTraceResponseListener. A result for request code 1000 posts the sign-up with the stored job
 * place id. showCompleteProfileDialog builds a two-button prompt handled by ResumeClickListener
 * and DismissClickListener.
 */
package com.bravelin.classmates.ui.mywork;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.JobLogAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.JobLogEntity;
import com.bravelin.classmates.ui.entity.JobTraceEntity;
import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.ui.mysign.MySignLetterActivity;

import java.util.ArrayList;
import java.util.List;

public class SendTrackActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout backLayout;
    private RelativeLayout workLayout;
    ImageView workImage;  //工作的封面
    TextView jobTitleText; //工作的标题
    TextView incomeText; // 工作的收入
    TextView orderTimeText;  // 下单时间

    private ListView listView;
    JobLogAdapter adapter;
    /**
     * Backing list of JobLogAdapter; package-private, so other classes in this package can reach
     * it.
     */
    List<JobLogEntity> logs = new ArrayList<>();

    Button signLetterButton;

    private String userJobId;

    //底部的ImageView和TextView
    ImageView oneImage;
    ImageView twoImage;
    ImageView threeImage;
    private TextView oneText;
    private TextView twoText;
    private TextView threeText;

    private String jobPlaceId; //岗位的id用于报名中使用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_my_work_send_track);
        initViews();
        userJobId = getIntent().getStringExtra("UJID");
        // getStringExtra returns null when the extra is absent. That is the case when the screen
        // is opened from the done list, which passes only UJID.
        jobPlaceId = getIntent().getStringExtra("JOBPLACEID"); //岗位的id，继续报名使用
        loadJobDetail(userJobId);
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.send_track_back_lin);
        backLayout.setOnClickListener(this);
        workLayout = (RelativeLayout) findViewById(R.id.work);
        workLayout.setOnClickListener(this);
        workImage = (ImageView) findViewById(R.id.my_work_img);
        jobTitleText = (TextView) findViewById(R.id.my_work_jtitle);
        incomeText = (TextView) findViewById(R.id.my_work_income);
        orderTimeText = (TextView) findViewById(R.id.my_work_order_time);
        listView = (ListView) findViewById(R.id.mListview);
        adapter = new JobLogAdapter(this, logs);
        listView.setAdapter(adapter);
        signLetterButton = (Button) findViewById(R.id.btn_go_sign_letter);
        signLetterButton.setOnClickListener(this);
        //底部的图标和文字
        oneImage = (ImageView) findViewById(R.id.oneIV);
        twoImage = (ImageView) findViewById(R.id.twoIV);
        threeImage = (ImageView) findViewById(R.id.threeIV);
        oneText = (TextView) findViewById(R.id.oneTv);
        twoText = (TextView) findViewById(R.id.twoTv);
        threeText = (TextView) findViewById(R.id.threeTv);

    }

    /**
     * 获取我的工作中工作的details
     */
    private void loadJobDetail(String ujid) {
        MeRequestParams requestParams = new MeRequestParams();
        requestParams.put("UJID", ujid);
        // Only UJID is sent; the reply goes to a JobTraceResponseListener holding this activity.
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.USERJOB_DETAIL),
                HttpsUtil.getNewHttpClient(), requestParams, new JobTraceResponseListener(this));
    }

    private void signUp(boolean isBack, String id) {
        // mLoading comes from BaseActivity and is shown before the request goes out.
        mLoading.showWithMessage("正在报名");
        MeRequestParams params = new MeRequestParams();
        params.put("JOBPLACEID", id);
        // Posts the job place id to the sign-up endpoint; a LoadingResponseListener holding this
        // activity receives the reply.
        AppConfig.getHttpUtil().post(
                AppConfig.buildUrl("/userJob/signUpAfter"),
                HttpsUtil.getNewHttpClient(), params, new LoadingResponseListener(this));
    }


    final void showCompleteProfileDialog() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_login);
        // Outside touches do not close the dialog, so it ends only through its buttons or the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
        // The title and button texts are set after show(), replacing those of the reused
        // dialog_login layout.
        title.setText("您的资料信息不全，是否完善？");
        Button okButton = (Button) dialog.findViewById(R.id.redPaperOkBtn);
        okButton.setText("完善资料");
        Button cancleButton = (Button) dialog.findViewById(R.id.redPaperCancle);
        cancleButton.setText("取消");
        okButton.setOnClickListener(new ResumeClickListener(this, dialog));
        cancleButton.setOnClickListener(new DismissClickListener(this, dialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result for request 1000 triggers signUp, whatever its resultCode or data.
            // jobPlaceId is null if the screen was opened without JOBPLACEID.
            case 1000:
                signUp(true, jobPlaceId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_track_back_lin:
                onBackPressed();
                break;
            case R.id.work: //跳转到岗位详情
                // Taps are ignored while jobTrace is null, so getJID is never called on nothing.
                if (jobTrace == null) {
                    break;
                }
                Intent intent = new Intent(this, JobDetailActivity_.class);
                intent.putExtra("type", "general");
                intent.putExtra("jobid", jobTrace.getJID());
                startActivity(intent);
                break;
            case R.id.btn_go_sign_letter: //填写报名信跳转的
                Intent intentLetter = new Intent(this, MySignLetterActivity.class);
                // The letter screen receives the user job id, not the job place id.
                intentLetter.putExtra("UJID", userJobId);
                startActivity(intentLetter);
                break;
            default:
                break;
        }
    }

    /**
     * Read in onClick to open the job detail; package-private, so classes in this package can
     * assign it.
     */
    JobTraceEntity jobTrace;
}
