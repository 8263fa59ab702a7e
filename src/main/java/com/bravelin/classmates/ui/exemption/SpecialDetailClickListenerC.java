package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SpecialDetailClickListenerC implements View.OnClickListener {
    private final SpecialDetailActivity_ activity;

    SpecialDetailClickListenerC(SpecialDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.close();
    }
}
