/*
 * Handles the pick of a work place. It closes the address dialog, records the place id on the
 * activity, then either signs up at once or first opens the training screen.
 */
package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bravelin.classmates.ui.entity.JobPlaceEntity;
import com.bravelin.classmates.ui.exemption.StartTrainActivity_;

class JobPlaceClickListener implements android.view.View.OnClickListener {
    final JobPlaceAdapter adapter;
    final JobPlaceEntity place;

    JobPlaceClickListener(JobPlaceAdapter adapter,
                          JobPlaceEntity place) {
        this.adapter = adapter;
        this.place = place;
    }

    @Override
    public void onClick(View view) {

        adapter.activity.addrDialog.cancel();
        // Stored on the activity before either branch runs, so it is already set when submitSignUp
        // is called below.
        adapter.activity.selectedPlaceId = place.getJOB_PLACE_ID();
        // With no EXAM_ID the sign-up goes straight to submitSignUp. Otherwise StartTrainActivity_
        // opens for result 0x205, with the exam id sent as both exam_id and train_id.
        if (TextUtils.isEmpty(adapter.activity.jobDetail.getEXAM_ID())) {
            adapter.activity.submitSignUp();
        } else {
            Intent intent = new Intent(adapter.activity,
                    StartTrainActivity_.class);
            intent.putExtra("exam_id",
                    adapter.activity.jobDetail.getEXAM_ID());
            intent.putExtra("train_id",
                    adapter.activity.jobDetail.getEXAM_ID());
            adapter.activity.startActivityForResult(intent, 0x205);
        }
    }
}
