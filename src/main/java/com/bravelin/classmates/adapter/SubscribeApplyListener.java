package com.bravelin.classmates.adapter;

import android.view.View;

/**
 * add the listener, when the user touches the `apply` button
 */
class SubscribeApplyListener implements View.OnClickListener {

    final SubscribeJobAdapter adapter;

    SubscribeApplyListener(SubscribeJobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Reads the listener at click time. It must be non-null when the button is tapped.
        adapter.listener.onApply();
    }
}
