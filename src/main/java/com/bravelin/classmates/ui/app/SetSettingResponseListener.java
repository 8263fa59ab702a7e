/*
 * After the server stores a switch change, sets the matching toggle to the requested state and
 * shows a success toast. A settingId of "1", "2" or "3" maps to the job-invite, push or
 * look-resume toggle. Any other id changes no toggle but still shows the toast.
 */
package com.bravelin.classmates.ui.app;

import com.minonex.http.MeStringHttpResponseListener;

/** A switch's new state was stored: the switch shows it. */
class SetSettingResponseListener extends MeStringHttpResponseListener {

    final SetActivity activity;
    final String settingId;
    /**
     * The state that was sent, applied to the toggle only once the server has answered with
     * success.
     */
    final boolean isChecked;

    SetSettingResponseListener(SetActivity activity, String settingId, boolean isChecked) {
        this.activity = activity;
        this.settingId = settingId;
        this.isChecked = isChecked;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        if ("1".equals(settingId)) {
            activity.toggleButtonJobInvite.setChecked(isChecked);
        } else if ("2".equals(settingId)) {
            activity.toggleButtonIsPush.setChecked(isChecked);
        } else if ("3".equals(settingId)) {
            activity.toggleButtonIsLookResume.setChecked(isChecked);
        }
        activity.showToastMsgShort("设置成功");
    }
}
