/*
 * Hosts a two-level job picker whose state lives in public fields that the fragments shown inside
 * it read and change directly. onCreate takes three per-tab lists and a comma-separated current
 * value from the intent. It marks each value that matches an id in some tab, and then places a
 * FragmentJobTypes in the frame. Tab t's chosen entries are kept as position strings in
 * selectedIndexes{t}, and selectedTab names the tab that FragmentJobWanted shows. The ten index
 * lists exist from onCreate until onDestroy sets them to null.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.minonex.http.MeHttpUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ActivityJobWant extends MyFragmentActivity {

	/*
	 * 职位分类
	 */
	public ArrayList<String> jobTypes;
	
	/*
	 * 对应的值名称
	 */
	public ArrayList<String> typeNames;
	/*
	 * 对应的请求唯一命名
	 */
	public ArrayList<String> typeIds;
	
	/*
	 * 选中的索引
	 */
	public ArrayList<String> selectedIndexes0;
	/**
	 * There is one fixed list per tab, so selections can be kept for at most ten tabs (0-9). Each
	 * entry is a decimal position string such as "0" or "3". markSelected and the shown fragment
	 * code add a position only when it is absent or after clearing the list.
	 */
	public ArrayList<String> selectedIndexes1;
	public ArrayList<String> selectedIndexes2;
	public ArrayList<String> selectedIndexes3;
	public ArrayList<String> selectedIndexes4;
	public ArrayList<String> selectedIndexes5;
	public ArrayList<String> selectedIndexes6;
	public ArrayList<String> selectedIndexes7;
	public ArrayList<String> selectedIndexes8;
	public ArrayList<String> selectedIndexes9;
	
	/*
	 * 当前选中的分类索引
	 */
	public int selectedTab = -1;

	public ArrayList<String> selectedJobs = new ArrayList<String>();

	protected MeHttpUtil httpUtil;
	public Handler handler = new JobWantHandler(this);
	protected UserManager userSession;

	/**
	 * Replaced in onCreate by the WANTJOB extra, which can be null, so later code checks both null
	 * and empty.
	 */
	private String wantJob = "";

	
	

	/**
	 * Records where id sits in the tab's ";"-separated id list, and returns true if it was found.
	 * For example, "a;b;c" with id "b" gives position 1, stored as "1". Positions are stored only
	 * when typeIds has 5 entries (tabs 0-4), 8 entries (tabs 0-7) or 10 entries (tabs 0-9). In
	 * every other case it still returns true but stores nothing.
	 */
	private boolean markSelected(int tab,String id) {
		boolean isFind = false;
		// The loop stops at the first match, so if a tab's string repeats an id, only the earliest
		// position is recorded.
		String[] ids = typeIds.get(tab).split(";");
		for(int c = 0;c<ids.length;c++){
			if(ids[c].equals(id)){
				if(typeIds.size()==5 || typeIds.size()==8 || typeIds.size()==10){
					switch (tab) {
					case 0:	
						if(!selectedIndexes0.contains(c+"")){
							selectedIndexes0.add(c+"");
						}
					break;
					case 1:	
						if(!selectedIndexes1.contains(c+"")){
							selectedIndexes1.add(c+"");
						}						
					break;
					case 2:	
						if(!selectedIndexes2.contains(c+"")){
							selectedIndexes2.add(c+"");
						}						
					break;
					case 3:	
						if(!selectedIndexes3.contains(c+"")){
							selectedIndexes3.add(c+"");
						}						
					break;
					case 4:	
						if(!selectedIndexes4.contains(c+"")){
							selectedIndexes4.add(c+"");
						}						
					break;
					}
				}
				if(typeIds.size()==8 || typeIds.size()==10){
					switch (tab) {
					case 5:	
						if(!selectedIndexes5.contains(c+"")){
							selectedIndexes5.add(c+"");
						}						
					break;
					case 6:	
						if(!selectedIndexes6.contains(c+"")){
							selectedIndexes6.add(c+"");
						}						
					break;
					case 7:	
						if(!selectedIndexes7.contains(c+"")){
							selectedIndexes7.add(c+"");
						}						
					break;
					}
				}
				if(typeIds.size()==10){
					switch (tab) {
					case 8:	
						if(!selectedIndexes8.contains(c+"")){
							selectedIndexes8.add(c+"");
						}						
					break;
					case 9:	
						if(!selectedIndexes9.contains(c+"")){
							selectedIndexes9.add(c+"");
						}						
					break;
					}
				}
				isFind = true;
				break;
			}		
		}
		return isFind;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_job_want);

		httpUtil = MeHttpUtil.getInstance(this);
		userSession = UserManager.getInstance(this);
		selectedIndexes0 = new ArrayList<String>();
		selectedIndexes1 = new ArrayList<String>();
		selectedIndexes2 = new ArrayList<String>();
		selectedIndexes3 = new ArrayList<String>();
		selectedIndexes4 = new ArrayList<String>();
		selectedIndexes5 = new ArrayList<String>();
		selectedIndexes6 = new ArrayList<String>();
		selectedIndexes7 = new ArrayList<String>();
		selectedIndexes8 = new ArrayList<String>();
		selectedIndexes9 = new ArrayList<String>();
		// The lists line up by tab index: jobTypes gives each tab's title, typeNames its
		// ","-joined labels and typeIds its ";"-joined ids. Any of them is null when its extra is
		// absent.
		typeIds = getIntent().getStringArrayListExtra("TYPE_LIST_ID");
		jobTypes = getIntent().getStringArrayListExtra("JOB_TYPE");
		typeNames = getIntent().getStringArrayListExtra("TYPE_LIST_NAME");
		wantJob = getIntent().getStringExtra("WANTJOB");
		if(wantJob!=null){
			System.out.println("mGetIntentJob------------"+wantJob);
		}
		
		// For example, WANTJOB "a, b" splits into "a" and " b", and trimming turns the second into
		// "b". Each value is then tried against every tab, so an id found in two tabs is marked in
		// both. The boolean from markSelected is not used here.
		if(wantJob!=null && wantJob.length()>0){
			String[] jobName = wantJob.split(",");
			if(typeIds!=null){
				for(int i = 0;i<jobName.length;i++){
					for(int j = 0;j<typeIds.size();j++){
						markSelected(j,jobName[i].trim());
					}
				}
			}
		}
		
		// The index lists are filled before the first fragment is added, so that fragment starts
		// from the preselected state.
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		FragmentJobTypes jobs = new FragmentJobTypes();
		ft.add(R.id.acJobWantFrameId, jobs);
		ft.commit();		
	}

	@Override
	protected void onDestroy() {
		// Swaps in an empty layout, then sets every shared list to null. Any fragment code that
		// reads these fields after this point gets null.
		setContentView(R.layout.view_null);
		if (jobTypes != null)
			jobTypes = null;
		if (typeNames != null)
			typeNames = null;
		if (typeIds != null)
			typeIds = null;
		if (selectedJobs != null)
			selectedJobs = null;	
		selectedIndexes0 = null;
		selectedIndexes1 = null;
		selectedIndexes2 = null;
		selectedIndexes3 = null;
		selectedIndexes4 = null;
		selectedIndexes5 = null;
		selectedIndexes6 = null;
		selectedIndexes7 = null;
		selectedIndexes8 = null;
		selectedIndexes9 = null;
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the onResume call so MobclickAgent sees matching pause and resume events for
		// this activity.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
