/*
 * Feeds school names to a wheel picker. The count and the text for each index are read from the
 * list passed at construction.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;

import com.bravelin.classmates.ui.entity.SchoolEntity;
import com.bravelin.classmates.ui.viewwidget.wheel.adapter.BaseWheelTextAdapter;

import java.util.List;

public class SchoolWheelAdapter extends BaseWheelTextAdapter {

    private List<SchoolEntity> schools;

    public SchoolWheelAdapter(Context context, List<SchoolEntity> schools) {
        super(context);
        this.schools = schools;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size is the number of wheel entries.
        return schools.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside 0 to size-1 return null. For example, with 5 schools, index 5 returns
        // null.
        if (index < 0 || index >= schools.size())
            return null;

        return schools.get(index).getSchoolName();
    }
}
