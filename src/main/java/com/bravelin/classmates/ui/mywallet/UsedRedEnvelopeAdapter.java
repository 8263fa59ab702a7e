/*
 * Binds the accumulated list of used red envelopes to rows for AlreadyUsedRedEnvelopeActivity. The
 * caller replaces the list through setItems and then notifies the adapter. getView inflates a row
 * only when no recycled view is supplied and caches the row's child views in a
 * UsedRedEnvelopeViewHolder stored as the view's tag. It then fills in the icon, the title, the
 * date text, and the amount split into number and unit.
 */
package com.bravelin.classmates.ui.mywallet;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.UsedRedEnvelopeInfo;

import java.util.List;

public class UsedRedEnvelopeAdapter extends BaseAdapter{
    final AlreadyUsedRedEnvelopeActivity activity;
    private List<UsedRedEnvelopeInfo> items;

    public UsedRedEnvelopeAdapter(AlreadyUsedRedEnvelopeActivity activity, List items){
        this.activity = activity;
        this.items = items;
    }
    /**
     * Stores the caller's list reference, so items the caller appends later appear after
     * notifyDataSetChanged.
     */
    public void setItems(List<UsedRedEnvelopeInfo> items){
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.size()>0&&items!=null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is also the row id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UsedRedEnvelopeViewHolder viewHolder=null;
        // A recycled row already carries its holder in its tag, so findViewById runs only once per
        // inflated row.
        if(convertView==null){
            convertView= LayoutInflater.from(activity).inflate(R.layout.used_red_envelope_item,parent,false);
            viewHolder=new UsedRedEnvelopeViewHolder(this);
            viewHolder.titleView = (TextView)convertView.findViewById(R.id.usedRedAdapterTitleTv);
            viewHolder.iconView = (ImageView)convertView.findViewById(R.id.usedRedAdapterImage);
            viewHolder.timeView = (TextView)convertView.findViewById(R.id.usedRedAdapterTimeTv);
            viewHolder.picView = (ImageView)convertView.findViewById(R.id.usedRedAdapterPicImage);
            viewHolder.moneyView = (TextView)convertView.findViewById(R.id.usedRedAdapterMoneyTv);
            viewHolder.moneyUnitView = (TextView)convertView.findViewById(R.id.usedRedAdapterMoneyUnitTv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(UsedRedEnvelopeViewHolder)convertView.getTag();
        }

        if (items!=null&& !TextUtils.isEmpty(items.get(position).getIMG_OSS())) {
            // fit scales the image to the view, and default_image shows until the load finishes.
            com.squareup.picasso.Picasso.with(activity).load(items.get(position).getIMG_OSS()).fit().placeholder(R.mipmap.default_image).into(viewHolder.iconView);
        } else {
            // Cancelling matters for recycled rows, because a load still pending for the previous
            // item would otherwise land in this row's icon.
            com.squareup.picasso.Picasso.with(activity).cancelRequest(viewHolder.iconView);
            viewHolder.iconView.setImageDrawable(null);
            viewHolder.iconView.setBackgroundResource(R.mipmap.default_image);
        }
        viewHolder.titleView.setText(items.get(position).getNAME());
        // STATE is trimmed before comparing. "1" shows the used date (使用日期) and "2" the validity
        // range (有效期 start 至 end). Other states set nothing, so a recycled row keeps its old text.
        if(items.get(position).getSTATE().trim().equals("1")){
            viewHolder.timeView.setText("使用日期 "+items.get(position).getUSED_TIME());
        }else if(items.get(position).getSTATE().trim().equals("2")){
            viewHolder.timeView.setText("有效期 "+items.get(position).getSTART_TIME()+" 至 "+items.get(position).getEND_TIME());
        }
        // The last character of MONEY is the unit, the rest is the amount
        String unit = items.get(position).getMONEY().substring(items.get(position).getMONEY().length()-1,items.get(position).getMONEY().length());
        // For example, a MONEY of "50元" gives money "50" and unit "元"; MONEY must be non-empty, or
        // the substring call throws.
        String money = items.get(position).getMONEY().substring(0,items.get(position).getMONEY().length()-1);
        viewHolder.moneyView.setText(money);
        viewHolder.moneyUnitView.setText(unit);
        return convertView;
    }
}
