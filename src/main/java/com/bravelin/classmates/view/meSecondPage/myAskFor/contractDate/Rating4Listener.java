package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.widget.RatingBar;

/** The 4th rating: keeps the score sent with the evaluation and shows it. */
class Rating4Listener implements RatingBar.OnRatingBarChangeListener {

    final ActivityEvaluateBusiness activity;

    Rating4Listener(ActivityEvaluateBusiness activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.score4 = (int) rating;
        activity.ratingTv4.setText(activity.score4 + "分");
    }
}
