/*
 * Seeds three sign-ups and their contracts on a StubServer and checks how the contracts screen
 * sorts them into its pager pages. C-a is in state 0, and C-b and C-c are in state 1. Only C-c has
 * a business comment from this user. So the first page lists only the state-0 contract, the second
 * page the signed contract without a comment, and the third page both signed contracts. Tapping a
 * waiting row starts the letter screen with that row's UJID.
 */
package com.bravelin.classmates.ui.mysign;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.page;
import static com.bravelin.classmates.TestSupport.tapRow;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.contract;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signUp;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.entity.MySignEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My contracts by state: waiting for the business, signed and not yet scored, all signed; a row opens its letter. */
@RunWith(RobolectricTestRunner.class)
public class MySignTest {

    /**
     * Each title gets a trailing ';', so a list compares as one string and its order counts.
     */
    private static String titles(List<MySignEntity> rows) {
        StringBuilder out = new StringBuilder();
        for (MySignEntity row : rows) {
            out.append(row.getJTITLE()).append(';');
        }
        return out.toString();
    }

    @Test
    public void mySignUpsByState() {
        StubServer s = signedIn();
        signUp(s, "UJ-a", "1", "14");
        signUp(s, "UJ-b", "4", "14");
        signUp(s, "UJ-c", "2", "14");
        contract(s, "C-a", "UJ-a", "1", "B101", "0");
        contract(s, "C-b", "UJ-b", "4", "B104", "1");
        contract(s, "C-c", "UJ-c", "2", "B102", "1");
        // This comment marks C-c as already scored. That keeps it off the to-score page, while it
        // stays among the signed contracts.
        s.table("businessComments").add(StubServer.obj("BID", "B102", "UJID", "UJ-c", "USERID", "1002", "SCORE", "4.0", "CONTENT", "好"));

        MySignActivity screen = open(MySignActivity.class);
        MySignFragment waiting = page(screen, MySignFragment.class);
        MySignFragment2 toScore = page(screen, MySignFragment2.class);
        // Both pages load asynchronously. Waiting for both sizes avoids asserting on a screen that
        // is only half loaded.
        waitFor(() -> waiting.signList.size() == 1 && toScore.signList.size() == 1);
        assertEquals("餐厅服务员;", titles(waiting.signList));
        assertEquals("超市收银员;", titles(toScore.signList));
        ListView waitingList = waiting.listView.getRefreshableView();
        // With one contract loaded, position 1 is that contract, so the list's adapter holds one
        // row before the data rows.
        TextView state = (TextView) waitingList.getAdapter().getView(1, null, waitingList).findViewById(R.id.my_sign_state_tv);
        assertEquals("待签约", state.getText().toString());

        screen.findViewById(R.id.fmMyWorkTitleThreeLinear).performClick();
        // The third page is created only after its tab is tapped, so page() can be null at first.
        waitFor(() -> page(screen, MySignListFragment.class) != null && page(screen, MySignListFragment.class).signList.size() == 2);
        assertEquals("超市收银员;酒店前台接待;", titles(page(screen, MySignListFragment.class).signList));

        // Uses the same adapter position 1 as above, which is the C-a row.
        tapRow(waitingList, 1);
        Intent letter = shadowOf(screen).getNextStartedActivity();
        assertEquals(MySignLetterActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals("UJ-a", letter.getStringExtra("UJID"));
    }
}
