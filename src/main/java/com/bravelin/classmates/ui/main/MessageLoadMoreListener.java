/*
 * Requests the next message page only when more pages exist and the footer spinner is hidden, then
 * shows the spinner so repeat triggers are ignored until it is hidden again; with no more pages it
 * shows a toast instead.
 */
package com.bravelin.classmates.ui.main;

import android.view.View;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.LoadMoreListener;

class MessageLoadMoreListener implements LoadMoreListener
{
	final MessageActivity activity;
	MessageLoadMoreListener(MessageActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		if(activity.hasMore && activity.listView.findViewById(R.id.layout_loading).getVisibility() == View.GONE){
			activity.loadPage(activity.pageNum + 1);
			activity.listView.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
		}else if(!activity.hasMore){
			activity.showToastMsgShort("已是最后一页");
		}
	}

}
