/*
 * Saves the tapped city by its district id.
 */
package com.bravelin.classmates.ui.main;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener
{
	final ChoiceCityActivity activity;
	CityItemClickListener(ChoiceCityActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes openCities directly, so the list must show openCities in the same
		// order.
		activity.saveCity(activity.openCities.get(position).getDistrictId());
	}

}
