package com.bravelin.classmates.view.myActivity;

/** Takes the screen's toast away when its time is up. */
class FragmentToastHider implements Runnable {

    final MyFragmentActivity activity;

    FragmentToastHider(MyFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.toast != null) {
            activity.toast.cancel();
        }
    }
}
