/*
 * Caches the keyword TextView of one hot-key grid cell so the adapter can reuse it.
 */
package com.bravelin.classmates.ui.main;

import android.widget.TextView;

class HotKeyViewHolder {

    final HotKeyAdapter adapter;

    HotKeyViewHolder(HotKeyAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView label;
}
