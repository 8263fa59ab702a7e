/*
 * Binds one JobEntity to a reused list row: text fields, an auth badge, a category icon looked up
 * in the local category database, one status sign or a full-quota marker, and up to four label
 * chips named through the activity's static labels list. Every view a branch may change is reset
 * or overwritten on each bind, because rows are recycled.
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
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.ui.entity.Label;
import com.bravelin.classmates.ui.job.JobSignViewFactory;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 免面招聘列表适配器
 * 
 */
class ExemptionRecruitsAdapter extends SimpleListAdapter<JobEntity> {
	final ExemptionRecruitsActivity activity ;
	public ExemptionRecruitsAdapter(ExemptionRecruitsActivity activity, Context context, int layoutId,
			List<JobEntity> list) {
		super(context, layoutId, list);
		this.activity = activity ;
	}

	@Override
	protected void bindViewHolder(int position, ViewHolder2 holder, JobEntity item) {
		holder.setText2(R.id.ex_re_sq_income, item.getINCOME());
		holder.setText2(R.id.ex_re_sq_incomeunit, StringUtil.convertUnit(item.getINCOMEUNIT()));
		holder.setText2(R.id.ex_re_sq_jtitle, item.getJTITLE());
		// Shown only when ISID is exactly "1".
		holder.setVisible(R.id.item_tv_job_auth, item.getISID().equals("1"));

		CategoryEntity ce = CategoryDBManager.queryCategoryById(item.getLJTID());
		// Without a category, any pending Picasso load into this reused ImageView is cancelled
		// before the image is cleared, so a late icon from an earlier item cannot appear.
		if (ce != null){
			activity.loadImage(ImageUtil.getImagePath(ce.getICON_IMAGEPATH()), (ImageView)holder.getView(R.id.item_imgview_job_categorysign));
		} else {
			Picasso.with(activity).cancelRequest((ImageView)holder.getView(R.id.item_imgview_job_categorysign));
			((ImageView)holder.getView(R.id.item_imgview_job_categorysign)).setImageDrawable(null);
		}

		TextView tvSignFace = (TextView)holder.getView(R.id.item_job_tv_sign);
		// Reset first, since a recycled row may still show the previous item's sign.
		tvSignFace.setVisibility(View.GONE);
		tvSignFace.setText("");
		holder.getView(R.id.item_job_tv_sign_full).setVisibility(View.GONE);
		if (item.getIS_AUDITION().equals("1")){
			tvSignFace .setVisibility(View.VISIBLE);
			tvSignFace.setText("免面试");
			tvSignFace.setBackgroundColor(activity.getResources().getColor(R.color.theme_orange));
		}
		// Checked second, so when both flags are "1" the guarantee sign and its cyan background
		// win.
		if (item.getIS_TCGUARANTEE().equals("1")){
			tvSignFace .setVisibility(View.VISIBLE);
			tvSignFace.setText("同窗担保");
			tvSignFace.setBackgroundColor(Color.parseColor("#5DF1F6"));
		}
		// The full marker needs no sign and hires at or above the total, e.g. HIRE_NUM "5" with
		// TOTALJOB "5" shows it, while "4" of "5" does not.
		if(TextUtils.isEmpty(tvSignFace.getText().toString().trim()) && (Integer.parseInt(item.getHIRE_NUM()) >= Integer.parseInt(item.getTOTALJOB())) ) {
			holder.getView(R.id.item_job_tv_sign_full).setVisibility(View.VISIBLE);
		}

		View view_line = holder.getView(R.id.view_line);
		// Empty labels also hide the separator and clear chips left from the previous item.
		if(TextUtils.isEmpty(item.getJOB_LABEL())) {
			view_line.setVisibility(View.GONE);
			((LinearLayout)holder.getView(R.id.lly_lable)).removeAllViews();
		} else {
			view_line.setVisibility(View.VISIBLE);
		}

		if(!TextUtils.isEmpty(item.getJOB_LABEL())) {
			String[] labels = item.getJOB_LABEL().split(",");
			// 标签
			LinearLayout lly_lable = (LinearLayout)holder.getView(R.id.lly_lable);
			lly_lable.removeAllViews();
			// At most the first four ids count and empty ones are skipped: "2,,7,9,11" checks "2",
			// "", "7", "9", so "11" is never shown. Each id adds one chip per label whose ID
			// matches it.
			int length = labels.length > 4 ? 4 : labels.length;
			for (int ii=0;ii<length;ii++) {
				if(!TextUtils.isEmpty(labels[ii])) {
					for (Label label : ExemptionRecruitsActivity.labels) {
						if(label.getID().equals(labels[ii]))
							lly_lable.addView(JobSignViewFactory.createLabelView(context, label.getNAME()));
					}
				}
			}
		}

		holder.setText2(R.id.ex_re_sq_organization, item.getORGANIZATION());
	}
}
