/*
 * Changes the wallet payment password once the old one is given. A confirm tap reads and trims the
 * three fields and checks them in order. Only when every check passes does it send MD5 hashes of
 * the old and new passwords, with the user's UUID header, to CHANGE_PURSE_PASSWORD, and
 * ChangePassCallback handles the reply. The back area on this screen uses the id backLayout rather
 * than backLinear.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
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

public class ActivityPursePassChage extends MyActivity implements OnClickListener
{
	private EditText oldPassEt;
	private EditText newPassEt;
	private EditText makeTrueNewPassEt;//重复新密码
	private String oldPass;//旧密码
	private String newPass;//新密码
	private String confirmPass;
	private UserManager userSession;
	private MeHttpUtil httpUtil;
	Handler handler = new PassChangeHandler(this);
	@Override
	public void onClick(View v)
	{
		// Stays false unless every check below passes, and it decides whether the request is sent.
		boolean flag=false;
		switch (v.getId())
		{
		case R.id.backLayout:
			finish();
			break;
		case R.id.acPuserPassMakeChangeLinear://确认
			oldPass=oldPassEt.getText().toString().trim();
			newPass=newPassEt.getText().toString().trim();
			confirmPass=makeTrueNewPassEt.getText().toString().trim();
			// The old password is only checked for being non-empty; the six-character rule and the
			// match with the confirmation apply to the new password alone. For example, old "abc",
			// new "123456" and confirm "123457" fail on the mismatch, and focus moves to the
			// confirmation field.
			if (oldPass!=null&&oldPass.length()>0)
			{
				if (newPass!=null&&newPass.length()>0)
				{
					if (confirmPass!=null&&confirmPass.length()>0)
					{
						if (newPass.length()!=6)
						{
							newPassEt.requestFocus();
							newPassEt.setError(Html.fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
						}
						else if(!newPass.equals(confirmPass))
						{
							makeTrueNewPassEt.requestFocus();
							makeTrueNewPassEt.setError(Html.fromHtml("<font color=\"red\">两次密码不一致</font>"));
						}
						else
						{
							flag=true;
						}
					}
					else
					{
						makeTrueNewPassEt.requestFocus();
						makeTrueNewPassEt.setError(Html.fromHtml("<font color=\"red\">确认新密码不能为空</font>"));
					}
				}
				else
				{
					newPassEt.requestFocus();
					newPassEt.setError(Html.fromHtml("<font color=\"red\">新密码不能为空</font>"));
				}
			}
			else
			{
				oldPassEt.requestFocus();
				oldPassEt.setError(Html.fromHtml("<font color=\"red\">旧密码不能为空</font>"));
			}
			if (flag)
			{
				MeRequestParams bodyParams = new MeRequestParams();
				MeRequestParams headerParams = new MeRequestParams();
				// Whether a user is present is tested through getUser() != null, whereas
				// ActivityPursePass uses isLoggedIn(); without a user, an empty UUID is sent.
				if (userSession.getUser()!=null)
				{
					headerParams.put("UUID", userSession.getUser().getUUID());
				}
				else
				{
					headerParams.put("UUID", "");
				}
				
				// Both passwords are sent as MD5 hashes, the same hashing ActivityPursePass
				// applies when the password is first set.
				bodyParams.put("OLDPASS", MeMd5.MD5(oldPass));
				bodyParams.put("NEWPASS", MeMd5.MD5(newPass));
				httpUtil.post(ApiUrls.CHANGE_PURSE_PASSWORD, RequestHeaders.create(), headerParams, bodyParams, new ChangePassCallback(ActivityPursePassChage.this));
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
		setContentView(R.layout.activity_purse_pass_change);
		httpUtil = MeHttpUtil.getInstance(this);
		userSession = UserManager.getInstance(this);
		LinearLayout backLayout=(LinearLayout) findViewById(R.id.backLayout);
		oldPassEt=(EditText) findViewById(R.id.acPuserOldPassEt);
		newPassEt=(EditText) findViewById(R.id.acPuserNewPassEt);
		makeTrueNewPassEt=(EditText) findViewById(R.id.acPuserMakeTrueNewPassEt);
		LinearLayout changeLinear=(LinearLayout) findViewById(R.id.acPuserPassMakeChangeLinear);
		backLayout.setOnClickListener(this);
		changeLinear.setOnClickListener(this);
	}
}
