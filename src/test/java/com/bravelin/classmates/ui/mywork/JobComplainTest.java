/*
 * Checks the complaint screen for job 2 as user 1002. Submitting with no reason chosen shows a
 * toast and stores nothing. Choosing the second reason and adding text then sends one complaint,
 * and the screen finishes.
 */
package com.bravelin.classmates.ui.mywork;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.tap;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signedIn;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A complaint about a job: refused with no reason, sent with the chosen reason and the added text. */
@RunWith(RobolectricTestRunner.class)
public class JobComplainTest {

    @Test
    public void complaintWithEmptyReasonRefused() {
        StubServer s = signedIn();
        JobComplainActivity screen = open(JobComplainActivity.class, "JID", "2");
        assertEquals("投诉", screen.baseTvBlackTitle.getText().toString());

        tap(screen.baseTvRight);
        assertEquals("投诉内容不能为空", ShadowToast.getTextOfLatestToast());
        // The refused submit never reached the server.
        assertEquals(0, s.table("complaints").size());

        tap(screen.radiobuttonTwo);
        screen.etContent.setText("要求先交押金");
        tap(screen.baseTvRight);
        waitFor(screen::isFinishing);
        JSONObject complaint = s.table("complaints").getJSONObject(0);
        assertEquals("1002", complaint.getString("UID"));
        assertEquals("2", complaint.getString("JID"));
        // The content is the chosen reason's label, a newline, then the typed text.
        assertEquals("收取费用\n要求先交押金", complaint.getString("CONTENT"));
    }
}
