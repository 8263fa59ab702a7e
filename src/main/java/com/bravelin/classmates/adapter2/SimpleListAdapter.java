/*
 * Fills in BaseListAdapter's holder creation with ViewHolder2, which inflates layoutId or reuses
 * the holder tagged on a recycled row, so subclasses only implement bindViewHolder.
 */
package com.bravelin.classmates.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseListAdapter<T, ViewHolder2> {

    /**
     * 简化的ListAdapter.
     */
    public SimpleListAdapter(Context context, int layoutId, List<T> items) {
        super(context, layoutId, items);
    }

    @Override
    protected ViewHolder2 createViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder2.get(context, convertView, parent, layoutId, position);
    }

    /**
     * Calls setData, which already notifies, and then sends one more change notice.
     */
    public void replaceData(List<T> items) {
        setData(items);
        this.notifyDataSetChanged();
    }

}
