/*
 * Checks that user 1002's favourites screen loads two jobs and one business from the server. It
 * then checks that edit mode, a ticked row and the delete bar remove each item from both the
 * activity's lists and the server's tables. Every step waits on the activity's own fields, because
 * the loads and deletes finish on their own schedule.
 */
package com.bravelin.classmates.ui.me;

import static com.bravelin.classmates.TestSupport.waitFor;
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
public class MyCollectionTest {

    @Test
    public void removeFavouriteJobAndBusiness() {
        StubServer server = TestSupport.signIn("1002");
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        waitFor(() -> collection.jobs.size() == 2 && collection.businesses.size() == 1);
        // JID 1 sits at index 1 before the delete. The job removed below is therefore the other
        // one, which the later check confirms by finding JID 1 alone at index 0.
        assertEquals("1", collection.jobs.get(1).getJID());

        // Edit, tick the first job (the newest favourite) and delete it.
        collection.findViewById(R.id.my_collection_edit).performClick();
        ListView jobs = collection.jobListView.getRefreshableView();
        // In edit mode this click records a tick rather than opening the job. The pick goes into
        // `jobIds`, which the delete bar acts on.
        jobs.performItemClick(null, 1, 0);
        waitFor(() -> collection.jobIds.size() == 1);
        collection.findViewById(R.id.acMyFavoriteDeleteLayout).performClick();
        waitFor(() -> collection.jobs.size() == 1);
        assertEquals("1", collection.jobs.get(0).getJID());
        assertEquals(1, server.table("favoriteJobs").size());

        // Switching to the business tab and repeating the edit, tick and delete steps on the one
        // favourite business.
        collection.findViewById(R.id.my_collection_business).performClick();
        collection.findViewById(R.id.my_collection_edit).performClick();
        collection.businessListView.getRefreshableView().performItemClick(null, 1, 0);
        waitFor(() -> collection.businessIds.size() == 1);
        collection.findViewById(R.id.acMyFavoriteDeleteLayout).performClick();
        // With its only business deleted, the screen turns `businessLayout` visible, so that
        // change is the signal to check the server table.
        waitFor(() -> collection.businessLayout.getVisibility() == View.VISIBLE);
        assertTrue(server.table("favoriteBusinesses").isEmpty());
    }
}
