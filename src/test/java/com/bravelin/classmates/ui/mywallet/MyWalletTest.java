/*
 * Checks the wallet summary for user 1003 and the paged detail screen behind it. shown() settles
 * the pager after a tab tap and returns the inner ListView of the current page's pull-to-refresh
 * view. amount() reads a row's amount text from the adapter. The all-records page loads at least
 * 20 rows, then grows to 28 once scrolled to the end. The withdrawals page holds 5 rows with a
 * negative first amount, and the income page shows only positive amounts.
 */
package com.bravelin.classmates.ui.mywallet;

import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.next;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyWalletTest {

    /** The detail list of the page the pager shows. */
    private static ListView shown(ViewPager pager) {
        // The tab tap posts work to the main looper. Without idling, getCurrentItem() could still
        // name the page before the switch.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        return ((PullToRefreshListView) pages.getItem(pager.getCurrentItem()).getView()
                .findViewById(R.id.fmInvitationAllListView)).getRefreshableView();
    }

    private static String amount(ListView list, int index) {
        // the row as the adapter draws it, wherever the list has scrolled to
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
        return ((TextView) row.findViewById(R.id.bill_number)).getText().toString();
    }

    @Test
    public void myWalletBalanceAndDetailListsPaged() {
        TestSupport.signIn("1003");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitFor(() -> "128.50".equals(text(wallet, R.id.my_wallet_account)));
        assertEquals("3张", text(wallet, R.id.my_wallet_coupon));
        assertEquals("2个", text(wallet, R.id.my_wallet_red_bag));

        wallet.findViewById(R.id.my_wallet_detail).performClick();
        MyWalletDetailActivity detail = next(wallet, MyWalletDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.meSlidingTabView);

        ListView all = shown(pager);
        // the first page, then the second one once the end of the list shows
        waitFor(() -> rows(all) >= 20);
        // Selecting the position past the last row scrolls to the end, which loads the next page:
        // 20 rows plus 8 more gives 28.
        all.setSelection(rows(all));
        waitFor(() -> rows(all) == 28);

        detail.findViewById(R.id.fmMyWorkTitleTwoLinear).performClick();
        ListView withdrawals = shown(pager);
        waitFor(() -> rows(withdrawals) == 5);
        // Withdrawals carry a minus sign and two decimals, as in -20.00.
        assertEquals("-20.00", amount(withdrawals, 0));

        detail.findViewById(R.id.fmMyWorkTitleThreeLinear).performClick();
        ListView income = shown(pager);
        waitFor(() -> rows(income) >= 20);
        // incomes only (their order can mix when a reload and a next page cross)
        for (int i = 0; i < 20; i++) {
            assertTrue(amount(income, i).startsWith("+"));
        }
    }
}
