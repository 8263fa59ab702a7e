/*
 * Gives the second guide page its line of text, key 1 and the two colours its background blends
 * between.
 */
package com.bravelin.classmates.guide;

/** Guide page 2. */
public class GuideSecondPageFragment extends GuidePageFragment {

    @Override
    String text() {
        return "靠谱商家，实名认证";
    }

    @Override
    public int getKey() {
        return 1;
    }

    @Override
    public int[] getColors() {
        return new int[]{0xFFE53935, 0xFF8E24AA};
    }
}
