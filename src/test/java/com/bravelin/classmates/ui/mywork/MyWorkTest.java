/*
 * Seeds three sign-ups of user 1002, in states 2, 14 and 15, and a signed contract for the
 * state-14 one. It then checks that the pending and done pages of my work each hold one of them.
 * The done row opens the track screen with the sign-up's id, where title, pay, logs and the
 * sign-letter button come from the seeded rows. An unknown id gives a toast and a track screen
 * that opens nothing.
 */
package com.bravelin.classmates.ui.mywork;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.page;
import static com.bravelin.classmates.TestSupport.tapRow;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.contract;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signUp;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.entity.JobLogEntity;
import com.bravelin.classmates.ui.mysign.MySignLetterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My work: the applying and the hired lists, a hired job's track and its contract. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    /**
     * Builds a fresh row view for the adapter position, with no recycled view, and reads one text
     * view from it.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void pendingAndDoneWorkWithTrack() {
        StubServer s = signedIn();
        signUp(s, "UJ-p", "3", "2");
        signUp(s, "UJ-d", "1", "14");
        signUp(s, "UJ-f", "6", "15");
        contract(s, "C-d", "UJ-d", "1", "B101", "1");
        // One extra log for UJ-d; the track below shows it next to the one the server adds for the
        // sign-up itself.
        s.table("userJobLogs").add(StubServer.obj("UJID", "UJ-d", "MODIFYTIME", "2017-06-22 10:00", "OPERATECONTENT", "已录用", "STATE", "14"));

        MyWorkActivity screen = open(MyWorkActivity.class, "item", "1");
        PendingWorkFragment pending = page(screen, PendingWorkFragment.class);
        DoneWorkFragment done = page(screen, DoneWorkFragment.class);
        // Each page holds one row, so the state-15 sign-up UJ-f shows on neither.
        waitFor(() -> pending.works.size() == 1 && done.works.size() == 1);
        ListView pendingList = pending.listView.getRefreshableView();
        // Position 1 is the first sign-up; position 0 belongs to the list's header.
        assertEquals("校园推广专员", rowText(pendingList, 1, R.id.my_work_jtitle));
        assertEquals("简历未查看", rowText(pendingList, 1, R.id.my_work_enroll));
        ListView doneList = done.listView.getRefreshableView();
        assertEquals("餐厅服务员", rowText(doneList, 1, R.id.my_work_jtitle));
        assertEquals("面试录用", rowText(doneList, 1, R.id.my_work_enroll));

        tapRow(doneList, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("UJ-d", next.getStringExtra("UJID"));
        // Opens the track screen from the intent the row tap built, so it gets the same extras.
        SendTrackActivity track = open(SendTrackActivity.class, next);
        waitFor(() -> track.jobTrace != null);
        assertEquals("餐厅服务员", track.jobTitleText.getText().toString());
        // The contract's INCOME 15 with INCOMEUNIT "1" shows as a per-hour wage.
        assertEquals("15元/时", track.incomeText.getText().toString());
        assertEquals(2, track.logs.size());
        assertEquals("已录用", ((JobLogEntity) track.logs.get(0)).getOPERATECONTENT());
        // Logs come newest first: the seeded one at 2017-06-22 10:00, then the sign-up's own
        // entry.
        assertEquals("报名成功", ((JobLogEntity) track.logs.get(1)).getOPERATECONTENT());
        // UJ-d has a contract in state 1 here, and the button shows.
        assertEquals(View.VISIBLE, track.signLetterButton.getVisibility());

        track.signLetterButton.performClick();
        Intent letter = shadowOf(track).getNextStartedActivity();
        assertEquals(MySignLetterActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals("UJ-d", letter.getStringExtra("UJID"));

        // A sign-up the server does not know loads nothing, and its cover opens nothing.
        SendTrackActivity unknown = open(SendTrackActivity.class, "UJID", "none");
        waitFor(() -> "报名记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        unknown.findViewById(R.id.work).performClick();
        // Tapping the cover of a track with no data starts no screen.
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }
}
