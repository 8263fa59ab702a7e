/*
 * Follows one job from its detail screen into the mission bag. The test signs up for job 2 by
 * picking the first place in the address dialog, which starts the enrol-success screen. The
 * signed-in profile has no school, so the sign-up waits. The school is then set both in the
 * server's users table and in the cached current user. Returning a result to the job screen checks
 * the sign-up again and sets its STATE to 1. The bag opened from the enrol screen then shows the
 * job on its doing page. The helpers wait for each pager fragment by watching its empty-data view.
 */
package com.bravelin.classmates.ui.mymission;

import static com.bravelin.classmates.TestSupport.page;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.entity.MySign;
import com.bravelin.classmates.ui.exemption.EnrollSuccessActivity_;
import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My missions: a no-interview job taken on its detail screen waits in the bag, then moves to doing. */
@RunWith(RobolectricTestRunner.class)
public class MissionTest {

    /** Waits for the page's list to arrive: its empty view turns from gone to shown or hidden. */
    private static <F extends Fragment> F loaded(MyMissionActivity bag, Class<F> type) {
        // page() stays null until the pager has created that fragment, and getView() stays null
        // until its view exists. Both are checked before the empty view is read, so polling can
        // start before the tab has been shown.
        waitFor(() -> page(bag, type) != null && page(bag, type).getView() != null
                && page(bag, type).getView().findViewById(R.id.lly_no_data).getVisibility() != View.GONE);
        return page(bag, type);
    }

    /**
     * Only meaningful after loaded(). VISIBLE means the page received an empty list, while GONE is
     * the state before loading.
     */
    private static boolean empty(Fragment page) {
        return page.getView().findViewById(R.id.lly_no_data).getVisibility() == View.VISIBLE;
    }

    private static List<String> titles(List<MySign> rows) {
        List<String> out = new ArrayList<>();
        for (MySign row : rows) {
            // Only titles are collected, so the list assertions ignore the other fields of each
            // row.
            out.add(row.getJTITLE());
        }
        return out;
    }

    @Test
    public void takenMissionWaitsThenMovesToDoing() {
        StubServer s = TestSupport.signIn("1001");

        Intent jobIntent = new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity_.class);
        jobIntent.putExtra("jobid", "2");
        JobDetailActivity_ job = Robolectric.buildActivity(JobDetailActivity_.class, jobIntent).setup().get();
        waitFor(() -> "酒店前台接待".equals(((TextView) job.findViewById(R.id.job_detail_title)).getText().toString()));
        job.findViewById(R.id.job_detail_signup).performClick();
        Dialog places = ShadowDialog.getLatestDialog();
        ListView placeList = places.findViewById(R.id.choose_jobaddr_listview);
        // Row 0 is built by the adapter outside any layout, and the click goes to that built view.
        // The choice is made without the list being drawn.
        placeList.getAdapter().getView(0, null, placeList).performClick();
        // The activity starts only after the asynchronous sign-up returns. peek polls without
        // taking the intent off the queue, and the next line then takes it.
        waitFor(() -> shadowOf(job).peekNextStartedActivityForResult() != null);
        Intent noResume = shadowOf(job).getNextStartedActivityForResult().intent;
        assertEquals(EnrollSuccessActivity_.class.getName(), noResume.getComponent().getClassName());

        // The profile lacks a school: the mission waits.
        MyMissionActivity bag = Robolectric.buildActivity(MyMissionActivity.class).setup().get();
        // The taken job sits alone on the waiting page, and the doing page shows its empty view.
        assertEquals(List.of("酒店前台接待"), titles(loaded(bag, WaitMissionFragment.class).dataList));
        assertTrue(empty(loaded(bag, DoingMissionFragment.class)));
        // Tapping the third title makes the pager create the third page, which then loads.
        bag.findViewById(R.id.fmMyWorkTitleThreeLinear).performClick();
        assertTrue(empty(loaded(bag, ShopConfirmMissionFragment.class)));

        // The school filled in on the resume screen, the sign-up is checked again and the mission
        // moves to doing; the bag opens there from the enrol screen's "去任务袋".
        s.find("users", "UID", "1001").put("SCHOOL", "南开大学");
        CurrentUserManager.getCurrentUser().setSCHOOL("南开大学");
        // Returning RESULT_OK for the enrol intent makes the job screen run the sign-up check
        // again.
        shadowOf(job).receiveResult(noResume, Activity.RESULT_OK, null);
        // The first row of the signups table is taken as this sign-up. STATE "1" is the moved-on
        // state the doing page lists.
        waitFor(() -> "1".equals(((JSONObject) s.table("signups").get(0)).getString("STATE")));
        Intent taken = new Intent(RuntimeEnvironment.getApplication(), EnrollSuccessActivity_.class);
        // The "notest" type selects the enrol screen's no-interview variant, which has the
        // task-bag button.
        taken.putExtra("type", "notest");
        EnrollSuccessActivity_ enrolled = Robolectric.buildActivity(EnrollSuccessActivity_.class, taken).setup().get();
        enrolled.findViewById(R.id.testfree_tips_btn_taskbag).performClick();
        // The bag is built from the intent the enrol button started, so its extras choose the
        // opening page. Item 1 is the page where the job now appears.
        MyMissionActivity doingBag = Robolectric.buildActivity(MyMissionActivity.class, shadowOf(enrolled).getNextStartedActivity()).setup().get();
        assertEquals(1, ((ViewPager) doingBag.findViewById(R.id.meSlidingTabView)).getCurrentItem());
        assertEquals(List.of("酒店前台接待"), titles(loaded(doingBag, DoingMissionFragment.class).dataList));
        assertTrue(empty(loaded(doingBag, WaitMissionFragment.class)));
    }
}
