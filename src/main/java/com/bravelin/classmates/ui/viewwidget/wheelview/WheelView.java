package com.bravelin.classmates.ui.viewwidget.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.bravelin.classmates.ui.viewwidget.wheel.OnWheelChangedListener;
import com.bravelin.classmates.ui.viewwidget.wheel.adapter.BaseWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings showing offset rows above and below the selected one. The listener gets the
 * selected position counted with the offset (item index + offset) and the item's text, each time
 * the user turns the wheel to another row; setSeletion moves it without telling the listener.
 */
public class WheelView extends com.bravelin.classmates.ui.viewwidget.wheel.WheelView {

	/** Told the selected position (item index + offset) and item. */
	public static class OnWheelViewListener {
		public void onSelected(int selectedIndex, String item) {
		}
	}

	private List<String> items = new ArrayList<>();
	private int offset = 1;
	private OnWheelViewListener onWheelViewListener;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibleItems(2 * offset + 1);
		addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(com.bravelin.classmates.ui.viewwidget.wheel.WheelView wheel, int oldValue, int newValue) {
				if (onWheelViewListener != null) {
					onWheelViewListener.onSelected(newValue + offset, items.get(newValue));
				}
			}
		});
	}

	public void setOffset(int offset) {
		this.offset = offset;
		setVisibleItems(2 * offset + 1);
	}

	public void setItems(List<String> items) {
		this.items = items;
		setViewAdapter(new BaseWheelTextAdapter(getContext()) {
			@Override
			public int getItemCount() {
				return WheelView.this.items.size();
			}

			@Override
			public CharSequence getItemText(int index) {
				return WheelView.this.items.get(index);
			}
		});
		moveTo(0);
	}

	/** Selects items.get(position). */
	public void setSeletion(int position) {
		moveTo(position);
	}

	public String getSeletedItem() {
		return items.isEmpty() ? null : items.get(getCurrentItem());
	}

	public void setOnWheelViewListener(OnWheelViewListener listener) {
		onWheelViewListener = listener;
	}
}
