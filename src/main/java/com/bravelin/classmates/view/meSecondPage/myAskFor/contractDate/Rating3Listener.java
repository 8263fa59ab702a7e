package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.widget.RatingBar;

/** The 3th rating: keeps the score sent with the evaluation and shows it. */
class Rating3Listener implements RatingBar.OnRatingBarChangeListener {

    final ActivityEvaluateBusiness activity;

    Rating3Listener(ActivityEvaluateBusiness activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.score3 = (int) rating;
        activity.ratingTv3.setText(activity.score3 + "分");
    }
}
