/*
 * TextView that always reports itself as focused, so a marquee, which TextView runs only while the
 * view is focused, keeps scrolling without real focus.
 */
package com.bravelin.classmates.control.classlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**  
 * @Title: AlwaysMarqueeTextView
 * @Description: 跑马灯textview
*/

public class AlwaysMarqueeTextView extends TextView {
	
	public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlwaysMarqueeTextView(Context context) {
		super(context);
	}

	@Override
	public boolean isFocused() {
		return true;
	}
}
