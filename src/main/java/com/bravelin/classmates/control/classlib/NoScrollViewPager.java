/*
 * ViewPager whose swipe gestures stay off until setScanScroll(true) is called. Only the two touch
 * handlers check the flag, so page changes through setCurrentItem work either way.
 */
package com.bravelin.classmates.control.classlib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**  
 * @Title: NoScrollViewPager
 * @Description: 可禁止手势滑动的ViewPager
*/

public class NoScrollViewPager extends ViewPager {

	/**
	 * Starts false, so a newly built pager ignores swipes.
	 */
	private boolean scrollEnabled = false;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
	    if ( scrollEnabled ) {
	    	return super.onInterceptTouchEvent(event);
	    }
    	// Returning false leaves touches to the child pages instead of taking them for paging.
    	return false;
    }
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if ( scrollEnabled ) {
			return super.onTouchEvent(event);
		}
		
		// The event is not consumed, so a swipe cannot drag the pager while the flag is off.
		return false;
	}
	
	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}
	
	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}
	
	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}
	
	public void setScanScroll(boolean isScroll) {
		scrollEnabled = isScroll;
	}
}
