/*
 * Holds one JobWantedAdapter row's text view and checkbox so the row and click listener can reach
 * them; fragment is only stored.
 */
package com.bravelin.classmates.ui.me;

import android.widget.CheckBox;
import android.widget.TextView;

public class JobWantedViewHolder {
    
    public TextView text = null;
    public CheckBox checkBox = null;
    final JobWantedFragment fragment;

	public JobWantedViewHolder(JobWantedFragment fragment){
        this.fragment = fragment;
    }
}
