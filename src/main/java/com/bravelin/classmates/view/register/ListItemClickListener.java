/*
 * Applies a tap on the shared choice list to ActivityChoiceSchool according to pickMode. The
 * picked text goes into the selections array (0 city, 1 school, 2 college, 3 year, 4 home place)
 * and into that item's label. Picking a city also rebuilds the school suggestions and clears the
 * school and college. The home place takes two taps on the same list: province, then city.
 */
package com.bravelin.classmates.view.register;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * A tap on the list picks what it shows (pickMode): 1 the city, whose schools are then offered; 3
 * the college; 4 the year; 5 the home place, first its province, then one of its cities.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityChoiceSchool school;

    ListItemClickListener(ActivityChoiceSchool school) {
        this.school = school;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String picked = school.choiceAdapter.getItem(position);
        switch (school.pickMode) {
            case 1:
                school.selections[0] = picked;
                school.cityText.setText(picked);
                // cityIds runs parallel to the city names the adapter shows, so the same position
                // gives the picked city's id. parseInt throws NumberFormatException on anything
                // but digits left after trim.
                school.selectedCityId = Integer.parseInt(school.cityIds.get(position).trim());
                ActivityChoiceSchool.setCityMatched(school);
                school.schoolNames.clear();
                school.schoolIds.clear();
                // Filters the full school lists, which run parallel by index, down to the schools
                // of the picked city. For example, with school city ids 3, 5, 3 and city 3 picked,
                // the first and third schools are kept.
                for (int i = 0; i < school.schoolCityIds.size(); i++) {
                    if (school.schoolCityIds.get(i).trim().equals(school.cityIds.get(position).trim())) {
                        school.schoolNames.add(school.schoolNamesAll.get(i));
                        school.schoolIds.add(school.schoolIdsAll.get(i));
                    }
                }
                // A new adapter is needed because SchoolSearchAdapter copies the list it is given,
                // so refilling schoolNames alone would not change the suggestions.
                school.schoolSearchAdapter = new SchoolSearchAdapter(school, school.schoolNames, school);
                school.schoolSearch.setAdapter(school.schoolSearchAdapter);
                // The school and college belonged to the old city, so both selections, the search
                // box and the college label are reset.
                school.selections[1] = null;
                school.selections[2] = null;
                school.schoolSearch.setText("");
                school.collegeText.setText("所在学院");
                ActivityChoiceSchool.clearSelectedCollegeIndex(school);
                break;
            case 3:
                school.selections[2] = picked;
                school.collegeText.setText(picked);
                break;
            case 4:
                school.selections[3] = picked;
                school.yearText.setText(picked);
                break;
            case 5:
                // Taps are ignored while listEnabled is false.
                if (!school.listEnabled) {
                    break;
                }
                // First tap, with no province yet: the name is kept as the province, and the list
                // is refilled with the cities whose parallel provinceNames entry matches it. For
                // example, provinces A, B, A with cities x, y, z and A picked shows x and z.
                if (school.selectedPlace == null || school.selectedPlace.length() == 0) {
                    school.selectedPlace = picked;
                    ArrayList<String> cities = new ArrayList<String>();
                    for (int i = 0; i < school.provinceNames.size(); i++) {
                        if (school.provinceNames.get(i).equals(picked)) {
                            cities.add(school.cityNames.get(i));
                        }
                    }
                    school.placeNames = cities;
                    school.choiceAdapter.items = cities;
                    school.choiceAdapter.notifyDataSetChanged();
                } else {
                    // Second tap: the province and the city are joined with a space, so A and z
                    // give "A z".
                    school.selections[4] = school.selectedPlace + " " + picked;
                    school.placeText.setText(school.selections[4]);
                    ActivityChoiceSchool.disableListSelection(school);
                    school.cityMode = true;
                }
                break;
            default:
                break;
        }
    }
}
