/*
 * Runnable that scrolls the city screen's scrollView back to its top-left origin.
 */
package com.bravelin.classmates.ui.main;

class ScrollToTopRunnable implements Runnable
{
	final ChoiceCityActivity activity;
	ScrollToTopRunnable(ChoiceCityActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.scrollView.scrollTo(0, 0);
	}
}
