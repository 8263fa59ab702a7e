package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.widget.RatingBar;

/** The 1th rating: keeps the score sent with the evaluation and shows it. */
class Rating1Listener implements RatingBar.OnRatingBarChangeListener {

    final ActivityEvaluateBusiness activity;

    Rating1Listener(ActivityEvaluateBusiness activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.score1 = (int) rating;
        activity.ratingTv1.setText(activity.score1 + "分");
    }
}
