/*
 * Shows balance types as text rows in a drop-down list and highlights one selected row. The host
 * calls setSelectedPosition, which redraws every row. Each bind then paints the matching row light
 * gray and the others white.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.graphics.Color;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.SimpleListAdapter;
import com.bravelin.classmates.adapter2.ViewHolder2;
import com.bravelin.classmates.ui.entity.BalanceEntity;

import java.util.List;

/**
 * 余额类型下拉菜单适配器
 */
public class BalanceDropMenuAdapter extends SimpleListAdapter<BalanceEntity> {
    /**
     * Index of the highlighted row; it starts at the first row. A value of -1 skips the background
     * step, so rows keep whatever background they already had.
     */
    private int selectedPosition = 0;
    private Context context;
    public BalanceDropMenuAdapter(Context context, int layoutResId, List<BalanceEntity> listObjectType) {
        super(context, layoutResId, listObjectType);
        this.context=context;
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all rows so that the old highlight is cleared and the new one is painted in a
        // single pass.
        notifyDataSetChanged();
    }

    @Override
    protected void bindViewHolder(int pos, ViewHolder2 holder, BalanceEntity objectType) {
            holder.setText2(R.id.item_dropmenu_tvlabel, objectType.getBALANCENAME());

            // Comparing against the bound position means only one row turns gray at a time. For
            // example, with selectedPosition 2, row 2 is gray and rows 0, 1 and 3 are white.
            if (selectedPosition!=-1) {
                if (selectedPosition == pos) {
                    holder.setBackgroundColor2(R.id.item_dropmenu_lllable,  context.getResources().getColor(R.color.light_gray));
                } else {
                    holder.setBackgroundColor2(R.id.item_dropmenu_lllable,Color.WHITE);
                }
            }
        }
}
