/*
 * Signs user 1001 in on the default city, opens the home, then follows the location tap into the
 * city chooser. The chooser's hot-city grid fills from the server and its list holds two open
 * cities. Picking one finishes the chooser, saves the city on the server's session user, and
 * reloads the home's jobs and location label for it.
 */
package com.bravelin.classmates.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Choosing a city: hot cities from the server, all open cities, the pick saved and the home reloaded for it. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceCityTest {

    @Test
    public void choosingACitySavesItAndReloadsTheHome() {
        StubServer server = TestSupport.server();
        // signIn clears any cached city, so the home starts on city 12010000 and the first wait
        // expects that city's job count.
        MainScreens.signIn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView jobs = ((PullToRefreshListView) main.findViewById(R.id.lv_job_info)).getRefreshableView();
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == MainScreens.jobs(server, MainScreens.field("CITY_ID", "12010000")));

        main.findViewById(R.id.tv_location).performClick();
        // The intent the home started is reused to build the chooser, so the chooser gets the same
        // extras the app would give it.
        Intent open = shadowOf(main).getNextStartedActivity();
        ChoiceCityActivity_ choose = Robolectric.buildActivity(ChoiceCityActivity_.class, open).setup().get();
        GridView hot = choose.findViewById(R.id.choice_city_gridview);
        // The hot cities come from the server asynchronously, so only their grid is awaited, while
        // the full list is already filled when checked.
        TestSupport.waitFor(() -> hot.getAdapter().getCount() == 1);
        ListView all = choose.findViewById(R.id.choice_city_listview);
        assertEquals(2, all.getAdapter().getCount());
        assertEquals("北京市", ((TextView) MainScreens.withText(all, "北京市")).getText().toString());

        // The shown 北京市 row is passed as the clicked view at position 1.
        all.performItemClick(MainScreens.withText(all, "北京市"), 1, 1);
        TestSupport.waitFor(choose::isFinishing);
        assertEquals("选择成功", ShadowToast.getTextOfLatestToast());
        // The choice is checked on the server's session user, which is where the pick must be
        // saved.
        assertEquals("11010000", server.sessionUser().getString("CITY_ID"));
        // The home is reloaded with 11010000's jobs, so the row count must change to that city's
        // number of stored jobs.
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == MainScreens.jobs(server, MainScreens.field("CITY_ID", "11010000")));
        assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
    }
}
