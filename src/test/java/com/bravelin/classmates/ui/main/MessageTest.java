/*
 * Opens the signed-in user's messages from the home's message entry. It checks the three rows,
 * opens one message, then enters edit mode, selects a row and deletes it. Both the list and the
 * server's messages table must then show two messages for user 1001.
 */
package com.bravelin.classmates.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages: the signed-in user's list, one opened, one selected in edit mode and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void messagesListOpenAndDelete() {
        StubServer server = TestSupport.server();
        MainScreens.signIn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_mes).performClick();
        // The intent the home started is reused to build the message activity.
        Intent open = shadowOf(main).getNextStartedActivity();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        ListView list = ((PullToRefreshListView) messages.findViewById(R.id.fmMessageListView)).getRefreshableView();
        TestSupport.waitFor(() -> MainScreens.rows(list) == 3);

        // Newest first: the welcome message is the second row.
        list.performItemClick(null, 2, 0);
        Intent shown = shadowOf(messages).getNextStartedActivity();
        assertEquals(MyMessageActivity.class.getName(), shown.getComponent().getClassName());
        // The opened message's text travels to MyMessageActivity in the mes extra.
        assertEquals("欢迎加入同窗，客服电话4001234567", shown.getStringExtra("mes"));

        // Edit mode is switched on first, so the next row tap selects the row instead of opening
        // it.
        messages.findViewById(R.id.fmMessageCompile).performClick();
        // Position 1 is the first row, one before the welcome message at position 2, so the newest
        // message is the one deleted.
        list.performItemClick(null, 1, 0);
        // The count is not needed here, but calling rows idles the main looper so the selection is
        // applied before delete is tapped.
        MainScreens.rows(list);
        messages.findViewById(R.id.fmMessageDeleteLayout).performClick();
        TestSupport.waitFor(() -> MainScreens.rows(list) == 2);
        // The deletion must reach the server: only two of its messages for UID 1001 may remain.
        assertEquals(2, server.table("messages").stream().filter(m -> "1001".equals(
                ((com.alibaba.fastjson.JSONObject) m).getString("UID"))).count());
    }
}
