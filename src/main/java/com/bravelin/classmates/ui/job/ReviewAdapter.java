/*
 * Binds each review to a row with its rating, reviewer name, comment time, text and avatar.
 */
package com.bravelin.classmates.ui.job;

import android.content.Context;
import android.widget.ImageView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.SimpleListAdapter;
import com.bravelin.classmates.adapter2.ViewHolder2;
import com.bravelin.classmates.ui.entity.ReviewEntity;

import java.util.List;

class ReviewAdapter extends SimpleListAdapter<ReviewEntity> {

    final BusinessDetailActivity activity;

    public ReviewAdapter(BusinessDetailActivity activity, Context context, int layoutId, List<ReviewEntity> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder2 holder, ReviewEntity data) {
        // SCORE is converted with Float.valueOf for the rating bar.
        holder.setRating2(R.id.user_review_business_rating, Float.valueOf(data.getSCORE()));
        holder.setText2(R.id.evaluateAdapterNameTv, data.getREALNAME());
        holder.setText2(R.id.evaluateAdapterTimeTv, data.getCOMMENTTIME());
        holder.setText2(R.id.companyEvaluateMessageTv, data.getCONTENT());
        // A null avatar URL is passed as an empty string, so loadImage always gets a non-null
        // path.
        activity.loadImage(data.getHEADIMG_OSS()==null?"":data.getHEADIMG_OSS(), (ImageView) holder.getView(R.id.evaluateAdapterIv));
    }
}
