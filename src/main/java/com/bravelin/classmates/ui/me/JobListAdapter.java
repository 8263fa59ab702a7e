/*
 * Binds favorite jobs from MyCollectionActivity to list rows, recycling each row's views through a
 * JobViewHolder kept in the view tag. Each bind first resets the row, then fills its text from the
 * JobEntity and picks a highlight sign. It loads a category icon from the locally stored
 * categories and rebuilds the weal and platform sign rows. Finally it restores the selection
 * checkbox from activity.selectedIds. Checkbox changes go to JobCheckChangeListener, so the
 * adapter, that listener and the activity share jobs, jobIds, selectedIds and editMode.
 */
package com.bravelin.classmates.ui.me;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.BalanceDBManager;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.ui.entity.BalanceEntity;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.ui.job.JobSignViewFactory;

import java.util.ArrayList;

class JobListAdapter extends BaseAdapter {
    /**
     * After construction this is the same list as activity.jobs, until setJobs swaps it.
     */
    private ArrayList<JobEntity> jobs;
    LayoutInflater inflater;
    final MyCollectionActivity activity;

    /**
     * Building the adapter points it at the activity's jobs list and replaces jobIds and
     * selectedIds with empty lists, so any selection made before construction is dropped.
     */
    public JobListAdapter(MyCollectionActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        jobs = new ArrayList<JobEntity>();
        jobs = activity.jobs;
        activity.jobIds = new ArrayList<String>();
        activity.selectedIds = new ArrayList<String>();
    }

    public void setJobs(ArrayList<JobEntity> jobs) {
        this.jobs = jobs;
    }

    @Override
    public int getCount() {
        // Gives the number of jobs, or zero for an empty list.
        return jobs.size() > 0 && jobs != null ? jobs.size() : 0;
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
        // 1.声明ViewHolder
        JobViewHolder holder;

        JobEntity job = null;
        if (convertView == null) {
            // 2.初始化convertView
            convertView = inflater.inflate(R.layout.item_fragment_position, parent, false);

            // 3.初始化holder
            holder = new JobViewHolder(this);
            holder.categoryImage = (ImageView) convertView.findViewById(R.id.item_imgview_job_categorysign);
            holder.incomeText = (TextView) convertView.findViewById(R.id.item_tv_job_income);
            holder.distanceText = (TextView) convertView.findViewById(R.id.item_tv_job_distance);
            holder.incomeUnitText = (TextView) convertView.findViewById(R.id.item_tv_job_incomeunit);
            holder.numberText = (TextView) convertView.findViewById(R.id.item_tv_job_number);
            holder.titleText = (TextView) convertView.findViewById(R.id.item_tv_job_title);
            holder.organizationText = (TextView) convertView.findViewById(R.id.item_tv_job_organization);
            holder.platformSignLayout = (LinearLayout) convertView.findViewById(R.id.item_ll_job_platformsign);
            holder.wealSignLayout = (LinearLayout) convertView.findViewById(R.id.item_ll_job_wealsign);
            holder.fullSignText = (TextView) convertView.findViewById(R.id.item_job_tv_sign_full);
            holder.signText = (TextView) convertView.findViewById(R.id.item_job_tv_sign);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.fmMyFavoriteAdapterStateCheck);
            holder.authImage = (ImageView) convertView.findViewById(R.id.item_tv_job_auth);
            // 4.给convertView.setTag(holder)
            convertView.setTag(holder);
        } else {
            // 5.convertView不为空时holder=convertView.getTag()
            holder = (JobViewHolder) convertView.getTag();
        }
        // The sign, full-sign and distance views are hidden and cleared on every bind, because a
        // recycled row may still carry them from another job. Distance is not shown again anywhere
        // in this method.
        holder.signText.setVisibility(View.GONE);
        holder.signText.setText("");
        holder.fullSignText.setVisibility(View.GONE);
        holder.distanceText.setVisibility(View.GONE);
        if (jobs.get(position) != null) {
            job = jobs.get(position);
        }
        // 初始化控件数据
        holder.authImage.setVisibility(job.getISID().equals("1") ? View.VISIBLE : View.GONE);
        holder.incomeText.setText(job.getINCOME());
        holder.incomeUnitText.setText(StringUtil.convertUnit(job.getINCOMEUNIT()));
        // Shows hired over total openings: for example, HIRE_NUM "3" and TOTALJOB "10" give
        // "3/10".
        holder.numberText.setText(job.getHIRE_NUM() + "/" + job.getTOTALJOB());
        holder.titleText.setText(job.getJTITLE());
        holder.organizationText.setText(job.getORGANIZATION());

        // 标签显示逻辑
        if (job.getIS_AUDITION().equals("1")) {
            holder.signText.setVisibility(View.VISIBLE);
            holder.signText.setText("免面试");
            holder.signText.setBackgroundColor(activity.getResources().getColor(R.color.theme_orange));
        }
        // This check runs after the no-interview check, so when both flags are "1" the row shows
        // 同窗担保 in this colour rather than 免面试.
        if (job.getIS_TCGUARANTEE().equals("1")) {
            holder.signText.setVisibility(View.VISIBLE);
            holder.signText.setText("同窗担保");
            holder.signText.setBackgroundColor(Color.parseColor("#5DF1F6"));
        }
        // The full sign appears only next to a visible sign text and only when hires reach the
        // total, for example HIRE_NUM "10" with TOTALJOB "10". Both fields must be decimal integer
        // strings for parseInt to succeed.
        if (holder.signText.getText().toString().trim().length() > 0 && Integer.parseInt(job.getHIRE_NUM()) >= Integer.parseInt(job.getTOTALJOB())) {
            holder.fullSignText.setVisibility(View.VISIBLE);
        }

        // The category icon is requested only when LJTID matches a category stored locally;
        // otherwise it is cleared.
        CategoryEntity category = CategoryDBManager.queryCategoryById(job.getLJTID());
        if (category != null) {
            com.squareup.picasso.Picasso.with(activity).load(ImageUtil.getImagePath(category.getICON_IMAGEPATH())).placeholder(R.mipmap.default_image).into(holder.categoryImage);
        } else {
            // Cancelling first stops a pending Picasso load for the previous job from filling this
            // recycled image later.
            com.squareup.picasso.Picasso.with(activity).cancelRequest(holder.categoryImage);
            holder.categoryImage.setImageDrawable(null);
        }
        // The listener from the row's previous binding is detached first, so this reset does not
        // reach it.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);
        // JobCheckChangeListener reads this position tag to find the job.
        holder.checkBox.setTag(position);
        // The new listener is attached before the checked state is restored. Restoring a selected
        // row therefore changes the box from false to true, which runs the listener and adds this
        // job's JID to jobIds.
        holder.checkBox.setOnCheckedChangeListener(new JobCheckChangeListener(this));
        // The checkbox is visible only while editMode is false.
        if (!activity.editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // selectedIds holds position strings, so position 4 counts as selected when "4" is
        // present.
        if (activity.selectedIds.contains(position + "")) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Both sign rows are emptied before they are refilled, because recycled rows keep their
        // previous children.
        holder.wealSignLayout.removeAllViews();
        holder.platformSignLayout.removeAllViews();
        // The pay-day balance name and the district name are added only when the local tables hold
        // a match for PAYDAY and ANAME.
        BalanceEntity balance = BalanceDBManager.queryBalanceEntityByType(job.getPAYDAY());
        if (balance != null) {
            holder.wealSignLayout.addView(JobSignViewFactory.createTextView(activity, balance.getBALANCENAME()));
        }
        DistrictEntity district = DistrictDBManager.queryDistrictById(job.getANAME());
        if (district != null) {
            holder.wealSignLayout.addView(JobSignViewFactory.createTextView(activity, district.getDistrictName()));

        }

        //加载平台标签
        if (job.getIS_TCGUARANTEE().equals("1")) {
            // Platform icons are appended in the fixed order IS_TCGUARANTEE, IS_AUDITION,
            // IS_EMERGENCY, IS_WEEKEND, IS_PLATFORM_PAY, one icon for each flag that equals "1".
            holder.platformSignLayout.addView(JobSignViewFactory.createIconView(activity, R.mipmap.ico_db));
        }
        if (job.getIS_AUDITION().equals("1")) {
            holder.platformSignLayout.addView(JobSignViewFactory.createIconView(activity, R.mipmap.ico_ms));
        }
        if (job.getIS_EMERGENCY().equals("1")) {
            holder.platformSignLayout.addView(JobSignViewFactory.createIconView(activity, R.mipmap.ico_jj));
        }
        if (job.getIS_WEEKEND().equals("1")) {
            holder.platformSignLayout.addView(JobSignViewFactory.createIconView(activity, R.mipmap.ico_zm));
        }
        if (job.getIS_PLATFORM_PAY().equals("1")) {
            holder.platformSignLayout.addView(JobSignViewFactory.createIconView(activity, R.mipmap.ico_pt));
        }
        return convertView;
    }
}
