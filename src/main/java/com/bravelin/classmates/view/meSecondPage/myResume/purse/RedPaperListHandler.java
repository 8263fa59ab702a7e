package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;

/**
 * 1: shows an arrived page (page 1 replaces the rows); 2: the tapped envelope was opened, so it
 * leaves the list and the red envelope dialog shows; 0: shows the refusal.
 */
class RedPaperListHandler extends Handler {

    final ActivityRedPaperList list;

    RedPaperListHandler(ActivityRedPaperList list) {
        this.list = list;
    }

    @Override
    public void handleMessage(Message msg) {
        list.redPaperListView.onRefreshComplete();
        list.redPaperListView.getRefreshableView().removeFooterView(list.footerView);
        list.isRefreshing = false;
        if (msg.what == 1) {
            if (msg.arg1 == 1) {
                list.redPaperList.clear();
            }
            if (list.redPaper.getBONUS_LIST() != null) {
                list.redPaperList.addAll(list.redPaper.getBONUS_LIST());
            }
            list.pageIndex = msg.arg1;
            list.adapter.notifyDataSetChanged();
        } else if (msg.what == 2) {
            if (list.selectedPosition >= 0 && list.selectedPosition < list.redPaperList.size()) {
                list.redPaperList.remove(list.selectedPosition);
                list.adapter.notifyDataSetChanged();
            }
            list.selectedPosition = -1;
            list.showRedPaperDialog();
        } else {
            list.showToast(list, String.valueOf(msg.obj), 1500);
        }
    }
}
