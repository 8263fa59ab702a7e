/*
 * Toggles a subcategory row on tap and mirrors the change in the fragment's checkedStates, in
 * selectedIds, and in the activity's selectedMap entry for the current parent.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;
import android.widget.AdapterView;

class JobWantedItemClickListener implements AdapterView.OnItemClickListener {
    
    final JobWantedFragment fragment;

    JobWantedItemClickListener(JobWantedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Relies on JobWantedAdapter having tagged every row view with its JobWantedViewHolder.
        JobWantedViewHolder holder = (JobWantedViewHolder)view.getTag();
        holder.checkBox.toggle();
        fragment.checkedStates.put(position, holder.checkBox.isChecked());
        if(holder.checkBox.isChecked()){
        	fragment.selectedIds.add(fragment.categories.get(position).getCATEGORYID());
        }
        else{
        	fragment.selectedIds.remove(fragment.categories.get(position).getCATEGORYID());
        }
		// Putting the same list again under parentId ensures the entry exists even if selectedMap
		// had none for this parent.
		fragment.activity.selectedMap.put(fragment.parentId, fragment.selectedIds);
    }

}
