package com.bravelin.classmates.ui.subscribe;

import com.bravelin.classmates.ui.viewwidget.wheelview.OnWheelChangedListener;

import java.util.Collection;

class CityWheelListener extends OnWheelChangedListener {
    final SubscribeAreaActivity activity;

    CityWheelListener(SubscribeAreaActivity subscribeAreaActivity) {
        activity = subscribeAreaActivity;
    }

    @Override
    public void onChanged(int i, String s)
	{
        activity.areas.clear();
		activity.areas.addAll((Collection)activity.areasByCity.get(activity.cities.get(i - 2).getCITYID()));
        // The saved selection is restored only on the saved city. Other cities use extraPositions.
        if(activity.cityIndex == i -2 ) activity.areaAdapter.setSelectedList(activity.selectedPositions);
        else activity.areaAdapter.setSelectedList(activity.extraPositions);
		activity.areaAdapter.notifyDataChanged();
    }
}
