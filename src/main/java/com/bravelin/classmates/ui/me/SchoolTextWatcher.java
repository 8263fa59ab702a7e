package com.bravelin.classmates.ui.me;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed school name as the chosen school, so a school that is not in the suggestions can
 * still be saved; an empty field leaves no school chosen.
 */
class SchoolTextWatcher implements TextWatcher {

	final ResumeChooseSchoolActivity activity;

	SchoolTextWatcher(ResumeChooseSchoolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String name = s.toString().trim();
		activity.selectedValues[1] = name.length() > 0 ? name : null;
	}
}
