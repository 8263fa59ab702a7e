/*
 * Checks search against the StubServer's jobs. It waits for four hot keys, then searches a typed
 * key, an empty key and a key with no match, and finally taps a hot key. Each expected count comes
 * from matching, which counts jobs whose title, organization and address, joined, contain the key.
 * An empty key is searched as 同窗, and a search with no results shows an empty view whose header
 * row opens nothing.
 */
package com.bravelin.classmates.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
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

/** Search: the hot keys, a typed key listing its jobs, an empty key searched as the default one, a hot key tapped. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static int matching(StubServer server, String key) {
        // The three fields are concatenated before the search.
        return MainScreens.jobs(server, j -> (j.getString("JTITLE") + j.getString("ORGANIZATION") + j.getString("ADDRESS")).contains(key));
    }

    @Test
    public void searchListsTheJobsOfAKey() {
        StubServer server = TestSupport.server();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        GridView hotKeys = search.findViewById(R.id.hot_key_gridview);
        TestSupport.waitFor(() -> hotKeys.getAdapter().getCount() == 4);
        assertEquals("家教", hotKeys.getAdapter().getItem(0));
        ListView jobs = ((PullToRefreshListView) search.findViewById(R.id.acSearchListView)).getRefreshableView();
        EditText key = search.findViewById(R.id.acSearchEt);
        TextView go = search.findViewById(R.id.acSearchEditTextTv);

        // The field is clicked before typing, as a user would, ahead of the button's label being
        // checked.
        key.performClick();
        key.setText("家教");
        // The button's label follows the typed text, with two spaces after 搜索.
        assertEquals("搜索  家教", go.getText().toString());
        go.performClick();
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == matching(server, "家教"));

        // An empty key searches the default one.
        key.performClick();
        key.setText("");
        // With an empty field the label shows the default key, which is the key actually searched
        // next.
        assertEquals("搜索  同窗", go.getText().toString());
        go.performClick();
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == matching(server, "同窗"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.acSearchResultTv).getVisibility());

        key.setText("没有这个");
        go.performClick();
        // No job contains this key, so the empty-result view is awaited and the list then has zero
        // rows.
        TestSupport.waitFor(() -> search.findViewById(R.id.acSeasrchRelative).getVisibility() == View.VISIBLE);
        assertEquals(0, MainScreens.rows(jobs));
        // The result header is no job: tapping it opens nothing.
        jobs.performItemClick(null, 1, 0);
        assertNull(shadowOf(search).getNextStartedActivity());

        // Position 1 is the second hot key, whose results are expected to match 服务员.
        hotKeys.performItemClick(null, 1, 1);
        TestSupport.waitFor(() -> MainScreens.rows(jobs) == matching(server, "服务员"));
    }
}
