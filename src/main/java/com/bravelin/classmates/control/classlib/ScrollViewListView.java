/*
 * ListView meant to sit inside a ScrollView. It measures itself at its full content height, so
 * every row is laid out and the outer ScrollView does the scrolling.
 */
package com.bravelin.classmates.control.classlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**  
 * @Title: ScrollViewListView
 * @Description: 配合ScrollView实现滚动的ListView
*/

public class ScrollViewListView extends ListView {

	public ScrollViewListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollViewListView(Context context) {
		super(context);
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         // Integer.MAX_VALUE >> 2 fits in the MeasureSpec size bits and acts as no limit. With
         // AT_MOST, the list takes its content height.
         int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
         super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
