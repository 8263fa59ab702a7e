/*
 * Redeems an exchange code that the user types. Tapping the confirm row posts the trimmed code
 * with the user's UUID to the exchange endpoint, or shows a toast if the field is empty.
 * ExchangeCodeCallback and ExchangeCodeHandler are each given this activity. showCodeInfo writes
 * the code field's MONEY, NAME and TYPE into the result views, so that field must be assigned
 * before the method is called.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.modle.Code;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;

/**
 * 兑换码
 */
public class ActivityExchangeCode extends MyActivity implements View.OnClickListener {
    LinearLayout getMessageLayout;
    LinearLayout notMessageLayout;
    TextView moneyTv;
    TextView titleTv;
    TextView typeTv;
    /**
     * Holds the redemption result. showCodeInfo dereferences it without a null check.
     */
    Code code;
    private MeHttpUtil httpUtil;
    private UserManager userSession;
    private EditText codeEt;

    /**
     * Built when the object is constructed, before onCreate runs, and handed this activity.
     */
    Handler handler = new ExchangeCodeHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the soft keyboard hidden when the screen opens, even though it contains an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_exchange_code);
        httpUtil = MeHttpUtil.getInstance(this);
        userSession = UserManager.getInstance(this);

        LinearLayout back = (LinearLayout) findViewById(R.id.backLinear);
        LinearLayout confirmLayout = (LinearLayout) findViewById(R.id.acExchangeCodeLinear);
        codeEt = (EditText) findViewById(R.id.acExchangeCodeEt);
        findViewById(R.id.acExchangeCodeEt);
        getMessageLayout = (LinearLayout) findViewById(R.id.acCodeGetMessageLinear);
        notMessageLayout = (LinearLayout) findViewById(R.id.acCodeNotMessageLinear);
        moneyTv = (TextView) findViewById(R.id.acCodeMoneyTv);
        titleTv = (TextView) findViewById(R.id.acCodeTitleTv);
        typeTv = (TextView) findViewById(R.id.acCodeTypeTv);

        back.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
    }

    /**
     * 显示兑换到的金额、名称和类型
     */
    void showCodeInfo() {
        // MONEY is shown exactly as sent, without splitting off a unit the way the coupon detail
        // screen does.
        if (code.getMONEY() != null) {
            moneyTv.setText(code.getMONEY());
        }
        if (code.getNAME() != null) {
            titleTv.setText(code.getNAME());
        }
        // TYPE "1" shows 代金券 (voucher) and "2" shows 优惠券 (coupon). Any other value, or null,
        // leaves the previous text in typeTv.
        if (code.getTYPE() != null && code.getTYPE().equals("1")) {
            typeTv.setText("代金券");
        } else if (code.getTYPE() != null && code.getTYPE().equals("2")) {
            typeTv.setText("优惠券");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLinear:
                finish();
                break;
            case R.id.acExchangeCodeLinear:
                // The input is trimmed, so a field holding only spaces counts as empty and gets
                // the toast instead of a request.
                String codeStr = codeEt.getText().toString().trim();
                if (codeStr != null && codeStr.length() > 0) {
                    // Uses the same shape as the other purse requests: the UUID in the path params
                    // and the code under EXCHANGE_CODE in the body.
                    MeRequestParams meRequestParamsPath = new MeRequestParams();
                    meRequestParamsPath.put("UUID", userSession.getUser().getUUID());
                    MeRequestParams meRequestParamsBody = new MeRequestParams();
                    meRequestParamsBody.put("EXCHANGE_CODE", codeStr);
                    httpUtil.post(ApiUrls.EXCHANGE_CODE, RequestHeaders.create(), meRequestParamsPath, meRequestParamsBody, new ExchangeCodeCallback(this));
                } else{
                    showToast(this, "请先填写兑换码", 1500);
                }
                break;
        }
    }
}
