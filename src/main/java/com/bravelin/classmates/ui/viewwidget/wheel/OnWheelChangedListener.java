package com.bravelin.classmates.ui.viewwidget.wheel;

/**
 * Told each time a WheelView's current row changes.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
