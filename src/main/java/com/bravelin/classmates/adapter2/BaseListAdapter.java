/*
 * Backs an Android list with its own copy of a typed list, and can add one loading row after the
 * data. Subclasses supply createViewHolder and bindViewHolder. For data rows, getView calls them,
 * stores the row's item on the holder, then returns the holder's view. The loading row is counted
 * only while showLoading is true. It reports view type 1 and is disabled, so it cannot be clicked.
 */
package com.bravelin.classmates.adapter2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, H extends ViewHolder2> extends BaseAdapter {
    protected final List<T> items;
    protected final Context context;
    protected final int layoutId;
    protected static final String TAG = BaseListAdapter.class.getSimpleName();
    protected boolean showLoading = false;

    public BaseListAdapter(Context context, int layoutId, List<T> items) {
        // The caller's list is copied, so later outside changes don't alter the adapter; a null
        // list becomes an empty one.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * 根据当前数据,构造ViewHolder类
     */
    protected abstract H createViewHolder(int position, View convertView, ViewGroup parent);

    /**
     * 绑定数据
     */
    protected abstract void bindViewHolder(int position, H holder, T item);

    /**
     * 更新数据列表
     */
    public void setData(List<T> items) {
        // items is final, so it is cleared and refilled in place; the new list must not be null,
        // since addAll rejects null.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 5 items and showLoading true this gives 6, and position 5 is the loading row.
        return items.size() + (showLoading ? 1 : 0);
    }

    @Override
    public T getItem(int position) {
        // Positions past the data, such as the loading row, give null.
        return position >= items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private View getLoadingView(View convertView, ViewGroup parent) {
        // A spinner view is built only when there is no recycled view; one passed back for view
        // type 1 is already a loading view.
        if (convertView == null) {
            FrameLayout fl = new FrameLayout(context);
            fl.setForegroundGravity(Gravity.CENTER);
            convertView = fl;
            fl.addView(new ProgressBar(context));
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the loading row; together with getViewTypeCount returning 2, this lets the
        // list recycle views only between rows of the same type.
        return position >= items.size() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (getItemViewType(position) == 0) {
            H holder = createViewHolder(position, convertView, parent);
            // 缓存model,供其他接口使用
            T model = getItem(position);
            holder.setTag(model);
            bindViewHolder(position, holder, model);
            return holder.getConvertView();
        } else {
            return getLoadingView(convertView, parent);
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        return position < items.size();
    }
}
