/*
 * Uploads the image at imagePath through the activity's ossUtil, to the remote path that
 * Sharedprences.getIdCardTwoForAlipayOSSPath returns for this activity.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.common.utils.Sharedprences;

class IdCardBackUploadTask implements Runnable {
    final ActivityIdentificationValidate activity;
    final String imagePath;

    IdCardBackUploadTask(ActivityIdentificationValidate activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            activity.ossUtil.uploadFile(imagePath, Sharedprences.getIdCardTwoForAlipayOSSPath(activity));
        } catch (Exception e) {
            // Upload errors are only printed, so neither the activity nor the user learns that the
            // upload failed.
            e.printStackTrace();
        }
    }
}
