/*
 * Click handler bound to one skill button in SkillListAdapter2. On click it copies the button's
 * checked state into the tag of the skill at its position in the adapter's list.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

import com.bravelin.classmates.utils.CustomButton;

class SkillItemClickListener2 implements View.OnClickListener {

	final SkillListAdapter2 adapter;
	
	final int position;
	final CustomButton button;


	SkillItemClickListener2(SkillListAdapter2 adapter, int position, CustomButton button) {
		this.adapter = adapter;
		this.position = position;
		this.button = button;

	}

	@Override
	public void onClick(View v) {
		adapter.skills.get(position).setTag(button.isChecked());
	}

}
