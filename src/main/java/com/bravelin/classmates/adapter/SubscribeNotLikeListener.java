package com.bravelin.classmates.adapter;

import android.view.View;

/**
 * add the listener, when the user touches the `not like` button
 */
class SubscribeNotLikeListener implements View.OnClickListener {

    final SubscribeJobAdapter adapter;

    SubscribeNotLikeListener(SubscribeJobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Reads the listener at click time. It must be non-null when the button is tapped.
        adapter.listener.onNotLike();
    }
}
