/*
 * Dialog click handler: takes the tapped entry of genderItems, stores it as the gender the save
 * sends, shows it in genderText and closes the dialog.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.content.DialogInterface;

/** The picked gender becomes the one the save button sends. */
class GenderPickListener implements DialogInterface.OnClickListener {

    final ActivityResumeSex activity;

    GenderPickListener(ActivityResumeSex activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.gender = activity.genderItems[which];
        activity.genderText.setText(activity.gender);
        dialog.dismiss();
    }
}
