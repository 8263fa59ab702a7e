/*
 * Turns vertical drags into row changes. onTouchEvent adds the finger's travel to offset and steps
 * currentItem a whole row at a time through setCurrentItem, which tells the listeners. onDraw
 * paints the rows around currentItem, shifted by offset. setViewAdapter and moveTo reset offset to
 * zero without telling anyone. The measured height is visibleItems rows unless the parent sets an
 * exact height.
 */
package com.bravelin.classmates.ui.viewwidget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bravelin.classmates.ui.viewwidget.wheel.adapter.BaseWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text rows with the current row in the middle between two lines. Dragging
 * turns it a row at a time, telling the changing listeners of each new current row; letting go
 * settles the current row in the middle.
 */
public class WheelView extends View {

	/**
	 * Called by setCurrentItem for every row step, including each step of a drag that crosses
	 * several rows.
	 */
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	/**
	 * Row height in pixels is 40dp, so at density 2 it is 80, and a drag of more than 40px moves
	 * one row.
	 */
	private final int itemHeight;
	private BaseWheelTextAdapter adapter;
	private int visibleItems = 5;
	private int currentItem;
	/**
	 * Pixel shift of the rows during a drag, kept between minus and plus half a row; it is zero
	 * when the wheel is settled.
	 */
	private float offset;
	private float lastY;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		itemHeight = (int) (40 * density);
		textPaint.setTextSize(16 * density);
		textPaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(0xFFCCCCCC);
		linePaint.setStrokeWidth(Math.max(1, density));
	}

	public void setViewAdapter(BaseWheelTextAdapter adapter) {
		this.adapter = adapter;
		offset = 0;
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	/** Shows row index in the middle without telling the listeners. */
	protected void moveTo(int index) {
		currentItem = index;
		offset = 0;
		invalidate();
	}

	protected int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int old = currentItem;
		currentItem = index;
		// Iterates over a copy, so a listener that adds another listener during onChanged does not
		// break the loop.
		for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
			listener.onChanged(this, old, index);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With the default of 5 visible rows and wrap_content, the view is 200dp tall.
		int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
				? MeasureSpec.getSize(heightMeasureSpec) : itemHeight * visibleItems;
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float center = getHeight() / 2f;
		canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
		canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
		if (adapter == null) {
			return;
		}
		// Draws one extra row on each side so that rows sliding in during a drag are visible; with
		// 5 visible rows, half is 3 and rows -3 to 3 are drawn.
		int half = visibleItems / 2 + 1;
		// ascent is negative and descent positive, so their mean is the gap from the baseline to
		// the middle of the text; subtracting it centres each row's text on y.
		float baseline = (textPaint.descent() + textPaint.ascent()) / 2f;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			// Indices before the first row or after the last get no text, which leaves blanks
			// above the first row and below the last.
			CharSequence text = index >= 0 && index < adapter.getItemCount() ? adapter.getItemText(index) : null;
			if (text == null) {
				continue;
			}
			float y = center + i * itemHeight + offset;
			textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			canvas.drawText(text.toString(), getWidth() / 2f, y - baseline, textPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null || !isEnabled()) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastY = event.getY();
				// Keeps a scrolling parent from taking over the drag.
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				offset += event.getY() - lastY;
				lastY = event.getY();
				int count = adapter.getItemCount();
				// A downward drag past half a row moves to the previous row and pulls offset back
				// by one row. For example, with itemHeight 80 and offset 50, offset becomes -30
				// and currentItem drops by one. This stops at row 0.
				while (offset > itemHeight / 2f && currentItem > 0) {
					offset -= itemHeight;
					setCurrentItem(currentItem - 1);
				}
				while (offset < -itemHeight / 2f && currentItem < count - 1) {
					offset += itemHeight;
					setCurrentItem(currentItem + 1);
				}
				// At the first or last row the loops stop, so this clamp keeps the text from being
				// pulled more than half a row past the end.
				offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Letting go snaps the current row back to the middle without changing it.
				offset = 0;
				break;
			default:
				break;
		}
		invalidate();
		return true;
	}
}
