/*
 * Wraps one inflated list row. The constructor inflates the layout and stores the holder as the
 * row view's tag, so get can recover it from a recycled convertView without inflating again. Child
 * views are looked up by id once and kept in a SparseArray for as long as the row lives. The
 * setters find a child, change its rating, colour, click listener, text or visibility, and return
 * the holder so calls chain. position is updated on each reuse, and tag holds the item the adapter
 * bound.
 */
package com.bravelin.classmates.adapter2;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Adapter的ViewHolder
 */
public class ViewHolder2 {
    private final SparseArray<View> views;
    private final Context context;
    private int position;
    private View convertView;
    // 将相关的model绑定到holder上供listener使用
    Object tag;

    private ViewHolder2(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<>();
        // The parent is passed so layout params are built, but attachToRoot is false because the
        // list, not inflate, adds the row.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static ViewHolder2 get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2(context, parent, layoutId, position);
        } else {
            // A recycled view must have been made by this class, or the cast of its tag fails.
            holder = (ViewHolder2) convertView.getTag();
            holder.position = position;
        }
        return holder;
    }

    /**
     * 通过viewId获取控件
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findCachedView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // If the id is not found, null is stored, so the next call looks it up again.
            views.put(viewId, view);
        }
        // The cast is unchecked: an id whose view has another type fails with ClassCastException
        // where the result is assigned, e.g. setText2 on a view that is not a TextView.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T getView(int viewId) {
        return findCachedView(viewId);
    }

    public ViewHolder2 setRating2(int viewId, float rating) {
        RatingBar view = findCachedView(viewId);
        view.setRating(rating);
        return this;
    }

    public ViewHolder2 setBackgroundColor2(int viewId, int color) {
        findCachedView(viewId).setBackgroundColor(color);
        return this;
    }

    public ViewHolder2 setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = findCachedView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder2 setText2(int viewId, String text) {
        TextView view = findCachedView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder2 setVisible(int viewId, boolean visible) {
        View view = findCachedView(viewId);
        // GONE is used rather than INVISIBLE, so a hidden view takes no space in the row.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    // 将相关的model绑定到holder上供listener使用
    public void setTag(Object model) {
        tag = model;
    }
}
