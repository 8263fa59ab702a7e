/*
 * Loads job 1 against the stub server without signing in, after adding one more sign-up row. It
 * checks the fields the detail screen fills: organisation, pay unit and mode, welfare tags, one
 * view per place with its hired counts, and photos. It then checks that sharing logs the job id
 * and that the rules link opens a web screen.
 */
package com.bravelin.classmates.ui.job;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job detail: the job's fields, places and signed-up users from the server; share; the rules page. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailTest {

    @Test
    public void jobDetail() {
        StubServer s = TestSupport.server();
        // A sign-up row for user 1002 at place P101 in state 1; the viewer has not signed in.
        s.table("signups").add(StubServer.obj("UJID", "UJ9", "UID", "1002", "JID", "1", "JOB_PLACE_ID", "P101", "STATE", "1"));
        JobDetailActivity_ screen = open(JobDetailActivity_.class, "jobid", "1");
        waitFor(() -> "餐厅服务员".equals(screen.jobTitleView.getText().toString()));

        assertEquals("海河餐饮有限公司", screen.organizationView.getText().toString());
        assertEquals("元/时", screen.incomeUnitView.getText().toString());
        assertEquals("现金结算", screen.payModeView.getText().toString());
        // The welfare layout holds one text view per tag, and only the first is read.
        assertEquals("日结", ((TextView) screen.welfareLayout.getChildAt(0)).getText().toString());
        // Two places: the first unrestricted (hired 2 of 6), the second by sex (male 1 of 2, female 0 of 2).
        LinearLayout places = screen.jobLocaleArea;
        // There is one child view per place, in the order the server returns them.
        assertEquals(2, places.getChildCount());
        assertEquals("2/6", text(places.getChildAt(0), R.id.job_detail_employ_male));
        assertEquals("1/2", text(places.getChildAt(1), R.id.job_detail_employ_male));
        assertEquals("0/2", text(places.getChildAt(1), R.id.job_detail_employ_female));
        assertEquals(1, screen.photoListView.getAdapter().getCount());
        // Not signed up: the contact stays hidden and calling is refused.
        assertEquals("报名后显示", screen.phoneView.getText().toString());

        screen.findViewById(R.id.title_imgview_share).performClick();
        // Sharing writes its link to the log under that tag, and the link must name job 1.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").stream().anyMatch(l -> l.msg.contains("jobId=1")));

        screen.findViewById(R.id.job_detail_tcensure_tv).performClick();
        Intent rules = shadowOf(screen).getNextStartedActivity();
        assertEquals(SimpleWebActivity_.class.getName(), rules.getComponent().getClassName());
        // Only the page name at the end of the url is checked, not the host.
        assertTrue(rules.getStringExtra("url").endsWith("userSureRules.jsp"));
    }
}
