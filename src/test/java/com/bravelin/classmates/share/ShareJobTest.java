/*
 * Signs in as user 1002, opens the job detail for job 1 and, once its title has loaded, taps
 * share. It then checks that the stub server recorded the share for that user, and that the
 * ShareSDK log line carries the title, text, job link and logo. The second test opens the WeChat
 * entry screen with a message and expects its extInfo as a toast.
 */
package com.bravelin.classmates.share;

import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.share.wxapi.WXEntryActivity;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.ui.job.JobDetailActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Sharing a job: the share service gets what the job page builds, and a finished share is recorded. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @Test
    public void shareAJob() {
        // Signed in so the recorded share carries UID 1002.
        StubServer server = TestSupport.signIn("1002");
        JobDetailActivity_ job = Robolectric.buildActivity(JobDetailActivity_.class,
                new Intent().putExtra("jobid", "1")).setup().get();
        // Sharing before the job detail arrives would build the share from an empty page, so the
        // test waits for the title.
        waitFor(() -> ((TextView) job.findViewById(R.id.job_detail_title)).getText().length() > 0);

        job.findViewById(R.id.title_imgview_share).performClick();
        // The share record reaches the stub server asynchronously, so the test polls for exactly
        // one row.
        waitFor(() -> server.table("shares").size() == 1);
        assertEquals("1002", server.table("shares").getJSONObject(0).getString("UID"));
        // The share payload is taken from the first ShareSDK log line that starts with "share to";
        // get() throws if there is none.
        String shared = ShadowLog.getLogsForTag("ShareSDK").stream().filter(l -> l.msg.startsWith("share to"))
                .findFirst().get().msg;
        assertTrue(shared, shared.contains("title=职位分享") && shared.contains("text=职位详情")
                && shared.contains("url=http://h5.portal.example/phone/order_detail_phoneV3?jobId=1")
                && shared.contains("share_logo.png"));
    }

    @Test
    public void weChatHandsAMessageToTheApp() {
        // Given request "show", the entry screen toasts the extInfo it received and then closes.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().putExtra("request", "show").putExtra("extInfo", "job=1")).setup().get();
        assertEquals("job=1", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
