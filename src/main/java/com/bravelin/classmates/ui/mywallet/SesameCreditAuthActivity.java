/*
 * Screen that collects an Alipay account, a real name and an ID card number and posts them to the
 * ZHIMA_AUTH endpoint. onCreate sets the layout and wires the views. The submit button runs
 * submitAuthForm, which checks the fields in order and sends the request only when all of them
 * pass. The server reply is handled by SesameCreditAuthResponseListener, which is given this
 * activity.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * 芝麻信用授权页面
 *
 */
public class SesameCreditAuthActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG = SesameCreditAuthActivity.class.getSimpleName();

    private ImageView backImage;
    private TextView titleView;
    private EditText nameEdit;
    private Button submitButton;
    private EditText alipayEdit;
    private EditText idCardEdit;

    /**
     * Puts the values under the server's field names USERNAME, IDCARDNO and PAYTREASURE and posts
     * them through the shared HTTP util with a fresh HttpsUtil client; the result arrives later in
     * SesameCreditAuthResponseListener.
     */
    private void requestAuth(String alipayAccount, String name, String idCard) {
        MeRequestParams params = new MeRequestParams();
        params.put("USERNAME", name);
        params.put("IDCARDNO", idCard);
        params.put("PAYTREASURE", alipayAccount);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.ZHIMA_AUTH), HttpsUtil.getNewHttpClient(), params, new SesameCreditAuthResponseListener(this));
    }

    /**
     * Must run after setContentView, since every lookup reads the activity_sesame_credit_auth
     * layout; the back image and the submit button both send their clicks to onClick.
     */
    private void initViews() {
        backImage = (ImageView) findViewById(R.id.base_imgview_white_back);
        backImage.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.base_tv_white_title);
        titleView.setText("芝麻信用授权");

        idCardEdit = (EditText) findViewById(R.id.zm_auth_edit_idcard);
        nameEdit = (EditText) findViewById(R.id.zm_auth_edit_name);
        alipayEdit = (EditText) findViewById(R.id.zm_auth_edit_zhifubao);
        submitButton = (Button) findViewById(R.id.zm_auth_btn_startauth);
        submitButton.setOnClickListener(this);
    }

    /**
     * Checks run in the order Alipay account, name, ID card and stop at the first failure, so at
     * most one toast shows. Values are trimmed, so input of only spaces counts as empty. The ID
     * card test is delegated to Tools.isAvailableIdCard, and its message covers both empty and
     * malformed input.
     */
    public void submitAuthForm() {

        String name = nameEdit.getText().toString().trim();
        String alipayAccount = alipayEdit.getText().toString().trim();
        String idCard = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(alipayAccount)) {
            showToastMsgShort("支付宝不能为空");
        } else if (TextUtils.isEmpty(name)) {
            showToastMsgShort("姓名不能为空");
        } else if (!Tools.isAvailableIdCard(idCard)) {
            showToastMsgShort("身份证号为空或者不正确");
        } else {
            requestAuth(alipayAccount, name, idCard);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id: back closes the screen and the start button validates and
        // submits; other ids are ignored.
        switch (view.getId()) {
            case R.id.base_imgview_white_back:
                finish();
                break;
            case R.id.zm_auth_btn_startauth:
                submitAuthForm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sesame_credit_auth);
        initViews();
    }
}
