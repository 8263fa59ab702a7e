/*
 * Supplies square head pictures for the job's applicants. Each cell is an ImageView sized in
 * density-independent pixels. It shows the default image when there is no picture name, and
 * otherwise loads the picture from the image base URL.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.modle.JobDetailsHead;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.ImageUtils;
import java.util.List;

/** The head pictures of the people who applied for the job. */
class JobImageAdapter extends BaseAdapter {

    final ActivityJobDetails details;
    List<JobDetailsHead> heads;

    JobImageAdapter(ActivityJobDetails details, List<JobDetailsHead> heads) {
        this.details = details;
        this.heads = heads;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pictures, so no cells are built.
        return heads == null ? 0 : heads.size();
    }

    @Override
    public JobDetailsHead getItem(int position) {
        return heads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled ImageView is reused, and its size and image are set again each time, so it
        // never shows the previous head.
        ImageView head = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(details);
        // 40 dp is converted to pixels: density 1.5 gives 60 and density 2 gives 80. The cast
        // drops any fraction.
        int size = (int) (40 * details.getResources().getDisplayMetrics().density);
        head.setLayoutParams(new android.widget.AbsListView.LayoutParams(size, size));
        String img = heads.get(position).getHEADIMG();
        // A null or empty name shows the default image. Otherwise the name is appended to
        // IMAGE_BASE_URL and loaded by ImageUtils.
        if (img == null || img.length() == 0) {
            head.setImageResource(R.drawable.default_image);
        } else {
            ImageUtils.display(details, ApiUrls.IMAGE_BASE_URL + img, head);
        }
        return head;
    }
}
