/*
 * Gives the third guide page its line of text, key 2 and the two colours its background blends
 * between.
 */
package com.bravelin.classmates.guide;

/** Guide page 3. */
public class GuideThirdPageFragment extends GuidePageFragment {

    @Override
    String text() {
        return "工资结算，一目了然";
    }

    @Override
    public int getKey() {
        return 2;
    }

    @Override
    public int[] getColors() {
        return new int[]{0xFF8E24AA, 0xFF1E88E5};
    }
}
