/*
 * Checks the exemption recruit screens against the stub server: the recruits screen's two tabs,
 * the column detail with its two sections, and the column job list reached from that detail. Rows
 * are read and tapped through helpers that shift each position past the list's header row. Each
 * screen opened along the way is built from the intent the previous one started.
 */
package com.bravelin.classmates.ui.exemption;

import static com.bravelin.classmates.TestSupport.list;
import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.ui.job.JobDetailActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The exemption recruits: the city's special columns and mission square, a column's detail and its jobs. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    /** The text of the row's view at the adapter position (the list's header row left out). */
    private static String row(ListView list, int position, int id) {
        // Adapter row 0 is the header, so position 0 maps to adapter row 1; each row is inflated
        // fresh, with no recycled view.
        View row = list.getAdapter().getView(position + 1, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row at the adapter position and returns the intent it starts. */
    private static Intent tap(android.app.Activity a, ListView list, int position) {
        // Passes the header-shifted index as both position and id, with no row view.
        list.performItemClick(null, position + 1, position + 1);
        // Returns null if the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String loaded(WebView web) {
        // The detail page shows each section through loadDataWithBaseURL, so the last data loaded
        // is the section now on screen.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void recruitsListColumnsThenSquare() {
        // Only the stub server is started; there is no sign-in call.
        TestSupport.server();
        ExemptionRecruitsActivity_ recruits = Robolectric.buildActivity(ExemptionRecruitsActivity_.class).setup().get();
        // Waits for both columns before any row is read.
        waitFor(() -> recruits.columnAdapter.getCount() == 2);
        ListView columns = list(recruits, R.id.exempt_recruits_colu_listview);
        assertEquals("暑期专题", row(columns, 0, R.id.ex_re_co_state));
        assertEquals("周末专题", row(columns, 1, R.id.ex_re_co_state));

        // A column opens its detail the first time, its job list after that.
        Intent first = tap(recruits, columns, 0);
        // Row 0 carries mission_id 1, the id the detail screen loads with.
        assertEquals(SpecialDetailActivity_.class.getName(), first.getComponent().getClassName());
        assertEquals("1", first.getStringExtra("mission_id"));
        // Tapped a second time, the same row starts the job list instead, so the screen keeps
        // per-column state between taps.
        assertEquals(TaskColumnListActivity_.class.getName(), tap(recruits, columns, 0).getComponent().getClassName());

        // Switching to the task square tab loads the square list and hides the column list.
        recruits.findViewById(R.id.exemption_tabbtn_tv_tasksqua).performClick();
        waitFor(() -> recruits.squareAdapter.getCount() == 2);
        ListView square = list(recruits, R.id.exemption_recruit_squa_listview);
        assertEquals(View.GONE, recruits.findViewById(R.id.exempt_recruits_colu_listview).getVisibility());
        assertEquals("酒店前台接待", row(square, 0, R.id.ex_re_sq_jtitle));
        assertEquals("中学数学家教", row(square, 1, R.id.ex_re_sq_jtitle));
        // Square row 1 is job 5, which is passed on as jobid.
        Intent job = tap(recruits, square, 1);
        assertEquals(JobDetailActivity_.class.getName(), job.getComponent().getClassName());
        assertEquals("5", job.getStringExtra("jobid"));
    }

    @Test
    public void specialDetailThenColumnJobs() {
        TestSupport.server();
        // Without a mission nothing loads, and a tapped tab changes nothing.
        SpecialDetailActivity_ none = Robolectric.buildActivity(SpecialDetailActivity_.class).setup().get();
        // Without a mission_id extra, the tab click leaves the join-conditions view hidden.
        none.findViewById(R.id.special_detail_rl_joincond).performClick();
        assertEquals(View.GONE, none.findViewById(R.id.special_detail_view_joincond).getVisibility());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialDetailActivity_.class);
        intent.putExtra("mission_id", "1");
        SpecialDetailActivity_ detail = Robolectric.buildActivity(SpecialDetailActivity_.class, intent).setup().get();
        // The title shows the mission's name once the mission has loaded.
        waitFor(() -> "暑期专题".equals(text(detail, R.id.title_tv_title)));
        WebView web = detail.findViewById(R.id.special_detail_webview);
        // The task introduction is the section shown first.
        assertTrue(loaded(web).contains("报名即可上岗"));
        // Join conditions loads its text into the same web view and swaps which section marker is
        // visible.
        detail.findViewById(R.id.special_detail_rl_joincond).performClick();
        assertTrue(loaded(web).contains("在校学生"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.special_detail_view_joincond).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.special_detail_view_taskintrod).getVisibility());

        // Checking positions starts the column job list and finishes the detail screen.
        detail.findViewById(R.id.special_detail_check_position).performClick();
        Intent columnIntent = shadowOf(detail).getNextStartedActivity();
        assertTrue(detail.isFinishing());
        TaskColumnListActivity_ column = Robolectric.buildActivity(TaskColumnListActivity_.class, columnIntent).setup().get();
        // The column's banner first, then its jobs.
        waitFor(() -> column.adapter.getCount() == 3);
        assertEquals("暑期专题", text(column, R.id.title_tv_title));
        ListView jobs = list(column, R.id.task_column_list_listview);
        // row adds one more for the list header, so job row 1 is read from adapter row 2.
        assertEquals("酒店前台接待", row(jobs, 1, R.id.item_tv_job_title));
        assertEquals("中学数学家教", row(jobs, 2, R.id.item_tv_job_title));
        // Job row 1 opens job 2.
        assertEquals("2", tap(column, jobs, 1).getStringExtra("jobid"));
    }
}
