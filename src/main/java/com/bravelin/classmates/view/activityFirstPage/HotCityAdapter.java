/*
 * Fills a list of hot cities with centred text cells, one for each CityList entry. The adapter is
 * also the click listener for every cell. Each cell stores its position as a tag, so the single
 * onClick can find the city again and pass its id and name to CityItemClickListener.choose.
 */
package com.bravelin.classmates.view.activityFirstPage;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.modle.CityList;

import java.util.List;

/** The hot cities; a tap chooses the city. */
class HotCityAdapter extends BaseAdapter implements View.OnClickListener {

    final ActivityChoiceCity activity;
    final List<CityList> cities;

    HotCityAdapter(ActivityChoiceCity activity, List<CityList> cities) {
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cities, so the view shows no cells.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public CityList getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused, and its text, tag and listener are set again every time.
        // A reused cell therefore never keeps the previous city.
        TextView name = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        name.setGravity(Gravity.CENTER);
        name.setPadding(8, 16, 8, 16);
        name.setText(cities.get(position).getCITY_NAME());
        name.setTag(position);
        name.setOnClickListener(this);
        return name;
    }

    @Override
    public void onClick(View v) {
        CityList city = cities.get((Integer) v.getTag());
        CityItemClickListener.choose(activity, city.getCITY_ID(), city.getCITY_NAME());
    }
}
