package com.bravelin.classmates.view.myActivity;

/** Takes the screen's toast away when its time is up. */
class MyActivityToastHider implements Runnable {

    final MyActivity activity;

    MyActivityToastHider(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.toast != null) {
            activity.toast.cancel();
        }
    }
}
