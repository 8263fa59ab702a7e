/*
 * Keeps SearchActivity's keyword and its "搜索 …" label in step with the search box after every
 * edit.
 */
package com.bravelin.classmates.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the box itself rather than the Editable argument and trims spaces. Example: "
        // java " becomes "java" and the label reads "搜索  java".
        activity.keyword = activity.searchEdit.getText().toString().trim();
        if (activity.keyword != null && activity.keyword.length() > 0) {
            activity.searchTextView.setText("搜索  " + activity.keyword);
        } else {
            // Blank or whitespace-only input falls back to the default keyword, both in the label
            // and in what searchJobs sends.
            activity.searchTextView.setText("搜索  同窗");
            activity.keyword = "同窗";
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
