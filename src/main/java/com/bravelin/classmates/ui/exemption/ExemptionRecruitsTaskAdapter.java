/*
 * List adapter for column tasks. Each row gets the task's MISSION_IMG loaded into the main picture
 * and MISSION_TITLE shown as its text.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Context;
import android.widget.ImageView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.SimpleListAdapter;
import com.bravelin.classmates.adapter2.ViewHolder2;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.entity.TaskColuEntity;

import java.util.List;

class ExemptionRecruitsTaskAdapter extends SimpleListAdapter<TaskColuEntity> {
    final ExemptionRecruitsActivity activity;
    
    public ExemptionRecruitsTaskAdapter(ExemptionRecruitsActivity activity, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.activity = activity;
    }
    
    @Override
    protected void bindViewHolder(int position, ViewHolder2 holder, TaskColuEntity item) {
        // The stored image path is turned into a full resource URL first. The activity's loadImage
        // does the fetching, so the adapter keeps no image state of its own.
        activity.loadImage(UrlConstants.getImgResourceUrl(item.getMISSION_IMG()), (ImageView)holder.getView(R.id.item_colu_mainpic));
        holder.setText2(R.id.ex_re_co_state, item.getMISSION_TITLE());
    }
}
