/*
 * Shows a fixed, seven-step guide to the signing process as plain text and closes when the back
 * area is tapped. onCreate inflates the layout, wires the back area to this activity's click
 * handler, and fills seven text views with the numbered steps; onClick then reacts only to that
 * back area.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.view.myActivity.MyActivity;

/**
 * 功    能：签约流程说明<br/>
 */

public class ActivityContractFlow extends MyActivity implements OnClickListener {
	
	/**
	 * Only the back area is registered with this listener, so finish is the single action; any
	 * other view id falls through with no effect.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLinear:
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ac_contract_flow);
		
		LinearLayout backLinear=(LinearLayout) findViewById(R.id.backLinear);
		backLinear.setOnClickListener(this);
		
		TextView acContractFlowTv1=(TextView) findViewById(R.id.acContractFlowTv1);
		TextView acContractFlowTv2=(TextView) findViewById(R.id.acContractFlowTv2);
		TextView acContractFlowTv3=(TextView) findViewById(R.id.acContractFlowTv3);
		TextView acContractFlowTv4=(TextView) findViewById(R.id.acContractFlowTv4);
		TextView acContractFlowTv5=(TextView) findViewById(R.id.acContractFlowTv5);
		TextView acContractFlowTv6=(TextView) findViewById(R.id.acContractFlowTv6);
		TextView acContractFlowTv7=(TextView) findViewById(R.id.acContractFlowTv7);

		// The step numbers are written inside the strings, so reordering the text views means
		// editing the strings as well.
		acContractFlowTv1.setText("1.进入“我的”， 点击“签约函”");
		acContractFlowTv2.setText("2.点击状态“待签约”的申请职位。");
		acContractFlowTv3.setText("3.点击“编辑”可以修改签约函内容");
		acContractFlowTv4.setText("4.可以修改“工资待遇”.“结算方式”.“工作时间”.“工作内容”和“备注”，修改后不要忘记点击“保存”按钮");
		acContractFlowTv5.setText("5.点击“商家确认”，找出商家输入“职位签约码”或“商家登录密码”");
		acContractFlowTv6.setText("6.“已签约”后，可以点击“评价”来给商家评分");
		acContractFlowTv7.setText("7.在“我要点评”输入评价内容，并针对“职位匹配”.“投递反馈”.“薪酬待遇”.“公司氛围”四点进行评分，评价后点击“发布按钮”按钮");
		
	}
	
}
