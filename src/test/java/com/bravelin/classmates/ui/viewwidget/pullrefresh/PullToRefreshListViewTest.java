/*
 * Tests PullToRefreshListView in an activity where it is 400 pixels tall, with an ArrayAdapter
 * over rows, counting calls to the refresh and last-item listeners. setUp wires both counters
 * before each test. addRows and scrollToEnd idle the main looper so layout and scroll callbacks
 * have run before a count is checked.
 */
package com.bravelin.classmates.ui.viewwidget.pullrefresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The view alone, so a plain Application hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshListViewTest {

    private PullToRefreshListView view;
    /**
     * The adapter wraps this list, so addRows appends to it and then notifies the adapter.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PullToRefreshListView(activity);
        // The fixed 400-pixel height is what lets 3 rows fit on screen while 53 rows need
        // scrolling.
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows);
        view.getRefreshableView().setAdapter(adapter);
        view.setDownOnRefreshListener(() -> refreshes++);
        view.setOnLastItemVisibleListener(() -> loads++);
    }

    private void addRows(int count) {
        for (int i = 0; i < count; i++) {
            // Each row is named by its index at the time it is added, so names stay unique across
            // calls.
            rows.add("row " + rows.size());
        }
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void scrollToEnd() {
        // Selecting the last row scrolls the list to its end.
        view.getRefreshableView().setSelection(rows.size() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadMoreIsReportedOnceEachTimeTheListIsScrolledToItsEnd() {
        addRows(3);
        // When every row fits there is no scroll to an end, so no load is asked for.
        assertEquals("a list that fits asks for nothing", 0, loads);
        addRows(50);
        scrollToEnd();
        assertEquals(1, loads);
        // A relayout while the list stays at its end must not report the end again.
        view.getRefreshableView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("staying at the end asks once", 1, loads);
        // Adding 20 rows moves the end away, so scrolling to the new end reports a second time.
        addRows(20);
        scrollToEnd();
        assertEquals(2, loads);
    }

    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Every event is stamped with the current time and x fixed at 20; only y changes, so the
        // pull distance is measured from the down at y 10.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 20, y, 0));
    }

    @Test
    public void pullingTheListDownPastTheHeaderRefreshesUntilComplete() {
        addRows(5);
        touch(MotionEvent.ACTION_DOWN, 10);
        // This pull covers 60 pixels, from 10 to 70, which is too short to refresh.
        touch(MotionEvent.ACTION_MOVE, 40);
        touch(MotionEvent.ACTION_MOVE, 70);
        touch(MotionEvent.ACTION_UP, 70);
        assertEquals("a short pull springs back", 0, refreshes);

        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 40);
        // This pull covers 290 pixels, from 10 to 300, which is past the header, so releasing it
        // refreshes.
        touch(MotionEvent.ACTION_MOVE, 300);
        touch(MotionEvent.ACTION_UP, 300);
        assertEquals(1, refreshes);
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 40);
        touch(MotionEvent.ACTION_MOVE, 300);
        touch(MotionEvent.ACTION_UP, 300);
        assertEquals("no second refresh while one runs", 1, refreshes);

        // Ends the running refresh; only after this does a full pull refresh again.
        view.onRefreshComplete();
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 40);
        touch(MotionEvent.ACTION_MOVE, 300);
        touch(MotionEvent.ACTION_UP, 300);
        assertEquals(2, refreshes);
    }
}
