/*
 * Receives picker results for SeleSchoolActivity. Code 257 applies the Result as the school. Code
 * 258, sent by AreaDismissListener, first stores the Result in areaResult and then applies it as
 * the area. Other codes are ignored.
 */
package com.bravelin.classmates.ui.register;

import android.os.Handler;
import android.os.Message;

import com.bravelin.classmates.ui.entity.Result;

class SchoolResultHandler extends Handler {

    final SeleSchoolActivity activity;

    SchoolResultHandler(SeleSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 257:
                activity.applyResult((Result) msg.obj, "school");
                break;
            case 258:
                activity.areaResult = (Result) msg.obj;
                activity.applyResult(activity.areaResult, "area");
                break;
            default:
                break;
        }
    }
}
