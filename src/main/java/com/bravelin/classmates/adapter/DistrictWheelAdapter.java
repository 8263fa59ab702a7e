/*
 * Feeds district names to a wheel picker. The item count and the text at each index come straight
 * from the list given to the constructor.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;

import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.viewwidget.wheel.adapter.BaseWheelTextAdapter;

import java.util.List;

public class DistrictWheelAdapter extends BaseWheelTextAdapter {

    private List<DistrictEntity> districts;

    public DistrictWheelAdapter(Context context,List<DistrictEntity> districts) {
        super(context);
        this.districts = districts;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size is the number of wheel entries.
        return districts.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        // Out-of-range indexes give null instead of throwing. For example, with 3 districts,
        // indexes -1 and 3 both return null.
        if(index < 0 || index >= districts.size())
            return null;

        return districts.get(index).getDistrictName();
    }
}
