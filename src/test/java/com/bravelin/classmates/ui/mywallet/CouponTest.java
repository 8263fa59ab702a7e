/*
 * Walks the coupon screens for user 1003, whose three coupons are on the StubServer. The first row
 * opens a detail with title, number and code. Tapping use sets coupon C3 to state 1 and shows the
 * used-detail block. From the list screen the used-coupon list and the strategy text are then
 * opened.
 */
package com.bravelin.classmates.ui.mywallet;

import static com.bravelin.classmates.TestSupport.list;
import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.next;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.row;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void couponListDetailUseUsedListAndStrategy() {
        StubServer server = TestSupport.signIn("1003");
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        ListView list = list(coupons, R.id.red_envelop_listview);
        // rows() counts list rows, and the list fills asynchronously, so the test waits for all
        // three.
        waitFor(() -> rows(list) == 3);

        // The first row is coupon C3, the one whose STATE changes below.
        row(list, 0).performClick();
        CouponDetailsActivity detail = next(coupons, CouponDetailsActivity.class);
        waitFor(() -> "咖啡买一送一".equals(text(detail, R.id.couponDetailTitleTv)));
        assertEquals("88000003", text(detail, R.id.couponDetailNumberTv));
        assertEquals("5203", text(detail, R.id.acCouponDetailIdentifyingTv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.couponDetailLinear).getVisibility());

        detail.findViewById(R.id.redPaperDetailLinear).performClick();
        // The used-detail block appears only after the server call returns, and STATE "1" is then
        // stored.
        waitFor(() -> detail.findViewById(R.id.lly_used_detail).getVisibility() == View.VISIBLE);
        assertEquals("1", server.find("coupons", "COUPON_ID", "C3").getString("STATE"));

        coupons.findViewById(R.id.btn_already_used).performClick();
        AlreadyUsedCouponActivity used = next(coupons, AlreadyUsedCouponActivity.class);
        // The used list has its own ListView, which also loads asynchronously.
        waitFor(() -> rows(list(used, R.id.used_red_envelop_listview)) == 3);

        coupons.findViewById(R.id.coupon_strategy).performClick();
        MyCouponStragetyActivity strategy = next(coupons, MyCouponStragetyActivity.class);
        // Only the start of the strategy text is checked: it begins with the first numbered item.
        assertTrue(text(strategy, R.id.acContractFlowTv1).startsWith("1."));
    }
}
