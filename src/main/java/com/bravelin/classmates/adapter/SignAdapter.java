/*
 * Binds MySign job postings to list rows, filling in income, unit, hire count, title and
 * organization. It then picks one stamp: a full stamp once hires reach the total, otherwise an
 * interview-free or guarantee stamp. On every bind it rebuilds two tag rows. One comes from local
 * balance and district lookups, and the other from up to four label ids matched against
 * MyMissionActivity.labelList. Rows are recycled through a SignViewHolder stored as the view tag.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.bravelin.classmates.ui.entity.Label;
import com.bravelin.classmates.ui.entity.MySign;
import com.bravelin.classmates.ui.job.JobSignViewFactory;
import com.bravelin.classmates.ui.mymission.MyMissionActivity;

import com.squareup.picasso.Picasso;

import java.util.List;

public class SignAdapter extends BaseAdapter {
    private List<MySign> signs;
    private LayoutInflater inflater;
    private Context context;

    public SignAdapter(Context context, List<MySign> signs) {
        this.signs = signs;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setSigns(List<MySign> signs) {
        this.signs = signs;
    }

    @Override
    public int getCount() {
        return signs.size();
    }

    @Override
    public Object getItem(int position) {
        return signs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SignViewHolder holder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the row's XML layout params
            // without adding the row to the list, which the ListView does itself.
            convertView = inflater.inflate(R.layout.item_fragment_position, parent, false);
            holder = new SignViewHolder(this);
            holder.categoryImage = (ImageView) convertView.findViewById(R.id.item_imgview_job_categorysign);
            holder.incomeView = (TextView) convertView.findViewById(R.id.item_tv_job_income);
            holder.distanceView = (TextView) convertView.findViewById(R.id.item_tv_job_distance);
            holder.incomeUnitView = (TextView) convertView.findViewById(R.id.item_tv_job_incomeunit);
            holder.numberView = (TextView) convertView.findViewById(R.id.item_tv_job_number);
            holder.titleView = (TextView) convertView.findViewById(R.id.item_tv_job_title);
            holder.organizationView = (TextView) convertView.findViewById(R.id.item_tv_job_organization);
            holder.platformSignLayout = (LinearLayout) convertView.findViewById(R.id.item_ll_job_platformsign);
            holder.welfareSignLayout = (LinearLayout) convertView.findViewById(R.id.item_ll_job_wealsign);
            holder.fullStampView = (TextView) convertView.findViewById(R.id.item_job_tv_sign_full);
            holder.signStampView = (TextView) convertView.findViewById(R.id.item_job_tv_sign);
            holder.divider = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        } else {
            holder = (SignViewHolder) convertView.getTag();
        }
	    // Both stamps and the distance view are hidden on every bind, so a recycled row starts
	    // clean and the branches below show only what applies.
	    holder.signStampView.setVisibility(View.GONE);
        holder.fullStampView.setVisibility(View.GONE);
        holder.distanceView.setVisibility(View.GONE);
        MySign mySign = null;

        if (signs.get(position) != null) {
            mySign = signs.get(position);
        }

        holder.incomeView.setText(mySign.getINCOME());
        holder.incomeUnitView.setText(StringUtil.convertUnit(mySign.getINCOMEUNIT()));
        // Shows hires over openings; for example, HIRE_NUM "3" and TOTALJOB "5" give "3/5".
        holder.numberView.setText(mySign.getHIRE_NUM() + "/" +mySign.getTOTALJOB());
        holder.titleView.setText(mySign.getJTITLE());
        holder.organizationView.setText(mySign.getORGANIZATION());

	    // Both counts are parsed as ints, so a non-numeric value throws NumberFormatException.
	    // With 5 of 5 hired the full stamp shows and neither of the other stamps is considered.
	    if (Integer.parseInt(mySign.getHIRE_NUM()) >= Integer.parseInt(mySign.getTOTALJOB())) {
		    holder.fullStampView.setVisibility(View.VISIBLE);
	    } else {
		    // Unlike the other flag checks, equals is called on the flag itself here, so
		    // IS_AUDITION and IS_TCGUARANTEE must be non-null.
		    if (mySign.getIS_AUDITION().equals("1")) {
			    holder.signStampView.setVisibility(View.VISIBLE);
			    holder.signStampView.setText("免面试");
			    holder.signStampView.setBackgroundColor(context.getResources().getColor(R.color.theme_orange));
		    }
		    // The guarantee check runs second and overwrites the stamp's text and color, so when
		    // both flags are "1" the guarantee stamp wins.
		    if (mySign.getIS_TCGUARANTEE().equals("1")) {
			    holder.signStampView.setVisibility(View.VISIBLE);
			    holder.signStampView.setText("同窗担保");
			    holder.signStampView.setBackgroundColor(Color.parseColor("#5DF1F6"));
		    }
	    }

        // 设置类型图片
        CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(mySign.getLJTID());
        if (categoryEntity != null ) {
            Picasso.with(context).load(ImageUtil.getImagePath(categoryEntity.getICON_IMAGEPATH()))
                    .placeholder(R.mipmap.default_image).into(holder.categoryImage);
        } else {
            // Cancelling the request and clearing the drawable keeps a recycled row from showing
            // the previous job's icon or receiving its late image.
            Picasso.with(context).cancelRequest(holder.categoryImage);
            holder.categoryImage.setImageDrawable(null);
        }

        //  设置福利配置
        // 清除所有子view视图
        holder.welfareSignLayout.removeAllViews();
        // Both tag rows are emptied before new tags are added, so tags from a recycled row's
        // previous job do not pile up.
        holder.platformSignLayout.removeAllViews();
        // PAYDAY is the key for the balance lookup. A matching balance name, then a matching
        // district name, each add one text tag to the welfare row, in that order.
        BalanceEntity balanceEntity = BalanceDBManager.queryBalanceEntityByType(mySign.getPAYDAY());
        if (balanceEntity != null) {
            holder.welfareSignLayout.addView(JobSignViewFactory.createTextView(context, balanceEntity.getBALANCENAME()));
        }
        DistrictEntity districtEntity = DistrictDBManager.queryDistrictById(mySign.getANAME());
        if (districtEntity != null) {
            holder.welfareSignLayout.addView(JobSignViewFactory.createTextView(context, districtEntity.getDistrictName()));
        }
        // The divider stays hidden unless JOB_LABEL is non-empty.
        holder.divider.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mySign.getJOB_LABEL())) {
            String names = mySign.getJOB_LABEL();
            // JOB_LABEL is a comma-separated list of label ids, such as "4,9,12".
            String[] split = names.split(",");
            if(!TextUtils.isEmpty(names)){
                holder.divider.setVisibility(View.VISIBLE);
            }else{
                holder.divider.setVisibility(View.GONE);
            }
            // At most the first four ids are used, so with "1,2,3,4,5" only 1 to 4 are looked up.
            // Empty ids from doubled commas are skipped, and each id adds one label view for every
            // entry in labelList with an equal ID.
            for(int i =0;i<(split.length>4?4:split.length);i++){
                if(!TextUtils.isEmpty(split[i]))
                    for(Label  label: MyMissionActivity.labelList){
                        if (label.getID().equals(split[i])) {
                            holder.platformSignLayout.addView(JobSignViewFactory.createLabelView(context, label.getNAME()));
                        }
                    }
            }

        }
        return convertView;
    }
}
