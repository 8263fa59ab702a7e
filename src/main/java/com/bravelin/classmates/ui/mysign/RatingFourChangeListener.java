/*
 * Keeps the fourth rating label in step with its bar, for user and programmatic changes alike: a
 * rating of 4 appears as "4.0" plus the points suffix.
 */
package com.bravelin.classmates.ui.mysign;

import android.widget.RatingBar;

class RatingFourChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final MyRemarkLetterEditActivity activity;

    RatingFourChangeListener(MyRemarkLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.ratingLabel4.setText(String.valueOf(rating) + "分");
    }
}
