/*
 * Shows one job's details and drives signing up for it. onCreate and onNewIntent read the "jobid",
 * "label" and "curstatus" extras, reset the lists and call loadJobDetail, which posts the job id
 * with a JobDetailHttpListener. showJobDetail then copies the jobDetail field into the views and
 * the two adapters. It needs initViews to have run first, because it fills signUpAdapter and
 * addrAdapter and showAddrPopup uses addrView. Signing up passes through a login screen opened for
 * a result when no user is stored, then the place popup. onActivityResult maps the returned
 * request codes to reopening the popup or to one of the sign-up posts, and both posts send
 * selectedPlaceId.
 */
package com.bravelin.classmates.ui.job;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.BalanceDBManager;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.share.ShareUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.BalanceEntity;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.JobDetailEntity;
import com.bravelin.classmates.ui.entity.JobPlaceEntity;
import com.bravelin.classmates.ui.entity.UserTopEntity;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.login.QuickLoginActivity_;
import com.bravelin.classmates.ui.me.ActivityMeIndexAdvice;
import com.bravelin.classmates.ui.viewwidget.horizontallistview.HorizontalListView;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Most fields have no access modifier, so the generated subclass in the same package can assign
 * the views to them directly.
 */
public class JobDetailActivity extends BaseActivity {

    static final String TAG = JobDetailActivity.class.getSimpleName();

    HorizontalListView photoListView;

    TextView collectView;

    TextView jobTitleView;

    TextView incomeView;

    ImageView authIconView;

    TextView contactsView;

    TextView payModeView;

    TextView incomeUnitView;

    LinearLayout welfareLayout;

    TextView organizationView;

    TextView pubTimeView;

    TextView workTimeView;

    TextView endEnrollTimeView;

    TextView requireLabelView;

    TextView jobContentView;

    TextView remarksView;

    TextView phoneView;

    TextView signUpView;

    LinearLayout guaranteeArea;

    TextView titleView;

    LinearLayout jobLocaleArea;

    private String jobId;
    private String curStatus;

    private Intent intent;

    private JobTopUserAdapter signUpAdapter;

    List<UserTopEntity> headImgs;

    JobDetailEntity jobDetail;

    private UserInfo currentUser;

    private JobPlaceAdapter addrAdapter;

    /**
     * Sent as JOBPLACEID by both sign-up posts; it stays an empty string until something assigns a
     * place.
     */
    String selectedPlaceId = "";
    private List<JobPlaceEntity> workPlaceList;

    private String label;
    /**
     * Width of the default display in pixels, read in onCreate and onNewIntent, and used only to
     * size the place popup.
     */
    private int screenWidth;
    /**
     * Built on the first showAddrPopup call and reused afterwards, so its settings and content are
     * applied only once.
     */
    Dialog addrDialog;

    /**
     * Inflated in initViews; it must exist before the first showAddrPopup call, because that call
     * makes it the dialog's content.
     */
    private View addrView = null;
    private ListView addrListView;


    /**
     * The first call builds a bottom-anchored dialog with no title and a transparent background
     * that closes on an outside touch. Its content is addrView at screenWidth minus 40 pixels wide
     * (a 1080-pixel screen gives 1040). Later calls only show the same dialog again.
     */
    private void showAddrPopup() {
        if (addrDialog == null) {
            addrDialog = new Dialog(this);
            addrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = addrDialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_Dialog);
            addrDialog.setCanceledOnTouchOutside(true);

            addrDialog.setContentView(addrView, new LinearLayout.LayoutParams(screenWidth - 40,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        addrDialog.show();
    }

    /**
     * Builds one row per work place: the address plus "filled/total" counts. A count is treated as
     * limited when its string is non-empty and not "0". The remaining-count strings go through
     * Integer.parseInt, so they must be numeric whenever the matching limit is used.
     */
    private RelativeLayout createPlaceItemView(Context ctx, final JobPlaceEntity entity) {
        RelativeLayout placeView = (RelativeLayout) LayoutInflater
                .from(ctx).inflate(R.layout.job_detail_joblocale, null);
        TextView addrTv = (TextView) placeView.findViewById(R.id.job_detail_joblocale_name);
        TextView maleTv = (TextView) placeView.findViewById(R.id.job_detail_employ_male);
        TextView femaleTv = (TextView) placeView.findViewById(R.id.job_detail_employ_female);
        addrTv.setText(entity.getADDRESS());


        // 性别比例处理
        if ((!TextUtils.isEmpty(entity.getMALE()) && !entity.getMALE().equals("0")) ||
                (!TextUtils.isEmpty(entity.getFEMALE()) && !entity.getFEMALE().equals("0"))) {
            // Both genders are limited, so each view gets its own figure; for example MALE "10"
            // with MALE_REMAINING "4" shows "6/10".
            if ((!TextUtils.isEmpty(entity.getMALE()) && !entity.getMALE().equals("0")) &&
                    (!TextUtils.isEmpty(entity.getFEMALE()) && !entity.getFEMALE().equals("0"))) {
                // 男女都能报名
                maleTv.setText((Integer.parseInt(entity.getMALE()) -
                        Integer.parseInt(entity.getMALE_REMAINING()) +
                        "/" + entity.getMALE()));
                femaleTv.setText((Integer.parseInt(entity.getFEMALE()) -
                        Integer.parseInt(entity.getFEMALE_REMAINING())) + "/" +
                        entity.getFEMALE());
            } else if (!TextUtils.isEmpty(entity.getMALE()) && !entity.getMALE().equals("0")) {
                // 只能男生报名
                maleTv.setText((Integer.parseInt(entity.getMALE()) -
                        Integer.parseInt(entity.getMALE_REMAINING()) +
                        "/" + entity.getMALE()));
                // Only male places are limited, so the female view is removed from the row's
                // layout.
                femaleTv.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(entity.getFEMALE()) && !entity.getFEMALE().equals("0")) {
                // 只能女生报名
                femaleTv.setText((Integer.parseInt(entity.getFEMALE()) -
                        Integer.parseInt(entity.getFEMALE_REMAINING()) + "/" + entity.getFEMALE()));
                // Only female places are limited, so the male view is removed and the female view
                // shows the count.
                maleTv.setVisibility(View.GONE);
            }
        } else {
            // 男女都不限
            Drawable both = getResources().getDrawable(R.mipmap.icon_both);
            // With no gender limits, the male view shows the overall TOTAL_NUM and REMAINING_JOB
            // count with the combined icon. setCompoundDrawables draws nothing without bounds, so
            // the bounds are set from the drawable's minimum size.
            both.setBounds(0, 0, both.getMinimumWidth(), both.getMinimumHeight());
            maleTv.setCompoundDrawables(both, null, null, null);
            maleTv.setText((Integer.parseInt(entity.getTOTAL_NUM()) -
                    Integer.parseInt(entity.getREMAINING_JOB()) + "/" + entity.getTOTAL_NUM()));
            femaleTv.setVisibility(View.GONE);
        }

        return placeView;
    }

    /**
     * Does nothing while jobDetail is null. It is safe to call again: the place rows, welfare tags
     * and the label start from a cleared or hidden state, and the adapters have their data
     * replaced. The flag-driven states are only switched on, never back off.
     */
    final void showJobDetail() {

        if (jobDetail != null) {

            // The guarantee area is only ever made visible here; any value other than "1" leaves
            // its visibility unchanged.
            if (!TextUtils.isEmpty(jobDetail.getIS_TCGUARANTEE())) {
                if (jobDetail.getIS_TCGUARANTEE().equals("1")) {
                    guaranteeArea.setVisibility(View.VISIBLE);
                }
            }

            jobTitleView.setText(jobDetail.getJTITLE());

            incomeView.setText(jobDetail.getINCOME());
            incomeUnitView.setText(StringUtil.convertUnit(jobDetail.getINCOMEUNIT()));

            organizationView.setText(jobDetail.getORGANIZATION());
            pubTimeView.setText(jobDetail.getPUB_TIME());
            payModeView.setText(StringUtil.convertPayMode(jobDetail.getPAY_MODE()));
            workTimeView.setText(jobDetail.getWORK_TIME());
            endEnrollTimeView.setText(jobDetail.getEND_ENROLL_TIME());

            requireLabelView.setText(jobDetail.getREQUIRE_LABEL());
            jobContentView.setText(jobDetail.getJOB_CONTENT());
            remarksView.setText(jobDetail.getREMARKS());

            authIconView.setVisibility(jobDetail.getISID().equals("1") ? View.VISIBLE : View.GONE);

            if (!TextUtils.isEmpty(jobDetail.getIS_APPLIED())) {
                // Only an applied user gets the disabled, greyed button and the real contact name
                // and phone. Otherwise phoneView keeps its earlier text, which callContact checks.
                if (jobDetail.getIS_APPLIED().equals("1")) {
                    // 该用户已报名
                    signUpView.setEnabled(false);
                    signUpView.setText("已报名");
                    signUpView.setBackgroundColor(getResources().getColor(R.color.theme_gray));
                    signUpView.setTextColor(getResources().getColor(R.color.theme_black));
                    contactsView.setText(jobDetail.getBUSINESS_PERSON());
                    phoneView.setText(jobDetail.getBUSINESS_TEL());
                }

            }

            // The category icon comes from the local category table, keyed by LJTID; when no
            // category is found, loadImage gets a null path.
            CategoryEntity category = CategoryDBManager.queryCategoryById(jobDetail.getLJTID());
            String imagePath = category != null ? ImageUtil.getImagePath(category.getICON_IMAGEPATH()) : null;
            loadImage(imagePath, (ImageView) findViewById(R.id.item_imgview_job_categorysign));


            // Only the favorited state is drawn, with the selected icon placed above the text. A
            // view showing favorited is not switched back here when a later load returns "0".
            if (!TextUtils.isEmpty(jobDetail.getISFAVORITE())) {
                if (jobDetail.getISFAVORITE().equals("1")) {
                    // 判断true当前是收藏
                    collectView.setText("已收藏");
                    collectView.setTextColor(getResources().getColor(R.color.theme_orange));
                    Drawable collected = getResources().getDrawable(R.mipmap.icon_sc_sel);
                    collected.setBounds(0, 0, collected.getMinimumWidth(), collected.getMinimumHeight());
                    collectView.setCompoundDrawables(null, collected, null, null);
                }
            }

            // 处理免面试、担保标签
            TextView tvSign = (TextView) findViewById(R.id.item_job_tv_sign);
            // The label is hidden first, then each flag may show it. The guarantee check runs
            // second, so when both flags are "1" its text and colour replace the no-interview
            // label.
            tvSign.setVisibility(View.GONE);

            if (jobDetail.getIS_AUDITION().equals("1")) {
                tvSign.setVisibility(View.VISIBLE);
                tvSign.setText("免面试");
                tvSign.setBackgroundColor(getResources().getColor(R.color.theme_orange));
            }

            if (jobDetail.getIS_TCGUARANTEE().equals("1")) {
                tvSign.setVisibility(View.VISIBLE);
                tvSign.setText("平台担保");
                tvSign.setBackgroundColor(Color.parseColor("#5DF1F6"));

            }

            // The loaded list replaces the field, and the adapter gets the same list through
            // replaceData.
            headImgs = jobDetail.getHEADIMGS();
            // 设置报名用户信息
            signUpAdapter.replaceData(headImgs);

            workPlaceList = jobDetail.getWORK_PLACE_LIST();

            // The rows are cleared before rebuilding so that a second load, for example after
            // onNewIntent, does not add them twice. The same list also feeds the popup adapter
            // below.
            jobLocaleArea.removeAllViews();
            for (JobPlaceEntity place : workPlaceList) {
                RelativeLayout placeView = createPlaceItemView(JobDetailActivity.this, place);
                jobLocaleArea.addView(placeView);
            }

            addrAdapter.replaceData(workPlaceList);

            // At most one welfare tag is shown, taken from the local balance table by PAYDAY;
            // nothing is added when no entry matches.
            welfareLayout.removeAllViews();
            // 显示福利
            BalanceEntity be = BalanceDBManager.queryBalanceEntityByType(jobDetail.getPAYDAY());
            if(be != null){
                TextView benefitView = JobSignViewFactory.createTextView(this, be.getBALANCENAME());
                welfareLayout.addView(benefitView);
            }

            // 是否报名以及弹框
            if (!TextUtils.isEmpty(curStatus)) {
                if (curStatus.equals("3")) {
                    showCompleteProfileDialog();
                } else if (curStatus.equals("18")) {
                    if (!TextUtils.isEmpty(label)) {
                        showCertifyDialog(label);
                    }
                }
            }
        }

    }

    /**
     * Reuses the dialog_login layout, so its views are looked up only after setContentView.
     * Touching outside does not close it, so it closes only through the listeners, which receive
     * the dialog. The confirm listener also gets labelName.
     */
    void showCertifyDialog(String labelName) {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_login);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
        title.setText("您的认证信息不全，是否去认证？");

        Button okBtn = (Button) dialog.findViewById(R.id.redPaperOkBtn);
        okBtn.setText("完善认证");
        Button cancBtn = (Button) dialog.findViewById(R.id.redPaperCancle);
        cancBtn.setText("取消");
        // 确定按钮
        okBtn.setOnClickListener(new IdentificationClickListener(JobDetailActivity.this, labelName, dialog));
        // 取消按钮
        cancBtn.setOnClickListener(new DismissDialogListener(JobDetailActivity.this, dialog));
    }

    /**
     * A logged-out user is sent to the full login when IS_AUDITION is "1" (request 513) or to the
     * quick login when it is "0" (request 514). A null jobDetail or any other flag value does
     * nothing. A logged-in user goes straight to the place popup.
     */
    private void handleSignUpAction() {
        if (currentUser == null) {
            if (jobDetail != null && !TextUtils.isEmpty(jobDetail.getIS_AUDITION())) {
                if (jobDetail.getIS_AUDITION().equals("1")) {
                    // 需面试的职位需登陆
                    Intent intent = new Intent(this, LoginActivity_.class);
                    startActivityForResult(intent, 513);
                } else if (jobDetail.getIS_AUDITION().equals("0")) {
                    // 无需面试只要进行快速登陆即可
                    Intent i = new Intent(this, QuickLoginActivity_.class);
                    startActivityForResult(i, 514);
                }
            }
        } else {
            showAddrPopup();
        }
    }

    /**
     * Shows the loading indicator and posts the stored jobId as JID; JobDetailHttpListener handles
     * the reply.
     */
    private void loadJobDetail() {
        mLoading.showWithMessage("获取数据中...");
        MeRequestParams entity = new MeRequestParams();
        entity.put("JID", jobId);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/job/detail"),
                HttpsUtil.getNewHttpClient(), entity, new JobDetailHttpListener(this));
    }

    /**
     * Plain sign-up for the selected place; it is also run when request 517 returns OK.
     */
    final void submitSignUp() {
        mLoading.showWithMessage("正在报名");
        MeRequestParams entity = new MeRequestParams();
        entity.put("JOBPLACEID", selectedPlaceId);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/userJob/signUp"),
                HttpsUtil.getNewHttpClient(), entity, new SignUpHttpListener(this));
    }

    /**
     * Posts to the signUpAfter endpoint instead. updateProfile only goes to the listener: it is
     * true after the profile screen (515) and false after request 516.
     */
    private void submitSignUpAfter(boolean updateProfile, String jobPlaceId) {
        mLoading.showWithMessage("正在报名");
        MeRequestParams entity = new MeRequestParams();
        entity.put("JOBPLACEID", jobPlaceId);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/userJob/signUpAfter"),
                HttpsUtil.getNewHttpClient(), entity, new SignUpLabelHttpListener(JobDetailActivity.this, updateProfile));
    }

    /**
     * Same layout and the same non-cancelable setup as showCertifyDialog, with OpenResumeListener
     * on confirm and CloseDialogListener on cancel.
     */
    private void showCompleteProfileDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_login);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
        title.setText("您的资料信息不全，是否完善？");

        Button okBtn = (Button) dialog.findViewById(R.id.redPaperOkBtn);
        okBtn.setText("完善资料");
        Button cancBtn = (Button) dialog.findViewById(R.id.redPaperCancle);
        cancBtn.setText("取消");
        // 确定按钮
        okBtn.setOnClickListener(new OpenResumeListener(this, dialog));
        // 取消按钮
        cancBtn.setOnClickListener(new CloseDialogListener(this, dialog));
    }

    /**
     * Removing a favorite sends the id as JIDS to jobdel; adding sends it as JID to jobadd. The
     * filled params go as the second argument to post, with an empty MeRequestParams first.
     * jobDetail must be non-null here, which toggleFavorite ensures.
     */
    private void setFavorite(boolean isCancel) {
        MeRequestParams entity = new MeRequestParams();
        MeRequestParams re = new MeRequestParams();
        String url = "";
        if (isCancel) {
            entity.put("JIDS", jobDetail.getJID());
            url = AppConfig.buildUrl("/favorite/jobdel");
        } else {
            entity.put("JID", jobDetail.getJID());
            url = AppConfig.buildUrl("/favorite/jobadd");
        }
        AppConfig.getHttpUtil().post(url,
                HttpsUtil.getNewHttpClient(), re, entity, new FavoriteHttpListener(JobDetailActivity.this, isCancel));
    }

    /**
     * Results other than RESULT_OK are ignored. The user is reloaded before the switch, because a
     * login screen may have just stored one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 重新获取用户信息
            currentUser = CurrentUserManager.getCurrentUser();
            switch (requestCode) {
                case 513:
                    // 登陆界面
                    showAddrPopup();
                    break;
                case 514:
                    // 快速登陆
                    showAddrPopup();
                    break;
                // Signs up only when the reloaded user now has both a real name and a school;
                // otherwise nothing is sent.
                case 515:
                    // 完善资料后报名 >> 判定是否完善资料
                    if (!TextUtils.isEmpty(currentUser.getREALNAME()) &&
                            !TextUtils.isEmpty(currentUser.getSCHOOL())) {
                        submitSignUpAfter(true, selectedPlaceId);
                    }
                    break;
                case 516:
                    submitSignUpAfter(false, selectedPlaceId);
                    break;
                case 517:
                    submitSignUp();
                    break;
            }
        }
    }

    /**
     * Called from the subclass after the content view is bound. It wraps the current headImgs and
     * workPlaceList in new adapters and builds the popup view, so it must precede showJobDetail
     * and showAddrPopup.
     */
    public void initViews() {

        titleView.setText("职位详情");
        signUpAdapter = new JobTopUserAdapter(this,this, R.layout.item_job_detail_signup, headImgs);
        photoListView.setAdapter(signUpAdapter);
        photoListView.setOnItemClickListener(new ResumeItemClickListener(JobDetailActivity.this));

        addrView = LayoutInflater.from(this).inflate(R.layout.choose_job_addr, null);
        addrListView = (ListView) addrView.findViewById(R.id.choose_jobaddr_listview);
        // 取消
        addrView.findViewById(R.id.choose_cancel).setOnClickListener(new CancelDialogListener(JobDetailActivity.this));
        addrAdapter = new JobPlaceAdapter(JobDetailActivity.this, this, R.layout.item_job_addr, workPlaceList);
        addrListView.setAdapter(addrAdapter);
    }


    /**
     * Stores the extras, starts both lists empty, records the display width in pixels and fires
     * the detail request. The subclass sets the content view only after this returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        jobId = intent.getStringExtra("jobid");
        label = intent.getStringExtra("label");
        curStatus = intent.getStringExtra("curstatus");
        currentUser = CurrentUserManager.getCurrentUser();
        headImgs = new ArrayList<UserTopEntity>();
        workPlaceList = new ArrayList<JobPlaceEntity>();
        Display dis = getWindowManager().getDefaultDisplay();
        screenWidth = dis.getWidth();
        loadJobDetail();
    }

    /**
     * Handles a new intent on a running instance the same way onCreate does. setIntent is called
     * first, so getIntent returns the new extras. The fresh lists reach the adapters only through
     * showJobDetail's replaceData calls.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.intent = getIntent();
        jobId = this.intent.getStringExtra("jobid");
        label = this.intent.getStringExtra("label");
        curStatus = this.intent.getStringExtra("curstatus");
        currentUser = CurrentUserManager.getCurrentUser();
        headImgs = new ArrayList<UserTopEntity>();
        workPlaceList = new ArrayList<JobPlaceEntity>();
        Display dis = getWindowManager().getDefaultDisplay();
        screenWidth = dis.getWidth();
        loadJobDetail();

    }

    public void goBack() {
        finish();
    }


    /**
     * Does nothing until details have loaded; the job's JID fills the %s in the share link.
     */
    public void shareJob() {
        if (jobDetail != null) {
            ShareUtil.showShare(JobDetailActivity.this, "职位分享",
                    "职位详情", "",
                    String.format("http://h5.portal.example/phone/order_detail_phoneV3?jobId=%s",
                            jobDetail.getJID()));
        }
    }

    /**
     * If the phone view still shows the fixed placeholder string, the user gets a "not signed up"
     * toast instead of the call dialog.
     */
    public void callContact() {
        if (jobDetail != null) {
            if (phoneView.getText().toString().trim().equals("报名后显示")) {
                showToastMsgShort("你还未报名");
            } else {
                CallDialog.showCallDialog(JobDetailActivity.this, phoneView.getText().toString());
            }
        }
    }


    public void onSignUpClick() {
        // 报名
        handleSignUpAction();
    }

    /**
     * Opens the advice screen in complaint mode with the job's JID, but only when the JID is
     * non-empty.
     */
    public void reportComplaint() {
        if (jobDetail != null) {
            if (!TextUtils.isEmpty(jobDetail.getJID())) {
                Intent intent = new Intent(this, ActivityMeIndexAdvice.class);
                intent.putExtra("type", "complaint");
                intent.putExtra("jobId", jobDetail.getJID());
                startActivity(intent);
            }
        }
    }


    /**
     * Opens the user rules page in the simple web screen, passing its address as the "url" extra.
     */
    public void openUserRules() {
        Intent intent = new Intent(this, SimpleWebActivity_.class);
        intent.putExtra("url", "http://h5.portal.example/userSureRules.jsp");
        startActivity(intent);
    }


    /**
     * Any non-empty ISFAVORITE other than "0" counts as favorited, so the click removes it; "0"
     * adds it; an empty flag does nothing.
     */
    public void toggleFavorite() {
        if (jobDetail != null) {
            if (!TextUtils.isEmpty(jobDetail.getISFAVORITE())) {
                boolean isCancel = !"0".equals(jobDetail.getISFAVORITE());
                setFavorite(isCancel);
            }

        }
    }


    /**
     * Opens the business screen with BUSINESS_ID as the "BID" extra, and only when that id is
     * non-empty.
     */
    public void openBusinessDetail() {
        if (jobDetail != null) {
            if (!TextUtils.isEmpty(jobDetail.getBUSINESS_ID())) {
                Intent intent = new Intent(this, BusinessDetailActivity_.class);
                intent.putExtra("BID", jobDetail.getBUSINESS_ID());
                startActivity(intent);
            }
        }
    }
}
