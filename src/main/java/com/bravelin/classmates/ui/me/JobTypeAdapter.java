/*
 * Adapts a list of CategoryEntity to a ListView in JobTypeChoiceFragment, showing each category's
 * name in one TextView per row. Rows are inflated once and then reused through convertView, and
 * ViewHolder.get finds the text view by id.
 */
package com.bravelin.classmates.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.ViewHolder;
import com.bravelin.classmates.ui.entity.CategoryEntity;

import java.util.List;

class JobTypeAdapter extends BaseAdapter {
    final JobTypeChoiceFragment fragment;
    LayoutInflater inflater;
    private List<CategoryEntity> categories;
    
    public JobTypeAdapter(JobTypeChoiceFragment fragment,
            List<CategoryEntity> categories) {
        this.fragment = fragment;
        this.categories = categories;
        this.inflater = LayoutInflater.from(fragment.getActivity());
    }
    
    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so getItem and getView are not asked for any
        // position.
        return categories!=null && categories.size()>0?categories.size():0;
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with attachToRoot false lets the ListView attach the row itself while
            // layout params still come from parent.
            convertView = inflater.inflate(
                    R.layout.adapter_job_type_choice, parent, false);
        }

        TextView acJobTypeText = ViewHolder.get(convertView,
                R.id.adapter_job_type_tv);
        acJobTypeText.setText((CharSequence) categories.get(
                position).getCATEGORYNAME());
        return convertView;
    }

}
