/*
 * Holds the three text views of one verification row, so the adapter finds them once per inflated
 * row and reuses them through the row tag.
 */
package com.bravelin.classmates.ui.me;

import android.widget.TextView;

class IdentificationViewHolder { // 控件集合类
    TextView iconText;
    TextView nameText;
    TextView stateText;
    final IdentificationListAdapter adapter;

    IdentificationViewHolder(IdentificationListAdapter adapter) {
        this.adapter = adapter;
    }
}
