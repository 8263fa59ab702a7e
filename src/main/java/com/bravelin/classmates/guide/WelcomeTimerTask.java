package com.bravelin.classmates.guide;

import java.util.TimerTask;

/** After the splash's second, has the screen's handler go on (on the main thread). */
class WelcomeTimerTask extends TimerTask {

    final WelcomeActivity activity;

    WelcomeTimerTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
