/*
 * Draws five rows from a numeric adapter, centred on the current item, with separator lines around
 * the middle row, and turns vertical drags into item changes. The current index lives here, not in
 * the adapter. setCurrentItem wraps or clamps it, notifies listeners only on a real change, and is
 * also what drags call. While dragging, the leftover offset shifts the drawn text so the rows
 * follow the finger; lifting the finger snaps them back.
 */
package com.minonex.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the current one in the middle (with the label after it), two
 * neighbours on each side. Dragging up or down moves the current item one item height at a time;
 * a cyclic wheel wraps around at its ends.
 */
public class MeWheelView extends View {
    /**
     * Odd, so rows -2 to 2 around the current item leave exactly one middle row.
     */
    private static final int VISIBLE_ITEMS = 5;

    private MeNumericWheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private String label = "";
    private final List<MeOnWheelChangedListener> changingListeners = new ArrayList<MeOnWheelChangedListener>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * dragged is the part of the drag not yet turned into whole items; lastY is the finger's last
     * position.
     */
    private float lastY;
    private float dragged;

    public MeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** A new adapter keeps the current item, moved to the last item when the new one is shorter. */
    public void setAdapter(MeNumericWheelAdapter adapter) {
        this.adapter = adapter;
        // Keeps the current item within the new range: item 20 with a 12-item adapter becomes 11,
        // and an empty adapter gives 0.
        if (currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the item (wrapped on a cyclic wheel, else kept in range) and tells the listeners. */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        // A cyclic wheel wraps with a double modulo so negative indexes work: -1 in 10 items gives
        // ((-1 % 10) + 10) % 10 = 9. Otherwise the index is clamped to 0..count-1.
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (MeOnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(MeOnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private float itemHeight() {
        // Used only for measuring; drawing divides the real height by five instead.
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room for four digits plus the label, with one text size of margin on each side.
        int width = (int) (paint.measureText("0000") + paint.measureText(label) + paint.getTextSize() * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        float item = getHeight() / (float) VISIBLE_ITEMS;
        float middle = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middle - item / 2, getWidth(), middle - item / 2, paint);
        canvas.drawLine(0, middle + item / 2, getWidth(), middle + item / 2, paint);
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index) + (i == 0 ? label : "");
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Subtracting the average of ascent and descent puts the text's vertical centre on the
            // row's centre; dragged moves every row with the finger.
            float baseline = middle + i * item + dragged - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the gesture once the wheel is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += event.getY() - lastY;
                lastY = event.getY();
                float item = getHeight() / (float) VISIBLE_ITEMS;
                // Counts whole items dragged, truncated toward zero: with 40 px rows, 95 px down
                // gives 2 steps and leaves 15 px. Dragging down brings earlier items to the
                // middle, hence the minus.
                int steps = (int) (dragged / item);
                if (steps != 0) {
                    dragged -= steps * item;
                    setCurrentItem(currentItem - steps);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drops the partial offset so the current item snaps back to the middle.
                dragged = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
