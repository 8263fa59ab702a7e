package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.UserTopEntity;
import com.bravelin.classmates.ui.me.MyResumeActivity;

/**
 * Opens the resume of a user tapped in the job's user list. The position indexes activity.headImgs
 * directly, so that list and the adapter must keep the same order.
 */
class ResumeItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final JobDetailActivity activity;

    ResumeItemClickListener(JobDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        // Only an ISLOOKED of exactly "1" opens the resume; any other value shows the toast
        // instead, and a null ISLOOKED throws here.
        if (activity.headImgs.get(position).getISLOOKED().equals("1")) {
            Intent intent = new Intent(activity,
                    MyResumeActivity.class);
            intent.putExtra(
                    "USER_UID", activity.headImgs
                            .get(position).getUID());
            intent.putExtra("USER_AVTOR",
                    activity.headImgs.get(position).getHEADIMG());
            activity.startActivity(intent);
        } else {
            activity.showToastMsgShort("此用户不允许查看简历");
        }
    }
}
