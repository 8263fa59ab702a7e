/*
 * Forwards each page selection of the bill ViewPager to the activity's handler as an empty message
 * whose what is the new page index.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse.billFragment;

import android.support.v4.view.ViewPager;

/** A swipe to another bill page highlights that page's tab. */
class BillPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final ActivityBill activity;

    BillPageChangeListener(ActivityBill activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Selections made before the handler exists are skipped instead of failing.
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(position);
        }
    }
}
