/*
 * Feeds the search page's hot-keyword grid from the activity's hotKeys list, using the view-holder
 * pattern so recycled cells keep their TextView reference. The adapter reads hotKeys on every call
 * and holds no copy, so whoever changes that list must call notifyDataSetChanged afterwards.
 */
package com.bravelin.classmates.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.R;

class HotKeyAdapter extends BaseAdapter {

    final SearchActivity activity;

    HotKeyAdapter(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.hotKeys.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.hotKeys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the only id available, so id 3 always means the fourth keyword of the
        // current list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotKeyViewHolder holder;
        // A null convertView means no cell can be recycled, so a fresh one is inflated and its
        // holder is stored as the tag. Recycled cells reuse the tagged holder and skip the
        // findViewById lookup.
        if (convertView == null) {
            convertView = activity.inflater.inflate(R.layout.adapter_home_search_hot_key, parent, false);
            holder = new HotKeyViewHolder(this);
            holder.label = (TextView) convertView.findViewById(R.id.hot_key);
            convertView.setTag(holder);
        } else {
            holder = (HotKeyViewHolder) convertView.getTag();
        }
        // This runs for new and recycled cells alike, so a reused cell never keeps the previous
        // keyword's text.
        holder.label.setText(activity.hotKeys.get(position));
        return convertView;
    }
}
