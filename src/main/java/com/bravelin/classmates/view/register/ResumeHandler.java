/*
 * Applies the results that the ActivityPerfectResume callbacks post, chosen by msg.what, and
 * mirrors each saved field into the session's UserInfo. Message 1 can call login, whose callback
 * then posts message 4. A new user therefore goes from saving the name to signing in to the main
 * screen, in that order.
 */
package com.bravelin.classmates.view.register;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.user.UserInfo;

/**
 * 1: the name was saved: from the "me" tab the screen closes, else the account signs in again; 2:
 * the gender was saved; 3: the head picture was uploaded; 4: signed in, so the main screen opens;
 * 0: shows the refusal.
 */
class ResumeHandler extends Handler {

    final ActivityPerfectResume resume;

    ResumeHandler(ActivityPerfectResume resume) {
        this.resume = resume;
    }

    @Override
    public void handleMessage(Message msg) {
        // The session user may be null, so each case updates it only when present. The toast and
        // the navigation still happen either way.
        UserInfo user = resume.userSession.getUser();
        switch (msg.what) {
            case 1:
                if (user != null) {
                    // The name is read back from the name field, not from the message, so it is
                    // whatever the field holds when the message is handled.
                    user.setREALNAME(((EditText) resume.findViewById(R.id.perfect_myresume_name_et)).getText().toString().trim());
                }
                resume.showToast(resume, "保存成功", 1500);
                if (resume.fromMe) {
                    resume.finish();
                } else {
                    resume.login();
                }
                break;
            case 2:
                if (user != null) {
                    // GenderDialogListener set gender to 1 or 0 before the save, and it is stored
                    // in string form, for example "1".
                    user.setSEX(String.valueOf(resume.gender));
                }
                break;
            case 3:
                if (user != null) {
                    user.setHEADIMG(String.valueOf(msg.obj));
                }
                resume.showToast(resume, "头像已上传", 1500);
                break;
            case 4:
                // The new user replaces the session's before the main screen starts. This screen
                // is finished so that back does not return to it.
                resume.userSession.setUser((UserInfo) msg.obj);
                resume.startActivity(new Intent(resume, MainActivity.class));
                resume.finish();
                break;
            default:
                resume.showToast(resume, String.valueOf(msg.obj), 1500);
                break;
        }
    }
}
