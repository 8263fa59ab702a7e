/*
 * Updates the third rating label whenever its bar changes, whoever changed it; a rating of 3 is
 * written as "3.0" followed by the points suffix.
 */
package com.bravelin.classmates.ui.mysign;

import android.widget.RatingBar;

class RatingThreeChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final MyRemarkLetterEditActivity activity;

    RatingThreeChangeListener(MyRemarkLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.ratingLabel3.setText(String.valueOf(rating) + "分");
    }
}
