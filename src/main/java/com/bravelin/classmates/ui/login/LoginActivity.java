/*
 * Runs the login screen, which switches between a mobile-and-password form and a mobile-and-code
 * form according to isAccountMode. The saved mobile, password and remember flag are read from the
 * global cache in onCreate or onNewIntent, and updateModeViews copies them into the form once the
 * views are bound. Click handlers check the fields with Tools, show a loading indicator and post
 * the request with a listener that completes the flow. launchType, read from the "type" extra,
 * later tells those listeners whether to open MainActivity or return a result.
 */
package com.bravelin.classmates.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.ui.me.ActivityMeIndexAboutTc;
import com.bravelin.classmates.ui.register.GetCodeActivity_;

/**
 * 登陆页
 */
public class LoginActivity extends BaseActivity {
    /**
     * Shared log tag, also used by the response listeners in this package.
     */
    static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * isAccountMode starts true, so the password form is shown first; rememberPassword mirrors the
     * cached "isRemeberPassword" flag.
     */
    private boolean isAccountMode = true, rememberPassword = false;
    TextView accLoginTab;
    TextView fastLoginTab;
    View accLoginLine;
    View fastLoginLine;
    EditText accMobileEdit;
    EditText accPasswordEdit;
    CheckBox rememberPasswordBox;
    EditText fastMobileEdit;
    EditText fastCodeEdit;
    Button getCodeButton;
    LinearLayout accEditArea;
    LinearLayout fastEditArea;
    private LoginCountDownTimer verifyCodeTimer;

    /**
     * After onCreate these are never null, because a missing cache entry becomes ""; the length()
     * calls in updateModeViews rely on that.
     */
    private String savedMobile, savedPassword;

    /**
     * Must run after the views are bound and after the cache has been read. Both forms get the
     * saved mobile with the cursor at its end, and the password is filled in only when remembering
     * is on. The active tab gets the line_normal underline height and the theme colour, the other
     * tab gets line_fine and gray, and only the active edit area is visible.
     */
    public void updateModeViews() {
        // When the flag is false, the password field and checkbox are left as they are rather than
        // cleared.
        if (rememberPassword) {
            accPasswordEdit.setText(savedPassword);
            rememberPasswordBox.setChecked(true);
        }

        accMobileEdit.setText(savedMobile);
        accMobileEdit.setSelection(savedMobile.length());

        fastMobileEdit.setText(savedMobile);
        fastMobileEdit.setSelection(savedMobile.length());

        if (isAccountMode) {
            ViewGroup.LayoutParams lp = accLoginLine.getLayoutParams();
            lp.height = (int) getResources().getDimension(R.dimen.line_normal);
            accLoginLine.setLayoutParams(lp);
            accLoginLine.setBackgroundColor(getResources().getColor(R.color.theme_orange));
            accLoginTab.setTextColor(getResources().getColor(R.color.theme_orange));

            ViewGroup.LayoutParams lp2 = fastLoginLine.getLayoutParams();
            lp2.height = (int) getResources().getDimension(R.dimen.line_fine);
            fastLoginLine.setLayoutParams(lp2);
            fastLoginLine.setBackgroundColor(getResources().getColor(R.color.light_gray));
            fastLoginTab.setTextColor(getResources().getColor(R.color.light_gray));

            accEditArea.setVisibility(View.VISIBLE);
            fastEditArea.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams lp = accLoginLine.getLayoutParams();
            lp.height = (int) getResources().getDimension(R.dimen.line_fine);
            accLoginLine.setLayoutParams(lp);
            accLoginLine.setBackgroundColor(getResources().getColor(R.color.light_gray));
            accLoginTab.setTextColor(getResources().getColor(R.color.light_gray));

            ViewGroup.LayoutParams lp2 = fastLoginLine.getLayoutParams();
            lp2.height = (int) getResources().getDimension(R.dimen.line_normal);
            fastLoginLine.setLayoutParams(lp2);
            fastLoginLine.setBackgroundColor(getResources().getColor(R.color.theme_orange));
            fastLoginTab.setTextColor(getResources().getColor(R.color.theme_orange));

            accEditArea.setVisibility(View.GONE);
            fastEditArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求验证码
     */
    public void requestVerifyCode(String mobile) {
        // The countdown starts before the request is sent, whether or not the request later
        // succeeds.
        verifyCodeTimer.start();
        mLoading.showLoading("正在获取...");

        MeRequestParams params = new MeRequestParams();
        params.put("TEL", mobile);
        params.put("TYPE", "3");
        AppConfig.getHttpUtil()
                .post(AppConfig.buildUrl("/validatecode/getother"),
                        HttpsUtil.getNewHttpClient(), params, new GetCodeResponseListener(LoginActivity.this));
    }

    /**
     * 帐号登陆
     */
    public void loginWithPassword(String mobile, String password) {
        mLoading.showLoading("正在登录...");

        MeRequestParams params = new MeRequestParams();
        params.put("USERNAME", mobile);
        // Only the MD5 digest of the password is sent; the plain value goes to the listener, which
        // caches it after a 200 reply.
        params.put("PASS", MeMd5.MD5(password));

        AppConfig.getHttpUtil()
                .post(AppConfig.buildUrl("/user/login"),
                        HttpsUtil.getNewHttpClient(), params, new AccountLoginResponseListener(LoginActivity.this, password, mobile));
    }

    /**
     * 打开账号登录
     */
    public void switchToAccountLogin() {
        // Redraws only on a real change, so tapping the tab that is already shown does nothing.
        if (isAccountMode == false) {
            isAccountMode = true;
            updateModeViews();
        }
    }

    /**
     * 快速登陆
     */
    public void quickLogin(String mobile, String code) {
        mLoading.showLoading("正在登录...");

        MeRequestParams params = new MeRequestParams();
        params.put("USERNAME", mobile);
        params.put("VALIDATECODE", code);

        AppConfig.getHttpUtil()
                .post(AppConfig.buildUrl("/user/quickLogin"),
                        HttpsUtil.getNewHttpClient(), params, new FastLoginResponseListener(LoginActivity.this, mobile));
    }

    /**
     * 快速登陆
     */
    public void switchToFastLogin() {
        if (isAccountMode == true) {
            isAccountMode = false;
            updateModeViews();
        }
    }

    /**
     * 获取快速登录验证码
     */
    public void onFastGetCodeClick() {
        // Ignored while the password form is shown; the mobile is read from the code form's own
        // field.
        if (isAccountMode == false) {
            String mobile = fastMobileEdit.getText().toString().trim();
            if (Tools.isAvailableMobile(mobile) == false) {
                showToastMsgShort("手机号码为空或者错误");
                return;
            } else {
                requestVerifyCode(mobile);
            }
        }
    }

    /**
     * 登陆按钮
     */
    public void onLoginClick() {
        // Each form is checked with its own fields, mobile first and then the code or password,
        // stopping at the first failure with a toast.
        if (isAccountMode == false) {
            String mobile = fastMobileEdit.getText().toString().trim();
            if (Tools.isAvailableMobile(mobile) == false) {
                showToastMsgShort("手机号码为空或者错误");
                return;
            } else {
                //快速登录
                String code = fastCodeEdit.getText().toString().trim();
                if (Tools.isAvailableCode(code) == false) {
                    showToastMsgShort("请输入6位数字验证码");
                    return;
                } else {
                    //快速登录
                    quickLogin(mobile, code);
                }
            }
        } else {
            String mobile = accMobileEdit.getText().toString().trim();
            if (Tools.isAvailableMobile(mobile) == false) {
                showToastMsgShort("手机号码为空或者错误");
                return;
            } else {
                // Trimmed like the mobile, so leading or trailing spaces never reach the length
                // check or the hash.
                String password = accPasswordEdit.getText().toString().trim();
                if (Tools.isAvailablePassword(password) == false) {
                    showToastMsgShort("密码为空或者不是8-16位");
                    return;
                } else {
                    //帐号登录
                    loginWithPassword(mobile, password);
                }
            }
        }
    }

    /**
     * 关于我们
     */
    public void openAboutUs() {
        Intent intent = new Intent(LoginActivity.this,
                ActivityMeIndexAboutTc.class);
        startActivity(intent);
    }

    /**
     * 跳过登陆-去主页
     */
    public void goToMain() {
        LogUtil.debug(TAG, "跳转到主页");
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        // Finishing removes the login screen so it is not left under the main screen.
        finish();
    }

    /**
     * 忘记密码
     */
    public void openForgetPassword() {
        Intent intent = new Intent(LoginActivity.this,
                GetCodeActivity_.class);
        // This method and openRegister open the same screen; the "type" extra, "forgetpwd" or
        // "register", is what tells the two apart.
        intent.putExtra("type", "forgetpwd");
        startActivity(intent);
    }

    /**
     * 注册
     */
    public void openRegister() {
        Intent intent = new Intent(LoginActivity.this,
                GetCodeActivity_.class);
        intent.putExtra("type", "register");
        startActivity(intent);
    }

    private Intent launchIntent;
    /**
     * Becomes null when the starting intent had no "type" extra; the login listeners compare it
     * with "launch".
     */
    String launchType = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchIntent = getIntent();
        launchType = launchIntent.getStringExtra("type");


        // The stored value is cast to Boolean, which matches the true or false the account login
        // listener writes.
        rememberPassword = mGlobalCache.getCache("isRemeberPassword") == null ? false :
                (Boolean) mGlobalCache.getCache("isRemeberPassword");
        savedPassword = mGlobalCache.getCache("pwd") == null ? "" :
                String.valueOf(mGlobalCache.getCache("pwd"));//登录密码
        savedMobile = mGlobalCache.getCache("mobile") == null ? "" :
                String.valueOf(mGlobalCache.getCache("mobile"));//手机号

        //获取验证码倒计时
        verifyCodeTimer = new LoginCountDownTimer(this, 60000, 1000);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so launchType follows the latest launch
        // rather than the first.
        setIntent(intent);
        launchIntent = getIntent();
        launchType = launchIntent.getStringExtra("type");

        // The cache is read again because a login from this screen may have changed it; the form
        // itself is not redrawn here.
        rememberPassword = mGlobalCache.getCache("isRemeberPassword") == null ? false :
                (Boolean) mGlobalCache.getCache("isRemeberPassword");

        savedPassword = mGlobalCache.getCache("pwd") == null ? "" :
                String.valueOf(mGlobalCache.getCache("pwd"));//登录密码
        savedMobile = mGlobalCache.getCache("mobile") == null ? "" :
                String.valueOf(mGlobalCache.getCache("mobile"));//手机号

        //获取验证码倒计时
        verifyCodeTimer = new LoginCountDownTimer(this, 60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before onCreate assigned the timer; cancel stops the
        // countdown together with the screen.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
        super.onDestroy();
    }
}
