/*
 * Lets the user pick job intentions from a two-level category list and save them to the user
 * profile. When the view is created it loads the top-level categories whose parent is "0". When
 * the host activity's needReset flag is set, it also pre-fills the activity's selectedMap, which
 * maps a top category id to its chosen sub-category ids, from the comma-separated WANTJOB intent
 * extra. Saving flattens selectedMap into a comma-joined string and posts it as the DESIREDJOB
 * property. Going back clears the map and sets needReset.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JobTypeChoiceFragment extends Fragment implements View.OnClickListener {

	private ImageView backButton;
	private TextView titleView;
	private TextView rightButton;
	private ListView jobTypeList;
	private JobTypeAdapter adapter;

	private final String tag = "JobTypeChoiceFragment";

	private List<CategoryEntity> partCategories;
    private List<CategoryEntity> subCategories;

	/** 遍历结果存放 */
	private StringBuffer buffer;

	/** 已有的求职意向与提交的求职意向 */
	private String wantJob = "";
	private String jobIntention = "";

	/**
	 * Host activity, cast in onViewCreated; its needReset flag and selectedMap hold the selection
	 * state this fragment reads and writes.
	 */
	ResumeJobIntentionActivity activity;

	private void initData() {
		// WANTJOB holds the previously saved intention as comma-separated sub-category ids and may
		// be null.
		Intent intent=activity.getIntent();
    	wantJob=intent.getStringExtra("WANTJOB");
		// Top-level categories are those whose parent id is "0".
		partCategories = CategoryDBManager.queryPartCategoryByPId("0");
		buffer = new StringBuffer();
	}

	private void initViews(View view) {
		backButton = (ImageView) view.findViewById(R.id.base_imgview_black_back);
		titleView = (TextView) view.findViewById(R.id.base_tv_black_title);
		rightButton = (TextView) view.findViewById(R.id.base_tv_black_rightbtn);
		jobTypeList = (ListView) view.findViewById(R.id.job_type_list);
		adapter = new JobTypeAdapter(this, partCategories);
		/** 当此界面不是点击返回按钮出现就需要动态显示已选过的求职意向项 */
		int size = partCategories.size();
		for (int i = 0; i < size; i++) {
			/** List存放以选择的求职类型 */
			List<String> lists = new ArrayList<>();
			// Pre-filling happens only while needReset is set and a non-empty saved intention
			// exists; otherwise selectedMap is left as the activity holds it.
			if (activity.needReset && wantJob != null
					&& wantJob.length() > 0) {
				/**wantJob是用逗号分隔的字符串，重构成数组*/
				String[] wantJobArray = wantJob.split(",");
				String categoryid = partCategories.get(i).getCATEGORYID();
                subCategories = CategoryDBManager.queryPartCategoryByPId(categoryid);
				// 对前面选择的求职项进行遍历显示
				if (subCategories != null) {
					// Each saved id is matched against this top category's children and trimmed,
					// so spaces after commas don't matter. For example, WANTJOB "12, 15" with 12
					// under category 3 and 15 under category 4 gives 3 to [12] and 4 to [15].
					for (int j = 0; j < wantJobArray.length; j++) {
						for (CategoryEntity category : subCategories) {
							if (category.getCATEGORYID().equals(wantJobArray[j].trim())) {
								lists.add(wantJobArray[j].trim());
								// The same list object is put again on every match, so the entry
								// ends up holding all of this category's matches; a category with
								// no match gets no entry.
								activity.selectedMap.put(categoryid, (ArrayList<String>) lists);
							}
						}
						// needReset is cleared only on the last top category's last saved id, so
						// pre-filling runs once per reset. If that last category has no
						// sub-categories, the flag stays set.
						if (i == size - 1 && j == wantJobArray.length - 1) {
							activity.needReset = false;
						}
					}
				}
			}
		}
		jobTypeList.setAdapter(adapter);
		backButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		titleView.setText("求职意向");
		rightButton.setText("保存");
		// Item clicks are handled by a separate listener that is given this fragment.
		jobTypeList.setOnItemClickListener(new JobTypeChoiceItemClickListener(this));
	}

	/**
	 * Sends the joined ids as the current user's DESIREDJOB property. The UUID goes in the entity
	 * params, and the UID, property and value go in the request params.
	 * JobTypeChoiceResponseListener handles the reply.
	 */
	private void submitJobIntention() {
		MeRequestParams params = new MeRequestParams();
		MeRequestParams entityParams = new MeRequestParams();
		entityParams.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
		params.put("UID", CurrentUserManager.getCurrentUser().getUID());
		params.put("PROPERTY", "DESIREDJOB");
		params.put("VALUE", jobIntention);
		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl("/user/modifyuserinfo"),
				HttpsUtil.getNewHttpClient(), entityParams, params,
				new JobTypeChoiceResponseListener(this));
	}

	/**
	 * Joins every selected sub-category id across all map entries with commas, with no comma after
	 * the last value of the last key. For example, {3:[12,13], 4:[15]} gives "12,13,15" in the
	 * map's iteration order. A null or empty map yields "".
	 */
	private void buildJobIntention() {
		buffer.setLength(0);
		/** 获取键与值 */
		if (activity.selectedMap != null) {
			Set<Map.Entry<String, ArrayList<String>>> allEntry = activity.selectedMap.entrySet();
			/** 获取所有键 */
			List<String> lists = new ArrayList<>();
			for (Map.Entry<String, ArrayList<String>> entry : allEntry) {
				lists.add(entry.getKey().toString());
			}
			for (int i = 0; i < lists.size(); i++) {
				/** 根据所得到的键遍历所有值 */
				ArrayList<String> values = activity.selectedMap.get(lists.get(i));
				if (values != null) {
					for (int j = 0; j < values.size(); j++) {
						if (i == lists.size() - 1 && j == values.size() - 1) {
							buffer.append(values.get(j));
						} else {
							buffer.append(values.get(j) + ",");
						}
					}
				}
			}
		}
		jobIntention = buffer.toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.base_imgview_black_back:
			// Going back drops the unsaved choices and sets needReset, so the next opening
			// re-reads them from WANTJOB.
			activity.needReset=true;
			activity.selectedMap.clear();
			getActivity().finish();
			break;
		case R.id.base_tv_black_rightbtn:
			buildJobIntention();
			// An empty joined string means nothing was chosen, so no request is sent.
			if (jobIntention.length() > 0) {
				submitJobIntention();
			} else {
				Toast.makeText(getActivity(), "您还未选择求职意向", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_job_type_choice, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Must run before initData and initViews, which both read activity.
		activity = (ResumeJobIntentionActivity) getActivity();
		initData();
		initViews(view);
	}
}
