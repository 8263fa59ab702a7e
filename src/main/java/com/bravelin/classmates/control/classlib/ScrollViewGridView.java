/*
 * GridView meant to sit inside a ScrollView. It measures itself at its full content height, so all
 * rows are laid out and the outer ScrollView does the scrolling.
 */
package com.bravelin.classmates.control.classlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**  
 * @Title: ScrollViewGridView
 * @Description: 配合ScrollView实现滚动的GrideView
*/

public class ScrollViewGridView extends GridView {

	public ScrollViewGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollViewGridView(Context context) {
		super(context);
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         // Integer.MAX_VALUE >> 2 fits in the MeasureSpec size bits and acts as no limit. With
         // AT_MOST, the grid takes its content height.
         int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
         super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
