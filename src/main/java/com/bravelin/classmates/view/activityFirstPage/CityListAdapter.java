/*
 * Shows the list it was given; ChoiceCityHandler refills that shared list and calls
 * notifyDataSetChanged. Each row is the platform's simple_list_item_1 layout, whose root is a
 * TextView, so the row view is used directly as the text.
 */
package com.bravelin.classmates.view.activityFirstPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.modle.ChoiceCity;

import java.util.List;

/** The open cities, one name a row. */
class CityListAdapter extends BaseAdapter {

    final ActivityChoiceCity activity;
    final List<ChoiceCity> cities;

    CityListAdapter(ActivityChoiceCity activity, List<ChoiceCity> cities) {
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows empty rather than failing.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public ChoiceCity getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position; rows have no stable id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a new row only when there is none to reuse, and does not attach it to
            // parent, as the list adds it itself.
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(cities.get(position).getCITYNAME());
        return convertView;
    }
}
