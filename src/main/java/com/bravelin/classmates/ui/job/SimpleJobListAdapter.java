/*
 * Binds one JobEntity to each row of the simple job list. The result matches the nearby list
 * except that the distance field is hidden. Income, unit, hired/total count, title and
 * organization are set as text. A status label, a category icon and two sign rows come from the
 * job's "1"-valued flags and from lookups in the local category, balance and district tables. Each
 * bind resets the recycled row's label, marker, icon and sign rows before filling them.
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

class SimpleJobListAdapter extends SimpleListAdapter<JobEntity>{
    /**
     * The activity provides the resources for the label color and the loadImage method used for
     * category icons.
     */
    final SimpleJobListActivity activity;
    public SimpleJobListAdapter(SimpleJobListActivity activity,Context context, int layoutResId, List<JobEntity> data) {
        super(context, layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder2 viewHolder,JobEntity item) {
        viewHolder.setText2(R.id.item_tv_job_income,item.getINCOME());
        // This list hides the distance field outright rather than formatting it.
        viewHolder.setVisible(R.id.item_tv_job_distance,false);
        viewHolder.setText2(R.id.item_tv_job_incomeunit, StringUtil.convertUnit(item.getINCOMEUNIT()));
        // For example, HIRE_NUM "5" and TOTALJOB "8" display as "5/8".
        viewHolder.setText2(R.id.item_tv_job_number,item.getHIRE_NUM()+"/"+item.getTOTALJOB());
        viewHolder.setText2(R.id.item_tv_job_title,item.getJTITLE());
        viewHolder.setText2(R.id.item_tv_job_organization, item.getORGANIZATION());
        LinearLayout platformSignLayout=(LinearLayout)viewHolder.getView(R.id.item_ll_job_platformsign);
        LinearLayout wealSignLayout=(LinearLayout)viewHolder.getView(R.id.item_ll_job_wealsign);
        TextView signView=(TextView)viewHolder.getView(R.id.item_job_tv_sign);
        // These are cleared on every bind, since the view holder may carry another job's label or
        // full marker.
        signView.setVisibility(View.GONE);
        signView.setText("");
        viewHolder.getView(R.id.item_job_tv_sign_full).setVisibility(View.GONE);
        viewHolder.setVisible(R.id.item_tv_job_auth,item.getISID().equals("1"));
        if (item.getIS_AUDITION().equals("1")){
            signView.setVisibility(View.VISIBLE);
            signView.setText("免面试");
            signView.setBackgroundColor(activity.getResources().getColor(R.color.theme_orange));
        }
        // Checked after the audition flag, so a job with both flags ends up showing this label and
        // color.
        if (item.getIS_TCGUARANTEE().equals("1")){
            signView.setVisibility(View.VISIBLE);
            signView.setText("同窗担保");
            signView.setBackgroundColor(Color.parseColor("#5DF1F6"));
        }
        // The full marker shows only if no status label was set and hired is at least total. For
        // example, 8 of 8 shows it and 7 of 8 does not. Non-numeric counts make parseInt throw.
        if (TextUtils.isEmpty(signView.getText().toString().trim())){
            if (Integer.parseInt(item.getHIRE_NUM())>=Integer.parseInt(item.getTOTALJOB())){
                viewHolder.getView(R.id.item_job_tv_sign_full).setVisibility(View.VISIBLE);
            }
        }

        CategoryEntity category= CategoryDBManager.queryCategoryById(item.getLJTID());
        if (category!=null){
            activity.loadImage(ImageUtil.getImagePath(category.getICON_IMAGEPATH()),(ImageView)viewHolder.getView(R.id.item_imgview_job_categorysign));
        }else {
            // Cancelling the pending Picasso request keeps a late image from landing in this
            // recycled view after it is cleared.
            Picasso.with(activity).cancelRequest((ImageView)viewHolder.getView(R.id.item_imgview_job_categorysign));
            ((ImageView)viewHolder.getView(R.id.item_imgview_job_categorysign)).setImageDrawable(null);
        }

        // The sign rows are emptied first so that signs from an earlier bind of this view do not
        // remain.
        wealSignLayout.removeAllViews();
        platformSignLayout.removeAllViews();

        // If the balance or district lookup finds nothing, that text sign is simply left out.
        BalanceEntity balance= BalanceDBManager.queryBalanceEntityByType(item.getPAYDAY());
        if (balance!=null){
            wealSignLayout.addView(JobSignViewFactory.createTextView(context,balance.getBALANCENAME()));
        }

        DistrictEntity district=DistrictDBManager.queryDistrictById(item.getANAME());
        if (district!=null){
            wealSignLayout.addView(JobSignViewFactory.createTextView(context,district.getDistrictName()));
        }

        // Icon order in the row follows these checks: IS_TCGUARANTEE, IS_AUDITION, IS_EMERGENCY,
        // IS_WEEKEND, IS_PLATFORM_PAY.
        if (item.getIS_TCGUARANTEE().equals("1")){
            platformSignLayout.addView(JobSignViewFactory.createIconView(context, R.mipmap.ico_db));
        }
        if (item.getIS_AUDITION().equals("1")){
            platformSignLayout.addView(JobSignViewFactory.createIconView(context, R.mipmap.ico_ms));
        }
        if (item.getIS_EMERGENCY().equals("1")){
            platformSignLayout.addView(JobSignViewFactory.createIconView(context, R.mipmap.ico_jj));
        }
        if (item.getIS_WEEKEND().equals("1")){
            platformSignLayout.addView(JobSignViewFactory.createIconView(context, R.mipmap.ico_zm));
        }
        if (item.getIS_PLATFORM_PAY().equals("1")){
            platformSignLayout.addView(JobSignViewFactory.createIconView(context, R.mipmap.ico_pt));
        }
    }
}
