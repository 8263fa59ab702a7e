/*
 * Base ListView adapter for the purse's red envelope lists. A subclass supplies only texts(row), a
 * three-element array. getView places those texts into the title, time and money views of
 * adapter_my_coupon_item. The adapter keeps the list reference it was given, so callers that
 * change that list must call notifyDataSetChanged.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.R;

import java.util.List;

/** A row of the purse's coupon and red envelope lists: name, dates and amount. */
abstract class PurseRowAdapter<T> extends BaseAdapter {

    final Context context;
    final List<T> rows;

    PurseRowAdapter(Context context, List<T> rows) {
        this.context = context;
        this.rows = rows;
    }

    /** name, time text and amount of a row. */
    abstract String[] texts(T row);

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public T getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever rows are removed or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; inflating with attachToRoot false applies
        // the parent's layout params without adding the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_my_coupon_item, parent, false);
        }
        // Index 0 is the title, 1 the time line and 2 the amount; an array shorter than three
        // throws.
        String[] texts = texts(rows.get(position));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(texts[0]);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(texts[1]);
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(texts[2]);
        return convertView;
    }
}
