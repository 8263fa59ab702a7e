package com.bravelin.classmates.view.meSecondPage.myAskFor;

import android.support.v4.view.ViewPager;

/** A swipe to another page highlights that page's tab; the reply tab's answers count as seen. */
class AskForPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final MyAskForActivity activity;

    AskForPageChangeListener(MyAskForActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            activity.requestAskForData();
        }
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(position);
        }
    }
}
