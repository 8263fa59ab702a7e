/*
 * Toggles favourites as user 1002 on job 3 and on business B102. Each time it checks both the
 * screen's state and the stub server's favourite table, through holds. It then checks that,
 * without sign-in, a business favourite is refused with a toast and the box stays unchecked. Each
 * toggle waits for the screen to show the new state before the table is checked.
 */
package com.bravelin.classmates.ui.job;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.signIn;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Favouriting and unfavouriting a job and a business; a guest's favourite is refused. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    @Test
    public void favoriteAndUnfavoriteAJob() {
        StubServer s = signIn("1002");
        JobDetailActivity_ screen = open(JobDetailActivity_.class, "jobid", "3");
        // jobDetail is set once the job has loaded, and the collect view is read only after that.
        waitFor(() -> screen.jobDetail != null);
        assertEquals("收藏", screen.collectView.getText().toString());

        screen.collectView.performClick();
        // The table is checked only after the label has changed, since the label changes when the
        // toggle completes.
        waitFor(() -> "已收藏".equals(screen.collectView.getText().toString()));
        assertTrue(holds(s, "favoriteJobs", "JID", "3"));

        screen.collectView.performClick();
        waitFor(() -> "收藏".equals(screen.collectView.getText().toString()));
        assertFalse(holds(s, "favoriteJobs", "JID", "3"));
    }

    @Test
    public void favoriteAndUnfavoriteABusiness() {
        StubServer s = signIn("1002");
        BusinessDetailActivity_ screen = open(BusinessDetailActivity_.class, "BID", "B102");
        waitFor(() -> "津门大酒店".equals(screen.titleText.getText().toString()));
        assertFalse(screen.favoriteCheckBox.isChecked());

        screen.favoriteCheckBox.performClick();
        // ISFAVORITE on the loaded detail follows the server: 1 after adding, 0 after removing.
        waitFor(() -> "1".equals(screen.businessDetail.getISFAVORITE()));
        assertTrue(holds(s, "favoriteBusinesses", "BID", "B102"));

        screen.favoriteCheckBox.performClick();
        waitFor(() -> "0".equals(screen.businessDetail.getISFAVORITE()));
        assertFalse(holds(s, "favoriteBusinesses", "BID", "B102"));
        // The checkbox ends unchecked again after the second toggle.
        assertFalse(screen.favoriteCheckBox.isChecked());
    }

    /** Whether user 1002's favourites (the table the favourite lists read) hold the id. */
    private static boolean holds(StubServer s, String table, String key, String id) {
        // Matches on both UID and the id column, so another user's favourite of the same item does
        // not count.
        return s.table(table).stream().anyMatch(o -> "1002".equals(((JSONObject) o).getString("UID"))
                && id.equals(((JSONObject) o).getString(key)));
    }

    @Test
    public void aGuestsFavoriteIsRefused() {
        TestSupport.server();
        BusinessDetailActivity_ screen = open(BusinessDetailActivity_.class, "BID", "B101");
        // Waits for the detail's BID so that the tap acts on a loaded business.
        waitFor(() -> screen.businessDetail.getBID() != null);
        screen.favoriteCheckBox.performClick();
        waitFor(() -> "用户未登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the box unchecked as well as showing the toast.
        assertFalse(screen.favoriteCheckBox.isChecked());
    }
}
