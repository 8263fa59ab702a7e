/*
 * List adapter of skill buttons for the introduction screen. Each row shows a skill name on a
 * CustomButton, and a click writes the checked state back into the skill's tag through
 * SkillItemClickListener. Skills whose names appear in the activity's tags array start out
 * selected, tracked in preselected.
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

class SkillListAdapter extends BaseAdapter {

	LayoutInflater inflater;
	ArrayList<SkillModel> skills;

	final ResumeIntroduceActivity activity;

	private final HashSet<SkillModel> preselected = new HashSet<SkillModel>();

	public SkillListAdapter(ResumeIntroduceActivity activity, ArrayList skills) {
		this.activity = activity;
		this.skills = skills;
		inflater = LayoutInflater.from(activity);
	}

	/**
	 * Returns the live list, whose tags hold the user's selections.
	 */
	public ArrayList<SkillModel> getSkills() {
		return skills;
	}

	@Override
	public int getCount() {
		if (skills.size() > 0 && skills != null) {
			return skills.size();
		}
		return 0;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.my_resume_profile_list_item, parent, false);
		}
		CustomButton button = ViewHolder.get(convertView, R.id.myprofile_adapter_item);
		button.setContent(skills.get(position).getName());
		// A new listener is set on every bind because recycled rows move between positions.
		button.setOnClickListener(new SkillItemClickListener(this, position, button));
		// A match sets the tag to true only the first time the skill is bound, so a later
		// deselection by the user is kept.
		if (activity.tags != null && activity.tags.length > 0) {
			for (int i = 0; i < activity.tags.length; i++) {
				// preselected is a HashSet, so SkillModel's equals and hashCode decide which
				// skills count as the same. The loop keeps scanning after a match, but add then
				// returns false, so the tag is set at most once per skill.
				if (activity.tags[i].equals(skills.get(position).getName())
						&& preselected.add(skills.get(position))) {
					skills.get(position).setTag(true);
					button.setColor();
				}
			}
		}
		return convertView;
	}
}
