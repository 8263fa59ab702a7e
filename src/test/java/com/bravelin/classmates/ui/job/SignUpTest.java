/*
 * Covers signing up for a job against the stub server. A signed-out tap sends the user to one of
 * two login screens. A sign-up is recorded and a repeat is refused. A user with an incomplete
 * profile has the sign-up checked again when the resume screen returns, and is then asked for
 * identification. Screens open through loaded, which waits for the job detail, and sign-ups are
 * read straight from the server's signups table.
 */
package com.bravelin.classmates.ui.job;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.signIn;
import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.exemption.EnrollSuccessActivity_;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.login.QuickLoginActivity_;
import com.bravelin.classmates.ui.me.MyIdentificationActivity;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing up for a job: log in first, the place picker, the recorded sign-up, a repeat refused, an incomplete profile and a missing identification. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private static JobDetailActivity_ loaded(String jobId, String... extras) {
        // Builds key/value pairs for open: jobid and the id first, then the extras in order, so
        // extras must come in pairs.
        String[] all = new String[extras.length + 2];
        all[0] = "jobid";
        all[1] = jobId;
        System.arraycopy(extras, 0, all, 2, extras.length);
        JobDetailActivity_ screen = open(JobDetailActivity_.class, all);
        // Waits for the job to load so that sign-up taps act on its detail.
        waitFor(() -> screen.jobDetail != null);
        return screen;
    }

    /** Taps sign-up, then the place at the position in the place dialog. */
    private static void signUpAt(JobDetailActivity_ screen, int place) {
        screen.signUpView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView places = dialog.findViewById(R.id.choose_jobaddr_listview);
        // The place is an adapter position in the dialog's list, counted from 0.
        places.getAdapter().getView(place, null, places).performClick();
    }

    /** The user's sign-ups for the job as the server keeps them (the table the sign-up lists read). */
    private static List<JSONObject> signups(StubServer s, String uid, String jid) {
        // Keeps every sign-up this user made for this job, so the list's size counts repeats.
        return s.table("signups").stream().map(o -> (JSONObject) o)
                .filter(r -> uid.equals(r.getString("UID")) && jid.equals(r.getString("JID"))).collect(Collectors.toList());
    }

    @Test
    public void signedOutSignUpAsksToLogIn() {
        TestSupport.server();
        // Job 2 sends the user to the full login screen, and job 1 to the quick login screen.
        JobDetailActivity_ interview = loaded("2");
        interview.signUpView.performClick();
        assertEquals(LoginActivity_.class.getName(), shadowOf(interview).getNextStartedActivity().getComponent().getClassName());

        JobDetailActivity_ noInterview = loaded("1");
        noInterview.signUpView.performClick();
        assertEquals(QuickLoginActivity_.class.getName(), shadowOf(noInterview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpIsRecordedAndASecondIsRefused() {
        StubServer s = signIn("1002");
        JobDetailActivity_ first = loaded("1");
        // Both screens load before either signs up, so the second still offers sign-up and its
        // request reaches the server, which refuses it.
        JobDetailActivity_ second = loaded("1");

        // Place 1 of job 1 is P102.
        signUpAt(first, 1);
        waitFor(() -> "已报名".equals(first.signUpView.getText().toString()));
        assertFalse(first.signUpView.isEnabled());
        Intent done = shadowOf(first).getNextStartedActivity();
        assertEquals(EnrollSuccessActivity_.class.getName(), done.getComponent().getClassName());
        // A plain sign-up opens the success screen with type general.
        assertEquals("general", done.getStringExtra("type"));
        assertEquals("P102", signups(s, "1002", "1").get(0).getString("JOB_PLACE_ID"));

        signUpAt(second, 0);
        waitFor(() -> "您已报名该职位".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request stores nothing, so there is still one row.
        assertEquals(1, signups(s, "1002", "1").size());

        // Opened again, the job shows the sign-up and its contact.
        JobDetailActivity_ again = loaded("1");
        assertEquals("已报名", again.signUpView.getText().toString());
        // The contact number is shown once the user has signed up.
        assertEquals("13900000101", again.phoneView.getText().toString());
    }

    @Test
    public void incompleteProfileThenMissingIdentification() {
        StubServer s = signIn("1001");
        // User 1001 has no school on record, so signing up for job 5 records state 3 and opens the
        // success screen with type noresume.
        JobDetailActivity_ screen = loaded("5");
        signUpAt(screen, 0);
        waitFor(() -> "已报名".equals(screen.signUpView.getText().toString()));
        Intent noResume = shadowOf(screen).getNextStartedActivity();
        assertEquals("noresume", noResume.getStringExtra("type"));
        assertEquals("3", signups(s, "1001", "5").get(0).getString("STATE"));

        // The resume screen fills in the school; back on the job the sign-up is checked again and
        // the job's identification (学生证, id 1) is found missing.
        s.find("users", "UID", "1001").put("SCHOOL", "南开大学");
        // The school is set both on the server's user row and on the app's current user, so the
        // two agree when the check runs again.
        CurrentUserManager.getCurrentUser().setSCHOOL("南开大学");
        // RESULT_OK for the noresume intent is what makes the job screen check the sign-up again.
        shadowOf(screen).receiveResult(noResume, Activity.RESULT_OK, null);
        // The repeated check moves the same sign-up row to state 18.
        waitFor(() -> "18".equals(signups(s, "1001", "5").get(0).getString("STATE")));
        // Waits for a dialog that has a title view, so the earlier place dialog is not taken.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is read from the dialog's decor view.
        assertEquals("您的认证信息不全，是否去认证？", text(dialog.getWindow().getDecorView(), R.id.dialog_title));
        dialog.findViewById(R.id.redPaperOkBtn).performClick();
        Intent certify = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyIdentificationActivity.class.getName(), certify.getComponent().getClassName());
        // label 1 names the identification the job needs.
        assertEquals("1", certify.getStringExtra("label"));
    }
}
