/*
 * When the countdown started by UserInfoListener finishes, hides the countdown layout and shows
 * the start image, which MineFragment.onClick routes to the grab-activity page.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    final UserInfoListener parent;

    CountdownEndListener(UserInfoListener parent) {
        this.parent = parent;
    }

    @Override
    public void onEnd(CountdownView cv) {
        parent.fragment.activityStartingImage.setVisibility(View.VISIBLE);//立即抢工作
        parent.fragment.countDownLayout.setVisibility(View.INVISIBLE);
    }
}
