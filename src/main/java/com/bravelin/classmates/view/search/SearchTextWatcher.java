/*
 * Keeps ActivitySearch's keyword in step with the search box after each edit and mirrors it into
 * the hint label.
 */
package com.bravelin.classmates.view.search;

import android.text.Editable;
import android.text.TextWatcher;

/** The typed words become the search's keyword. */
class SearchTextWatcher implements TextWatcher {

    final ActivitySearch search;

    SearchTextWatcher(ActivitySearch search) {
        this.search = search;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is trimmed, so " java " becomes "java". A box holding only spaces gives an
        // empty keyword, and the label falls back to the plain text.
        search.keyword = s.toString().trim();
        search.editHintText.setText(search.keyword.length() > 0 ? "搜索“" + search.keyword + "”" : "搜索");
    }
}
