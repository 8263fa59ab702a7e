package com.bravelin.classmates.view.activityFirstPage;

import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.modle.ChoiceArea;
import com.bravelin.classmates.modle.ChoiceCity;

/** Chooses the tapped city: its districts are gathered and the server keeps it as the user's city. */
class CityItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityChoiceCity activity;

    CityItemClickListener(ActivityChoiceCity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        choose(activity, activity.choiceCities.get(position).getCITYID(), activity.choiceCities.get(position).getCITYNAME());
    }

    /** Gathers the city's districts and asks the server to keep the city. */
    static void choose(ActivityChoiceCity activity, String cityId, String cityName) {
        activity.areaIds.clear();
        activity.areaNames.clear();
        for (ChoiceArea area : activity.choiceAreas) {
            if (cityId.equals(area.getCITYID())) {
                activity.areaIds.add(area.getAREAID());
                activity.areaNames.add(area.getAREANAME());
            }
        }
        activity.loadAreas(cityId, cityName);
    }
}
