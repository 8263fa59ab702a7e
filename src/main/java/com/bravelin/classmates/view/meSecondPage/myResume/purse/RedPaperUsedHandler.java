/*
 * Applies opened-envelope replies on the UI thread by updating the list, its paging state and the
 * empty view together.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** 1: puts the arrived page of opened red envelopes in the list (page 1 replaces the rows); 0: shows the refusal. */
class RedPaperUsedHandler extends Handler {

    final ActivityUsedRedPaper activity;

    RedPaperUsedHandler(ActivityUsedRedPaper activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive while listView is null are dropped entirely, including the refusal
        // toast.
        if (activity.listView == null) {
            return;
        }
        // The refresh state and the loading footer are cleared for both outcomes, before what is
        // checked.
        activity.listView.onRefreshComplete();
        activity.listView.getRefreshableView().removeFooterView(activity.loadingFooter);
        if (msg.what != 1) {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
            return;
        }
        // currentPage, not the reply, decides whether the old rows are cleared first.
        if (activity.currentPage == 1) {
            activity.redPaperList.clear();
        }
        if (activity.usedRedPaper.getUSED_BONUS_LIST() != null) {
            activity.redPaperList.addAll(activity.usedRedPaper.getUSED_BONUS_LIST());
        }
        // pageNum records the last page that arrived, so the next load-more asks for pageNum + 1.
        activity.pageNum = activity.currentPage;
        // Any HAS_MORE other than "1" stops further page loads.
        activity.hasMore = "1".equals(activity.usedRedPaper.getHAS_MORE());
        activity.adapter.notifyDataSetChanged();
        // The empty view shows only when no rows remain after merging.
        activity.emptyView.setVisibility(activity.redPaperList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
