/*
 * Opens the ensured-jobs screen and checks that it lists jobs 1 and 5. It then checks that picking
 * a district from the area drop-down narrows the list to job 5, and that tapping that row opens
 * the job's detail.
 */
package com.bravelin.classmates.ui.job;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.tapRow;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.TestSupport.withText;
import static com.bravelin.classmates.ui.job.JobScreens.listOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bravelin.classmates.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ensured jobs: only the platform-guaranteed jobs of the city, narrowed by the area menu. */
@RunWith(RobolectricTestRunner.class)
public class EnsureJobTest {

    @Test
    public void ensuredJobs() {
        TestSupport.server();
        EnsureJobActivity_ screen = open(EnsureJobActivity_.class);
        waitFor(() -> screen.jobList.size() == 2);
        assertEquals("1", screen.jobList.get(0).getJID());
        assertEquals("5", screen.jobList.get(1).getJID());

        // 区域 → 南开区 leaves the one guaranteed job there.
        withText(screen.dropDownMenu, "区域").performClick();
        // The district list sits inside the drop-down menu, so it is found through its adapter;
        // row 3 is the district picked.
        tapRow(listOf(screen.dropDownMenu, screen.districtAdapter), 3);
        waitFor(() -> screen.jobList.size() == 1);
        assertEquals("5", screen.jobList.get(0).getJID());

        // Row 1 of the refreshable list is the first job after the list's header row.
        tapRow(screen.pullRefreshListView.getRefreshableView(), 1);
        assertEquals("5", shadowOf(screen).getNextStartedActivity().getStringExtra("jobid"));
    }
}
