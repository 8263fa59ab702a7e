/*
 * Caches one row's views, which are found once at inflation and reused through the row's tag,
 * along with a reference to the adapter.
 */
package com.bravelin.classmates.ui.me;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class BusinessViewHolder{
	final BusinessCollectionAdapter adapter;
	
	BusinessViewHolder(BusinessCollectionAdapter adapter){
		this.adapter = adapter;
	}
	ImageView logoView;
	TextView titleView;
	TextView addressView;
	TextView telView;
	CheckBox checkBox;
}
