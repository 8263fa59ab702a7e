/*
 * Uploads the image at imagePath through the lost-password activity's ossUtil, to the path that
 * Sharedprences.getIdCardOneForResetPwdOSSPath returns.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.common.utils.Sharedprences;

class ResetPwdIdCardFrontUploadTask implements Runnable {
    final ActivityLostPursePass activity;
    final String imagePath;

    ResetPwdIdCardFrontUploadTask(ActivityLostPursePass activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            activity.ossUtil.uploadFile(imagePath, Sharedprences.getIdCardOneForResetPwdOSSPath(activity));
        } catch (Exception e) {
            // Upload errors are only printed, so neither the activity nor the user learns that the
            // upload failed.
            e.printStackTrace();
        }
    }
}
