/*
 * Checks the card screen that lists the jobs matching user 1001's saved subscription: two jobs
 * load, passing the top card drops it, applying opens the job detail, and a changed subscription
 * reloads the list. open must run first; it signs in the stub user, caches coordinates and waits
 * until both jobs are loaded before any card is read.
 */
package com.bravelin.classmates.ui.subscribe;

import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.entity.SubscribeJobEntity;
import com.bravelin.classmates.ui.job.JobDetailActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** SubScribeActivity: the jobs the saved subscription matches, passed or liked card by card. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    private SubScribeActivity open() {
        StubServer server = TestSupport.server();
        server.signIn(server.find("users", "UID", "1001"));
        // the main screen caches the location fix before the subscription is reached
        CacheManager.getGlobalCache().putCache("longitude", "117.2000");
        CacheManager.getGlobalCache().putCache("latitude", "39.1200");
        SubScribeActivity subscribe = Robolectric.buildActivity(SubScribeActivity.class).setup().get();
        // jobs fills asynchronously from the stub server, so its size is polled.
        waitFor(() -> subscribe.jobs.size() == 2);
        return subscribe;
    }

    private static String topTitle(SubScribeActivity subscribe) {
        // Reads the job at adapter position 0 as the top card.
        return ((SubscribeJobEntity) subscribe.cardAdapter.getItem(0)).getJTITLE();
    }

    private static void tapOnTopCard(SubScribeActivity subscribe, int button) {
        // The pass and apply buttons belong to the selected card view, so they are looked up on
        // that card, not on the activity.
        View card = ((AdapterView<?>) subscribe.findViewById(R.id.subscribe_card)).getSelectedView();
        card.findViewById(button).performClick();
    }

    @Test
    public void matchingJobsPassedAndLiked() {
        SubScribeActivity subscribe = open();
        assertEquals("餐厅服务员", topTitle(subscribe));

        // Passing removes the top job from jobs, so the second job moves to position 0.
        tapOnTopCard(subscribe, R.id.btn_not_like);
        waitFor(() -> subscribe.jobs.size() == 1);
        assertEquals("酒店前台接待", topTitle(subscribe));

        // Applying starts the detail screen with the job's id "2" and type "general" rather than
        // removing the card.
        tapOnTopCard(subscribe, R.id.btn_apply);
        Intent detail = shadowOf(subscribe).getNextStartedActivity();
        assertEquals(JobDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("jobid"));
        assertEquals("general", detail.getStringExtra("type"));
    }

    @Test
    public void changedSubscriptionShowsItsJobs() {
        SubScribeActivity subscribe = open();
        subscribe.findViewById(R.id.ll_change).performClick();
        IntentForResult change = shadowOf(subscribe).getNextStartedActivityForResult();
        // The change screen is started for a result under request code 1000; the reply at the end
        // is replayed under this same entry.
        assertEquals(1000, change.requestCode);

        // the type screen as the settings screen opens it, with the saved types
        Intent intent = new Intent(subscribe, SubscribeTypeActivity.class).putExtra("type", "101,102");
        SubscribeTypeActivity type = Robolectric.buildActivity(SubscribeTypeActivity.class, intent).setup().get();
        ViewGroup tags = type.findViewById(R.id.tag_type);
        // Tapping the first type tag changes the saved types, and saving writes them to the stub
        // server before the screen finishes.
        tags.getChildAt(0).performClick();
        type.findViewById(R.id.save).performClick();
        waitFor(type::isFinishing);

        // Result code 0 with no data is enough for the screen to load again, and the new
        // subscription matches only one job.
        shadowOf(subscribe).receiveResult(change.intent, 0, null);
        waitFor(() -> subscribe.jobs.size() == 1);
        assertEquals("酒店前台接待", topTitle(subscribe));
    }
}
