/*
 * Mirrors the first rating bar into ratingLabel1, printing the float with its decimal, e.g. 2.5
 * becomes "2.5" followed by the points suffix.
 */
package com.bravelin.classmates.ui.mysign;

import android.widget.RatingBar;

class RatingOneChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final MyRemarkLetterEditActivity activity;

    RatingOneChangeListener(MyRemarkLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.ratingLabel1.setText(String.valueOf(rating) + "分");
    }
}
