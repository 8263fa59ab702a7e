/*
 * Backs a list of skill buttons for ResumeSkillActivity. Each row's CustomButton shows a skill
 * name and gets a click listener that records its checked state on the SkillModel tag. Skills
 * whose names appear in the activity's tags array are marked selected the first time their row is
 * shown.
 */
package com.bravelin.classmates.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.ViewHolder;
import com.bravelin.classmates.ui.entity.SkillModel;
import com.bravelin.classmates.utils.CustomButton;

import java.util.ArrayList;
import java.util.HashSet;

class SkillListAdapter2 extends BaseAdapter {

	ArrayList<SkillModel> skills;

	LayoutInflater inflater;
	
	final ResumeSkillActivity skillActivity;

	/**
	 * Positions already pre-marked from the activity's tags. add returns false for a repeat, so
	 * each position is marked and coloured only once even when getView runs again on scroll.
	 */
	private final HashSet<Integer> preselected = new HashSet<Integer>();

	public ArrayList<SkillModel> getSkills() {
		return skills;
	}

	public SkillListAdapter2(ResumeSkillActivity skillActivity, ArrayList skills) {
		this.skillActivity = skillActivity;
		this.skills = skills;
		inflater = LayoutInflater.from(skillActivity);
	}
	
	@Override
	public int getCount() {
		return skills.size() > 0 && skills != null ? skills.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return skills.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.my_resume_profile_list_item, parent, false);
		}
		CustomButton button = ViewHolder.get(convertView, R.id.myprofile_adapter_item);
		button.setContent(skills.get(position).getName());
		// A new listener is attached on every bind, so a recycled view reports for its current
		// position.
		button.setOnClickListener(new SkillItemClickListener2(this, position, button));
		// 刚打开界面时选中已有的特长
		if (skillActivity.tags != null && skillActivity.tags.length > 0) {
			for (int index = 0; index < skillActivity.tags.length; index++) {
				if (skillActivity.tags[index].equals(skills.get(position).getName()) && preselected.add(position)) {
					// Marks the model selected and colours the button to match.
					skills.get(position).setTag(true);
					button.setColor();
				}
			}
		}
		return convertView;
	}
	
}
