/*
 * Drives the subscription settings screen of a signed-in stub user through each editor it opens,
 * checking both the tags shown back on the settings screen and the value the stub server stores.
 * Each edit follows one order: edit taps a row, checks which screen was started and builds it from
 * the recorded intent, then tap changes tags, save is pressed, and saved waits for the editor to
 * finish and feeds its result code back to the settings screen. The server and set fields are
 * filled by openSettings and shared by these helpers within one test.
 */
package com.bravelin.classmates.ui.subscribe;

import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.home.SubscribeCycleDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Editing the subscription in SubscribeSetActivity and the screens it opens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeSetTest {

    /**
     * Filled by openSettings; stored reads the subscriptions table through it.
     */
    private StubServer server;
    private SubscribeSetActivity set;

    /**
     * Must run first in each test: it creates the stub server, signs in the given user and builds
     * the settings screen. Waiting on labelValue lets the first load from the server finish before
     * any tag is read.
     */
    private void openSettings(String uid) {
        server = TestSupport.server();
        server.signIn(server.find("users", "UID", uid));
        set = Robolectric.buildActivity(SubscribeSetActivity.class).setup().get();
        waitFor(() -> set.labelValue != null);
    }

    /** Taps a settings row and opens the screen it starts, with the intent it gives. */
    private <T extends Activity> T edit(int row, Class<T> screen) {
        set.findViewById(row).performClick();
        // peek leaves the started entry queued, so saved can later take that same entry and reply
        // to it under its request.
        IntentForResult started = shadowOf(set).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // The editor is built from exactly the intent the settings screen made, so it receives
        // whatever extras the settings screen put there.
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Waits for the screen to close after saving and hands its result back to the settings. */
    private void saved(Activity screen) {
        waitFor(screen::isFinishing);
        // get removes the entry that edit only peeked at, so the next edit sees the next started
        // screen.
        IntentForResult started = shadowOf(set).getNextStartedActivityForResult();
        // Replays the editor's result code to the settings screen under the original request, with
        // no data intent, and the tests then wait for the settings tags to change.
        shadowOf(set).receiveResult(started.intent, shadowOf(screen).getResultCode(), null);
    }

    /**
     * Assumes each child of the flow layout is a ViewGroup whose first child is the TextView; the
     * list keeps the children's order.
     */
    private static List<String> tags(Activity a, int flow) {
        ViewGroup layout = a.findViewById(flow);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            out.add(((TextView) ((ViewGroup) layout.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return out;
    }

    private static void tap(Activity a, int flow, String text) {
        ViewGroup layout = a.findViewById(flow);
        // Clicks the child at the position of the first tag with that text; a text not shown gives
        // index -1, getChildAt returns null and the click throws.
        layout.getChildAt(tags(a, flow).indexOf(text)).performClick();
    }

    /**
     * Always reads user 1001's subscription, so it only fits tests opened with that user.
     */
    private String stored(String setting) {
        return server.find("subscriptions", "UID", "1001").getString(setting);
    }

    @Test
    public void editAreaAndShop() {
        openSettings("1001");
        assertEquals(Arrays.asList("和平区", "河西区"), tags(set, R.id.tag_area));

        SubscribeAreaActivity area = edit(R.id.subscribe_area, SubscribeAreaActivity.class);
        // After saving, AREA holds three comma-separated codes, one more than the two tags shown
        // at the start.
        tap(area, R.id.tag_area, "南开区");
        area.findViewById(R.id.area_save).performClick();
        saved(area);
        // The settings screen reloads asynchronously, so the tag count is polled rather than read
        // once.
        waitFor(() -> tags(set, R.id.tag_area).size() == 3);
        assertEquals("12010100,12010300,12010400", stored("AREA"));

        SubscribeShopActivity shop = edit(R.id.subscribe_shop, SubscribeShopActivity.class);
        // The shop editor offers eight tags; after one is picked and saved, the settings screen
        // shows only that shop.
        assertEquals(8, tags(shop, R.id.tag_shop).size());
        tap(shop, R.id.tag_shop, "南京路");
        shop.findViewById(R.id.save).performClick();
        saved(shop);
        waitFor(() -> tags(set, R.id.tag_shop).equals(Arrays.asList("南京路")));
    }

    @Test
    public void editTypeAndLabel() {
        openSettings("1001");
        assertEquals(Arrays.asList("餐厅服务员", "酒店服务员"), tags(set, R.id.tag_type));

        SubscribeTypeActivity type = edit(R.id.subcribe_work_type, SubscribeTypeActivity.class);
        // Tapping one of the two types shown as selected removes it, leaving only the other on the
        // settings screen.
        tap(type, R.id.tag_type, "酒店服务员");
        type.findViewById(R.id.save).performClick();
        saved(type);
        waitFor(() -> tags(set, R.id.tag_type).equals(Arrays.asList("餐厅服务员")));

        SubscribeLabelActivity label = edit(R.id.subscribe_label, SubscribeLabelActivity.class);
        tap(label, R.id.tag_label, "包吃");
        label.findViewById(R.id.save).performClick();
        saved(label);
        waitFor(() -> tags(set, R.id.tag_label).equals(Arrays.asList("包吃")));
        // The single label picked is stored as "1".
        assertEquals("1", stored("LABEL"));
    }

    @Test
    public void editWorkingTimeAndSex() {
        openSettings("1001");
        SubscribeTimeActivity time = edit(R.id.subscribe_expire_time, SubscribeTimeActivity.class);
        time.findViewById(R.id.btn_week).performClick();
        // Saving with no day picked is refused; the days picked after it are saved.
        time.findViewById(R.id.save).performClick();
        waitFor(() -> "日期更改失败".equals(ShadowToast.getTextOfLatestToast()));
        // The days are picked from the tag_week flow that the week button leads to.
        tap(time, R.id.tag_week, "周六");
        tap(time, R.id.tag_week, "周日");
        time.findViewById(R.id.save).performClick();
        saved(time);
        waitFor(() -> tags(set, R.id.tag_time1).equals(Arrays.asList("周六", "周日")));
        // Picking the two weekend days in order stores "1:6,7".
        assertEquals("1:6,7", stored("TIME"));

        SubscribeSexActivity sex = edit(R.id.subscribe_sex, SubscribeSexActivity.class);
        sex.findViewById(R.id.subscribe_male).performClick();
        sex.findViewById(R.id.ll_save).performClick();
        saved(sex);
        // The padding spaces are part of the shown tag text, so the comparison includes them.
        waitFor(() -> tags(set, R.id.tag_sex).equals(Arrays.asList("   男   ")));
    }

    @Test
    public void savingNothingChosenGetsTheAppsMessage() {
        // User 1002 has no subscription row, as the null lookup at the end confirms.
        openSettings("1002");
        // With no area chosen this row shows a toast and starts no screen; if it started one, the
        // peek in the next edit would find it and fail.
        set.findViewById(R.id.subscribe_shop).performClick();
        assertEquals("请先选择地区", ShadowToast.getTextOfLatestToast());

        SubscribeSexActivity sex = edit(R.id.subscribe_sex, SubscribeSexActivity.class);
        sex.findViewById(R.id.ll_save).performClick();
        waitFor(() -> "性别更改失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save keeps the editor open and writes nothing to the server.
        assertFalse(sex.isFinishing());
        assertNull(server.find("subscriptions", "UID", "1002"));
    }

    @Test
    public void editPayCycleInTheOlderFlow() {
        openSettings("1001");
        // The cycle screen is built directly with a "cycle" extra of "30", not through a settings
        // row.
        Intent intent = new Intent(set, SubscribeCycleDialog.class).putExtra("cycle", "30");
        SubscribeCycleDialog cycle = Robolectric.buildActivity(SubscribeCycleDialog.class, intent).setup().get();
        tap(cycle, R.id.tag_cycle, "月结");
        tap(cycle, R.id.tag_cycle, "日结");
        cycle.findViewById(R.id.tv_bottom_save).performClick();
        waitFor(cycle::isFinishing);
        // After the two taps and save, the result code is 25 and both the result's "data" extra
        // and the stored CYCLE are "1".
        assertEquals(25, shadowOf(cycle).getResultCode());
        assertEquals("1", shadowOf(cycle).getResultIntent().getStringExtra("data"));
        assertEquals("1", stored("CYCLE"));
    }
}
