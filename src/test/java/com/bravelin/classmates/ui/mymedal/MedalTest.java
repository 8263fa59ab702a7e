/*
 * Drives the medal screen and its apply screen under Robolectric, with user 1001 signed in on a
 * StubServer. It tells lit medals from unlit ones by the resource id each ImageView's drawable was
 * built from. It taps an unlit medal, builds the apply screen from the captured intent, and walks
 * through validation, the option dialog and submission. The apply result is then fed back to the
 * medal screen, and a fresh medal screen shows that the change was kept in the server's data.
 */
package com.bravelin.classmates.ui.mymedal;

import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My medals: the held medals lit, and applying for one through ApplyMedalActivity. */
@RunWith(RobolectricTestRunner.class)
public class MedalTest {

    /**
     * Compares mipmap resource ids instead of drawables: the drawable's shadow records the id it
     * was created from, so a selected image and a normal image give different ids.
     */
    private static int medal(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps a view bound through ButterKnife, whose clicks count once until the main looper runs. */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void medalsListAndApply() {
        StubServer s = TestSupport.signIn("1001");
        MyMedalActivity medals = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        // The medal list arrives asynchronously. The held medal switching to its selected image
        // marks the end of loading, so the unheld medal can be checked right after without
        // waiting.
        waitFor(() -> medal(medals, R.id.medal_img_anbao) == R.mipmap.anbao_sel);
        assertEquals(R.mipmap.linshigong_nor, medal(medals, R.id.medal_img_linshi));

        tap(medals, R.id.medal_img_linshi);
        // getNextStartedActivityForResult takes the intent off the queue. The same intent object
        // is passed to receiveResult later so the result matches this request.
        Intent applyIntent = shadowOf(medals).getNextStartedActivityForResult().intent;
        assertEquals("3", applyIntent.getStringExtra("SKILLID"));
        ApplyMedalActivity apply = Robolectric.buildActivity(ApplyMedalActivity.class, applyIntent).setup().get();
        // The specialty row becoming visible marks the end of loading. For this medal the health
        // row stays hidden.
        waitFor(() -> apply.findViewById(R.id.lly_adept).getVisibility() == View.VISIBLE);
        assertEquals("男", text(apply, R.id.tv_sex));
        assertEquals(View.GONE, apply.findViewById(R.id.lly_health).getVisibility());

        // Submitting before a specialty is chosen gives a toast and leaves the screen open.
        tap(apply, R.id.base_tv_white_munu);
        assertEquals("请选择擅长", ShadowToast.getTextOfLatestToast());
        tap(apply, R.id.lly_adept);
        Dialog options = ShadowDialog.getLatestDialog();
        assertNotNull(options);
        // Saving without touching the options accepts the dialog's initial choice, which the
        // specialty field then shows.
        options.findViewById(R.id.tv_bottom_save).performClick();
        assertEquals("擅长销售房地产", text(apply, R.id.tv_adept));
        tap(apply, R.id.base_tv_white_munu);
        waitFor(apply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());

        // The assertion right after this expects the medal image to switch at once on RESULT_OK,
        // with no wait.
        shadowOf(medals).receiveResult(applyIntent, Activity.RESULT_OK, null);
        assertEquals(R.mipmap.linshigong_sel, medal(medals, R.id.medal_img_linshi));
        // A new activity instance shows the applied medal comes back from the server's data, not
        // only from the old screen's state.
        MyMedalActivity again = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        waitFor(() -> medal(again, R.id.medal_img_linshi) == R.mipmap.linshigong_sel);
    }
}
