/*
 * Backs the shared choice list with a list of strings that ListItemClickListener can swap out
 * through the items field and then refresh with notifyDataSetChanged. Each row is the platform's
 * one-line text layout, and the item id is just the position.
 */
package com.bravelin.classmates.view.register;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The choices the list shows now: cities, colleges, years or places. */
class ChoiceListAdapter extends BaseAdapter {

    final ActivityChoiceSchool school;
    List<String> items;

    ChoiceListAdapter(ActivityChoiceSchool school, List<String> items) {
        this.school = school;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be attached before any choices are loaded,
        // and getItem and getView are not called for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when the list has none to recycle. Passing parent with
            // false gives the row the list's layout sizes, while the list itself adds the row.
            convertView = LayoutInflater.from(school).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(items.get(position));
        return convertView;
    }
}
