package com.bravelin.classmates.ui.viewwidget.wheelview;

/**
 * A WheelView listener told the selected position (item index + offset) and item as onChanged.
 */
public abstract class OnWheelChangedListener extends WheelView.OnWheelViewListener {

	public abstract void onChanged(int selectedIndex, String item);

	@Override
	public void onSelected(int selectedIndex, String item) {
		onChanged(selectedIndex, item);
	}
}
