/*
 * Reads the current page's colour pair from GuideActivity.pageColors on each scroll step and
 * paints the ViewPager's background with the blend for the scroll offset; the other two callbacks
 * do nothing.
 */
package com.bravelin.classmates.guide;

import android.animation.ArgbEvaluator;
import android.support.v4.view.ViewPager;

/** Blends the guide's background from one page's colour to the next as the user swipes. */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int[] colors = activity.pageColors.get(position);
        // A position with no colours registered leaves the background as it was.
        if (colors != null) {
            // colors[0] shows at rest and colors[1] as the offset nears 1; at offset 0.5 the
            // background is the halfway mix.
            activity.viewPager.setBackgroundColor((Integer) evaluator.evaluate(positionOffset, colors[0], colors[1]));
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
