/*
 * Holds the name and icon views of one menu grid cell so they can be reused.
 */
package com.bravelin.classmates.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MenuViewHolder {
    public TextView nameView;
    public ImageView iconView;
    final MenuAdapter adapter;

    MenuViewHolder(MenuAdapter adapter) {
        this.adapter = adapter;
    }
}
