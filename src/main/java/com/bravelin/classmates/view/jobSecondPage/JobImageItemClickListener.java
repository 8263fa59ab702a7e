/*
 * Turns a tap in the job details' applicant list into a launch of the big-picture screen, carrying
 * the tapped applicant's picture and user id.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.view.lookBigPic.ActivityImageShower;

/** Shows the tapped applicant's head picture big. */
class JobImageItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityJobDetails details;

    JobImageItemClickListener(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(details, ActivityImageShower.class);
        // position indexes details.headImages, so that list must match the adapter's rows in order
        // and size.
        intent.putExtra("HEAD", details.headImages.get(position).getHEADIMG());
        intent.putExtra("UID", details.headImages.get(position).getUID());
        details.startActivity(intent);
    }
}
