/*
 * Opens the simple job list activity twice against the StubServer, once for a business's jobs and
 * once for a recommendation's. It checks the loaded count, the title and, for the business list,
 * the job id that a row tap passes on. Each list fills in asynchronously, so every check of its
 * contents waits first.
 */
package com.bravelin.classmates.ui.job;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.tapRow;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bravelin.classmates.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The simple job lists: a business's jobs and a recommendation's jobs, as messages and pushes open them. */
@RunWith(RobolectricTestRunner.class)
public class SimpleJobListTest {

    @Test
    public void simpleJobLists() {
        TestSupport.server();
        SimpleJobListActivity_ business = open(SimpleJobListActivity_.class, "type", "business", "ID", "B105");
        waitFor(() -> business.jobs.size() == 2);
        assertEquals("商家职位列表", business.titleView.getText().toString());
        assertEquals("中学数学家教", business.jobs.get(0).getJTITLE());
        // The tap is made at list position 2, and the next started intent must then carry jobid
        // 10.
        tapRow(business.listView.getRefreshableView(), 2);
        assertEquals("10", shadowOf(business).getNextStartedActivity().getStringExtra("jobid"));

        // The same activity class serves both lists, and the type extra alone chooses which list
        // is requested and which title is shown.
        SimpleJobListActivity_ recommended = open(SimpleJobListActivity_.class, "type", "recommend", "ID", "3");
        waitFor(() -> recommended.jobs.size() == 3);
        assertEquals("推荐职位列表", recommended.titleView.getText().toString());
    }
}
