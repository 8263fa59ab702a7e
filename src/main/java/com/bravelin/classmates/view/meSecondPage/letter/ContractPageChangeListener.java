/*
 * Forwards each selected page index to the contract list's handler as what, which recolours the
 * tabs; while the handler is null, a swipe changes no tab.
 */
package com.bravelin.classmates.view.meSecondPage.letter;

import android.support.v4.view.ViewPager;

/** A swipe to another page highlights that page's tab. */
class ContractPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final ActivityContractList activity;

    ContractPageChangeListener(ActivityContractList activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(position);
        }
    }
}
