/*
 * Click listener for one row of SkillListAdapter. It copies the button's current checked state
 * into that skill's tag, so the model follows the button.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

import com.bravelin.classmates.utils.CustomButton;

class SkillItemClickListener implements View.OnClickListener {

	final SkillListAdapter adapter;
	final CustomButton button;
	final int position;

	SkillItemClickListener(SkillListAdapter adapter, int position, CustomButton button) {
		this.adapter = adapter;
		this.position = position;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		adapter.skills.get(position).setTag(button.isChecked());
	}
}
