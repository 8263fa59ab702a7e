/*
 * Binds UsedCouponInfo items to rows of the used-coupon list and reuses recycled rows through a
 * ViewHolder2 stored in each row's tag. AlreadyUsedCouponActivity swaps the backing list with
 * setItems and then notifies. Each row shows the name, a date line chosen by STATE, an image
 * loaded by Picasso, and the amount split into a number and a unit.
 */
package com.bravelin.classmates.ui.mywallet;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.UsedCouponInfo;

import java.util.List;

public class UsedCouponAdapter extends BaseAdapter {

    final AlreadyUsedCouponActivity activity;
    private List<UsedCouponInfo> items;

    /**
     * Takes a raw List, so the element type is not checked here; items may be null, which getCount
     * reports as zero.
     */
    public UsedCouponAdapter(AlreadyUsedCouponActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(List<UsedCouponInfo> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null or an empty list both give 0, so the ListView draws no rows and never asks
        // getView for one.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        // The first use of a row inflates the layout and caches its child views in a holder kept
        // as the tag; a recycled row reads the holder back instead of searching its children
        // again.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.used_red_envelope_item, parent, false);
            holder = new ViewHolder2(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.usedRedAdapterTitleTv);
            holder.iconView = (ImageView) convertView.findViewById(R.id.usedRedAdapterImage);
            holder.timeView = (TextView) convertView.findViewById(R.id.usedRedAdapterTimeTv);
            holder.picView = (ImageView) convertView.findViewById(R.id.usedRedAdapterPicImage);
            holder.moneyView = (TextView) convertView.findViewById(R.id.usedRedAdapterMoneyTv);
            holder.moneyUnitView = (TextView) convertView.findViewById(R.id.usedRedAdapterMoneyUnitTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        if (items != null && !TextUtils.isEmpty(items.get(position).getIMG_OSS())) {
            Picasso.with(activity).load(items.get(position).getIMG_OSS()).fit().
                    placeholder(R.mipmap.default_image).
                    into(holder.iconView);
        } else {
            // With no image URL, any pending Picasso load for this recycled view is cancelled, so
            // an image from an older row cannot arrive later and overwrite the default.
            Picasso.with(activity).cancelRequest(holder.iconView);
            holder.iconView.setImageResource(R.mipmap.default_image);
            holder.iconView.setBackgroundResource(R.mipmap.default_image);
        }
        holder.titleView.setText(items.get(position).getNAME());
        // STATE "1" shows the used date and "2" shows the validity range; any other value leaves
        // the text from whatever row this view showed before.
        if (items.get(position).getSTATE().trim().equals("1")) {
            holder.timeView.setText("使用日期 " + items.get(position).getUSED_TIME());
        } else if (items.get(position).getSTATE().trim().equals("2")) {
            holder.timeView.setText("有效期 " + items.get(position).getSTART_TIME() + " 至 " + items.get(position).getEND_TIME());
        }
        // MONEY is split at its last character: "50元" gives the number "50" and the unit "元".
        String unit = items.get(position).getMONEY().substring(items.get(position).getMONEY().length() - 1, items.get(position).getMONEY().length());
        String money = items.get(position).getMONEY().substring(0, items.get(position).getMONEY().length() - 1);
        holder.moneyView.setText(money);
        holder.moneyUnitView.setText(unit);
        return convertView;
    }

}
