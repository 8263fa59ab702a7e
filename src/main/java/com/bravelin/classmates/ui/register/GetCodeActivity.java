/*
 * Screen where the user enters a mobile number to request a verification code; what it asks for
 * depends on the type extra that onCreate reads. submitMobile trims and checks the number, stores
 * it in mobile and calls requestCode. requestCode shows a loading indicator and posts TEL and TYPE
 * to the getother endpoint, passing the number on to GetCodeResponseListener. updateTitle and
 * requestCode both branch on type, so onCreate must run before either.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.base.BaseActivity;

public class GetCodeActivity extends BaseActivity {

    static final String TAG = GetCodeActivity.class.getSimpleName();

    TextView titleView;
    EditText mobileEdit;

    private Intent intent;
    String type;
    private String mobile = "";

    public void updateTitle(){
        // A null or unknown type leaves the title as the layout set it.
        if ("register".equals(type)){
            titleView.setText("注册(1/3)");
        } else if ("forgetpwd".equals(type)){
            titleView.setText("找回密码");
        } else if ("setpwd".equals(type)){
            titleView.setText("设置密码");
        }
    }



    public void requestCode(String mobile){
        mLoading.show("正在获取...");
        MeRequestParams param = new MeRequestParams();
        param.put("TEL",mobile);
        if ("register".equals(type)){
            // register sends TYPE 1, while forgetpwd and setpwd share TYPE 2; any other type,
            // including null, sends TEL alone.
            param.put("TYPE","1");
        } else if ("forgetpwd".equals(type)||"setpwd".equals(type)){
            param.put("TYPE","2");
        }
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/validatecode/getother"), HttpsUtil.getNewHttpClient(), param, new GetCodeResponseListener(GetCodeActivity.this,mobile));
    }

    public void submitMobile(){
        // Stored in the field as well as passed on, so the trimmed value is what the rest of the
        // screen sees.
        mobile = mobileEdit.getText().toString().trim();
        if (Tools.isAvailableMobile(mobile)){
            requestCode(mobile);
        } else {
            showToastMsgShort("手机号码为空或者错误");
        }
    }

    public void goBack(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        type = intent.getStringExtra("type");
    }
}
