/*
 * Binds MyWork records to rows of the user's job-application list, each showing a category icon,
 * title, income with unit and order time. The status texts are chosen by the adapter's mode and,
 * in mode 0, also by each work's CURSTATE code. Icons come from a local category lookup by LJTID
 * and are loaded with Picasso. Rows are recycled through an ItemViewHolder stored as the view tag.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.bravelin.classmates.ui.entity.MyWork;

import java.util.List;

public class MyWorkAdapter extends BaseAdapter {
    private List<MyWork> works;
    private LayoutInflater inflater;
    private Context context;
    private int mode; // 0-报名中，1-面试录用，2-审核未通过

    public MyWorkAdapter(Context context, List<MyWork> works, int mode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.works = works;
        this.mode = mode;
    }

    /**
     * Only the list reference is swapped, so notifyDataSetChanged must follow for the list to
     * refresh.
     */
    public void setWorks(List<MyWork> works) {
        this.works = works;
    }

    @Override
    public int getCount() {
        return works.size();
    }

    @Override
    public Object getItem(int position) {
        return works.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = new ItemViewHolder(this);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_my_work_item, null);
            holder = new ItemViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.my_work_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.my_work_jtitle);
            holder.incomeView = (TextView) convertView.findViewById(R.id.my_work_income);
            holder.orderTimeView = (TextView) convertView.findViewById(R.id.my_work_order_time);
            holder.applyView = (TextView) convertView.findViewById(R.id.my_work_applay);
            holder.enrollView = (TextView) convertView.findViewById(R.id.my_work_enroll);
            // The holder is stored as the tag so that a recycled row can recover its cached child
            // views with getTag.
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        MyWork work = works.get(position);

        CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(work.getLJTID());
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

        holder.titleView.setText(work.getJTITLE());
        // 收入单位：1时薪2日薪3月薪4按次
        if ("1".equals(work.getINCOMEUNIT())) {
            // For example, unit "1" with INCOME "25" reads "25元/时".
            holder.incomeView.setText(work.getINCOME() + "元/时");
        } else if ("2".equals(work.getINCOMEUNIT())) {
            holder.incomeView.setText(work.getINCOME() + "元/天");
        } else if ("3".equals(work.getINCOMEUNIT())) {
            holder.incomeView.setText(work.getINCOME() + "元/月" );
        } else if ("4".equals(work.getINCOMEUNIT())) {
            holder.incomeView.setText(work.getINCOME() + "元/次");
        }
        holder.orderTimeView.setText(work.getORDER_TIME());

        if (mode == 0) {
            // 申请状态为3，申请成功
            if ("3".equals(work.getCURSTATE())) {
                // In mode 0 the CURSTATE code sets both texts. "3" shows application succeeded
                // with profile incomplete, "2" shows signup succeeded with resume not viewed, and
                // "17" shows signup succeeded with resume viewed.
                holder.applyView.setText("申请成功");
                holder.enrollView.setText("资料待完善");
            } else if ("2".equals(work.getCURSTATE())) {
                holder.applyView.setText("报名成功");
                holder.enrollView.setText("简历未查看");
            } else if ("17".equals(work.getCURSTATE())) {
                holder.applyView.setText("报名成功");
                holder.enrollView.setText("简历已查看");
            }
        } else if (1 == mode) {
            // Modes 1 and 2 write only enrollView and leave applyView untouched.
            holder.enrollView.setText("面试录用");
        } else if (2 == mode) {
            holder.enrollView.setText("审核未通过");
            // Only mode 2 sets a text color, turning the enroll text red.
            holder.enrollView.setTextColor(Color.RED);
        }
        return convertView;
    }
}
