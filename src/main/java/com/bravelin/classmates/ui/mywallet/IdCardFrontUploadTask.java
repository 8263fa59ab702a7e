/*
 * Uploads the image at imagePath through the activity's ossUtil, to the remote path that
 * Sharedprences.getIdCardOneForAlipayOSSPath returns for this activity.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.common.utils.Sharedprences;

class IdCardFrontUploadTask implements Runnable {
    final ActivityIdentificationValidate activity;
    final String imagePath;

    IdCardFrontUploadTask(ActivityIdentificationValidate activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            activity.ossUtil.uploadFile(imagePath, Sharedprences.getIdCardOneForAlipayOSSPath(activity));
        } catch (Exception e) {
            // Upload errors are only printed, so neither the activity nor the user learns that the
            // upload failed.
            e.printStackTrace();
        }
    }
}
