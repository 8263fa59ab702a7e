/*
 * Drives the red-envelope screen for signed-in user 1003 against the stub server. The list loads
 * two envelopes, and opening the newest shows a dialog. On the server that envelope is marked used
 * and the balance is credited, and the list drops to one row. The used-envelopes screen then lists
 * two. Each check waits with waitFor because server answers arrive after the taps that ask for
 * them.
 */
package com.bravelin.classmates.ui.mywallet;

import static com.bravelin.classmates.TestSupport.list;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.balance;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.next;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {

    @Test
    public void redEnvelopeListOpenOneAndUsedList() {
        StubServer server = TestSupport.signIn("1003");
        MyRedEnvelopeActivity envelopes = Robolectric.buildActivity(MyRedEnvelopeActivity.class).setup().get();
        ListView list = list(envelopes, R.id.red_envelop_listview);
        // rows leaves out the header and footer, so 2 counts envelopes only.
        waitFor(() -> rows(list) == 2);

        // The newest envelope first: "新人红包", 8元, on a row first made for the second envelope,
        // as scrolling reuses rows.
        int top = list.getHeaderViewsCount();
        // The inner call builds a fresh row for position top + 1. Passing it as the recycled view
        // of position top makes the adapter rebind it, so the click only reaches R2 if the click
        // handler follows the rebound data.
        list.getAdapter().getView(top, list.getAdapter().getView(top + 1, null, list), list)
                .findViewById(R.id.lly_red_envelop).performClick();
        waitFor(() -> envelopes.redPaperDialog != null && envelopes.redPaperDialog.isShowing());
        waitFor(() -> rows(list) == 1);
        // STATE "1" on coupon R2 is the server's record that the tapped envelope was opened.
        assertEquals("1", server.find("bonuses", "COUPON_ID", "R2").getString("STATE"));
        // 136.50 is the 128.50 that WithdrawTest reads for the same user, plus this envelope's 8.
        assertEquals("136.50", balance(server, "1003"));
        envelopes.redPaperDialog.findViewById(R.id.redPaperOkBtn).performClick();
        // The OK button closes the dialog without leaving the screen.
        assertTrue(!envelopes.redPaperDialog.isShowing());

        envelopes.findViewById(R.id.btn_already_used).performClick();
        // next checks that the started intent names AlreadyUsedRedEnvelopeActivity and builds that
        // screen from it.
        AlreadyUsedRedEnvelopeActivity used = next(envelopes, AlreadyUsedRedEnvelopeActivity.class);
        waitFor(() -> rows(list(used, R.id.used_red_envelop_listview)) == 2);
    }
}
