/*
 * Displays a screen that inflates its layout and looks up an image view and nine text views for a
 * ticket's picture, name, date, consume and verify codes, merchant details and usage notes.
 * onCreate runs the view lookup, then data loading, then listener setup, in that order.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;

public class ActivityMePrivilegeTicketOutDate extends Activity {

	private ImageView picView;
	/**
	 * Each is set by findViewById in initViews, so none may be used before onCreate has set the
	 * content view.
	 */
	private TextView nameView, dateView, consumeCodeView, verifyCodeView,
			merchantNameView, merchantAddressView, merchantPhone1View,
			merchantPhone2View, useDetailsView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initViews, since findViewById only searches the layout inflated here.
		setContentView(R.layout.activity_me_privilege_ticket_out_date);
		initViews();
		initData();
		initListeners();
	}

	private void initViews() {
		picView = (ImageView) findViewById(R.id.me_privilegeTicketOut_pic);
		nameView = (TextView) findViewById(R.id.me_privilegeTicketOut_name);
		dateView = (TextView) findViewById(R.id.me_privilegeTicketOut_date);
		consumeCodeView = (TextView) findViewById(R.id.me_privilegeTicketOut_consume_code);
		verifyCodeView = (TextView) findViewById(R.id.me_privilegeTicketOut_verify_code);
		merchantNameView = (TextView) findViewById(R.id.me_privilegeTicketOut_merchant_name);
		merchantAddressView = (TextView) findViewById(R.id.me_privilegeTicketOut_merchant_address);
		merchantPhone1View = (TextView) findViewById(R.id.me_privilegeTicketOut_merchant_phone1);
		merchantPhone2View = (TextView) findViewById(R.id.me_privilegeTicketOut_merchant_phone2);
		useDetailsView = (TextView) findViewById(R.id.me_privilegeTicketOut_use_details);
	}

	private void initData() {

	}

	private void initListeners() {

	}

}
