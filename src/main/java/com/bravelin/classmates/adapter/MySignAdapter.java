/*
 * Binds MySignEntity records to rows of a signed-job list, each showing a category icon, title,
 * income with unit, publish time and a status label. The status label is set by the mode given at
 * construction. The icon path comes from a local category lookup by the entry's JTID and is loaded
 * with Picasso. Rows are recycled through a MySignViewHolder stored as the view tag.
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
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.MySignEntity;

import java.util.List;

public class MySignAdapter extends BaseAdapter {
    private List<MySignEntity> entities;
    private LayoutInflater inflater;
    private Context context;
    private int mode; // 0-待签约，1-待评价，2-历史工作

    public MySignAdapter(Context context, List<MySignEntity> entities, int mode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entities = entities;
        this.mode = mode;
    }

    /**
     * Only the list reference is replaced, so the caller must then call notifyDataSetChanged for
     * the list to redraw.
     */
    public void setEntities(List<MySignEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getCount() {
        // The entities list must not be null, whether it came from the constructor or from
        // setEntities.
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MySignViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_my_sign_item, null);
            holder = new MySignViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.my_sign_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.my_sign_jtitle);
            holder.incomeView = (TextView) convertView.findViewById(R.id.my_sign_income);
            holder.orderTimeView = (TextView) convertView.findViewById(R.id.my_sign_order_time);
            holder.stateView = (TextView) convertView.findViewById(R.id.my_sign_state_tv);
            convertView.setTag(holder);
        } else {
            holder = (MySignViewHolder) convertView.getTag();
        }

        MySignEntity entitiy = entities.get(position);

        CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(entitiy.getJTID());
        if (categoryEntity != null) {
            Picasso.with(context)
                    .load(ImageUtil.getImagePath(categoryEntity.getICON_IMAGEPATH()))
                    .fit()
                    .placeholder(R.mipmap.default_image)
                    .into(holder.imageView);
        } else {
            // Cancelling first stops an earlier load into this recycled ImageView from later
            // replacing the default image.
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.default_image);
        }

        holder.titleView.setText(entitiy.getJTITLE());
        // 收入单位：1时薪2日薪3月薪4按次
        if ("1".equals(entitiy.getINCOMEUNIT())) {
            // The income is joined with a unit suffix; for example, INCOME "80" with unit "2"
            // shows "80元/天".
            holder.incomeView.setText(entitiy.getINCOME() + "元/时");
        } else if ("2".equals(entitiy.getINCOMEUNIT())) {
            holder.incomeView.setText(entitiy.getINCOME() + "元/天");
        } else if ("3".equals(entitiy.getINCOMEUNIT())) {
            holder.incomeView.setText(entitiy.getINCOME() + "元/月" );
        } else if ("4".equals(entitiy.getINCOMEUNIT())) {
            holder.incomeView.setText(entitiy.getINCOME() + "元/次");
        }
        // The order-time view shows the entry's PUBTIME string as it is.
        holder.orderTimeView.setText(entitiy.getPUBTIME());

        // The status text depends only on the adapter's mode and not on the entry, so every row of
        // one adapter shows the same label.
        if (mode == 0) {
            holder.stateView.setText("待签约");
        } else if (1 == mode) {
            holder.stateView.setText("待评价");
        } else if (2 == mode) {
            holder.stateView.setText("历史工作");
        }
        return convertView;
    }
}
