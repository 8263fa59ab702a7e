/*
 * Binds ColumnContent menu entries to grid cells that each show a name and an icon. The icon comes
 * either from a local resource or from a remote image loaded with Picasso. Cells are recycled
 * through a MenuViewHolder stored as the view tag.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.ColumnContent;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    private List<ColumnContent> columns;
    private LayoutInflater inflater;
    private Context context;

    public MenuAdapter(Context context, List<ColumnContent> column) {
        this.context = context;
        this.columns = column;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of throwing here.
        return columns==null ? 0 :columns.size();
    }

    @Override
    public Object getItem(int position) {
        return columns.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder holder;
        if (convertView == null) {
            holder = new MenuViewHolder(this);
            convertView = inflater.inflate(R.layout.fragment_main_menu_gridview_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_menu_name);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_menu);
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }

        ColumnContent columnContent = columns.get(position);
        // A LOCALIMG of 0 means there is no local drawable, so the icon is loaded from the entry's
        // IMG value. Any other value is used as a resource id.
        if (columnContent.getLOCALIMG() == 0) {
            Picasso.with(context)
            .load(columns.get(position).getIMG())
            .fit()
            .placeholder(R.mipmap.default_image)
            .into(holder.iconView);
        } else {
            // The local drawable is applied as the view's background, not as its image source.
            holder.iconView.setBackgroundResource(columnContent.getLOCALIMG());
        }

        holder.nameView.setText(columns.get(position).getCOLUMN_NAME());

        return convertView;
    }
}
