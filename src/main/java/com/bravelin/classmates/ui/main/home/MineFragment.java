/*
 * Shows the signed-in user's profile screen: counters, points, balance, label icons, avatar and an
 * event area with a countdown. onCreate caches the host MainActivity, onCreateView inflates the
 * layout, and onViewCreated creates the loading dialog and binds views and listeners. Each
 * onResume then either shows a blocking login dialog when there is no current user, or posts a
 * profile request whose UserInfoListener fills the package-private view fields and userInfo.
 * onClick sends taps to other screens, and some of them read userInfo. The static loginDialog is
 * shared with LoginPromptListener and MineTabListener, which dismiss it.
 */
package com.bravelin.classmates.ui.main.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.iwgang.countdownview.CountdownView;

import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.ui.dialog.LoadingDialog;
import com.bravelin.classmates.ui.entity.UserInfoEntity;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.ui.me.ActivityMeIndexAboutTc;
import com.bravelin.classmates.ui.me.ActivityMeIndexAdvice;
import com.bravelin.classmates.ui.me.ActivityMeIndexSet;
import com.bravelin.classmates.ui.me.MyCollectionActivity;
import com.bravelin.classmates.ui.me.MyIdentificationActivity;
import com.bravelin.classmates.ui.me.MyResumeActivity;
import com.bravelin.classmates.ui.mymission.MyMissionActivity;
import com.bravelin.classmates.ui.mysign.MySignActivity;
import com.bravelin.classmates.ui.mywallet.MyCouponActivity;
import com.bravelin.classmates.ui.mywallet.MySesameCreditActivity;
import com.bravelin.classmates.ui.mywallet.MyWalletActivity;
import com.bravelin.classmates.ui.mywork.MyWorkActivity;
import com.bravelin.classmates.ui.mywork.invitation.InvitationActivity;
import com.bravelin.classmates.ui.viewwidget.circleimageview.CircleImageView;
import com.bravelin.classmates.ui.webview.GrabActivitiesWebActivity;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;
import com.bravelin.classmates.user.CurrentUserManager;

public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView; findView and bindViews read it, so they only work after the view has
     * been inflated.
     */
    private View rootView;


    /**
     * Stays null until the first successful profile response; onClick reads it for the start image
     * and passes it to the wallet screens.
     */
    UserInfoEntity userInfo;
    /**
     * Created in onViewCreated, shown by loadUserData, and dismissed by UserInfoListener on both
     * success and failure.
     */
    LoadingDialog loadingDialog;
    /**
     * Set in onCreate by casting the host; MineTabListener uses it to switch tabs.
     */
    MainActivity mainActivity;
    /**
     * Static so the dialog's button listeners can dismiss it; onResume replaces it with a new
     * dialog each time it runs without a current user.
     */
    public static Dialog loginDialog;

    CircleImageView c_user_img;
    private ImageView me_index_mine_user_privilege_ticket;
    TextView mine_user_name;
    TextView me_index_mine_user_integral;
    private TextView mine_user_sign;
    TextView tv_delivery_success_num;
    TextView tv_interview_employ_num;
    TextView tv_offer_num;
    TextView mine_user_wait_sign;
    TextView mine_user_evaluate;
    TextView mine_user_history_work;
    private TextView me_index_mine_user_task_bag;
    TextView mine_user_wait_task;
    TextView mine_user_processing;
    TextView mine_user_mechant_verify;
    private TextView me_index_mine_user_money_bag;
    TextView me_index_mine_user_account_balance;
    private LinearLayout me_index_mine_user_integral_store;
    private LinearLayout me_index_mine_user_identification;
    private LinearLayout me_index_mine_user_collect;
    private LinearLayout me_index_mine_user_about_tc;
    private LinearLayout me_index_mine_user_advice;
    private LinearLayout me_index_mine_user_set;
    private LinearLayout mine_my_workOne;
    private LinearLayout mine_my_workTwo;
    private LinearLayout mine_my_workThree;
    private LinearLayout mine_sign;
    private LinearLayout mine_misssion;
    private LinearLayout mine_wallet;
    private LinearLayout me_index_mine_user_zminfo;
    private RelativeLayout mine_account, mine_coupon;
    /**
     * UserInfoListener and CountdownEndListener switch these views so that, per response, one of
     * the countdown, the end image or the start image is visible.
     */
    RelativeLayout countDownLayout;
    ImageView activityEndImage, activityStartingImage;
    CountdownView countdownView;
    private RelativeLayout grabActivityLayout;

    /**
     * UserInfoListener clears this layout and refills it with icons on each successful response.
     */
    LinearLayout idCardLayout;
    /**
     * Empty until a response sets it; the avatar click adds it to the intent only when it is
     * non-empty.
     */
    String avatarUrl = "";

    /**
     * Maps a label id from the user's comma-separated label to an icon resource: "10" gives
     * icon_e_six and "12" gives icon_teacher, while an unlisted id such as "7" falls through and
     * returns 0. A null tag would throw in the string switch, but UserInfoListener only passes
     * non-empty pieces.
     */
    int getTagIcon(String tag) {
        int resId = 0;
        switch (tag) {
            case "4":
                resId = R.mipmap.icon_e_four;
                break;
            case "10":
                resId = R.mipmap.icon_e_six;
                break;
            case "5":
                resId = R.mipmap.icon_health;
                break;
            case "6":
                resId = R.mipmap.icon_id_card;
                break;
            case "11":
                resId = R.mipmap.icon_licence;
                break;
            case "12":
                resId = R.mipmap.icon_teacher;
                break;
            case "13":
                resId = R.mipmap.icon_computer_two;
                break;
            case "14":
                resId = R.mipmap.icon_model;
                break;

        }
        return resId;
    }

    /**
     * Looks up a view inside the inflated root, so it depends on onCreateView having run.
     */
    private View findView(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Must run after bindViews, because every field used here is null until bindViews assigns it.
     * The profile-info block, the grab layout and the start image get their listeners in bindViews
     * instead.
     */
    private void bindClickListeners() {
        c_user_img.setOnClickListener(this);
        me_index_mine_user_integral_store.setOnClickListener(this);
        me_index_mine_user_identification.setOnClickListener(this);
        me_index_mine_user_collect.setOnClickListener(this);
        me_index_mine_user_about_tc.setOnClickListener(this);
        me_index_mine_user_advice.setOnClickListener(this);
        me_index_mine_user_set.setOnClickListener(this);
        mine_my_workOne.setOnClickListener(this);
        mine_my_workTwo.setOnClickListener(this);
        mine_my_workThree.setOnClickListener(this);
        mine_sign.setOnClickListener(this);
        mine_misssion.setOnClickListener(this);
        mine_wallet.setOnClickListener(this);
        mine_account.setOnClickListener(this);
        mine_coupon.setOnClickListener(this);
    }

    /**
     * Each cast must match the widget type in fragment_main_mine, or a ClassCastException is
     * thrown when the view is created.
     */
    private void bindViews() {
        mine_user_name = (TextView) findView(R.id.mine_user_name);
        c_user_img = (CircleImageView) findView(R.id.mine_user_img);
        me_index_mine_user_integral = (TextView) findView(R.id.me_index_mine_user_integral);
        mine_user_sign = (TextView) findView(R.id.mine_user_sign);
        tv_delivery_success_num = (TextView) findView(R.id.tv_delivery_success_num);
        tv_interview_employ_num = (TextView) findView(R.id.tv_interview_employ_num);
        tv_offer_num = (TextView) findView(R.id.tv_offer_num);
        mine_user_wait_sign = (TextView) findView(R.id.mine_user_wait_sign);
        mine_user_evaluate = (TextView) findView(R.id.mine_user_evaluate);
        mine_user_history_work = (TextView) findView(R.id.mine_user_history_work);
        me_index_mine_user_task_bag = (TextView) findView(R.id.me_index_mine_user_task_bag);
        mine_user_wait_task = (TextView) findView(R.id.mine_user_wait_task);
        mine_user_processing = (TextView) findView(R.id.mine_user_processing);
        mine_user_mechant_verify = (TextView) findView(R.id.mine_user_mechant_verify);
        me_index_mine_user_money_bag = (TextView) findView(R.id.me_index_mine_user_money_bag);
        me_index_mine_user_account_balance = (TextView) findView(R.id.me_index_mine_user_account_balance);
        me_index_mine_user_privilege_ticket = (ImageView) findView(R.id.me_index_mine_user_privilege_ticket);
        me_index_mine_user_integral_store = (LinearLayout) findView(R.id.me_index_mine_user_integral_store);
        me_index_mine_user_identification = (LinearLayout) findView(R.id.me_index_mine_user_identification);
        me_index_mine_user_collect = (LinearLayout) findView(R.id.me_index_mine_user_collect);
        me_index_mine_user_about_tc = (LinearLayout) findView(R.id.me_index_mine_user_about_tc);
        me_index_mine_user_advice = (LinearLayout) findView(R.id.me_index_mine_user_advice);
        me_index_mine_user_set = (LinearLayout) findView(R.id.me_index_mine_user_set);
        mine_my_workOne = (LinearLayout) findView(R.id.mine_my_workOne);
        mine_my_workTwo = (LinearLayout) findView(R.id.mine_my_workTwo);
        mine_my_workThree = (LinearLayout) findView(R.id.mine_my_workThree);
        mine_sign = (LinearLayout) findView(R.id.mine_sign);
        mine_misssion = (LinearLayout) findView(R.id.mine_misssion);
        mine_wallet = (LinearLayout) findView(R.id.mine_wallet);
        mine_account = (RelativeLayout) findView(R.id.mine_account);
        mine_coupon = (RelativeLayout) findView(R.id.mine_coupon);
        me_index_mine_user_zminfo = (LinearLayout) findView(R.id.me_index_mine_user_zminfo);
        // These three listeners are attached here as soon as their views are found, not in
        // bindClickListeners.
        me_index_mine_user_zminfo.setOnClickListener(this);
        grabActivityLayout = (RelativeLayout) findView(R.id.mine_start_grab_activity_rl);
        grabActivityLayout.setOnClickListener(this);
        activityEndImage = (ImageView) findView(R.id.img_activity_end);
        activityStartingImage = (ImageView) findView(R.id.img_activity_starting);
        activityStartingImage.setOnClickListener(this);
        countDownLayout = (RelativeLayout) findView(R.id.activity_count_down);
        countdownView = (CountdownView) findView(R.id.countdownview);
        // Has no click listener; it only holds the icon views that UserInfoListener adds.
        idCardLayout = (LinearLayout) rootView.findViewById(R.id.lly_id_card);
    }

    /**
     * Requires loadingDialog, which onViewCreated creates, so it must not be called before the
     * view exists.
     */
    public void loadUserData() {
        loadingDialog.showWithMessage("加载数据中...");
        //我的详情
        AppConfig.getHttpUtil().setTimeout(1000 * 60);
        // Sets a timeout of 1000 * 60 = 60,000 before posting. The result goes to a new
        // UserInfoListener that holds this fragment, and that listener closes the dialog shown
        // above.
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/mine/view"), new UserInfoListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result is handled; cancelled or other results fall through without any
        // action.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1000:
                    {
                        // Request code 1000 comes only from the collection screen started in
                        // onClick, so an OK result from it closes the whole host activity.
                        getActivity().finish();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Most cases configure and start this shared intent. The avatar, settings and wallet cases
        // build their own.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_activity_starting://立即抢工作
                intent.setClass(getActivity(), GrabActivitiesWebActivity.class);
                // The activity id, title and share text all come from the last loaded userInfo, so
                // this case relies on a profile response having arrived.
                intent.putExtra("ACTIVITYID", userInfo.getACTIVITYID());
                intent.putExtra("MEINTENT", "me");
                intent.putExtra("ACTIVITYTITLE", userInfo.getSHAREDTITLE());
                intent.putExtra("ACTIVITYMESSAGE", userInfo.getSHARCONTENT());
                startActivity(intent);

                break;
            case R.id.me_index_mine_user_zminfo://芝麻信用
                startActivity(new Intent(getActivity(), MySesameCreditActivity.class));
                break;
            case R.id.mine_user_img://资料模板
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), MyResumeActivity.class);
                // The avatar URL is only added once a response has set it; the page source is
                // always sent as "MineFragment".
                if (!TextUtils.isEmpty(avatarUrl))
                    intent2.putExtra("USER_AVTOR", avatarUrl);
                intent2.putExtra("PAGE_FROM", "MineFragment");
                startActivity(intent2);
                break;
            case R.id.me_index_mine_user_integral_store://积分商城
                intent.setClass(getActivity(), SimpleWebActivity_.class);
                // The current user's UID is put into the page URL, and an empty string is used
                // when there is no current user.
                intent.putExtra("url", String.format("http://h5.parttime.example/jspV3/scoreBusiness?userId=%s", CurrentUserManager.getCurrentUser() == null ? "" : CurrentUserManager.getCurrentUser().getUID()));
                startActivity(intent);
                break;
            case R.id.mine_my_workOne:
                intent.setClass(getActivity(), MyWorkActivity.class);
                // The three work entries pass the tab index as a string: "0", "1" and "2".
                intent.putExtra("item", "0");
                startActivity(intent);
                break;
            case R.id.mine_my_workTwo:
                intent.setClass(getActivity(), MyWorkActivity.class);
                intent.putExtra("item", "1");
                startActivity(intent);
                break;
            case R.id.mine_my_workThree:
                // The third work entry opens the invitation screen, not MyWorkActivity, but still
                // passes "2".
                intent.setClass(getActivity(), InvitationActivity.class);
                intent.putExtra("item", "2");
                startActivity(intent);
                break;
            case R.id.mine_sign:
                intent.setClass(getActivity(), MySignActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_misssion:
                intent.setClass(getActivity(), MyMissionActivity.class);
                startActivity(intent);
                break;
            case R.id.me_index_mine_user_identification://我的认证
                intent.setClass(getActivity(), MyIdentificationActivity.class);
                startActivity(intent);
                break;
            case R.id.me_index_mine_user_collect://我的收藏
                intent.setClass(getActivity(), MyCollectionActivity.class);
                // Started for a result with code 1000 so that onActivityResult can react when this
                // screen returns OK.
                startActivityForResult(intent, 1000);
                break;
            case R.id.me_index_mine_user_about_tc://关于我们
                intent.setClass(getActivity(), ActivityMeIndexAboutTc.class);
                startActivity(intent);
                break;
            case R.id.me_index_mine_user_advice://官方交流
                intent.setClass(getActivity(), ActivityMeIndexAdvice.class);
                startActivity(intent);
                break;
            case R.id.me_index_mine_user_set://设置
                Intent intent6 = new Intent();
                intent6.setClass(getActivity(), ActivityMeIndexSet.class);
                startActivity(intent6);
                break;
            case R.id.mine_wallet://钱包
                Intent intent5 = new Intent(getActivity(), MyWalletActivity.class);
                // The wallet and balance entries open the same screen with the same "uie" extra,
                // which is null if no profile response has arrived yet.
                intent5.putExtra("uie", userInfo);
                startActivity(intent5);
                break;

            case R.id.mine_account://余额
                Intent intent7 = new Intent(getActivity(), MyWalletActivity.class);
                intent7.putExtra("uie", userInfo);
                startActivity(intent7);
                break;

            case R.id.mine_coupon://我的优惠券
                intent.setClass(getActivity(), MyCouponActivity.class);
                startActivity(intent);
                break;
            default:
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with a ClassCastException if the fragment is attached to any activity
        // other than MainActivity.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Because null is passed as the parent, layout_* attributes on the layout's root view are
        // ignored. The view is kept in rootView so that findView can search it.
        rootView = inflater.inflate(R.layout.fragment_main_mine, null);
        return rootView;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the profile reloads each time the user returns to this screen,
        // and without a user a new dialog is built each time.
        if (CurrentUserManager.getCurrentUser() == null) {
            loginDialog = new Dialog(getActivity(), R.style.Dialog);
            loginDialog.setContentView(R.layout.dialog_login);
            loginDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be closed by touching outside it or by pressing back, so only its
            // two buttons close it: one opens the login screen and the other switches tabs.
            loginDialog.setCancelable(false);
            loginDialog.show();
            Button redPaperOk = (Button) loginDialog.findViewById(R.id.redPaperOkBtn);
            Button redPaperCancel = (Button) loginDialog.findViewById(R.id.redPaperCancle);
            redPaperOk.setOnClickListener(new LoginPromptListener(this));
            redPaperCancel.setOnClickListener(new MineTabListener(this));
        } else {
            // When there is no network, only a message is shown and the views keep the values from
            // the previous load.
            if (MeAppUtil.isNetworkAvailable(getActivity())) {
                loadUserData();
            } else {
                Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
            }
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading dialog is created here before onResume runs, so loadUserData finds it ready.
        // bindViews must come before bindClickListeners.
        loadingDialog = new LoadingDialog(getActivity());
        bindViews();
        bindClickListeners();
    }

}
