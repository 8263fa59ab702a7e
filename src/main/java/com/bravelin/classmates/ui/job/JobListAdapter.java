/*
 * Binds each JobEntity to a row of EnsureJobActivity's job list. It fills the text fields, at most
 * one text badge, a category icon, a row of settlement and district labels, and a row of flag
 * icons. Ids on the job are looked up in the local category, balance and district tables, and a
 * label is left out when nothing matches. Rows are recycled, so each badge, image and label layout
 * is reset before it is filled.
 */
package com.bravelin.classmates.ui.job;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.SimpleListAdapter;
import com.bravelin.classmates.adapter2.ViewHolder2;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.BalanceDBManager;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.ui.entity.BalanceEntity;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

class JobListAdapter extends SimpleListAdapter<JobEntity> {
    /**
     * Used for resources and for its loadImage helper.
     */
    final EnsureJobActivity activity;

    public JobListAdapter(
            EnsureJobActivity activity,
            Context context, int itemViewId,
            List adapterData) {
        super(context, itemViewId, adapterData);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder2 holder,
                                  JobEntity entity) {
        holder.setText2(R.id.item_tv_job_income, entity.getINCOME());
        holder.setText2(R.id.item_tv_job_distance,
                StringUtil.getDistance(entity.getDISTANCE()));
        holder.setText2(R.id.item_tv_job_incomeunit,
                StringUtil.convertUnit(entity.getINCOMEUNIT()));
        // Shown as hired over total; for example, HIRE_NUM "3" and TOTALJOB "10" give "3/10".
        holder.setText2(R.id.item_tv_job_number, entity.getHIRE_NUM() + "/"
                + entity.getTOTALJOB());
        holder.setText2(R.id.item_tv_job_title, entity.getJTITLE());
        holder.setText2(R.id.item_tv_job_organization,
                entity.getORGANIZATION());

        LinearLayout platformSignsLayout = (LinearLayout) holder
                .getView(R.id.item_ll_job_platformsign);// 运营商标签图标
        LinearLayout wealSignsLayout = (LinearLayout) holder
                .getView(R.id.item_ll_job_wealsign);// 福利标签

        TextView signsTv = (TextView) holder
                .getView(R.id.item_job_tv_sign);
        // Reset first, because a recycled holder may still show a badge from the job it held
        // before.
        signsTv.setVisibility(View.GONE);
        signsTv.setText("");

        // The full marker is also hidden by default and is shown again only by the check below.
        holder.getView(R.id.item_job_tv_sign_full).setVisibility(
                View.GONE);// 职位已满标志文字
        // Flag fields are compared by calling equals on them, so each must be non-null; only the
        // exact string "1" counts as set.
        holder.setVisible(R.id.item_tv_job_auth, entity.getISID().equals("1"));

        if (entity.getIS_AUDITION().equals("1")) {
            signsTv.setVisibility(View.VISIBLE);
            signsTv.setText("免面试");
            signsTv.setBackgroundColor(activity.getResources().getColor(
                    R.color.theme_orange));
        }
        // If both flags are "1", this block runs last, so the guarantee text and colour replace
        // the no-interview badge.
        if (entity.getIS_TCGUARANTEE().equals("1")) {
            signsTv.setVisibility(View.VISIBLE);
            signsTv.setText("同窗担保");
            signsTv.setBackgroundColor(Color.parseColor("#5DF1F6"));
        }

        // The full marker appears only when no badge was set and the hired count has reached the
        // total: "10" of "10" shows it, "9" of "10" does not. Both strings must parse as integers,
        // or parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(signsTv.getText().toString().trim()))// 标签TextView不是空
        {
        } else if (Integer.parseInt(entity.getHIRE_NUM()) >= Integer.parseInt(entity.getTOTALJOB()))
            holder.getView(R.id.item_job_tv_sign_full).setVisibility(
                    View.VISIBLE);

        CategoryEntity category = CategoryDBManager
                .queryCategoryById(entity.getLJTID());
        // When no category matches LJTID, the icon is cleared.
        if (category != null) {
            activity.loadImage(
                    ImageUtil.getImagePath(category.getICON_IMAGEPATH()),
                    (ImageView) holder.getView(R
                            .id.item_imgview_job_categorysign));
        } else {
            // Cancelling the pending Picasso request stops an earlier load for this recycled row
            // from filling the image later.
            Picasso.with(activity).cancelRequest((ImageView) holder.getView(R.id.item_imgview_job_categorysign));
            ((ImageView) holder.getView(R.id.item_imgview_job_categorysign)).setImageDrawable(null);
        }

        // Cleared so that labels and icons from the row's previous job do not pile up.
        wealSignsLayout.removeAllViews();
        platformSignsLayout.removeAllViews();

        // The settlement label is added first, then the district label.
        BalanceEntity balance = BalanceDBManager
                .queryBalanceEntityByType(entity.getPAYDAY());
        if (null != balance)
            wealSignsLayout.addView(JobSignViewFactory.createTextView(context,
                    balance.getBALANCENAME()));

        DistrictEntity district = DistrictDBManager
                .queryDistrictById(entity.getANAME());
        if (null != district)
            wealSignsLayout
                    .addView(JobSignViewFactory.createTextView(context,
                            district.getDistrictName()));

        // One icon is added for each flag equal to "1", always in the order IS_TCGUARANTEE,
        // IS_AUDITION, IS_EMERGENCY, IS_WEEKEND, IS_PLATFORM_PAY.
        if (entity.getIS_TCGUARANTEE().equals("1"))
            platformSignsLayout.addView(JobSignViewFactory.createIconView(
                    context, R.mipmap.ico_db));
        if (entity.getIS_AUDITION().equals("1"))
            platformSignsLayout.addView(JobSignViewFactory.createIconView(
                    context, R.mipmap.ico_ms));
        if (entity.getIS_EMERGENCY().equals("1"))
            platformSignsLayout.addView(JobSignViewFactory.createIconView(
                    context, R.mipmap.ico_jj));
        if (entity.getIS_WEEKEND().equals("1"))
            platformSignsLayout.addView(JobSignViewFactory.createIconView(
                    context, R.mipmap.ico_zm));
        if (entity.getIS_PLATFORM_PAY().equals("1"))
            platformSignsLayout.addView(JobSignViewFactory.createIconView(
                    context, R.mipmap.ico_pt));

    }
}
