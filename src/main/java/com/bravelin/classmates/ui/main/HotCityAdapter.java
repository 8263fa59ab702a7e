/*
 * Maps each DistrictEntity to a hot-city grid cell by writing only its district name into
 * item_tv_choice_hotcity; the context, layout id and items go straight to SimpleListAdapter.
 */
package com.bravelin.classmates.ui.main;

import android.content.Context;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.SimpleListAdapter;
import com.bravelin.classmates.adapter2.ViewHolder2;
import com.bravelin.classmates.ui.entity.DistrictEntity;

import java.util.List;

class HotCityAdapter extends SimpleListAdapter<DistrictEntity>
{
	final ChoiceCityActivity activity;
	public HotCityAdapter(ChoiceCityActivity activity, Context context, int layoutId, List<DistrictEntity> items){
		super(context, layoutId, items);
		this.activity = activity;
	}
	
	@Override
	protected void bindViewHolder(int position, ViewHolder2 helper, DistrictEntity item){
		helper.setText2(R.id.item_tv_choice_hotcity, item.getDistrictName());
	}
}
