/*
 * Sets the wallet payment password, confirmed by an SMS code. The get-code button asks the server
 * to send a code for the current user's UID and starts a countdown. The confirm area checks the
 * three fields in a fixed order, and only when all pass does it post the MD5 of the new password
 * with the raw code to SET_PURSE_PASSWORD. Replies go to GetCodeCallback and SetPassCallback, each
 * holding this activity, and a 521 result from a child screen closes this one.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;

public class ActivityPursePass extends MyActivity implements OnClickListener
{
	private EditText newPassEt;
	private EditText makeTruePassEt;
	private EditText messageEt;
	Button getMessageBtn;
	private MeHttpUtil httpUtil;
	private UserManager userSession;
	/**
	 * Created in onCreate, started on each get-code tap and cancelled in onDestroy.
	 */
	private CodeCountDownTimer codeCountDown;
	/**
	 * Refilled from the fields on each confirm tap; the values are trimmed, so surrounding spaces
	 * never count toward the six-character length.
	 */
	private String newPass;
	private String confirmPass;
	private String validateCode;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode)
		{
		// Result code 521 closes this screen, and every other code is ignored.
		case 521:
			finish();
			break;

		default:
			break;
		}
	}
	Handler handler = new PursePassHandler(this);
	@Override
	public void onClick(View v)
	{
		MeRequestParams bodyParams;
		MeRequestParams headerParams;
		boolean flag;
		switch (v.getId())
		{
		case R.id.backLinear:
			finish();
			break;
		case R.id.acPuserGetMessageBtn:
			bodyParams=new MeRequestParams();
			// TEL is sent empty, so only the UID identifies the user; getUser() must be non-null
			// here, or this tap throws.
			bodyParams.put("TEL", "");
			bodyParams.put("UID", userSession.getUser().getUID());
			httpUtil.post(ApiUrls.SEND_VALIDATE_CODE, RequestHeaders.create(), bodyParams,new GetCodeCallback(ActivityPursePass.this));
			// The countdown starts as soon as the request is posted, without waiting for the
			// server's reply.
			codeCountDown.start();
			break;
		case R.id.acPuserNextLinear://确定
			newPass=newPassEt.getText().toString().trim();
			confirmPass=makeTruePassEt.getText().toString().trim();
			validateCode=messageEt.getText().toString().trim();
			flag=false;
			// The checks run in this order: empty new password, empty confirmation, empty code,
			// new-password length, mismatch, code length. Only the first failure is reported, and
			// focus moves to its field. For example, new "12345", confirm "12345" and code
			// "123456" stop at the length check on the new-password field.
			if (newPass!=null&&newPass.length()>0)
			{
				if (confirmPass!=null&&confirmPass.length()>0)
				{
					if (validateCode!=null&&validateCode.length()>0)
					{
						if (newPass.length()!=6)
						{
							newPassEt.requestFocus();
							newPassEt.setError(Html.fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
						}
						else if(!newPass.equals(confirmPass))
						{
							makeTruePassEt.requestFocus();
							makeTruePassEt.setError(Html.fromHtml("<font color=\"red\">两次密码输入不一致</font>"));
						}
						else
						{
							// Reached only when the password is six characters long and matches
							// its confirmation; the code must also be exactly six characters for
							// flag to become true.
							if (validateCode.length()==6)
							{
								flag=true;
							}
							else
							{
								messageEt.requestFocus();
								messageEt.setError(Html.fromHtml("<font color=\"red\">验证码位数不正确</font>"));
							}
						}
					}
					else
					{
						messageEt.requestFocus();
						messageEt.setError(Html.fromHtml("<font color=\"red\">验证码不能为空</font>"));
					}
				}
				else
				{
					makeTruePassEt.requestFocus();
					makeTruePassEt.setError(Html.fromHtml("<font color=\"red\">确认密码不能为空</font>"));
				}
			}
			else
			{
				newPassEt.requestFocus();
				newPassEt.setError(Html.fromHtml("<font color=\"red\">密码不能为空</font>"));
			}
			if (flag)
			{
				bodyParams=new MeRequestParams();
				headerParams=new MeRequestParams();
				// The UUID comes from the logged-in user, or is an empty string when isLoggedIn()
				// is false.
				if (userSession.isLoggedIn())
				{
					headerParams.put("UUID", userSession.getUser().getUUID());
				}
				else
				{
					headerParams.put("UUID", "");
				}
				
				// Only the password is hashed; the validation code is sent as typed.
				bodyParams.put("PASSWORD", MeMd5.MD5(newPass));//密码
				bodyParams.put("VALIDATECODE", validateCode);//验证码
				
				httpUtil.post(ApiUrls.SET_PURSE_PASSWORD, RequestHeaders.create(), headerParams, bodyParams, new SetPassCallback(ActivityPursePass.this));
			}
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_puser_pass);
		httpUtil = MeHttpUtil.getInstance(this);
		userSession = UserManager.getInstance(this);
		codeCountDown = new CodeCountDownTimer(this);
		getMessageBtn = (Button) findViewById(R.id.acPuserGetMessageBtn);
		LinearLayout backLayout=(LinearLayout) findViewById(R.id.backLinear);
		LinearLayout nextLayout=(LinearLayout) findViewById(R.id.acPuserNextLinear);
		newPassEt=(EditText) findViewById(R.id.acPuserNewPassEt);
		makeTruePassEt = (EditText) findViewById(R.id.acPuserMakeTruePassEt);
		messageEt = (EditText) findViewById(R.id.acPuserMessageEt);
		getMessageBtn.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		nextLayout.setOnClickListener(this);
	}
	@Override
	protected void onDestroy()
	{
		// Stops the countdown started by the get-code button so it does not keep running after the
		// screen is destroyed.
		if (codeCountDown != null)
		{
			codeCountDown.cancel();
		}
		super.onDestroy();
	}
}
