/*
 * Receives the profile response that MineFragment.loadUserData requests. On success it parses the
 * JSON into a UserInfoEntity, stores it on the fragment and writes its fields into the fragment's
 * views. These include the label icons and one of three event states, and the countdown state gets
 * a CountdownEndListener. On failure it shows the server message as a toast, but only while the
 * fragment is still attached.
 */
package com.bravelin.classmates.ui.main.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.entity.UserInfoEntity;
import com.bravelin.classmates.ui.job.JobSignViewFactory;
import com.bravelin.classmates.user.CurrentUserManager;

class UserInfoListener extends MeStringHttpResponseListener {
    final MineFragment fragment;

    UserInfoListener(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The loading dialog is closed before parsing, so it is already gone even if a later step
        // throws.
        super.onSuccess(statusCode, content);
        LogUtil.error("MineFragment", "getData() content=" + content);
        fragment.loadingDialog.dismissDialog();
        // Every later step reads this parsed entity, and the fragment's onClick reads the same
        // field afterwards.
        fragment.userInfo = JsonUtil.parseObject(content, UserInfoEntity.class);
        Sharedprences.saveRealName(fragment.getActivity(), fragment.userInfo.getREALNAME());
        // The real name is saved as received, but only an empty name is replaced on screen by the
        // fixed fallback text.
        if ("".equals(fragment.userInfo.getREALNAME())) {
            fragment.mine_user_name.setText("星桥工作");
        } else {
            fragment.mine_user_name.setText(fragment.userInfo.getREALNAME());
        }
        // The image is loaded from the OSS field, while avatarUrl is taken from HEAD_IMG_URL, and
        // both happen only when the OSS field is non-empty.
        if (!TextUtils.isEmpty(fragment.userInfo.getHEADIMG_OSS())) {
            Picasso.with(fragment.getActivity()).load(fragment.userInfo.getHEADIMG_OSS()).fit().placeholder(R.mipmap.image_user).into(fragment.c_user_img);
            fragment.avatarUrl = fragment.userInfo.getHEAD_IMG_URL();
        }
        // The literal text "null" from the server is shown as 0 points; any other value, including
        // an empty one, is shown as received.
        if ("null".equals(fragment.userInfo.getINTEGRAL()))
            fragment.me_index_mine_user_integral.setText(String.valueOf("0"));
        else
            fragment.me_index_mine_user_integral.setText(fragment.userInfo.getINTEGRAL());

        //兼职标签
        fragment.idCardLayout.removeAllViews();
        // The first icon depends on the cached current user's IDSTATE, not on this response, and
        // appears only when that state is "1".
        if (CurrentUserManager.getCurrentUser() != null && CurrentUserManager.getCurrentUser().getIDSTATE().equals("1")) {
            fragment.idCardLayout.addView(JobSignViewFactory.createCardIconView(fragment.getActivity(), R.mipmap.tab_st));
        }
        if (!TextUtils.isEmpty(fragment.userInfo.getLABEL())) {
            // For a label such as "4,,12", splitting gives "4", "" and "12". The empty piece is
            // skipped, and the others become icon_e_four and icon_teacher via getTagIcon.
            String[] tagIdArray = fragment.userInfo.getLABEL().split(",");
            for (int i = 0; i < tagIdArray.length; i++) {
                if (!TextUtils.isEmpty(tagIdArray[i])) {
                    fragment.idCardLayout.addView(JobSignViewFactory.createCardIconView(fragment.getActivity(), fragment.getTagIcon(tagIdArray[i])));
                }
            }
        }
        // The sex icon is always added last: "0" gives the girl icon, and any other value,
        // including null, gives the boy icon.
        if ("0".equals(fragment.userInfo.getSEX())) {
            fragment.idCardLayout.addView(JobSignViewFactory.createCardIconView(fragment.getActivity(), R.mipmap.icon_girl));
        } else {
            fragment.idCardLayout.addView(JobSignViewFactory.createCardIconView(fragment.getActivity(), R.mipmap.icon_boy));
        }
        // Stores true only when ISHAVEPW is non-empty and equal to "1"; a null, empty or any other
        // value stores false.
        SharedPreferencesUtil.setParam("ishavepwd", (!TextUtils
                .isEmpty(fragment.userInfo.getISHAVEPW()) && fragment.userInfo.getISHAVEPW()
                .equals("1")) ? true : false);

        fragment.tv_delivery_success_num.setText(fragment.userInfo.getDELIVERY_SUCCESS_NUM());
        fragment.tv_interview_employ_num.setText(fragment.userInfo.getINTERVIEW_EMPLOY_NUM());
        fragment.tv_offer_num.setText(fragment.userInfo.getOFFER_NUM());
        fragment.mine_user_wait_sign.setText(fragment.userInfo.getCONTRACT_NOT_NUM());
        fragment.mine_user_evaluate.setText(fragment.userInfo.getCONMENT_NOT_NUM());
        fragment.mine_user_history_work.setText(fragment.userInfo.getCONMENT_YES_NUM());
        fragment.mine_user_wait_task.setText(fragment.userInfo.getMISSION_TODO_NUM());
        fragment.mine_user_processing.setText(fragment.userInfo.getMISSION_DOING_NUM());
        fragment.mine_user_mechant_verify.setText(fragment.userInfo.getMISSION_CONFIRMATION_NUM());
        // An empty balance leaves the previously shown text in place instead of clearing it.
        if (!TextUtils.isEmpty(fragment.userInfo.getACCOUNT_CURRENT()))
            fragment.me_index_mine_user_account_balance.setText(fragment.userInfo.getACCOUNT_CURRENT());
        // An empty ACTIVITYID leaves all three event views unchanged. "0" shows the end image, and
        // for any other id the remaining time decides.
        if (!TextUtils.isEmpty(fragment.userInfo.getACTIVITYID())) {
            if ("0".equals(fragment.userInfo.getACTIVITYID())) {
                fragment.countDownLayout.setVisibility(View.INVISIBLE);
                fragment.activityEndImage.setVisibility(View.VISIBLE);
                fragment.activityStartingImage.setVisibility(View.INVISIBLE);
            } else {
                // A remaining time of "0" shows the start image right away; any other value starts
                // the countdown.
                if ("0".equals(fragment.userInfo.getSURPLUS_TIME())) {
                    fragment.countDownLayout.setVisibility(View.INVISIBLE);
                    fragment.activityStartingImage.setVisibility(View.VISIBLE);
                    fragment.activityEndImage.setVisibility(View.INVISIBLE);
                } else {
                    fragment.activityStartingImage.setVisibility(View.INVISIBLE);
                    fragment.activityEndImage.setVisibility(View.INVISIBLE);
                    fragment.countDownLayout.setVisibility(View.VISIBLE);
                    // The remaining time must be a whole number that fits in an int: "90000"
                    // starts from 90000, while text or a larger value throws
                    // NumberFormatException.
                    fragment.countdownView.start(Integer.parseInt(fragment.userInfo.getSURPLUS_TIME()));
                    // The end listener gets this response listener, so that when the countdown
                    // ends it can reach the fragment's views through its fragment field.
                    fragment.countdownView.setOnCountdownEndListener(new CountdownEndListener(this));
                }
            }
        }

    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.loadingDialog.dismissDialog();
        // The raw error content is first converted to JSON by ResponseError.toJsonString and then
        // parsed, so its message can be shown.
        ResponseError responseError = JsonUtil.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        // The toast is skipped when the fragment has already been detached, even though the dialog
        // was still dismissed above.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(),
                    responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }
    }

}
