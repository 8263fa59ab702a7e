/*
 * Opens business B101 against the stub server without signing in and walks its three tabs. The
 * left tab, with the address, is shown first. The right tab holds the score and comments, and the
 * middle tab holds the hiring and ended jobs, whose rows open the job detail.
 */
package com.bravelin.classmates.ui.job;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.tapRow;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Business detail: the business, its comments and score, its hiring and ended jobs. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDetailTest {

    @Test
    public void businessDetail() {
        TestSupport.server();
        BusinessDetailActivity_ screen = open(BusinessDetailActivity_.class, "BID", "B101");
        // The business name appearing marks the detail as loaded.
        waitFor(() -> "海河餐饮有限公司".equals(screen.titleText.getText().toString()));
        assertEquals("和平区南京路88号", screen.addressText.getText().toString());
        assertEquals(View.VISIBLE, screen.leftTabContent.getVisibility());

        screen.rightTab.performClick();
        assertEquals(View.VISIBLE, screen.rightTabContent.getVisibility());
        // The score is shown with two decimals and a unit suffix.
        assertEquals("4.00分", screen.scoreText.getText().toString());
        assertEquals(2, screen.reviewsListView.getAdapter().getCount());
        // Both comments came with the detail: asking for more finds none and adds nothing.
        screen.findViewById(R.id.companyEvaluateMoreLin).performClick();
        // The first tap on more finds no further comments and clears hasMoreComments; the second
        // tap, made after that, shows the no-more toast and leaves the count at 2.
        waitFor(() -> !screen.hasMoreComments);
        screen.findViewById(R.id.companyEvaluateMoreLin).performClick();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(2, screen.reviewsListView.getAdapter().getCount());

        screen.middleTab.performClick();
        assertEquals(View.VISIBLE, screen.middleTabContent.getVisibility());
        assertEquals(1, screen.jobsListView.getAdapter().getCount());
        assertEquals(1, screen.endJobsListView.getAdapter().getCount());
        // The ended job's row opens its detail with jobid 11.
        tapRow(screen.endJobsListView, 0);
        Intent ended = shadowOf(screen).getNextStartedActivity();
        assertEquals(JobDetailActivity_.class.getName(), ended.getComponent().getClassName());
        assertEquals("11", ended.getStringExtra("jobid"));
    }
}
