/*
 * Checks the first-launch guide: four pages, with the start button hidden until the last one.
 * Tapping it stores isFirstStart as false, finishes the guide and starts WelcomeActivity_. A
 * second guide then finishes at once and goes straight to WelcomeActivity_, because it reads the
 * stored flag.
 */
package com.bravelin.classmates.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide on a first launch: its pages, the start button on the last one, then the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void guideShowsOnceThenGoesToWelcome() {
        GuideActivity_ guide = Robolectric.buildActivity(GuideActivity_.class).setup().get();
        assertFalse(guide.isFinishing());
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        View start = guide.findViewById(R.id.guide_start_btn);
        assertEquals(4, pager.getAdapter().getCount());
        // The button stays gone on the first page and appears only on the last.
        assertEquals(View.GONE, start.getVisibility());

        // Index 3 is the last of the four pages, where the start button becomes visible.
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertTrue(guide.isFinishing());
        // The default true is passed, so this assertion fails if the flag was never written.
        assertEquals(false, SharedPreferencesUtil.getParam("isFirstStart", true));
        assertEquals(WelcomeActivity_.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // A later launch skips the guide.
        GuideActivity_ again = Robolectric.buildActivity(GuideActivity_.class).setup().get();
        // The second launch shares the stored preference, so it finishes during setup without
        // showing any page.
        assertTrue(again.isFinishing());
        assertEquals(WelcomeActivity_.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
