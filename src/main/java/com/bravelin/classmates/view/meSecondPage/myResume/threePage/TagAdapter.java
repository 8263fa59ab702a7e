/*
 * Shows SkillModel labels as colored text views and keeps each label's selected state in the
 * model's tag flag, so the screen can read the choice back through getItems. When savedTags is
 * given, the constructor selects exactly the items whose name appears in it. A click on a label
 * flips its flag and redraws every row.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.ui.entity.SkillModel;

import java.util.Arrays;
import java.util.List;

/** A grid of labels the user taps on and off; the labels saved before start selected. */
class TagAdapter extends BaseAdapter implements View.OnClickListener {

    final Context context;
    final List<SkillModel> items;

    TagAdapter(Context context, List<SkillModel> items, String[] savedTags) {
        this.context = context;
        this.items = items;
        // With null savedTags, the items keep whatever flags they already carry.
        if (savedTags != null) {
            List<String> saved = Arrays.asList(savedTags);
            for (SkillModel item : items) {
                item.setTag(saved.contains(item.getName()));
            }
        }
    }

    public List<SkillModel> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SkillModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        SkillModel item = items.get(position);
        label.setGravity(Gravity.CENTER);
        label.setPadding(8, 16, 8, 16);
        label.setText(item.getName());
        // Selected labels are white on orange, and the others are dark gray on light gray.
        label.setTextColor(item.isTag() ? Color.WHITE : Color.DKGRAY);
        label.setBackgroundColor(item.isTag() ? Color.rgb(255, 140, 0) : Color.rgb(238, 238, 238));
        // The position is stored on the view each time it is bound, so clicks on a recycled view
        // reach the item it now shows.
        label.setTag(position);
        label.setOnClickListener(this);
        return label;
    }

    @Override
    public void onClick(View v) {
        SkillModel item = items.get((Integer) v.getTag());
        item.setTag(!item.isTag());
        notifyDataSetChanged();
    }
}
