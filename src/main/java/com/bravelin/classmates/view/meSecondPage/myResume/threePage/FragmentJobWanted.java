/*
 * Shows the entries of the host ActivityJobWant's selected tab as a list and lets the user select
 * them one by one or all at once. The fragment keeps no selection of its own: every change goes
 * into the host's selectedIndexes{selectedTab} list as position strings. allSelected and allText
 * track which action the all button performs next. The back row puts a new FragmentJobTypes into
 * the frame in its place. onCreate casts the host to ActivityJobWant, so the fragment only works
 * inside that activity.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.minonex.activity.MeBaseFragment;
import com.bravelin.classmates.R;
import com.umeng.analytics.MobclickAgent;

public class FragmentJobWanted extends MeBaseFragment implements OnClickListener{

	private LinearLayout backLayout,allLayout;
	private ListView listView;
	JobWantedAdapter adapter;
	/**
	 * Labels of the current tab, split from typeNames by ",". Position i here corresponds to the
	 * string i+"" in the index lists.
	 */
	String[] items;
	/**
	 * True while the all button reads "全选" and the next press selects every entry. False while it
	 * reads "取消全选" and the next press clears the tab.
	 */
	private boolean allSelected;
	private TextView allText;
	
	ActivityJobWant activity;
	
	// 切换列表项的选中状态
	void toggleSelection(int position) {
		// Works on the host's current tab, so only selectedTab 0-9 has any effect. position + ""
		// is a String, so remove takes the object overload and deletes the matching entry, not the
		// element at that index. For example, toggling 3 in ["1","3"] leaves ["1"], and toggling 0
		// then gives ["1","0"].
		switch (activity.selectedTab) {
		case 0:
			if (activity.selectedIndexes0.contains(position + "")) {
				activity.selectedIndexes0.remove(position + "");
			} else {
				activity.selectedIndexes0.add(position + "");
			}
		break;
		case 1:
			if (activity.selectedIndexes1.contains(position + "")) {
				activity.selectedIndexes1.remove(position + "");
			} else {
				activity.selectedIndexes1.add(position + "");
			}
		break;
		case 2:
			if (activity.selectedIndexes2.contains(position + "")) {
				activity.selectedIndexes2.remove(position + "");
			} else {
				activity.selectedIndexes2.add(position + "");
			}
		break;
		case 3:
			if (activity.selectedIndexes3.contains(position + "")) {
				activity.selectedIndexes3.remove(position + "");
			} else {
				activity.selectedIndexes3.add(position + "");
			}
		break;
		case 4:
			if (activity.selectedIndexes4.contains(position + "")) {
				activity.selectedIndexes4.remove(position + "");
			} else {
				activity.selectedIndexes4.add(position + "");
			}
		break;
		case 5:
			if (activity.selectedIndexes5.contains(position + "")) {
				activity.selectedIndexes5.remove(position + "");
			} else {
				activity.selectedIndexes5.add(position + "");
			}
		break;
		case 6:
			if (activity.selectedIndexes6.contains(position + "")) {
				activity.selectedIndexes6.remove(position + "");
			} else {
				activity.selectedIndexes6.add(position + "");
			}
		break;
		case 7:
			if (activity.selectedIndexes7.contains(position + "")) {
				activity.selectedIndexes7.remove(position + "");
			} else {
				activity.selectedIndexes7.add(position + "");
			}
		break;
		case 8:
			if (activity.selectedIndexes8.contains(position + "")) {
				activity.selectedIndexes8.remove(position + "");
			} else {
				activity.selectedIndexes8.add(position + "");
			}
		break;
		case 9:
			if (activity.selectedIndexes9.contains(position + "")) {
				activity.selectedIndexes9.remove(position + "");
			} else {
				activity.selectedIndexes9.add(position + "");
			}
		break;
		}
	}
	
	@Override
	protected void init() {
		// The title is set only when a tab index of 0 or more has been chosen.
		if(activity.selectedTab>=0){
			String temp = activity.jobTypes.get(activity.selectedTab);
			TextView jobName = (TextView) getOwnView(R.id.job_want_name_tv);
			jobName.setText(temp);
		}
		
		if(activity.typeNames!=null){
			// The list, listeners and labels are set up only when typeNames came with the intent.
			// Otherwise no click listener is attached to the back or all rows.
			items = activity.typeNames.get(activity.selectedTab).split(",");
			listView = (ListView) getOwnView(R.id.fmJobWantedListView);
			backLayout = (LinearLayout) getOwnView(R.id.askfor_back_lin);
			allText = (TextView) getOwnView(R.id.askfor_all_lin_tv);
			allLayout = (LinearLayout) getOwnView(R.id.askfor_all_lin);
			
			backLayout.setOnClickListener(this);
			allLayout.setOnClickListener(this);
			
			adapter = new JobWantedAdapter(this, items);
			listView.setAdapter(adapter);
			
			// The label is chosen by comparing counts, which relies on the list holding no
			// duplicates. For example, 4 labels with ["0","1","2","3"] show "取消全选" with
			// allSelected false. With ["0","2"] they show "全选" with allSelected true.
			switch (activity.selectedTab) {
			case 0:
				if (activity.selectedIndexes0.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}				
			break;
			case 1:
				if (activity.selectedIndexes1.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}					
			break;
			case 2:
				if (activity.selectedIndexes2.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}				
			break;
			case 3:
				if (activity.selectedIndexes3.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}				
			break;
			case 4:
				if (activity.selectedIndexes4.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}				
			break;
			case 5:
				if (activity.selectedIndexes5.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}				
			break;
			case 6:
				if (activity.selectedIndexes6.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}				
			break;
			case 7:
				if (activity.selectedIndexes7.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}				
			break;
			case 8:
				if (activity.selectedIndexes8.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}				
			break;
			case 9:
				if (activity.selectedIndexes9.size() == items.length) {
					allText.setText("取消全选");
					allSelected = false;
				} else {
					allText.setText("全选");
					allSelected = true;
				}				
			break;	
			}
			
			// Item taps go to JobItemClickListener, which receives this fragment.
			listView.setOnItemClickListener(new JobItemClickListener(this));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.askfor_back_lin:
			// A new FragmentJobTypes replaces this fragment in the host's frame. There is no
			// addToBackStack call, so this fragment is removed rather than kept for back
			// navigation.
			android.support.v4.app.FragmentManager fm = getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			FragmentJobTypes jobs = new FragmentJobTypes();
			ft.replace(R.id.acJobWantFrameId, jobs);
			ft.setCustomAnimations(R.anim.remove_out, R.anim.remove_in);
			ft.commit();
		break;	
		
		case R.id.askfor_all_lin:
			// Without typeNames, items was never built, so the button only shows a toast.
			if(activity.typeNames==null){
				activity.showToast(getActivity(), this.getString(R.string.notMessage), 1000);
			}else{
				
				// The flag and label flip first, and the tab's list is then rebuilt from the new
				// flag value.
				if(allSelected){
					allText.setText("取消全选");
					allSelected = false;
				}else{
					allText.setText("全选");
					allSelected = true;
				}
				
				// Clearing before refilling keeps each position exactly once. For example, with 3
				// labels, a flag that is now false gives ["0","1","2"], and a flag that is now
				// true leaves the tab empty.
				switch (activity.selectedTab) {
				case 0:
					activity.selectedIndexes0.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes0.add(j + "");
						}
					}	
				break;
				case 1:
					activity.selectedIndexes1.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes1.add(j + "");
						}
					}	
				break;
				case 2:
					activity.selectedIndexes2.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes2.add(j + "");
						}
					}	
				break;
				case 3:
					activity.selectedIndexes3.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes3.add(j + "");
						}
					}	
				break;
				case 4:
					activity.selectedIndexes4.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes4.add(j + "");
						}
					}	
				break;
				case 5:
					activity.selectedIndexes5.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes5.add(j + "");
						}
					}	
				break;
				case 6:
					activity.selectedIndexes6.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes6.add(j + "");
						}
					}	
				break;
				case 7:
					activity.selectedIndexes7.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes7.add(j + "");
						}
					}	
				break;
				case 8:
					activity.selectedIndexes8.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes8.add(j + "");
						}
					}	
				break;
				case 9:
					activity.selectedIndexes9.clear();
					if (!allSelected) {
						for (int j = 0; j < items.length; j++) {
							activity.selectedIndexes9.add(j + "");
						}
					}	
				break;
				}	
				// The adapter is refreshed so that the list redraws against the rebuilt selection.
				adapter.notifyDataSetChanged();
				adapter.setItems(items);		
			}
		break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// layoutId is an inherited field and is set here, in onCreate. The cast throws
		// ClassCastException if this fragment is added to any activity other than ActivityJobWant.
		layoutId = R.layout.fragment_job_wanted;
		activity = (ActivityJobWant) getActivity();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with onPageStart in onResume so MobclickAgent records this page's visible time.
		MobclickAgent.onPageEnd("FragmentJobWanted");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FragmentJobWanted");
	}

}
