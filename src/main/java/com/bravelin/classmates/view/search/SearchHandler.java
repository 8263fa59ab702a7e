/*
 * Applies the results that the search callbacks post to ActivitySearch. Every message first ends
 * the pull-refresh spinner and hides the load-more footer. Then message 1 fills the hot words, 2
 * replaces the job results, 3 appends to them, and any other message is shown as a toast.
 */
package com.bravelin.classmates.view.search;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bravelin.classmates.modle.RJSModel;
import com.bravelin.classmates.modle.Search;

import java.util.List;

/** 1: shows the hot words; 2: shows a new search's jobs; 3: adds a further page; 0: shows the refusal. */
class SearchHandler extends Handler {

    final ActivitySearch search;

    SearchHandler(ActivitySearch search) {
        this.search = search;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        // Until listAdapter exists, messages are dropped.
        if (search.listAdapter == null) {
            return;
        }
        search.listView.onRefreshComplete();
        search.footerView.setVisibility(View.GONE);
        if (msg.what == 1) {
            search.searchResults.clear();
            search.searchResults.addAll((List<Search>) msg.obj);
            search.gridAdapter.notifyDataSetChanged();
            // The hot-word header is shown only when there are words.
            search.headerLayout.setVisibility(search.searchResults.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (msg.what == 2 || msg.what == 3) {
            List<RJSModel> page = (List<RJSModel>) msg.obj;
            if (msg.what == 2) {
                search.models.clear();
                // Clearing isFirstLoad lets SearchLastItemListener load further pages once a first
                // page has arrived.
                search.isFirstLoad = false;
            }
            search.models.addAll(page);
            // A full page means there may be more. With a pageSize of 10, a page of 10 keeps
            // load-more on, and a page of 7 turns it off.
            search.hasMore = page.size() >= search.pageSize;
            search.listAdapter.notifyDataSetChanged();
            search.resultText.setVisibility(View.VISIBLE);
            search.resultText.setText(search.models.isEmpty() ? "没有找到“" + search.keyword + "”相关的职位" : "“" + search.keyword + "”的搜索结果");
        } else {
            search.showToast(search, String.valueOf(msg.obj), 1500);
        }
    }
}
