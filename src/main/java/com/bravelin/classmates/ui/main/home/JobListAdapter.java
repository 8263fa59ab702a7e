/*
 * Binds one job entry to a list row. Income, distance, unit, hired count, title and organization
 * are set as text, followed by one highlight label, an auth mark, a category icon and two rows of
 * small tags. Pay-period, district and category come from local database lookups, and icon tags
 * are added per flag. Because rows are recycled, every label and tag container is reset before it
 * is filled.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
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
import com.bravelin.classmates.ui.job.JobSignViewFactory;

import java.util.List;

class JobListAdapter extends SimpleListAdapter<JobEntity> {
	final PositionFragment positionFragment;

	public JobListAdapter(PositionFragment positionFragment, Context context,
			int resourceId, List items) {
		super(context, resourceId, items);
		this.positionFragment = positionFragment;
	}

	@Override
	protected void bindViewHolder(int position, ViewHolder2 viewHolder,
			JobEntity item) {
		viewHolder.setText2(R.id.item_tv_job_income, item.getINCOME());
		viewHolder.setText2(R.id.item_tv_job_distance,
				StringUtil.getDistance(item.getDISTANCE()));
		viewHolder.setText2(R.id.item_tv_job_incomeunit,
				StringUtil.convertUnit(item.getINCOMEUNIT()));
		// Shown as hired over total, for example "3/10".
		viewHolder.setText2(R.id.item_tv_job_number, item.getHIRE_NUM() + "/"
				+ item.getTOTALJOB());
		viewHolder.setText2(R.id.item_tv_job_title, item.getJTITLE());
		viewHolder.setText2(R.id.item_tv_job_organization,
				item.getORGANIZATION());

		LinearLayout platformSignLayout = (LinearLayout) viewHolder
				.getView(R.id.item_ll_job_platformsign);
		LinearLayout welfareSignLayout = (LinearLayout) viewHolder
				.getView(R.id.item_ll_job_wealsign);

		// The label and the full mark are cleared first, since a recycled row may still carry the
		// previous job's label.
		TextView signView = (TextView) viewHolder.getView(R.id.item_job_tv_sign);
		signView.setVisibility(View.GONE);
		signView.setText("");
		viewHolder.getView(R.id.item_job_tv_sign_full).setVisibility(View.GONE);

		// Both flags write the same label, so a job that is both audition-free and guaranteed ends
		// up with the guarantee text and colour.
		if (item.getIS_AUDITION().equals("1")) {
			signView.setVisibility(View.VISIBLE);
			signView.setText("免面试");
			signView.setBackgroundColor(this.positionFragment.getResources().getColor(
					R.color.theme_orange));
		}
		if (item.getIS_TCGUARANTEE().equals("1")) {
			signView.setVisibility(View.VISIBLE);
			signView.setText("同窗担保");
			signView.setBackgroundColor(Color.parseColor("#5DF1F6"));
		}
		// The full mark appears only when no label is shown and the hired count has reached the
		// total, for example 10/10 or 12/10; both counts must parse as integers.
		if (TextUtils.isEmpty(signView.getText().toString().trim())
				&& Integer.parseInt(item.getHIRE_NUM()) >= Integer
						.parseInt(item.getTOTALJOB())) {
			viewHolder.getView(R.id.item_job_tv_sign_full)
					.setVisibility(View.VISIBLE);
		}

		// The auth mark is visible only when ISID is "1".
		viewHolder.setVisible(R.id.item_tv_job_auth,
				item.getISID().equals("1"));

		// The category is looked up by LJTID in the local category table.
		CategoryEntity category = CategoryDBManager.queryCategoryById(item
				.getLJTID());
		if (category != null) {
			// When no category matches, the image view shows the default image.
			Picasso.with(this.positionFragment.mainActivity)
					.load(ImageUtil.getImagePath(category.getICON_IMAGEPATH()))
					.placeholder(R.mipmap.default_image)
					.into((ImageView) viewHolder
							.getView(R.id.item_imgview_job_categorysign));

		} else {
			ImageView categoryView = (ImageView) viewHolder
					.getView(R.id.item_imgview_job_categorysign);
			// Cancelling any pending load for this view stops an image requested for an earlier
			// row from replacing the default image.
			Picasso.with(this.positionFragment.mainActivity).cancelRequest(categoryView);
			categoryView.setImageResource(R.mipmap.default_image);
		}

		// Both tag rows are emptied before adding, otherwise recycled rows would pile up old tags.
		welfareSignLayout.removeAllViews();
		platformSignLayout.removeAllViews();

		// Text tags are the pay-period name matched by PAYDAY, then the district name matched by
		// ANAME; each is skipped when its lookup returns null.
		BalanceEntity balanceEntity = BalanceDBManager
				.queryBalanceEntityByType(item.getPAYDAY());
		if (balanceEntity != null) {
			welfareSignLayout.addView(JobSignViewFactory.createTextView(
					context, balanceEntity.getBALANCENAME()));
		}

		DistrictEntity de = DistrictDBManager.queryDistrictById(item.getANAME());
		if (de != null) {
			welfareSignLayout.addView(JobSignViewFactory.createTextView(
					context, de.getDistrictName()));
		}

		// Icon tags follow a fixed order of guarantee, audition, emergency, weekend and platform
		// pay; each is added only when its flag is "1".
		if (item.getIS_TCGUARANTEE().equals("1")) {
			platformSignLayout.addView(JobSignViewFactory.createIconView(
					context, R.mipmap.ico_db));
		}
		if (item.getIS_AUDITION().equals("1")) {
			platformSignLayout.addView(JobSignViewFactory.createIconView(
					context, R.mipmap.ico_ms));
		}
		if (item.getIS_EMERGENCY().equals("1")) {
			platformSignLayout.addView(JobSignViewFactory.createIconView(
					context, R.mipmap.ico_jj));
		}
		if (item.getIS_WEEKEND().equals("1")) {
			platformSignLayout.addView(JobSignViewFactory.createIconView(
					context, R.mipmap.ico_zm));
		}
		if (item.getIS_PLATFORM_PAY().equals("1")) {
			platformSignLayout.addView(JobSignViewFactory.createIconView(
					context, R.mipmap.ico_pt));
		}
	}
}
