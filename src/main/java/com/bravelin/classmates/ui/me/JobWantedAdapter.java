/*
 * Backs the checkbox list of subcategories in JobWantedFragment. Checked state lives in the
 * fragment's static checkedStates map, keyed by row position, not in the row views. Because of
 * that, getView re-applies each row's check from the map. initCheckedStates seeds the map from the
 * activity's selectedMap entry for the current parentId.
 */
package com.bravelin.classmates.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class JobWantedAdapter extends BaseAdapter {
    final JobWantedFragment fragment;
    LayoutInflater inflater;
    List<CategoryEntity> categories;
    
    public JobWantedAdapter(JobWantedFragment fragment,
            List<CategoryEntity> categories) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.getActivity());
        this.categories = categories;
        initCheckedStates();
    }
    
    public void initCheckedStates(){
        // Every position starts unchecked, so getView never unboxes a missing entry; for example,
        // 4 categories give keys 0 to 3, all false.
        fragment.checkedStates = new HashMap<Integer,Boolean>();
        for(int i=0,len=categories.size();i<len;i++){
        	fragment.checkedStates.put(i, false);
        }
        // Each id saved for this parent is matched against the categories by CATEGORYID, and the
        // first match is marked checked. If a saved id is "12" and the category at index 2 has
        // that id, key 2 becomes true. Saved ids with no matching category change nothing.
        if(fragment.activity.selectedMap.get(fragment.parentId)!=null){
        	ArrayList<String> list = fragment.activity.selectedMap.get(fragment.parentId);
	        for(int i=0; i<list.size(); i++){
	        	String selectedId = list.get(i);
	        	for(int j=0, len=categories.size(); j<len; j++){
	        		if(categories.get(j).getCATEGORYID().equals(selectedId)){
	        			fragment.checkedStates.put(j, true);
	        			break;
	        		}
	        	}
	        }
        }
    }

    @Override
    public int getCount() {
        return (categories!= null && categories.size()>0)?categories.size():0;
    }

    @Override
    public Object getItem(int position) {
    	return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built and tagged on the row on every call, reusing convertView when one
        // is given.
        JobWantedViewHolder viewHolder = null;
        
        if (null == viewHolder) {
            viewHolder = new JobWantedViewHolder(fragment);
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.fragment_job_wanted_adapter, parent, false);
            }         
            viewHolder.text = (TextView)convertView.findViewById(R.id.fmJobWantedAdapterTv);  
            viewHolder.checkBox = (CheckBox)convertView
                    .findViewById(R.id.fmJobWantedAdapterCb);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (JobWantedViewHolder) convertView.getTag();
        }
        
        CategoryEntity data = categories.get(position);
        viewHolder.text.setText((CharSequence) data.getCATEGORYNAME());
        
        // Unboxing needs an entry for every position, which initCheckedStates provides for the
        // categories present when the adapter was built.
        viewHolder.checkBox.setChecked(fragment.checkedStates.get(position));
        viewHolder.checkBox.setTag(position);
        return convertView;
    }

}
