/*
 * Binds job rows for a task column list. Row 0 acts as a header that shows only a picture, loaded
 * from that item's JTITLE as an image path. Every later row hides the picture and fills in income,
 * unit, hire count, title, organization, one sign badge, a category icon and tags looked up in the
 * local balance and district tables. Because row views are reused, the badge, icon and tag
 * containers are reset on each bind before being set again.
 */
package com.bravelin.classmates.ui.exemption;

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
import com.bravelin.classmates.common.network.UrlConstants;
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
import com.squareup.picasso.Picasso;

import java.util.List;

class TaskColumnJobAdapter extends SimpleListAdapter<JobEntity> {
	final TaskColumnListActivity activity;

	public TaskColumnJobAdapter(TaskColumnListActivity activity, Context context, int layoutResId, List<JobEntity> data) {
		super(context, layoutResId, data);
		this.activity = activity;
	}

	@Override
	protected void bindViewHolder(int position, ViewHolder2 holder, JobEntity item) {
		// The header row shows the picture and hides the job layout. The else branch hides the
		// picture again so a reused header view does not keep showing it.
		if (position == 0) {
			holder.getView(R.id.item_colu_mainpic).setVisibility(View.VISIBLE);
			holder.getView(R.id.item_fragment_posiition_ll).setVisibility(View.GONE);
			ImageView mainpic = (ImageView) holder.getView(R.id.item_colu_mainpic);
			activity.loadImage(UrlConstants.getImgResourceUrl(item.getJTITLE()), mainpic);
		} else {
			holder.getView(R.id.item_colu_mainpic).setVisibility(View.GONE);
			holder.setText2(R.id.item_tv_job_income, item.getINCOME());
			holder.setVisible(R.id.item_tv_job_distance, false);
			holder.setText2(R.id.item_tv_job_incomeunit, StringUtil.convertUnit(item.getINCOMEUNIT()));
			// Shown as hired over total, for example "3/10".
			holder.setText2(R.id.item_tv_job_number, item.getHIRE_NUM() + "/" + item.getTOTALJOB());
			holder.setText2(R.id.item_tv_job_title, item.getJTITLE());
			holder.setText2(R.id.item_tv_job_organization, item.getORGANIZATION());
			LinearLayout platformsignLl = (LinearLayout) holder.getView(R.id.item_ll_job_platformsign);
			LinearLayout wealsignLl = (LinearLayout) holder.getView(R.id.item_ll_job_wealsign);
			TextView tvSign = (TextView) holder.getView(R.id.item_job_tv_sign);
			// The badge is cleared on every bind so a reused row drops the previous job's badge;
			// the checks below then set it if they apply.
			tvSign.setVisibility(View.GONE);
			tvSign.setText("");
			holder.getView(R.id.item_job_tv_sign_full).setVisibility(View.GONE);
			if (item.getIS_AUDITION().equals("1")) {
				tvSign.setVisibility(View.VISIBLE);
				tvSign.setText("免面试");
				tvSign.setBackgroundColor(activity.getResources().getColor(R.color.theme_orange));
			}
			// Checked after the audition flag, so a job with both flags ends up showing the
			// guarantee text and colour.
			if (item.getIS_TCGUARANTEE().equals("1")) {//同窗担保
				tvSign.setVisibility(View.VISIBLE);
				tvSign.setText("同窗担保");
				tvSign.setBackgroundColor(Color.parseColor("#5DF1F6"));
			}
			// The full marker shows only when no badge was set and hires reach the total. For
			// example, 5 of 5 shows it and 4 of 5 does not. Both counts must parse as integers or
			// Integer.parseInt throws.
			if (TextUtils.isEmpty(tvSign.getText().toString().trim()) && (Integer.parseInt(item.getHIRE_NUM()) >= Integer.parseInt(item.getTOTALJOB()))) {
				holder.getView(R.id.item_job_tv_sign_full).setVisibility(View.VISIBLE);
			}
			// The category is looked up in the local database by LJTID. When none is found, any
			// pending Picasso load on the view is cancelled and the image is cleared, so a reused
			// row shows no stale icon.
			CategoryEntity category = CategoryDBManager.queryCategoryById(item.getLJTID());
			ImageView imgCategory = (ImageView) holder.getConvertView().findViewById(R.id.item_imgview_job_categorysign);
			if (category != null) {
				activity.loadImage(ImageUtil.getImagePath(category.getICON_IMAGEPATH()), imgCategory);
			} else {
				Picasso.with(activity).cancelRequest(imgCategory);
				imgCategory.setImageDrawable(null);
			}
			// Both tag containers are emptied before adding, otherwise reused rows would pile up
			// tags from earlier jobs.
			wealsignLl.removeAllViews();
			platformsignLl.removeAllViews();
			// PAYDAY is looked up as a balance type and ANAME as a district id. Each match adds
			// one text tag to the welfare container, so a row shows zero, one or two tags.
			BalanceEntity balance = BalanceDBManager.queryBalanceEntityByType(item.getPAYDAY());
			if (balance != null) {
				TextView tvBalance = JobSignViewFactory.createTextView(context, balance.getBALANCENAME());
				wealsignLl.addView(tvBalance);
			}
			DistrictEntity district = DistrictDBManager.queryDistrictById(item.getANAME());
			if (district != null) {
				TextView tvDistrict = JobSignViewFactory.createTextView(context, district.getDistrictName());
				wealsignLl.addView(tvDistrict);
			}
		}
	}
}
