/*
 * Keeps MyCollectionActivity.businessIds in step with the row checkboxes of
 * BusinessCollectionAdapter. The row index comes from the checkbox tag. Checking a box adds that
 * row's BID unless it is already present, and unchecking removes it only if present.
 */
package com.bravelin.classmates.ui.me;

import android.widget.CompoundButton;

class BusinessCheckListener implements CompoundButton.OnCheckedChangeListener{

	final BusinessCollectionAdapter adapter;
	
	BusinessCheckListener(BusinessCollectionAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int position = Integer.parseInt(buttonView.getTag().toString());
		if(isChecked){
			if(!adapter.activity.businessIds.contains(adapter.items.get(position).getBID())){
				adapter.activity.businessIds.add(adapter.items.get(position).getBID());
			}
		}else{
			if(adapter.activity.businessIds.contains(adapter.items.get(position).getBID())){
				adapter.activity.businessIds.remove(adapter.items.get(position).getBID());
			}
		}
	}

}
