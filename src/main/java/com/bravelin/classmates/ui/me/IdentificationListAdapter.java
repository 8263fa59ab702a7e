/*
 * Feeds the verification menu list. Each row shows the item's title, the first character of that
 * title as an icon letter, and a status label. Rows are recycled through an
 * IdentificationViewHolder kept in the view tag, so the row's views are looked up only when a row
 * is first inflated. setItems only swaps the list, so callers call notifyDataSetChanged
 * afterwards, as IdentificationLoadListener does.
 */
package com.bravelin.classmates.ui.me;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.IdentificationMenu;

import java.util.List;

class IdentificationListAdapter extends BaseAdapter {
    private List<IdentificationMenu> items;
    final MyIdentificationActivity activity;

    public IdentificationListAdapter(MyIdentificationActivity activity,
                                     List items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(List<IdentificationMenu> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list is set; otherwise the index must be within the list.
        if (items != null) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View row, ViewGroup parent) {
        IdentificationViewHolder holder; // 声明控件集合类对象
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(R.layout.my_identification_list_item, parent, false);
            holder = new IdentificationViewHolder(this);
            holder.iconText = (TextView) row.findViewById(R.id.menu_icon);
            holder.nameText = (TextView) row.findViewById(R.id.menu_name);
            holder.stateText = (TextView) row.findViewById(R.id.menu_state);
            row.setTag(holder); // 把控件集合设置个该Tag，方便从新获取
        } else {
            holder = (IdentificationViewHolder) row.getTag();
        }
        // The name and the icon letter are written only for a non-empty title, so a title of
        // "Student" gives the icon letter "S". A recycled row whose new item has an empty title
        // keeps the text it showed before.
        if (items != null && !TextUtils.isEmpty(items.get(index).getID_TITLE())) {
            holder.nameText.setText(items.get(index).getID_TITLE());
            holder.iconText.setText(items.get(index).getID_TITLE().substring(0, 1));
        }
        // States "0", "1", "2" and "3" map to failed, verified, in progress and not verified. All
        // four use the same background, and any other state leaves the recycled row's label as it
        // was.
        if (items != null && items.get(index).getID_STATE().equals("0")) {
            holder.stateText.setText("认证失败");
            holder.stateText.setBackgroundResource(R.color.light_orange);
        } else if (items != null && items.get(index).getID_STATE().equals("1")) {
            holder.stateText.setText("已认证");
            holder.stateText.setBackgroundResource(R.color.light_orange);
        } else if (items != null && items.get(index).getID_STATE().equals("2")) {
            holder.stateText.setText("认证中");
            holder.stateText.setBackgroundResource(R.color.light_orange);
        } else if (items != null && items.get(index).getID_STATE().equals("3")) {
            holder.stateText.setText("未认证");
            holder.stateText.setBackgroundResource(R.color.light_orange);
        }
        return row;
    }

}
