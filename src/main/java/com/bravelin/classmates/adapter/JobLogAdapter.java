/*
 * Binds JobLogEntity records to timeline rows, showing each entry's modify time and operation
 * content. A distinct dot image marks the first row. Rows are recycled through a JobLogViewHolder
 * stored as the view tag.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.JobLogEntity;

import java.util.List;

public class JobLogAdapter extends BaseAdapter {
    private List<JobLogEntity> logs;
    private LayoutInflater inflater;

    public JobLogAdapter(Context context, List<JobLogEntity> logs) {
        this.logs = logs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null; an empty list shows no rows.
        return logs.size();
    }

    @Override
    public Object getItem(int position) {
        return logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JobLogViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_send_track_log, null);
            holder = new JobLogViewHolder(this);
            holder.dotView = (ImageView) convertView.findViewById(R.id.dot);
            holder.timeView = (TextView) convertView.findViewById(R.id.fmSendTrackAdapterTimeTv);
            holder.contentView = (TextView) convertView.findViewById(R.id.fmSendTrackAdapterContentTv);
            convertView.setTag(holder);
        } else {
            holder = (JobLogViewHolder) convertView.getTag();
        }

        // Only position 0 gets the timeaxis1 dot and every other row gets timeaxis2. Both branches
        // set the image, so a recycled row never keeps the wrong dot.
        if (position == 0) {
            holder.dotView.setImageResource(R.mipmap.timeaxis1);
        } else {
            holder.dotView.setImageResource(R.mipmap.timeaxis2);
        }

        holder.timeView.setText(logs.get(position).getMODIFYTIME());
        holder.contentView.setText(logs.get(position).getOPERATECONTENT());

        return convertView;
    }
}
