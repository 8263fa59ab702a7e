/*
 * Closes SetActivity's cache dialog when the view this listener is attached to is clicked.
 */
package com.bravelin.classmates.ui.app;

import android.view.View;

/** Closes the cache / version notice. */
class ClearCacheClickListener implements View.OnClickListener {

    final SetActivity activity;

    ClearCacheClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // cacheDialog must already be set when the click arrives, or this throws
        // NullPointerException.
        activity.cacheDialog.dismiss();
    }
}
