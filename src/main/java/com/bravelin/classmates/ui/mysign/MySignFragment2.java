/*
 * Loads the signed-in user's sign entries into a pull-to-refresh list and opens a detail screen
 * when a row is tapped. onCreateView inflates the layout, and onViewCreated finds the list and
 * builds the adapter over signList. onResume then fetches data, so requestSignList relies on the
 * adapter already existing. The same requestSignList serves the first load, every resume and every
 * pull-down refresh, and MySignListResponseListener receives the reply.
 */
package com.bravelin.classmates.ui.mysign;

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
import com.bravelin.classmates.adapter.MySignAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.dialog.LoadingDialog;
import com.bravelin.classmates.ui.entity.MySignEntity;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

public class MySignFragment2 extends Fragment {
	PullToRefreshListView listView;
	MySignAdapter adapter;
	LoadingDialog loadingDialog;
	/**
	 * Backing list handed to the adapter by reference; clearing or filling it changes what the
	 * list shows once notifyDataSetChanged is called.
	 */
	List<MySignEntity> signList = new ArrayList<MySignEntity>();
	LinearLayout noDataLayout;

	private void initListView() {
		adapter = new MySignAdapter(getActivity(), signList, 1);
		listView.getRefreshableView().setAdapter(adapter);
		listView.setDownOnRefreshListener(new MySignRefreshListener2(this));
		listView.getRefreshableView().setOnItemClickListener(new MySignItemClickListener2(this));
	}

    final void requestSignList() {
        // Empties the visible list before each request, so a refresh or resume never shows old
        // rows while the reply is pending.
        signList.clear();
        adapter.notifyDataSetChanged();
        MeRequestParams params = new MeRequestParams();
        params.put("STATE", "1");
        params.put("TYPE", "0");
        // Only page 1 is ever requested, with a page size of 1000.
        params.put("PAGENUM", "1");
        params.put("PAGESIZE", "1000");
        params.put("UID",
                CurrentUserManager.getCurrentUser().getUID());
        AppConfig.getHttpUtil().post(
                AppConfig.buildUrl(UrlConstants.CONTRACT_LIST),
                HttpsUtil.getNewHttpClient(), params, new MySignListResponseListener(this));
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		loadingDialog = new LoadingDialog(getActivity());
		View view = inflater.inflate(R.layout.activity_me_my_sign_fragment, null);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// With no network nothing is requested and the list keeps its current rows; only a short
		// toast saying the network is unavailable appears.
		if (MeAppUtil.isNetworkAvailable(getActivity())) {
            requestSignList();
		} else {
			Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		listView = (PullToRefreshListView) view.findViewById(R.id.fmInvitationAllListView);
		noDataLayout = (LinearLayout) view.findViewById(R.id.lly_no_data);
		initListView();
	}
}
