package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.widget.RatingBar;

/** The 2th rating: keeps the score sent with the evaluation and shows it. */
class Rating2Listener implements RatingBar.OnRatingBarChangeListener {

    final ActivityEvaluateBusiness activity;

    Rating2Listener(ActivityEvaluateBusiness activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.score2 = (int) rating;
        activity.ratingTv2.setText(activity.score2 + "分");
    }
}
