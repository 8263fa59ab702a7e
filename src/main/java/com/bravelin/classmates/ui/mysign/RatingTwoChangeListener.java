/*
 * Copies the second bar's rating into ratingLabel2 as text plus the points suffix, so 5 shows as
 * "5.0" with the suffix.
 */
package com.bravelin.classmates.ui.mysign;

import android.widget.RatingBar;

class RatingTwoChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final MyRemarkLetterEditActivity activity;

    RatingTwoChangeListener(MyRemarkLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.ratingLabel2.setText(String.valueOf(rating) + "分");
    }
}
