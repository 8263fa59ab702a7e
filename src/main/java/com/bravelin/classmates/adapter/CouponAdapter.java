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
import com.bravelin.classmates.ui.entity.CouponEntity;

import java.util.List;

/**
 * coupon list adapter
 */
public class CouponAdapter extends BaseAdapter {

    private Context context;
    List<CouponEntity> coupons;
    CouponActionListener listener;

    /**
     * -1 means no envelope has been tapped yet. CouponEnvelopClickListener sets it to the tapped
     * row.
     */
    int selectedIndex=-1;

    public CouponAdapter(List<CouponEntity> coupons, Context context) {
        this.context = context;
        this.coupons = coupons;
    }
    public void setListener(CouponActionListener listener) {
        this.listener = listener;
    }
    /**
     * Does not call notifyDataSetChanged. The caller must do that for the list to redraw.
     */
    public void setCoupons(List<CouponEntity> coupons) {
        this.coupons = coupons;
    }

    /**
     * @return The number of items in the adapter
     */
    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows before coupons are set.
        return coupons != null && coupons.size() > 0 ? coupons.size() : 0;
    }

    /**
     * @param position Position of the item whose data we want
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        return  coupons.get(position);
    }

    /**
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file. When the View is inflated, the
     * parent View (GridView, ListView...) will apply layout parameters defined in the layout file.
     * <p/>
     * You can also inflate a new child view and a {@link android.widget.ListView} or a
     * {@link android.widget.GridView} allows this. In that case, return the root view of the
     * inflated layout.
     *
     * @param position    The position of the item within the adapter's data set of
     *                    the item whose view we want.
     * @param convertView The old view to reuse, if possible. Note: You should check
     *                    that this view is non-null and of an appropriate type before using. If it is not possible to convert this view to
     *                    display the correct data, this method can create a new view.
     * @param parent      The parent that this view will eventually be attached to
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CouponViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_my_coupon_item, parent, false);
            holder = new CouponViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            holder.envelopLayout = (LinearLayout) convertView.findViewById(R.id.lly_red_envelop);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }
        // the envelop click listener reads the position from this tag, so it is refreshed for recycled views
        holder.envelopLayout.setTag(""+position);
        // With no image address, the default image is set as the background rather than loaded
        // into the ImageView.
        if(coupons != null && !TextUtils.isEmpty(coupons.get(position).getIMG_OSS())){
           Picasso.with(context).load(coupons.get(position).getIMG_OSS()).fit().placeholder(R.mipmap.default_image).into(holder.imageView);
        }else {
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
            holder.imageView.setBackgroundResource(R.mipmap.default_image);
        }
        holder.titleView.setText(coupons.get(position).getNAME());

        holder.timeView.setText("有效期 " +coupons.get(position).getSTART_TIME() +" 至 " + coupons.get(position).getEND_TIME());

        holder.moneyView.setText(coupons.get(position).getMONEY());

        // A new listener is attached on every bind. The row index comes from the tag at click
        // time, not from this call.
        holder.envelopLayout.setOnClickListener(new CouponEnvelopClickListener(this));

        // The position is captured per bind, so a recycled row reports the item it currently
        // shows.
        convertView.setOnClickListener(new CouponItemClickListener(this, position));
        return convertView;
    }

}
