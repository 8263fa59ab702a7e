/*
 * Shows job categories as text rows in a drop-down list and highlights one selected row.
 * setSelectedPosition stores the index and redraws the list. Each bind paints the row at that
 * index light gray and every other row white.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.graphics.Color;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.SimpleListAdapter;
import com.bravelin.classmates.adapter2.ViewHolder2;
import com.bravelin.classmates.ui.entity.CategoryEntity;

import java.util.List;

/**
 * 岗位类别下拉菜单适配器
 */
public class CategoryDropMenuAdapter extends SimpleListAdapter<CategoryEntity> {
    /**
     * Index of the highlighted row, starting at the first row. Setting it to -1 leaves all row
     * backgrounds untouched on the next bind.
     */
    private int selectedPosition = 0;
    private Context context;
    public CategoryDropMenuAdapter(Context context, int layoutResId, List<CategoryEntity> listObjectType) {
        super(context, layoutResId, listObjectType);
        this.context=context;
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void bindViewHolder(int pos, ViewHolder2 holder, CategoryEntity objectType) {
            holder.setText2(R.id.item_dropmenu_tvlabel, objectType.getCATEGORYNAME());
        //根据选中位置设置背景色

            if (selectedPosition!=-1) {

                // Both branches must set a color, because recycled row views would otherwise keep
                // a gray background from an earlier position.
                if (selectedPosition == pos) {
                    holder.setBackgroundColor2(R.id.item_dropmenu_lllable,  context.getResources().getColor(R.color.light_gray));
                } else {
                    holder.setBackgroundColor2(R.id.item_dropmenu_lllable,Color.WHITE);
                }
            }
        }
}
