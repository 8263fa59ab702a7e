/*
 * Checks the mine tab twice. With no one signed in, it shows a prompt whose OK button starts the
 * login screen. After user 1001 signs in, a new MainActivity's mine tab shows the name, points,
 * balance and delivery count from the server's summary, and its settings and wallet entries start
 * their activities.
 */
package com.bravelin.classmates.ui.main;

import static com.bravelin.classmates.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.LinearLayout;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.me.ActivityMeIndexSet;
import com.bravelin.classmates.ui.mywallet.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab: the login prompt when signed out; the user's summary from /mine/view and its entries when in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineShowsTheSummaryAndOpensItsEntries() {
        StubServer server = TestSupport.server();
        // No sign-in happens before this first activity, so the mine tab answers with the login
        // prompt instead of a summary.
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        out.findViewById(R.id.tab_mine).performClick();
        // The result is ignored; the call only idles the main looper so the prompt has been shown
        // when the latest dialog is read.
        MainScreens.shownTab(out);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.redPaperOkBtn).performClick();
        assertEquals(LoginActivity_.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        // The user is signed in only now and a fresh MainActivity is built, so the signed-out
        // activity does not carry over its state.
        MainScreens.signIn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        MainScreens.shownTab(main);
        // The summary arrives asynchronously, so the name is awaited, and the other fields are
        // read only after it appears.
        TestSupport.waitFor(() -> "林同学".equals(text(main, R.id.mine_user_name)));
        assertEquals("120", text(main, R.id.me_index_mine_user_integral));
        // The balance is checked as text with two decimals, 35.50.
        assertEquals("35.50", text(main, R.id.me_index_mine_user_account_balance));
        assertEquals("3", text(main, R.id.tv_delivery_success_num));
        // Two skill labels and the gender tag.
        assertEquals(3, ((LinearLayout) main.findViewById(R.id.lly_id_card)).getChildCount());

        main.findViewById(R.id.me_index_mine_user_set).performClick();
        // Each entry tap is followed at once by a check of the next started activity, so the two
        // starts are read in order.
        assertEquals(ActivityMeIndexSet.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.mine_wallet).performClick();
        assertEquals(MyWalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
