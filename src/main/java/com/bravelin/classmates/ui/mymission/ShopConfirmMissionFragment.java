/*
 * Lists the current user's missions requested with STATE "1" in a pull-to-refresh list, fetching
 * page 1 on each resume while a network is present and on each pull-down. The package-private
 * fields are the state shared with the ShopConfirm response, refresh and item click listeners,
 * which read and replace them directly. Requests return at once; the response listener later fills
 * dataList and updates the empty and loading views.
 */
package com.bravelin.classmates.ui.mymission;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.SignAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.MyMissionBean;
import com.bravelin.classmates.ui.entity.MySign;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

public class ShopConfirmMissionFragment extends Fragment {
	PullToRefreshListView listView;
	SignAdapter adapter;
	LinearLayout	noDataLayout;
	MyMissionBean bean;
	View	footerView;
	/**
	 * Passed to the adapter at setup; a successful reply either replaces it with the reply's list
	 * or clears it.
	 */
	List<MySign>	dataList	=	new ArrayList<MySign>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedIntanceState) {
		View view = inflater.inflate(R.layout.activity_me_my_mission_fragment, null);
		return view;
	}

	@Override
	public void onViewCreated(View parent, Bundle savedInstanceState) {
		listView = (PullToRefreshListView) parent.findViewById(R.id.fmInvitationAllListView);
		noDataLayout = (LinearLayout) parent.findViewById(R.id.lly_no_data);
		initViews();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		boolean isnet = MeAppUtil.isNetworkAvailable(getActivity());
		if (isnet) {
			// Without a network no request is sent and a toast is shown, leaving the rows listed
			// before.
			loadData(1);
		}else {
			Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void initViews() {
		adapter = new SignAdapter(getActivity(), dataList);
		footerView=LayoutInflater.from(getActivity()).inflate(R.layout.listview_loading_footer, null);  
		// Added before setAdapter, as older ListView versions require; the response listener hides
		// its layout_loading child after each reply.
		listView.getRefreshableView().addFooterView(footerView);
		listView.getRefreshableView().setAdapter(adapter);
		listView.setDownOnRefreshListener(new ShopConfirmRefreshListener(this));
		listView.getRefreshableView().setOnItemClickListener(new ShopConfirmItemClickListener(this));

	}

	void loadData(int pageNumber) {

		MeRequestParams params = new MeRequestParams();
		params.put("UID", CurrentUserManager.getCurrentUser().getUID());

		MeRequestParams pageParams = new MeRequestParams();
		// STATE "1" sets this tab apart from the Doing ("0") and Wait ("2") requests to the same
		// endpoint; page 1 with PAGESIZE 2000 asks for one large page.
		pageParams.put("STATE", "1");
		pageParams.put("PAGENUM", String.valueOf(pageNumber));
		pageParams.put("PAGESIZE", "2000");
		LogUtil.error("ShopConfirmFragment", "url="
				+ AppConfig.buildUrl("/mission/bag"));
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/mission/bag"),
				HttpsUtil.getNewHttpClient(), params, pageParams,
				new ShopConfirmResponseListener(this));
	}
}
