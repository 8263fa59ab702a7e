/*
 * Gives the last guide page its text, key 3 and its colours, and returns isLast true so
 * GuidePageFragment adds the start button.
 */
package com.bravelin.classmates.guide;

/** Guide page 4. */
public class GuideFourthPageFragment extends GuidePageFragment {

    @Override
    String text() {
        return "开始你的兼职之旅";
    }

    @Override
    public int getKey() {
        return 3;
    }

    @Override
    public int[] getColors() {
        return new int[]{0xFF1E88E5, 0xFF43A047};
    }

    @Override
    boolean isLast() {
        return true;
    }
}
