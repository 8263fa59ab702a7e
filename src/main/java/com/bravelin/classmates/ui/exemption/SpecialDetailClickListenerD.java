package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SpecialDetailClickListenerD implements View.OnClickListener {
    private final SpecialDetailActivity_ activity;

    SpecialDetailClickListenerD(SpecialDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectIntroTab();
    }
}
