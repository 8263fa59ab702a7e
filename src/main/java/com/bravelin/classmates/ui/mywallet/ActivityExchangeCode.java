/*
 * Lets the user type an exchange code and submit it to the coupon endpoint. onCreate sets up the
 * window and views, and onClick either closes the screen or posts the trimmed code with
 * ExchangeCodeResponseListener. showCodeInfo later copies the fields of code into the result
 * views, so code must be set before it runs. ExchangeCodeHandler and the response listener both
 * receive this activity.
 */
package com.bravelin.classmates.ui.mywallet;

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
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.Code;

public class ActivityExchangeCode extends BaseActivity implements View.OnClickListener {
	
	private MeHttpUtil httpUtil;
    private EditText codeInput;
    
    LinearLayout getMessageLayout,notMessageLayout;
    
    private TextView moneyTv;
    
    private TextView nameTv;
    
    private TextView typeTv;
    
    Code code;
	
	private void initViews(){
		
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLinear);
		LinearLayout acExchangeCodeLinear = (LinearLayout) findViewById(R.id.acExchangeCodeLinear);
		codeInput = (EditText) findViewById(R.id.acExchangeCodeEt);
		TextView backMessageTv = (TextView)findViewById(R.id.acExchangeCodeEt);
		getMessageLayout = (LinearLayout) findViewById(R.id.acCodeGetMessageLinear);
		notMessageLayout = (LinearLayout) findViewById(R.id.acCodeNotMessageLinear);
		
		moneyTv = (TextView) findViewById(R.id.acCodeMoneyTv);
		nameTv = (TextView) findViewById(R.id.acCodeTitleTv);
		typeTv = (TextView) findViewById(R.id.acCodeTypeTv);
		
		
		backLayout.setOnClickListener(this);
		acExchangeCodeLinear.setOnClickListener(this);
		
	}
	
	private void exchangeCode(String exchangeCode){
		
		MeRequestParams params = new MeRequestParams();
		params.put("EXCHANGE_CODE", exchangeCode);
		
		httpUtil.post(AppConfig.buildUrl(UrlConstants.BUSINESS_ACTIVITY_COUPON), HttpsUtil.getNewHttpClient(), params, new ExchangeCodeResponseListener(this));
	}
	
	
     Handler handler = new ExchangeCodeHandler(this);
     
     
     /**
      * A null field leaves its view unchanged; TYPE "1" shows the voucher label, "2" the coupon
      * label, and any other value leaves typeTv as it was.
      */
     final void showCodeInfo(){
    	 
    	 if(code.getMONEY()!=null){
 			moneyTv.setText(code.getMONEY());
 		}
    	 
    	 if(code.getNAME()!=null){
    		 nameTv.setText(code.getNAME());
    	 }
    	 
    	 if(code.getTYPE()!=null&&code.getTYPE().equals("1")){
    		 typeTv.setText("代金券");
    	 }else if(code.getTYPE()!=null&&code.getTYPE().equals("2")){
    		 typeTv.setText("优惠券");
    	 }
     }
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		
		case R.id.backLinear:
			finish();
			break;
		case R.id.acExchangeCodeLinear:
			String exchangeCode = codeInput.getText().toString().trim();
			
			// The input is trimmed first, so whitespace-only text such as "  " counts as empty and
			// only shows the prompt to enter a code.
			if(exchangeCode!=null&&exchangeCode.length()>0){
				
				exchangeCode(exchangeCode);
			}else {
				showToastMsgShort("请先填写兑换码");
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, otherwise Android throws when
		// the title bar is removed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_exchange_code);
		// httpUtil is assigned here, before any click can reach exchangeCode, which uses it.
		httpUtil = MeHttpUtil.getInstance(this);
		initViews();
	}
}
