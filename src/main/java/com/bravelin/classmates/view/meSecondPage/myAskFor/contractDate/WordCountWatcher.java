/*
 * Text watcher on the evaluation field that copies the text into the activity's content and
 * updates the character counter after each edit.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the typed evaluation and shows how many characters it has. */
class WordCountWatcher implements TextWatcher {

    final ActivityEvaluateBusiness activity;

    WordCountWatcher(ActivityEvaluateBusiness activity) {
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
        // The stored content is trimmed but the counter uses the untrimmed length, so typing "  好
        // " stores "好" yet shows 4字.
        activity.content = s.toString().trim();
        activity.wordCountText.setText(s.length() + "字");
    }
}
