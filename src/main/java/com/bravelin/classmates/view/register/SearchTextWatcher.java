package com.bravelin.classmates.view.register;

import android.text.Editable;
import android.text.TextWatcher;

/** A school typed by hand counts as the chosen school; an empty box chooses none. */
class SearchTextWatcher implements TextWatcher {

    final ActivityChoiceSchool school;

    SearchTextWatcher(ActivityChoiceSchool school) {
        this.school = school;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        school.selections[1] = text.length() > 0 ? text : null;
    }
}
