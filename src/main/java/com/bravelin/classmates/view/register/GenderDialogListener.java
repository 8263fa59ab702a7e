package com.bravelin.classmates.view.register;

import android.content.DialogInterface;

/** The picked gender (男 is 1, 女 is 0) is shown and saved. */
class GenderDialogListener implements DialogInterface.OnClickListener {

    final ActivityPerfectResume resume;

    GenderDialogListener(ActivityPerfectResume resume) {
        this.resume = resume;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        resume.gender = which == 0 ? 1 : 0;
        resume.genderText.setText(resume.genders[which]);
        ActivityPerfectResume.saveGender(resume);
    }
}
