/*
 * Privilege-ticket detail screen on a plain Activity. onCreate inflates the layout, then calls
 * initViews, initData and initListeners in that order. initViews looks up the picture, name, start
 * and end dates, merchant name, address, two phone numbers and usage-details views; the other two
 * methods have empty bodies.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;

public class ActivityMePrivilegeTicketDetail extends Activity {
	private ImageView picView;
	private TextView nameView;
	private TextView startDateView;
	private TextView endDateView;
	private TextView merchantNameView;
	private TextView merchantAddressView;
	private TextView merchantPhone1View;
	private TextView merchantPhone2View;
	private TextView useDetailsView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_privilege_ticket_detail);
		initViews();
		initData();
		initListeners();
	}

	/**
	 * Must run after setContentView, because findViewById searches the inflated layout and returns
	 * null for every lookup before it exists.
	 */
	private void initViews() {
		picView = (ImageView) findViewById(R.id.me_privilegeTicketDetail_pic);
		nameView = (TextView) findViewById(R.id.me_privilegeTicketDetail_name);
		startDateView = (TextView) findViewById(R.id.me_privilegeTicketDetail_start_date);
		endDateView = (TextView) findViewById(R.id.me_privilegeTicketDetail_end_date);
		merchantNameView = (TextView) findViewById(R.id.me_privilegeTicketDetail_merchant_name);
		merchantAddressView = (TextView) findViewById(R.id.me_privilegeTicketDetail_merchant_address);
		merchantPhone1View = (TextView) findViewById(R.id.me_privilegeTicketDetail_merchant_phone1);
		merchantPhone2View = (TextView) findViewById(R.id.me_privilegeTicketDetail_merchant_phone2);
		useDetailsView = (TextView) findViewById(R.id.me_privilegeTicketDetail_use_datails);
	}

	private void initData() {
	}

	private void initListeners() {
	}
}
