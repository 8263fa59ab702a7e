/*
 * Redeems a code the user types in. The trimmed input is posted to the coupon endpoint with
 * ExchangeCodeCallback, and showCodeInfo writes the amount, name and type of codeInfo into the
 * text views. An empty input shows a prompt instead of sending a request.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.model.Code;
import com.bravelin.classmates.ui.base.BaseActivity;

public class ExchangeCodeActivity extends BaseActivity implements View.OnClickListener{
 
	/**
	 * The three fields showCodeInfo fills from codeInfo.
	 */
	private TextView titleText,moneyText,typeText;
	private EditText codeEt;
	LinearLayout noMessageLayout,getMessageLayout;
	/**
	 * Read by showCodeInfo and not assigned in this class; it must be set before showCodeInfo
	 * runs.
	 */
	Code codeInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard hidden when the screen opens, even though it has an input field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_exchange_code);
		initViews();
	}
 
	 
 
	private void initViews() {
		LinearLayout back_linear = (LinearLayout) findViewById(R.id.backLinear);
		LinearLayout exchange_linear = (LinearLayout) findViewById(R.id.acExchangeCodeLinear);
		codeEt = (EditText)findViewById(R.id.acExchangeCodeEt);
		TextView dialog_message_tv = (TextView) findViewById(R.id.acExchangeCodeEt);
		getMessageLayout = (LinearLayout) findViewById(R.id.acCodeGetMessageLinear);
		noMessageLayout = (LinearLayout) findViewById(R.id.acCodeNotMessageLinear);
		moneyText = (TextView) findViewById(R.id.acCodeMoneyTv);
		titleText = (TextView) findViewById(R.id.acCodeTitleTv);
		typeText = (TextView) findViewById(R.id.acCodeTypeTv);
		back_linear.setOnClickListener(this);
		exchange_linear.setOnClickListener(this);
	}

 
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.backLinear:
				finish();
				break;
			case R.id.acExchangeCodeLinear:{
				// trim makes a code of only spaces count as empty, so it gets the prompt rather
				// than a request.
				String code = codeEt.getText().toString().trim();
				if(code != null && code.length() > 0){
					exchangeCode(code); 
				}else{
					showToastMsgShort("请先填写兑换码");
				}
				break;
			}
			default:break;
		}
	}
	private void exchangeCode(String code){
		MeRequestParams params = new MeRequestParams();
		params.put("EXCHANGE_CODE",code);
		// ExchangeCodeCallback receives this activity and handles the response.
		sendRequest(UrlConstants.BUSINESS_ACTIVITY_COUPON, params, false, true, new ExchangeCodeCallback(this));
	}
	final void showCodeInfo() {
		// Each field is written only when it is non-null, so missing fields keep their previous
		// text.
		if(codeInfo.getMONEY() != null){
			moneyText.setText(codeInfo.getMONEY());
		}
		if(codeInfo.getNAME() != null){
			titleText.setText(codeInfo.getNAME());
		}
		// TYPE "1" shows the voucher label and "2" the coupon label; any other value leaves
		// typeText unchanged.
		if(codeInfo.getTYPE() != null && codeInfo.getTYPE().equals("1")){
			typeText.setText("代金券");
		}else if(codeInfo.getTYPE() != null && codeInfo.getTYPE().equals("2")){
			typeText.setText("优惠券");
		}
	}
}
