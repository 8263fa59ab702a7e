package com.bravelin.classmates.ui.me;

import android.widget.CompoundButton;

import com.bravelin.classmates.ui.entity.BusinesDetailEntity;

class BusinessCheckListener implements CompoundButton.OnCheckedChangeListener{

	final BusinessCollectionAdapter adapter;
	
	BusinessCheckListener(BusinessCollectionAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The tag is the row position set in getView.
		int position = Integer.parseInt(buttonView.getTag().toString());
		if(isChecked){
			// businessIds holds each BID at most once. Checking adds the row's BID if it is
			// absent, and unchecking removes it if present.
			if(!adapter.activity.businessIds.contains(((BusinesDetailEntity) adapter.items.get(position)).getBID())){
				adapter.activity.businessIds.add(((BusinesDetailEntity) adapter.items.get(position)).getBID());
			}
		}else{
			if(adapter.activity.businessIds.contains(((BusinesDetailEntity) adapter.items.get(position)).getBID())){
				adapter.activity.businessIds.remove(((BusinesDetailEntity) adapter.items.get(position)).getBID());
			}
		}
	}

}
