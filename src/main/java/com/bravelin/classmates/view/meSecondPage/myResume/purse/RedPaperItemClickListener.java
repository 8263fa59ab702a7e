/*
 * Turns a tap on the red envelope list into a request to open that envelope, one request at a
 * time.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.view.View;
import android.widget.AdapterView;

/** Opens the tapped red envelope (the list's first row is the refresh header). */
class RedPaperItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityRedPaperList list;

    RedPaperItemClickListener(ActivityRedPaperList list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracting 1 skips the header row, so a tap at position 3 opens redPaperList index 2.
        int index = position - 1;
        // A non-negative selectedPosition marks a pending request, so further taps are ignored
        // until the reply resets it to -1.
        if (index < 0 || index >= list.redPaperList.size() || list.selectedPosition >= 0) {
            return;
        }
        list.selectedPosition = index;
        ActivityRedPaperList.requestRedPaperCoupon(list, list.redPaperList.get(index).getCOUPON_ID());
    }
}
