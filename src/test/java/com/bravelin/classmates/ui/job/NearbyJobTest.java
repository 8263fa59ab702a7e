/*
 * Sets a stub location through system properties and opens the welcome screen so that it stores
 * the fix in the global cache. It then opens the nearby list and checks its order and distances.
 * The after hook clears both properties so later tests start with no fix.
 */
package com.bravelin.classmates.ui.job;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.ui.main.WelcomeActivity_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Nearby jobs: the welcome screen takes the device's fix, and the nearby list orders the city's jobs by distance from it. */
@RunWith(RobolectricTestRunner.class)
public class NearbyJobTest {

    @After
    public void clearFix() {
        System.clearProperty("stubs.location.latitude");
        System.clearProperty("stubs.location.longitude");
    }

    @Test
    public void nearbyJobs() {
        TestSupport.server();
        // Standing at job 5's place in Nankai.
        System.setProperty("stubs.location.latitude", "39.1100");
        System.setProperty("stubs.location.longitude", "117.1650");
        open(WelcomeActivity_.class);
        // The nearby screen reads the fix from the cache, so it is opened only after longitude is
        // stored.
        waitFor(() -> CacheManager.getGlobalCache().getCache("longitude") != null);

        NearbyJobActivity_ screen = open(NearbyJobActivity_.class);
        waitFor(() -> !screen.jobs.isEmpty());
        assertEquals("附近职位", screen.titleView.getText().toString());
        // Job 5 sits at the fix and comes first, and job 3 comes next.
        assertEquals("5", screen.jobs.get(0).getJID());
        assertEquals("3", screen.jobs.get(1).getJID());
        ListView list = screen.listView.getRefreshableView();
        // Adapter row 0 is the header, so rows 1 and 2 are the first two jobs: 0m because the fix
        // is job 5's place, and 704m to job 3's place.
        assertEquals("0m", text(list.getAdapter().getView(1, null, list), R.id.item_tv_job_distance));
        assertEquals("704m", text(list.getAdapter().getView(2, null, list), R.id.item_tv_job_distance));
    }
}
