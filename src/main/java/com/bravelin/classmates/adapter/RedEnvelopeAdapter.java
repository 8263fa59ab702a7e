/*
 * Shows red-envelope entries as list rows with an image, a name, a validity range and an amount,
 * and routes clicks to a RedEnvelopeClickCallback. Each bind tags the row's envelope container
 * with its position and attaches two listeners. RedEnvelopeFlagClickListener reads that tag to
 * report an envelope click, while RedEnvelopeItemClickListener captures the position to report a
 * whole-row click. Both listeners read the adapter's list and callback fields directly, so a
 * callback must be set before any click.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.RedEnvelopeInfo;

import java.util.List;

/**
 * 我的红包页面adapter
 */
public class RedEnvelopeAdapter extends BaseAdapter{
    private Context context;
    /**
     * Set by the flag listener to the position of the last clicked container; it stays -1 until
     * then.
     */
    int clickedPosition = -1;
    List<RedEnvelopeInfo> envelopes;

    RedEnvelopeClickCallback clickCallback;


    public RedEnvelopeAdapter(List<RedEnvelopeInfo> datas, Context context){
        this.context = context;
        this.envelopes = datas;
    }

    public void setClickCallback(RedEnvelopeClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Only swaps the list reference; the rows change once notifyDataSetChanged is called.
     */
    public void setEnvelopes(List<RedEnvelopeInfo> envelopes) {
        this.envelopes = envelopes;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        if(envelopes != null && envelopes.size() > 0)
            return envelopes.size();

        return 0;
    }

    @Override
    public Object getItem(int position) {
        return envelopes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RedEnvelopeViewHolder holder;

        if(convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.red_envelope_list_item, parent, false);

            holder = new RedEnvelopeViewHolder(this);

            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);   //标题
            holder.imageView = (ImageView) convertView.findViewById(R.id.image); //图片
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);  //日期
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);  //金额

            holder.container = (LinearLayout) convertView.findViewById(R.id.lly_red_envelop);
            holder.container.setTag("" + position);

            convertView.setTag(holder);
        }else {
            holder = (RedEnvelopeViewHolder) convertView.getTag();
        }

        // An empty image path cancels any pending Picasso load for this recycled view and falls
        // back to the default image as a background.
        if (envelopes == null || TextUtils.isEmpty(envelopes.get(position).getIMG_OSS())) {
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
            holder.imageView.setBackgroundResource(R.mipmap.default_image);
        } else {
            Picasso.with(context).load(envelopes.get(position).getIMG_OSS()).fit().placeholder(R.mipmap.default_image).into(holder.imageView);
        }

        holder.titleView.setText(envelopes.get(position).getNAME());

        // Renders as 有效期, then START_TIME, 至 and END_TIME, using the strings as the entity holds
        // them.
        holder.timeView.setText("有效期 " + envelopes.get(position).getSTART_TIME() + " 至 " + envelopes.get(position).getEND_TIME()); //从START_TIME到END_TIME 有效
        holder.moneyView.setText(envelopes.get(position).getMONEY());

        // The tag is rewritten on every bind because a recycled container may carry an older
        // position. For example, a view first tagged "0" may later show row 12 and must report 12.
        holder.container.setTag("" + position);
        holder.container.setOnClickListener(new RedEnvelopeFlagClickListener(this));

        convertView.setOnClickListener(new RedEnvelopeItemClickListener(this, position));
        return convertView;
    }
}
