/*
 * Checks the home tab for a signed-in user on city 12010000: its job rows, banner pages and single
 * menu page are sized from the StubServer's data. It then removes a job on the server, pulls the
 * list to reload it, and taps the last row to open that job's detail. A second test, run with
 * native graphics and no sign-in, checks that the banner, a server menu entry and the first
 * activity image draw the served pictures.
 */
package com.bravelin.classmates.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home tab: the city's page from /index/view, a pull reloading it, a job opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheCityPageReloadsAndOpensAJob() {
        StubServer server = TestSupport.server();
        MainScreens.signIn(server);
        // Touch mode is set before the activity is built, so the later item click at a position is
        // not affected by a selected row.
        MainScreens.touchMode();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PullToRefreshListView pull = main.findViewById(R.id.lv_job_info);
        ListView jobs = pull.getRefreshableView();
        // The expected count is computed from the server's jobs table rather than fixed, so it
        // still holds if the seeded jobs change.
        int tianjin = MainScreens.jobs(server, MainScreens.field("CITY_ID", "12010000"));
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == tianjin);
        assertEquals("天津市", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
        // The banner's ViewPager sits somewhere inside the convenientbanner view, so it is found
        // by type through a depth-first search.
        ViewPager banner = (ViewPager) MainScreens.find(main.findViewById(R.id.convenientbanner), v -> v instanceof ViewPager);
        // There must be one banner page for each row in the server's banners table.
        assertEquals(server.table("banners").size(), banner.getAdapter().getCount());
        // The four fixed entries and the server's two columns make one menu page.
        ViewPager menu = main.findViewById(R.id.vp_menu);
        assertEquals(1, menu.getAdapter().getCount());
        assertEquals(6, ((GridView) menu.getChildAt(0)).getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_mes).getVisibility());

        // Removing JID 1 on the server is what the reload must reflect: the list drops from
        // tianjin rows to tianjin minus one.
        server.table("jobs").remove(server.find("jobs", "JID", "1"));
        // A down, three moves to y 10, 40 and 300, and an up make the pull that triggers the
        // reload.
        MainScreens.pull(pull);
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == tianjin - 1);

        // Rows follow the pull header and the page header; the last is the oldest job left.
        jobs.performItemClick(null, tianjin, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(JobDetailActivity_.class.getName(), detail.getComponent().getClassName());
        // JID 2 is expected because JID 1 was removed just before the reload.
        assertEquals("2", detail.getStringExtra("jobid"));
    }

    /** The banners, the server's menu entries and the activity images draw the pictures the server serves. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homePicturesAreLoadedFromTheServer() {
        // No one is signed in here, since only the pictures are checked.
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banner = (ViewPager) MainScreens.find(main.findViewById(R.id.convenientbanner), v -> v instanceof ViewPager);
        // The wait needs the adapter, at least one page and an attached child, because the
        // banner's views are created only once its data has arrived.
        TestSupport.waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0 && banner.getChildCount() > 0);
        TestSupport.showsPicture((ImageView) MainScreens.find(banner, v -> v instanceof ImageView), 0x1E88E5);

        GridView menu = (GridView) ((ViewPager) main.findViewById(R.id.vp_menu)).getChildAt(0);
        TestSupport.waitFor(() -> menu.getChildCount() == 6);
        // Cell 4 is the fifth of six: the four fixed entries come first, so this is the first
        // entry from the server.
        TestSupport.showsPicture(menu.getChildAt(4).findViewById(R.id.iv_menu), 0xFB8C00);

        // The activity images are found as the first AbsoluteLayout anywhere under the decor view,
        // and the first of its children is checked.
        ViewGroup activities = (ViewGroup) MainScreens.find(main.getWindow().getDecorView(), v -> v instanceof android.widget.AbsoluteLayout);
        TestSupport.showsPicture((ImageView) activities.getChildAt(0), 0xE53935);
    }
}
