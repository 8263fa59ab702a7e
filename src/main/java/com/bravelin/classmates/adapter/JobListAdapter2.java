/*
 * Binds a list of JobContent records to ListView rows, reusing recycled rows through a
 * JobViewHolder2 kept as the view tag. For each row it looks up the category icon and the district
 * name in local database managers using the job's ids, and loads the icon with Picasso. It then
 * maps the job's string codes to label text, tag colors and icon visibility. The adapter holds the
 * caller's list by reference, so the next getView reflects whatever that list holds.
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
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.JobContent;

import java.util.List;

public class JobListAdapter2 extends BaseAdapter {
    private Context context;
    private List<JobContent> jobs;
    private LayoutInflater inflater;

    public JobListAdapter2(Context context, List<JobContent> jobs) {
        this.context = context;
        this.jobs = jobs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null; an empty list shows no rows.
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
        JobViewHolder2 holder;
        // A row is inflated only when the ListView offers no recycled view. Its child views are
        // cached in the holder so later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_job_list, null);
            holder = new JobViewHolder2(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.ljtid);
            holder.explainView = (TextView) convertView.findViewById(R.id.explain);
            holder.titleView = (TextView) convertView.findViewById(R.id.jtitle);
            holder.incomeView = (TextView) convertView.findViewById(R.id.income);
            holder.unitView = (TextView) convertView.findViewById(R.id.income_unit);
            holder.payDayView = (TextView) convertView.findViewById(R.id.pay_day);
            holder.addressView = (TextView) convertView.findViewById(R.id.address);
            holder.labelLayout = (LinearLayout) convertView.findViewById(R.id.label);
            holder.organizationView = (TextView) convertView.findViewById(R.id.organization);
            holder.verifiedView = (ImageView) convertView.findViewById(R.id.iv_v);
            holder.nameView = (TextView) convertView.findViewById(R.id.aname);
            holder.dbIcon = (ImageView) convertView.findViewById(R.id.iv_db);
            holder.msIcon = (ImageView) convertView.findViewById(R.id.iv_ms);
            holder.smIcon = (ImageView) convertView.findViewById(R.id.iv_sm);
            holder.emergencyIcon = (ImageView) convertView.findViewById(R.id.iv_jj);
            holder.weekendIcon = (ImageView) convertView.findViewById(R.id.iv_zm);
            holder.platformPayIcon = (ImageView) convertView.findViewById(R.id.iv_pt);
            convertView.setTag(holder);
        } else {
            holder = (JobViewHolder2) convertView.getTag();
        }

        JobContent job = jobs.get(position);

        // 通过工作类型id获取对应的工作类型图片路径,然后请求图片
        CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(job.getLJTID());
        if (categoryEntity != null) {
            // fit() waits until the ImageView is measured and scales the image to its bounds, and
            // the placeholder shows until the image arrives.
            Picasso.with(context)
                    .load(ImageUtil.getImagePath(categoryEntity.getICON_IMAGEPATH()))
                    .fit()
                    .placeholder(R.mipmap.default_image)
                    .into(holder.imageView);
        } else {
            // Cancelling first stops an earlier Picasso load into this recycled ImageView from
            // later replacing the default image.
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.default_image);
        }

        // 设置标题文字
        holder.titleView.setText(job.getJTITLE());

        // 设置收入金额
        holder.incomeView.setText(job.getINCOME());

        // 设置单位
        holder.unitView.setText(StringUtil.convertUnit(job.getINCOMEUNIT()));

        // 设置结算方式
        if ("0".equals(job.getPAYDAY())) {
            // PAYDAY is the settlement period in days, stored as a string: "0" is paid on
            // completion, "1" daily, "7" weekly, "15" half-monthly and "30" monthly.
            holder.payDayView.setText("完工结");
        } else if ("1".equals(job.getPAYDAY())) {
            holder.payDayView.setText("日结");
        } else if ("7".equals(job.getPAYDAY())) {
            holder.payDayView.setText("周结");
        } else if ("15".equals(job.getPAYDAY())) {
            holder.payDayView.setText("半月结");
        } else if ("30".equals(job.getPAYDAY())) {
            holder.payDayView.setText("月结");
        }

        // 设置地址
        holder.addressView.setText(job.getADDRESS());

        // 设置商家名字
        holder.organizationView.setText(job.getORGANIZATION());

        // 设置地区
        DistrictEntity districtEntity = DistrictDBManager.queryDistrictById(job.getANAME());
        // The district is looked up with the job's ANAME value as the id, and an empty string is
        // shown when nothing matches.
        String name;
        if (districtEntity == null) {
            name = "";
        } else {
            name = districtEntity.getDistrictName();
        }
        holder.nameView.setText(name);


        // The tag is cleared first because a recycled row may still carry the tag of a previous
        // job.
        holder.explainView.setText("");
        holder.explainView.setBackgroundColor(Color.TRANSPARENT);
        // Flags are strings where only "1" counts as set; because equals is called on the
        // constant, a null flag does not throw.
        if ("1".equals(job.getIS_TCGUARANTEE())) {
            holder.explainView.setText("同窗担保");
            holder.explainView.setBackgroundColor(Color.parseColor("#64A6F0"));
        }
        // The guarantee tag takes priority. The no-interview tag is applied only while the text is
        // still empty, so a job with both flags set shows the guarantee tag alone.
        if ("1".equals(job.getIS_AUDITION()) && holder.explainView.getText().length() == 0) {
            holder.explainView.setText("免面试");
            holder.explainView.setBackgroundColor(Color.parseColor("#FF8D2D"));
        }

        // 设置是否已实名认证
        if ("1".equals(job.getISID())) {
            holder.verifiedView.setVisibility(View.VISIBLE);
        } else {
            // The verified badge uses INVISIBLE so it keeps its space in the layout, while the
            // three icons below use GONE and collapse.
            holder.verifiedView.setVisibility(View.INVISIBLE);
        }

        // 设置急聘信息
        if ("1".equals(job.getIS_EMERGENCY())) {
            holder.emergencyIcon.setVisibility(View.VISIBLE);
        } else {
            holder.emergencyIcon.setVisibility(View.GONE);
        }
        // 设置周末单
        if ("1".equals(job.getIS_WEEKEND())) {
            holder.weekendIcon.setVisibility(View.VISIBLE);
        } else {
            holder.weekendIcon.setVisibility(View.GONE);
        }
        // 设置是否平台支付
        if ("1".equals(job.getIS_PLATFORM_PAY())) {
            holder.platformPayIcon.setVisibility(View.VISIBLE);
        } else {
            holder.platformPayIcon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
