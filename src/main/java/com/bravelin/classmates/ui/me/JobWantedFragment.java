/*
 * Shows the subcategories under the top-level category picked in JobTypeChoiceFragment and lets
 * the user tick them. Choices are kept in the host ResumeJobIntentionActivity's selectedMap under
 * the parent category id. onViewCreated first resolves the parent id and counts saved selections,
 * then builds the list, so the adapter and the select-all label start from the saved state. The
 * select-all toggle, JobWantedItemClickListener and JobWantedAdapter all read and write
 * checkedStates and selectedIds. The back control swaps JobTypeChoiceFragment back in.
 */
package com.bravelin.classmates.ui.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.ui.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("InflateParams")
public class JobWantedFragment extends Fragment implements View.OnClickListener {
	
	private ListView listView;
	private JobWantedAdapter adapter;
	private TextView selectAllText;
	private LinearLayout backLayout;
	private LinearLayout allLayout;	
	
	ResumeJobIntentionActivity activity;
	List<CategoryEntity> categories;
	String parentId = "0"; 
	private final String logTag = "JobWantedFragment";
	/**
	 * Static, so every instance shares it; JobWantedAdapter replaces the map when it is built, and
	 * its keys are row positions.
	 */
	static HashMap<Integer, Boolean> checkedStates;
	private int checkedCount = 0;
	/**
	 * This list object itself is stored in selectedMap, so later edits through this reference also
	 * change the activity's saved selection.
	 */
	ArrayList<String> selectedIds = new ArrayList<String>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_job_wanted, null);
	}	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Assumes the host is ResumeJobIntentionActivity, since the cast fails for any other
		// activity.
		activity = (ResumeJobIntentionActivity) getActivity();
		
		loadSelectedCategories();
		
		initViews(view);
	}

	private void initViews(View view) {
		// A negative selectedIndex means no category was picked, so no views are wired and adapter
		// stays null.
		if(activity.selectedIndex < 0) return;
		
		TextView title = (TextView)view.findViewById(R.id.job_want_name_tv);
		title.setText("");
		
		listView = (ListView) view.findViewById(R.id.fmJobWantedListView);
		backLayout = (LinearLayout) view.findViewById(R.id.askfor_back_lin);
		selectAllText = (TextView) view.findViewById(R.id.askfor_all_lin_tv);
	    allLayout = (LinearLayout) view.findViewById(R.id.askfor_all_lin);
		backLayout.setOnClickListener(this);
		allLayout.setOnClickListener(this);
		
		adapter = new JobWantedAdapter(this, this.categories);
		listView.setAdapter(adapter);
		// The label reads 取消全选 only when every subcategory was already saved; for example, 5
		// subcategories with 5 matching saved ids.
		if(checkedCount == categories.size()){
			selectAllText.setText("取消全选");
		}
		else{
			selectAllText.setText("全选");
		}		
		listView.setOnItemClickListener(new JobWantedItemClickListener(this));
	
	}		
	
	private void loadSelectedCategories() {
		if(activity.selectedIndex < 0) return;
		// selectedIndex is used as a position in the top-level categories, those with parent id
		// "0", returned by this query. That row's CATEGORYID becomes parentId for the subcategory
		// query.
		parentId = CategoryDBManager.queryPartCategoryByPId("0").get(activity.selectedIndex).getCATEGORYID();
		this.categories = CategoryDBManager.queryPartCategoryByPId(parentId);
		if(activity.selectedMap.get(parentId)!=null)
			LogUtil.error(logTag, "key="+parentId+",size="+activity.selectedMap.get(parentId).size());
		
		// Each saved id equal to a category's id bumps checkedCount and is copied into
		// selectedIds. A saved id that appears twice is counted and added twice.
		for(CategoryEntity entity : categories){
			if(activity.selectedMap.get(parentId)!=null){
				for(int i=0;i<activity.selectedMap.get(parentId).size(); i++){
					if(activity.selectedMap.get(parentId).get(i).equals(entity.getCATEGORYID()))
					{
						checkedCount++;
						selectedIds.add(entity.getCATEGORYID());
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.askfor_back_lin : {
				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				transaction.replace(R.id.acJobWantFrameId, new JobTypeChoiceFragment());
				transaction.commit();
				break;
			}
			case R.id.askfor_all_lin :{

			// The label text serves as the toggle state: 全选 means not all rows are selected, so
			// this tap checks every row.
			if(selectAllText.getText().equals("全选")){
					// A fresh list replaces the old reference, so the previous list stored for
					// this parent is no longer edited and earlier duplicates are gone.
					selectedIds = new ArrayList<String>();
					for(int i = 0; i < categories.size(); i++){
						checkedStates.put(i, true); 
						selectedIds.add(categories.get(i).getCATEGORYID());
					}
						activity.selectedMap.put(parentId+"", selectedIds);
						adapter.notifyDataSetChanged();
						selectAllText.setText("取消全选");
			}else{
				// Only rows currently checked have their id removed, and ArrayList.remove drops
				// one occurrence per call.
				for(int i = 0; i < categories.size(); i++){
						if(checkedStates.get(i)){
							checkedStates.put(i, false); 
							selectedIds.remove(categories.get(i).getCATEGORYID());
						}
				}
							activity.selectedMap.put(parentId+"", selectedIds);
							adapter.notifyDataSetChanged();
							selectAllText.setText("全选");
					}
					break;
				}
			default :
				break;
		}
	}
}
