/*
 * Privilege-ticket head screen on a plain Activity that only inflates its layout in onCreate.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.os.Bundle;

import com.bravelin.classmates.R;

public class ActivityMePrivilegeTicketHead extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_privilege_ticket_head);
	}
}
