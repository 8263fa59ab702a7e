/*
 * Turns a list of job search results into rows for a list view. getView inflates adapter_job_list
 * once per new row and caches its views in a JobViewHolder stored as the view's tag. On every bind
 * it then fills the row from the job at that position. The category icon and the district name
 * come from local database lookups keyed by the job's JTID and AID, and Picasso loads the icon.
 * Coded fields such as income unit and pay day are mapped to Chinese labels. Flags equal to "1"
 * show matching icons, and the first matching flag also fills a colored explain label.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.SearchJobEntity;

import java.util.List;

/**
 * 展示list视图
 */
public class JobListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount and getView read it directly, so a null list fails on first use.
     */
    private List<SearchJobEntity> jobs;

    private LayoutInflater inflater;

    public JobListAdapter(Context context, List<SearchJobEntity> jobs) {
        this.context = context;
        this.jobs = jobs;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.jobs.size();
    }

    @Override
    public Object getItem(int position) {
        return this.jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so it changes when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JobViewHolder holder;
        // Only a fresh row inflates the layout and looks up its views. A recycled row reuses the
        // holder in its tag, which is why every field below is set again on each bind.
        if (convertView == null) {
            // With a null parent, the root element's layout_ attributes are not applied.
            convertView = inflater.inflate(R.layout.adapter_job_list, null);
            holder = new JobViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.ljtid);

            holder.explainView = (TextView) convertView.findViewById(R.id.explain);
            holder.titleView = (TextView) convertView.findViewById(R.id.jtitle);
            holder.incomeView = (TextView) convertView.findViewById(R.id.income);
            holder.incomeUnitView = (TextView) convertView.findViewById(R.id.income_unit);
            holder.payDayView = (TextView) convertView.findViewById(R.id.pay_day);
            holder.addressView = (TextView) convertView.findViewById(R.id.address);
            // The address view is hidden once at creation and is never filled in getView.
            // INVISIBLE still keeps its space in the layout.
            holder.addressView.setVisibility(View.INVISIBLE);

            holder.labelLayout = (LinearLayout) convertView.findViewById(R.id.label);
            holder.organizationView = (TextView) convertView.findViewById(R.id.organization);
            holder.nameView = (TextView) convertView.findViewById(R.id.aname);
            // 标签图片View
            holder.dbIcon = (ImageView) convertView.findViewById(R.id.iv_db);
            holder.msIcon = (ImageView) convertView.findViewById(R.id.iv_ms);
            holder.smIcon = (ImageView) convertView.findViewById(R.id.iv_sm);
            holder.jjIcon = (ImageView) convertView.findViewById(R.id.iv_jj);
            holder.zmIcon = (ImageView) convertView.findViewById(R.id.iv_zm);
            holder.ptIcon = (ImageView) convertView.findViewById(R.id.iv_pt);

            convertView.setTag(holder);
        } else {
            holder = (JobViewHolder) convertView.getTag();
        }

        SearchJobEntity entity = this.jobs.get(position);
        // The category is looked up by JTID on every bind. A null result shows the default
        // image.
        final CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(entity.getJTID());   // 获取岗位类别
        if (categoryEntity != null) {
            Picasso.with(context).load(ImageUtil.getImagePath(categoryEntity.getICON_IMAGEPATH())).fit().placeholder(R.mipmap.default_image).into(holder.imageView);     //岗位图片
        } else {
            // Cancelling first stops a load still pending from the view's previous row from
            // replacing the default image.
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.default_image);
        }
        // 岗位名称
        holder.titleView.setText(entity.getJTITLE());
        // 收益
        holder.incomeView.setText(entity.getINCOME());

        //收益单位 1：小时；2：天；3：月；4：次
        if ("1".equals(entity.getINCOMEUNIT())) {
            // A unit code outside 1 to 4, or a null code, sets no text, so a recycled row keeps
            // the unit label of the job it showed before.
            holder.incomeUnitView.setText("元/小时");
        } else if ("2".equals(entity.getINCOMEUNIT())) {
            holder.incomeUnitView.setText("元/天");
        } else if ("3".equals(entity.getINCOMEUNIT())) {
            holder.incomeUnitView.setText("元/月");
        } else if ("4".equals(entity.getINCOMEUNIT())) {
            holder.incomeUnitView.setText("元/次");
        }

        //发放日期 0:完工结；1:日结；7:周结；15:半月结；30:月结
        if ("0".equals(entity.getPAYDAY())) {
            // Pay-day codes are compared as strings. For example, "15" shows 半月结, while any other
            // value such as "14" leaves the previous row's text in place.
            holder.payDayView.setText("完工结");
        } else if ("1".equals(entity.getPAYDAY())) {
            holder.payDayView.setText("日结");
        } else if ("7".equals(entity.getPAYDAY())) {
            holder.payDayView.setText("周结");
        } else if ("15".equals(entity.getPAYDAY())) {
            holder.payDayView.setText("半月结");
        } else if ("30".equals(entity.getPAYDAY())) {
            holder.payDayView.setText("月结");
        }

        // 公司
        holder.organizationView.setText(entity.getORGANIZATION());
        // 区域
        DistrictEntity districtEntity = DistrictDBManager.queryDistrictById(entity.getAID());
        // A null district from the lookup leaves the name empty.
        holder.nameView.setText(districtEntity != null ? districtEntity.getDistrictName() : "");

        // Clearing the text and background first matters for recycled rows and for the length test
        // below, which treats an empty label as not yet claimed.
        holder.explainView.setText("");
        holder.explainView.setBackgroundColor(Color.TRANSPARENT);
        //同窗担保 1：是；0：否
        if ("1".equals(entity.getIS_TCGUARANTEE())) {
            // Each label icon is switched to VISIBLE or GONE on every bind.
            holder.dbIcon.setVisibility(View.VISIBLE);  //同窗担保图标

            // The guarantee flag is checked first, so it owns the label, shown with a blue
            // background.
            holder.explainView.setText("同窗担保");
            holder.explainView.setBackgroundColor(Color.parseColor("#64A6F0"));
        } else {
            holder.dbIcon.setVisibility(View.GONE);
        }

        //免试入职 1：是；0：否
        if ("1".equals(entity.getIS_AUDITION())) {
            holder.msIcon.setVisibility(View.VISIBLE);

            // The no-audition label shows only when the guarantee flag did not already fill it. A
            // job with both flags gets the blue guarantee label and both icons.
            if (holder.explainView.getText().length() == 0) {
                holder.explainView.setText("免试入职");
                holder.explainView.setBackgroundColor(Color.parseColor("#FF8D2D"));
            }
        } else {
            holder.msIcon.setVisibility(View.GONE);
        }

        if ("1".equals("")) {
        }

        //紧急职位 1：是；0：否
        if ("1".equals(entity.getIS_EMERGENCY())) {
            // The emergency, weekend and platform-pay flags only toggle their icons and never
            // touch the label.
            holder.jjIcon.setVisibility(View.VISIBLE);
        } else {
            holder.jjIcon.setVisibility(View.GONE);
        }

        //周末职位 1：是；0：否
        if ("1".equals(entity.getIS_WEEKEND())) {
            holder.zmIcon.setVisibility(View.VISIBLE);
        } else {
            holder.zmIcon.setVisibility(View.GONE);
        }

        //平台代发 1：是；0：否
        if ("1".equals(entity.getIS_PLATFORM_PAY())) {
            holder.ptIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ptIcon.setVisibility(View.GONE);
        }

        return convertView;
    }
}
