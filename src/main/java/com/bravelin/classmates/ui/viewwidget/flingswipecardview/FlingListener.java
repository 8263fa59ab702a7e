package com.bravelin.classmates.ui.viewwidget.flingswipecardview;

/**
 * Told by SwipeFlingAdapterView as its top card is dragged and leaves the stack.
 */
public interface FlingListener {
	/** The top card left: drop adapter item 0. */
	void removeFirstObjectInAdapter();

	void onLeftCardExit(Object dataObject);

	void onRightCardExit(Object dataObject);

	/** Few cards are left in the adapter. */
	void onAdapterAboutToEmpty(int itemsInAdapter);

	/** The top card is dragged: -1 (left) to 1 (right). */
	void onScroll(float scrollProgressPercent, float scrollX);
}
