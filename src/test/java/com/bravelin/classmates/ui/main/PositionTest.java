/*
 * Drives the positions tab for a signed-in user on city 12010000. It narrows the jobs to the 南开区
 * district through the area filter menu, then resets the filter to all. It then tops up the urgent
 * jobs to twenty-three and checks that they load twenty per page, with the rest arriving when the
 * list is scrolled to its end. Counts are taken from the StubServer's jobs table.
 */
package com.bravelin.classmates.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The positions tab: the city's jobs, a district filter narrowing them, the urgent ones page by page. */
@RunWith(RobolectricTestRunner.class)
public class PositionTest {

    /** Opens a filter menu by its tab and taps one of its rows. */
    private static void pick(View root, ListView jobs, String tab, String row) {
        // The tab's label is tapped first, because the filter menu's rows exist to be found only
        // after it opens.
        MainScreens.withText(root, tab).performClick();
        // The menu is the shown list, other than the job list, that contains the wanted row, which
        // keeps the search off the jobs list and any hidden menu.
        ListView menu = (ListView) MainScreens.find(root, v -> v instanceof ListView && v != jobs && v.isShown()
                && MainScreens.withText(v, row) != null);
        View option = MainScreens.withText(menu, row);
        // getPositionForView gives the row's real position, so any header rows ahead of it are
        // counted.
        menu.performItemClick(option, menu.getPositionForView(option), 0);
    }

    @Test
    public void positionsFilterAndPageUrgentJobs() {
        StubServer server = TestSupport.server();
        MainScreens.signIn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_position).performClick();
        View root = MainScreens.shownTab(main).getView();
        ListView jobs = ((PullToRefreshListView) MainScreens.find(root, v -> v instanceof PullToRefreshListView))
                .getRefreshableView();
        int tianjin = MainScreens.jobs(server, MainScreens.field("CITY_ID", "12010000"));
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == tianjin);

        pick(root, jobs, "区域", "南开区");
        // The district filter is matched on the AID field, so the expected count is the stored
        // jobs with AID 12010400.
        int nankai = MainScreens.jobs(server, MainScreens.field("AID", "12010400"));
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == nankai);
        // After a pick the tab shows the district's name, so the menu is reopened through 南开区 and
        // 全部 restores the city's full list.
        pick(root, jobs, "南开区", "全部");
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == tianjin);

        // Twenty-three urgent jobs: a page of twenty, then the rest as the list reaches its end.
        JSONObject urgent = server.find("jobs", "JID", "4");
        // This counts the urgent jobs already stored in the city, so only the shortfall to
        // twenty-three is added.
        int stored = MainScreens.jobs(server, MainScreens.field("CITY_ID", "12010000").and(MainScreens.field("IS_EMERGENCY", "1")));
        // Worked example: with 3 urgent jobs stored, i runs from 3 to 22, adding 20 records with
        // JIDs 103 to 122.
        for (int i = stored; i < 23; i++) {
            JSONObject copy = new JSONObject(urgent);
            copy.put("JID", String.valueOf(100 + i));
            server.table("jobs").add(copy);
        }
        main.findViewById(R.id.fposition_tv_urgent_position).performClick();
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == 20);
        // Selecting the last item brings the list to its end, which asks for the next page.
        jobs.setSelection(jobs.getCount() - 1);
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == 23);
    }
}
