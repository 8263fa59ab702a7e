/*
 * Handles the answer to saving the selected cycles in SubscribeCycleDialog. A returncode other
 * than "0001", or a result code other than "1", re-enables the save button and shows a toast. A
 * body that is not JSON, or that lacks the result object, goes to onFailure, which also re-enables
 * the button. Only full success sets the result and closes the dialog.
 */
package com.bravelin.classmates.ui.home;

import android.content.Intent;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

import org.json.JSONObject;

/**
 * The answer to saving the pay cycles ({returncode, result: {code}}): code "1" hands the saved ids
 * back as result 25 with extra "data" and closes the dialog; otherwise the save button comes back.
 */
class SaveCycleCallback extends MeStringHttpResponseListener {
    final SubscribeCycleDialog dialog;

    SaveCycleCallback(SubscribeCycleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
            JSONObject token = new JSONObject(content);
            // optString yields "" for a missing key, so a missing returncode takes the failure
            // branch instead of throwing.
            if ("0001".equals(token.optString("returncode"))) {
                // getJSONObject throws when result is missing, and the catch routes that to
                // onFailure.
                if ("1".equals(token.getJSONObject("result").optString("code"))) {
                    Intent intent = new Intent();
                    intent.putExtra("data", dialog.selectedCycleIds);
                    // The caller that started this dialog reads result code 25 and the "data"
                    // extra.
                    dialog.setResult(25, intent);
                    dialog.finish();
                } else {
                    dialog.saveButton.setEnabled(true);
                    Toast.makeText(dialog, "操作失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                dialog.saveButton.setEnabled(true);
                Toast.makeText(dialog, "操作失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Parse errors reuse the failure path, so the button and the toast behave as they do
            // for a network failure.
            onFailure(statusCode, content, e);
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        dialog.saveButton.setEnabled(true);
        Toast.makeText(dialog, "请求数据失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
