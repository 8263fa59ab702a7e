package com.bravelin.classmates.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Pages fade and grow (between the guide's minScale and maxScale) as they slide out. */
class GuidePageTransformer implements ViewPager.PageTransformer {

    final GuideActivity activity;

    GuidePageTransformer(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - offset);
        float scale = offset == 0f ? 1f : activity.minScale + (activity.maxScale - activity.minScale) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
