/*
 * Binds subscribed-job entries into list rows. Each row shows a category icon looked up in the
 * local category database, plus title, organization, income with its unit, distance from the
 * device, headcount, work time, pay cadence, address and up to four labels. The device coordinates
 * are read once from the global cache in the constructor, so every distance is measured from that
 * stored point. The apply and not-like buttons get listeners when the row is inflated, and these
 * call the shared SubscribeActionListener, which receives no row position. clear and removeItem
 * change the backing list and then refresh the view.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.SubscribeJobEntity;

import java.util.List;

/**
 * the adapter of the subscribe job
 */
public class SubscribeJobAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<SubscribeJobEntity> jobs;
    private Context context;

    /**
     * Package-private so that SubscribeApplyListener and SubscribeNotLikeListener in this package
     * can call it.
     */
    SubscribeActionListener listener;

    // 经度
    private String longitude;

    // 纬度
    private String latitude;

    /**
     * The coordinates are read from the cache only here, as strings. Values cached later are not
     * seen by this adapter instance.
     */
    public SubscribeJobAdapter(Context context, List<SubscribeJobEntity> jobs, SubscribeActionListener listener) {
        inflater = LayoutInflater.from(context);
        this.jobs = jobs;
        this.context = context;
        this.listener = listener;

        // 经度
        longitude = (String) CacheManager.getGlobalCache().getCache("longitude");

        // 纬度
        latitude = (String) CacheManager.getGlobalCache().getCache("latitude");
    }

    /**
     *  计算距离
     *
     * @param longitude1    经度1
     * @param latitude1     纬度1
     * @param longitude2    经度2
     * @param latitude2     纬度2
     * @return : String
     */
    private String calculateDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        // Converts degrees to radians. Below, a is the latitude difference and b is the longitude
        // difference, both in radians.
        double Lat1 = Math.PI / 180 * latitude1;
        double Lat2 = Math.PI / 180 * latitude2;
        // 纬度
        double a = Lat1 - Lat2;
        // 经度
        double b = Math.PI / 180 * longitude1 - Math.PI / 180 * longitude2;
        // 地球半径
        int R = 6378140;
        // Haversine central angle in the atan2 form. Worked example: two points on latitude 0 that
        // are 1 degree of longitude apart give b ≈ 0.0174533. The angle comes out ≈ 0.0174533, and
        // multiplied by R that is about 111319.49.
        double distance = 2 * Math.atan2(Math.sqrt(Math.sin(a / 2) * Math.sin(a / 2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.sin(b / 2) * Math.sin(b / 2)),
                Math.sqrt(1 - (Math.sin(a / 2) * Math.sin(a / 2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.sin(b / 2) * Math.sin(b / 2))));
        distance = distance * R;
        // The distance in meters is truncated to an int, so 111319.49 becomes "111319".
        return String.valueOf((int) distance);
    }

    /**
     * clear all
     */
    public void clear() {
        // jobs is the same list object passed to the constructor, so clearing it also empties the
        // caller's list.
        this.jobs.clear();
        notifyDataSetChanged();
    }

    /**
     * remove
     */
    public void removeItem(int pos) {
        // Positions outside the list, including -1, are ignored and trigger no refresh.
        if (pos > -1 && pos < jobs.size()) {
            jobs.remove(pos);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return jobs.size();
    }

    @Override
    public Object getItem(int position) {
        return jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubscribeViewHolder holder;

        // Only newly inflated rows get button listeners. Recycled rows keep theirs, which works
        // because the listeners do not depend on the row.
        if (convertView == null) {
            holder = new SubscribeViewHolder();

            convertView = inflater.inflate(R.layout.activity_home_subscribe_item, parent, false);

            holder.iconView = (ImageView) convertView.findViewById(R.id.ljtid);

            holder.titleView = (TextView) convertView.findViewById(R.id.jtitle);

            holder.organizationView = (TextView) convertView.findViewById(R.id.organization);

            holder.incomeView = (TextView) convertView.findViewById(R.id.income);

            holder.hireNumView = (TextView) convertView.findViewById(R.id.hire_num);

            holder.distanceView = (TextView) convertView.findViewById(R.id.distance);

            holder.workTimeView = (TextView) convertView.findViewById(R.id.work_time);

            holder.payDayView = (TextView) convertView.findViewById(R.id.pay_day);

            holder.addressView = (TextView) convertView.findViewById(R.id.address);

            holder.jobLabelLayout = (LinearLayout) convertView.findViewById(R.id.job_label);

            holder.applyButton = (Button) convertView.findViewById(R.id.btn_apply);
            holder.applyButton.setOnClickListener(new SubscribeApplyListener(this));

            holder.notLikeButton = (Button) convertView.findViewById(R.id.btn_not_like);
            holder.notLikeButton.setOnClickListener(new SubscribeNotLikeListener(this));

            // set tag
            convertView.setTag(holder);
        } else {
            holder = (SubscribeViewHolder) convertView.getTag();
        }

        SubscribeJobEntity subscribeJobEntity = jobs.get(position);

        CategoryEntity categoryEntity;

        // query category from the database
        categoryEntity = CategoryDBManager.queryCategoryById(subscribeJobEntity.getLJTID());

        // When no category is found, any pending Picasso load into this view is cancelled, so a
        // recycled row cannot later receive an earlier row's icon.
        if (categoryEntity != null) {
            Picasso.with(context).load(ImageUtil.getImagePath(categoryEntity.getICON_IMAGEPATH())).fit().placeholder(R.mipmap.default_image).into(holder.iconView);
        } else {
            Picasso.with(context).cancelRequest(holder.iconView);
            holder.iconView.setImageResource(R.mipmap.default_image);
        }

        holder.titleView.setText(subscribeJobEntity.getJTITLE());

        holder.organizationView.setText(subscribeJobEntity.getORGANIZATION());

        // INCOMEUNIT codes 1 to 4 choose the per-hour, per-day, per-month or per-time suffix. The
        // bare income is also passed as the second argument. Any other code leaves the view's
        // previous text.
        if ("1".equals(subscribeJobEntity.getINCOMEUNIT())) {
            holder.incomeView.setText(StringUtil.getSpannableStyleString(subscribeJobEntity.getINCOME() + " 元/时", subscribeJobEntity.getINCOME()));
        } else if ("2".equals(subscribeJobEntity.getINCOMEUNIT())) {
            holder.incomeView.setText(StringUtil.getSpannableStyleString(subscribeJobEntity.getINCOME() + " 元/天", subscribeJobEntity.getINCOME()));
        } else if ("3".equals(subscribeJobEntity.getINCOMEUNIT())) {
            holder.incomeView.setText(StringUtil.getSpannableStyleString(subscribeJobEntity.getINCOME() + " 元/月", subscribeJobEntity.getINCOME()));
        } else if ("4".equals(subscribeJobEntity.getINCOMEUNIT())) {
            holder.incomeView.setText(StringUtil.getSpannableStyleString(subscribeJobEntity.getINCOME() + " 元/次", subscribeJobEntity.getINCOME()));
        }

        // 计算距离
        if (!"".equals(longitude) && !"".equals(latitude)) {
            // Parses the cached device coordinates and the job's coordinates, then appends "M" to
            // the meter count, for example "111319M".
            holder.distanceView.setText(calculateDistance(Double.parseDouble(longitude), Double.parseDouble(latitude), Double.parseDouble(subscribeJobEntity.getLONGITUDE()), Double.parseDouble(subscribeJobEntity.getLATITUDE())) + "M");
        } else {
            // Reached when either cached coordinate is an empty string.
            holder.distanceView.setText("需要开启定位");
        }

        // Hired count over total positions. For example, HIRE_NUM 3 and TOTAL_JOB 10 give "3/10".
        holder.hireNumView.setText(subscribeJobEntity.getHIRE_NUM() + "/" + subscribeJobEntity.getTOTAL_JOB());

        holder.workTimeView.setText("兼职时间 ： " + subscribeJobEntity.getWORK_TIME());

        // PAYDAY holds a day count: 0, 1, 7, 15 and 30 map to on completion, daily, weekly,
        // half-monthly and monthly. Other values leave the text unchanged.
        if ("0".equals(subscribeJobEntity.getPAYDAY())) {
            holder.payDayView.setText("结算方式 ： 完工结");
        } else if ("1".equals(subscribeJobEntity.getPAYDAY())) {
            holder.payDayView.setText("结算方式 ： 日结");
        } else if ("7".equals(subscribeJobEntity.getPAYDAY())) {
            holder.payDayView.setText("结算方式 ： 周结");
        } else if ("15".equals(subscribeJobEntity.getPAYDAY())) {
            holder.payDayView.setText("结算方式 ： 半月结");
        } else if ("30".equals(subscribeJobEntity.getPAYDAY())) {
            holder.payDayView.setText("结算方式 ： 月结");
        }

        holder.addressView.setText("工作地点 ： " + subscribeJobEntity.getADDRESS());

        // 获取岗位标签
        if (!TextUtils.isEmpty(subscribeJobEntity.getJOB_LABEL())) {
            // Labels are comma-separated, and at most the first four are shown. For example,
            // "a,b,c,d,e" produces 4 label views.
            String[] array = subscribeJobEntity.getJOB_LABEL().split(",");

            int length = array.length;
            // 设置最多为 4
            if (length > 4) {
                length = 4;
            }

            for (int i = 0; i < length; i++) {
                // Passing the parent with attachToRoot false applies the layout's parameters
                // without attaching. The view is then added explicitly with addView.
                TextView labelView = (TextView) inflater.inflate(R.layout.activity_home_subscribe_textview, holder.jobLabelLayout,
                        false);
                labelView.setText(array[i]);
                holder.jobLabelLayout.addView(labelView);
            }
        }

        return convertView;
    }

    @Override
    public boolean isEmpty() {
        // Reads emptiness straight from the backing list.
        return jobs.isEmpty();
    }

    /**
     * Caches a row's child views. It is stored as the row's tag so that recycled rows skip the
     * findViewById lookups.
     */
    class SubscribeViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView organizationView;   // 单位
        public TextView incomeView;         // 工资
        public TextView hireNumView;        // 招聘人数 / 剩余工位数
        public TextView distanceView;       // 距离
        public TextView workTimeView;       // 工作时间
        public TextView payDayView;         // 结算方式
        public TextView addressView;        // 地址
        public LinearLayout jobLabelLayout; // 岗位标签
        public Button applyButton;          // 申 请
        public Button notLikeButton;        // 不 喜 欢
    }
}
