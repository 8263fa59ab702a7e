/*
 * Binds sort option names into a drop-down filter list built on SimpleListAdapter, and shades the
 * row at selectedPosition in light gray while the other rows are set to white.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.graphics.Color;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.SimpleListAdapter;
import com.bravelin.classmates.adapter2.ViewHolder2;
import com.bravelin.classmates.ui.entity.SortEntity;

import java.util.List;

/**
 * 排序筛选菜单的adapter
 */
public class SortDropMenuAdapter extends SimpleListAdapter<SortEntity> {

    /**
     * Index of the highlighted row. It starts at the first option, and -1 leaves backgrounds
     * untouched on bind.
     */
    private int selectedPosition = 0;
    private Context context3;

    public SortDropMenuAdapter(Context context, int itemResourceId, List<SortEntity> data) {
        super(context, itemResourceId, data);
        this.context3 = context;
    }

    /**
     * Redraws all rows, so the previous highlight is cleared in the same pass that applies the new
     * one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder2 holder, SortEntity item) {
        holder.setText2(R.id.item_dropmenu_tvlabel, item.getSORTTYPENAME());
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.setBackgroundColor2(R.id.item_dropmenu_lllable, context3.getResources().getColor(R.color.light_gray)); // 区域背景颜色
            } else {
                holder.setBackgroundColor2(R.id.item_dropmenu_lllable, Color.WHITE);
            }
        }
    }
}
