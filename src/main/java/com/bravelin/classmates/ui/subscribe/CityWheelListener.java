/*
 * Refills the area tags whenever the city wheel moves. It swaps in the chosen city's areas,
 * restores the saved selection only for the original city, and uses extraPositions for any other
 * city.
 */
package com.bravelin.classmates.ui.subscribe;

import com.bravelin.classmates.ui.viewwidget.wheelview.OnWheelChangedListener;

import java.util.Collection;

class CityWheelListener extends OnWheelChangedListener {
    final SubscribeAreaActivity activity;

    CityWheelListener(SubscribeAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(int position, String currentItem)
	{
        activity.areas.clear();
		// Wheel positions run two ahead of the cities list, so position 2 maps to cities index 0.
		activity.areas.addAll((Collection)activity.areasByCity.get(activity.cities.get(position - 2).getCITYID()));
        if(activity.cityIndex == position -2 ) activity.areaAdapter.setSelectedList(activity.selectedPositions);
        else activity.areaAdapter.setSelectedList(activity.extraPositions);
		activity.areaAdapter.notifyDataChanged();
    }
}
