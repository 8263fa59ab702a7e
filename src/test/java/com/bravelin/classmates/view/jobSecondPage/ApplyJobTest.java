/*
 * Exercises the job detail screen for stub job 2 as signed-in user 1002: it loads, shares, applies
 * through the confirm dialog, refuses a second application, and opens the big picture screen from
 * the applicant head grid. Each step waits on what the screen shows or logs, then checks the rows
 * the stub server wrote.
 */
package com.bravelin.classmates.view.jobSecondPage;

import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.R;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.bravelin.classmates.view.lookBigPic.ActivityImageShower;

@RunWith(RobolectricTestRunner.class)
public class ApplyJobTest {

    @Test
    public void applyingTakesAPlaceOnceAndASecondApplicationIsRefused() {
        StubServer server = TestSupport.signIn("1002");
        ActivityJobDetails details = Robolectric.buildActivity(ActivityJobDetails.class,
                new Intent().putExtra("JID", "2")).setup().get();
        // The title comes from the asynchronous job load, so it is polled before other fields are
        // read.
        waitFor(() -> "酒店前台接待".equals(details.titleTv.getText().toString()));
        assertEquals("13900000102", details.telphoneTv.getText().toString());
        // Opened with the job id alone, the job is still shared.
        details.findViewById(R.id.detail_share_linear).performClick();
        // The share is observed through the ShareSDK log tag, by waiting for a logged message that
        // contains the wage text.
        waitFor(() -> ShadowLog.getLogsForTag("ShareSDK").stream().anyMatch(l -> l.msg.contains("工资：")));

        details.findViewById(R.id.acJobDetailsApplyLinear).performClick();
        // The application only goes ahead after OK is pressed in the confirm dialog.
        details.messageDialog.findViewById(R.id.loginDialogOk).performClick();
        waitFor(() -> details.contractDialog != null && details.contractDialog.isShowing());
        assertEquals("报名成功，商家录用后请在“签约函”中确认签约，详见签约流程。",
                ((TextView) details.contractDialog.findViewById(R.id.contractFlowMessageTv)).getText().toString());
        JSONObject signup = server.find("signups", "UID", "1002");
        assertEquals("2", signup.getString("JID"));
        // The signup records the job and its place P201, the first entry of the job's
        // WORK_PLACE_LIST.
        assertEquals("P201", signup.getString("JOB_PLACE_ID"));
        JSONObject place = server.find("jobs", "JID", "2").getJSONArray("WORK_PLACE_LIST").getJSONObject(0);
        // The place's REMAINING_JOB reads "2" after the application and is checked again after the
        // refused second try.
        assertEquals("2", place.getString("REMAINING_JOB"));

        details.findViewById(R.id.acJobDetailsApplyLinear).performClick();
        details.messageDialog.findViewById(R.id.loginDialogOk).performClick();
        // A second application by the same user is refused with a toast.
        waitFor(() -> "您已报名该职位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", place.getString("REMAINING_JOB"));
    }

    /** Tapping an applicant's head shows the big picture the server keeps beside it. */
    @Test
    public void applicantHeadShowsBig() {
        StubServer server = TestSupport.signIn("1002");
        // Seeds a signup row for user 1002 on job 2, so the head grid shows exactly one applicant.
        server.table("signups").add(StubServer.obj("UJID", "UJ-h", "UID", "1002", "JID", "2", "JOB_PLACE_ID", "P201", "STATE", "1"));
        ActivityJobDetails details = Robolectric.buildActivity(ActivityJobDetails.class,
                new Intent().putExtra("JID", "2")).setup().get();
        GridView heads = details.findViewById(R.id.jobDetailsGridView);
        waitFor(() -> heads.getAdapter().getCount() == 1);
        // Clicks grid position 0 with no view, which is enough to start the big picture screen.
        heads.performItemClick(null, 0, 0);
        Intent big = shadowOf(details).getNextStartedActivity();
        // The HEAD extra is the server-side picture path with its query kept.
        assertEquals("photo/1002/0_head.jpg?v=1", big.getStringExtra("HEAD"));

        ActivityImageShower shower = Robolectric.buildActivity(ActivityImageShower.class, big).setup().get();
        ImageView picture = shower.findViewById(R.id.imageshowerImage);
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        // The stub serves a picture 320 pixels wide; the screen shows it once its load ends.
        assertEquals(320, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }
}
