/*
 * Binds each job in the business detail's lists to a row, using local database tables to turn ids
 * into display values. The category id (JTID) gives the icon, the area id (AID) gives the district
 * name, and PAYDAY gives the payment-period label. Images are loaded through the activity's
 * loadImage.
 */
package com.bravelin.classmates.ui.job;

import android.content.Context;
import android.widget.ImageView;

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

class JobAdapter extends SimpleListAdapter<JobEntity> {

    final BusinessDetailActivity activity;

    public JobAdapter(BusinessDetailActivity activity, Context context, int layoutId, List<JobEntity> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder2 holder, JobEntity data) {
        // When a lookup finds nothing, that view is cleared in this call.
        CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(data.getJTID());
        if (categoryEntity!=null) {
            // The icon path comes from the category's ICON_IMAGEPATH, passed through
            // ImageUtil.getImagePath.
            activity.loadImage(ImageUtil.getImagePath(categoryEntity.getICON_IMAGEPATH()), (ImageView) holder.getView(R.id.myadapter_image_job));
        } else {
            // A pending Picasso load is cancelled before the image is cleared. Rows are reused, so
            // an earlier load for the same ImageView could otherwise finish later and show the
            // wrong icon.
            Picasso.with(activity).cancelRequest((ImageView) holder.getView(R.id.myadapter_image_job));
            ((ImageView) holder.getView(R.id.myadapter_image_job)).setImageDrawable(null);
        }
        holder.setText2(R.id.fmFirstPageAdpterTitleTV, data.getJTITLE());
        DistrictEntity districtEntity = DistrictDBManager.queryDistrictById(data.getAID());
        if (districtEntity!=null) {
            holder.setText2(R.id.fmFirstPageAdpterAreaTv, districtEntity.getDistrictName());
        } else {
            // Text is set to an empty string rather than skipped, so a reused row doesn't keep the
            // previous job's district.
            holder.setText2(R.id.fmFirstPageAdpterAreaTv, "");
        }
        // PAYDAY is looked up as a balance type, and its BALANCENAME is the label shown.
        BalanceEntity balanceEntity = BalanceDBManager.queryBalanceEntityByType(data.getPAYDAY());
        if (balanceEntity!=null) {
            holder.setText2(R.id.fmFirstPageAdpterAccountTv, balanceEntity.getBALANCENAME());
        } else {
            holder.setText2(R.id.fmFirstPageAdpterAccountTv, "");
        }
        // The headcount is wrapped in fixed text, so a TOTALJOB of 5 shows as "招5人".
        holder.setText2(R.id.fmFirstPageAdpterPeopleNummberTv, "招" + data.getTOTALJOB() + "人");
        holder.setText2(R.id.fmFirstPageAdpterUnitPriceTv, data.getINCOME());
        // The raw INCOMEUNIT value is turned into display text by StringUtil.convertUnit.
        holder.setText2(R.id.fmFirstPageAdpterUnitTv, StringUtil.convertUnit(data.getINCOMEUNIT()));
    }
}
