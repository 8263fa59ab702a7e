/*
 * ScrollView that adds up horizontal and vertical finger travel during each gesture. Once
 * horizontal travel is larger, it stops intercepting, so children can take sideways swipes while
 * vertical drags still scroll this view.
 */
package com.bravelin.classmates.control.classlib;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**  
 * @Title: ScrollViewExtend
 * @Description: 横向滑动时不拦截触摸事件的ScrollView
*/

public class ScrollViewExtend extends ScrollView {
	
	private float totalDeltaX;
	private float totalDeltaY;
	private float lastX;
	private float lastY;

	public ScrollViewExtend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch ( event.getAction() ) {
			case MotionEvent.ACTION_DOWN : {
				// Each new gesture resets both sums and the reference point.
				totalDeltaX = totalDeltaY = 0;
				lastX = event.getX();
				lastY = event.getY();
			} break;
			
			case MotionEvent.ACTION_MOVE : {
				final float x = event.getX();
				final float y = event.getY();
				
				final float deltaX = Math.abs(x - lastX);
				final float deltaY = Math.abs(y - lastY);
				
				totalDeltaX += deltaX;
				totalDeltaY += deltaY;
				
				lastX = x;
				lastY = y;
				// Example: moves of (10,2) and then (5,4) give totals of 15 and 6, so interception
				// is refused and the child keeps the gesture.
				if ( totalDeltaX > totalDeltaY) {
					return false;
				}
			} break;
		}
		return super.onInterceptTouchEvent(event);
	}
	
	@Override
	protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
		// Returning 0 stops the view from scrolling by itself to bring a focused child on screen.
		return 0;
	}
}
