/*
 * Runs a code-only login screen: the user enters a mobile, requests a verification code and logs
 * in with it. onCreate reads the cached mobile and builds the countdown timer, and restoreMobile
 * fills the field once the views are bound. Each request shows a loading indicator and hands its
 * reply to QuickLoginCodeResponseListener or QuickLoginResponseListener. The timer is cancelled in
 * onDestroy.
 */
package com.bravelin.classmates.ui.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * 简单登陆页
 */
public class QuickLoginActivity extends BaseActivity{
	
	static final String TAG = QuickLoginActivity.class.getSimpleName();
	
    EditText mobileEdit;
    EditText codeEdit;
    Button getCodeButton;

    /**
     * Set in onCreate to the cached "mobile" or to "", so restoreMobile can take its length.
     */
    private String savedMobile;
    private QuickLoginCountDownTimer verifyCodeTimer;

    /**
     * 获取验证码
     */
    public void onGetCodeClick() {
    	String mobile = mobileEdit.getText().toString().trim();
        // Stops before the countdown starts when the mobile fails validation.
        if(Tools.isAvailableMobile(mobile) == false){
        	showToastMsgShort("手机号码为空或者错误");
        	return;
        }else{
        	requestVerifyCode(mobile);
        }
    }
    
    /**
     * 请求验证码
     */
    public void requestVerifyCode(String mobile) {
    	// Starts the countdown before the request is posted, so it runs even if the request fails.
    	verifyCodeTimer.start();
        mLoading.showLoading("正在获取...");

        MeRequestParams params = new MeRequestParams();
        params.put("TEL", mobile);
        params.put("TYPE", "3");
        AppConfig.getHttpUtil()
                .post(AppConfig.buildUrl("/validatecode/getother"),
                        HttpsUtil.getNewHttpClient(), params, new QuickLoginCodeResponseListener(QuickLoginActivity.this));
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
                        HttpsUtil.getNewHttpClient(), params, new QuickLoginResponseListener(QuickLoginActivity.this, mobile));
    }
    
    /**
     * 设置手机号
     */
    public void restoreMobile(){
    	// Needs onCreate to have run first; the cursor is moved to the end of the restored number.
    	mobileEdit.setText(savedMobile);
    	mobileEdit.setSelection(savedMobile.length());
    }

    /**
     * 验证登录
     */
    public void onLoginClick() {
    	// Checks the mobile first and then the code, and sends the login only if both pass,
    	// showing a toast at the first failure.
    	String mobile = mobileEdit.getText().toString().trim();
        if(Tools.isAvailableMobile(mobile) == false){
        	showToastMsgShort("手机号码为空或者错误");
        	return;
        }else{
        	//快速登录
        	String code = codeEdit.getText().toString().trim();
        	if(Tools.isAvailableCode(code) == false){
				showToastMsgShort("请输入6位数字验证码");
				return;
			}else{
				//快速登录
				quickLogin(mobile, code);
			}
        }
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		savedMobile = mGlobalCache.getCache("mobile") == null ? ""
				: String.valueOf(mGlobalCache.getCache("mobile"));//手机号
		
		verifyCodeTimer = new QuickLoginCountDownTimer(this, 60000, 1000);
	}

	@Override
	protected void onDestroy() {
		// The timer is null if onCreate never assigned it; cancel stops the countdown together
		// with the screen.
		if (verifyCodeTimer != null) {
			verifyCodeTimer.cancel();
		}
		super.onDestroy();
	}
}
