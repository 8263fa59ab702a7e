/*
 * Receives messages on the handler's thread. For code 258 it stores the carried Result as the
 * activity's area choice, records its text in selectedValues slot 4, and shows it; any other code
 * is ignored.
 */
package com.bravelin.classmates.ui.me;

import android.os.Handler;
import android.os.Message;

import com.bravelin.classmates.ui.entity.Result;

class ChooseAreaHandler extends Handler {

	final ResumeChooseSchoolActivity activity;

	ChooseAreaHandler(ResumeChooseSchoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 地区选择结果
		case 258:
			activity.areaResult = (Result) msg.obj;
			activity.selectedValues[4] = activity.areaResult.getText();
			activity.showArea(activity.areaResult, "area");
			break;
		default:
			break;
		}
	}

}
