package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SuccessTestClickListenerB implements View.OnClickListener {
    private final SuccessTestActivity_ activity;

    SuccessTestClickListenerB(SuccessTestActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.close();
    }
}
