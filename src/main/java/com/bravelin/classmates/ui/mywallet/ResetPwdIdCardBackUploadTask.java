/*
 * Uploads the image at imagePath through the lost-password activity's ossUtil, to the path that
 * Sharedprences.getIdCardTwoForResetPwdOSSPath returns.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.common.utils.Sharedprences;

class ResetPwdIdCardBackUploadTask implements Runnable {
    final ActivityLostPursePass activity;
    final String imagePath;

    ResetPwdIdCardBackUploadTask(ActivityLostPursePass activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            activity.ossUtil.uploadFile(imagePath, Sharedprences.getIdCardTwoForResetPwdOSSPath(activity));
        } catch (Exception e) {
            // Upload errors are only printed, so neither the activity nor the user learns that the
            // upload failed.
            e.printStackTrace();
        }
    }
}
