/*
 * List adapter for an application's log. Each row reuses convertView when one is given and fills a
 * time-axis dot, the modify time and the operation text from the JobLogModel at that position.
 * setJobLogs can swap the list, and a null list counts as zero rows.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.modle.JobLogModel;

import java.util.List;

/** The application's log on a time axis: when, and what happened. */
class JobLogAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<JobLogModel> logs;

    JobLogAdapter(Context context, List<JobLogModel> logs) {
        this.inflater = LayoutInflater.from(context);
        this.logs = logs;
    }

    void setJobLogs(List<JobLogModel> logs) {
        // Only swaps the reference; the caller must call notifyDataSetChanged for the list view to
        // redraw.
        this.logs = logs;
    }

    @Override
    public int getCount() {
        return logs == null ? 0 : logs.size();
    }

    @Override
    public JobLogModel getItem(int position) {
        return logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every view is set on each call; the first row gets timeaxis1 and
        // all later rows get timeaxis2.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_send_track_log, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.dot)).setImageResource(position == 0 ? R.mipmap.timeaxis1 : R.mipmap.timeaxis2);
        ((TextView) convertView.findViewById(R.id.fmSendTrackAdapterTimeTv)).setText(logs.get(position).getMODIFYTIME());
        ((TextView) convertView.findViewById(R.id.fmSendTrackAdapterContentTv)).setText(logs.get(position).getOPERATECONTENT());
        return convertView;
    }
}
