/*
 * Gives the first guide page its line of text, key 0 and the two colours its background blends
 * between.
 */
package com.bravelin.classmates.guide;

/** Guide page 1. */
public class GuideFirstPageFragment extends GuidePageFragment {

    @Override
    String text() {
        return "找兼职，上同窗";
    }

    @Override
    public int getKey() {
        return 0;
    }

    @Override
    public int[] getColors() {
        return new int[]{0xFFFF8C00, 0xFFE53935};
    }
}
