package com.bravelin.classmates.utils;

import android.view.MotionEvent;
import android.view.View;

import com.bravelin.classmates.R;

/**
 * Toggles a CustomButton when it is pressed: selected shows the red circle with white text,
 * unselected the plain text. The touch is not consumed, so the button's click listener then reads
 * the new state.
 */
class ButtonTouchListener implements View.OnTouchListener {

	final CustomButton button;

	ButtonTouchListener(CustomButton button) {
		this.button = button;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (button.selected) {
				button.contentText.setBackgroundResource(0);
				button.contentText.setTextColor(button.getResources().getColor(R.color.blackBody));
				button.selected = false;
			} else {
				button.setColor();
			}
		}
		return false;
	}
}
