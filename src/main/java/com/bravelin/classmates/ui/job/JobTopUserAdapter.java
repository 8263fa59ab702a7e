/*
 * Fills each cell of the job's user list with that user's head image. Picasso loads it from the
 * URL that UrlConstants builds from HEADIMG, with image_user as the placeholder.
 */
package com.bravelin.classmates.ui.job;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.SimpleListAdapter;
import com.bravelin.classmates.adapter2.ViewHolder2;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.entity.UserTopEntity;

import java.util.List;

class JobTopUserAdapter extends SimpleListAdapter<UserTopEntity> {

    final JobDetailActivity activity;

    public JobTopUserAdapter(JobDetailActivity activity,
                             Context context, int layoutId, List<UserTopEntity> list) {
        super(context, layoutId, list);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder2 holder, UserTopEntity item) {
        // fit() waits for the ImageView to be measured and scales the image to that size;
        // image_user shows until the load finishes.
        com.squareup.picasso.Picasso.with(activity)
                .load(TextUtils.isEmpty(UrlConstants.getImgResourceUrl(item.getHEADIMG())) ? "R.mipmap.image_user"
                        : UrlConstants.getImgResourceUrl(item.getHEADIMG())).fit()
                .placeholder(R.mipmap.image_user).into(
                (ImageView) holder.getView(R.id.item_job_detail_topimg));
    }
}
