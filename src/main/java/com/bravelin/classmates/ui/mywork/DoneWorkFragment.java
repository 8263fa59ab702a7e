/*
 * Shows the jobs returned for STATE 2 in a pull-to-refresh list. Once the view exists, the list is
 * wired to its adapter, refresh listener and click listener, and a load runs only if the network
 * is available. loadWorks empties the shared works list and posts one request;
 * DoneWorkResponseListener refills that list and ends the refresh.
 */
package com.bravelin.classmates.ui.mywork;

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
import com.bravelin.classmates.adapter.MyWorkAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.dialog.LoadingDialog;
import com.bravelin.classmates.ui.entity.MyWork;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class DoneWorkFragment extends Fragment {
    PullToRefreshListView listView;
    MyWorkAdapter adapter;
    /**
     * Backing list handed to the adapter; package-private, so the listeners in this package read
     * and fill it directly.
     */
    List<MyWork> works = new ArrayList<>();
    LoadingDialog loadingDialog;
    LinearLayout emptyView; //没有数据的View

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getActivity());//数据填充中
        View view = inflater.inflate(R.layout.activity_me_my_work_fragment, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listView = (PullToRefreshListView) view.findViewById(R.id.fmInvitationAllListView);
        emptyView = (LinearLayout) view.findViewById(R.id.lly_no_data);
        // initList must come first, because loadWorks notifies the adapter that initList creates.
        initList();
        if (MeAppUtil.isNetworkAvailable(getActivity())) {
            loadWorks();
        } else {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
    }


    private void initList() {
        // Passes 1 to MyWorkAdapter, where the pending tab passes 0 for the same layout.
        adapter = new MyWorkAdapter(getActivity(), works, 1);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setDownOnRefreshListener(new DoneWorkRefreshListener(this));
        listView.getRefreshableView().setOnItemClickListener(new DoneWorkItemClickListener(this)
        );
    }

    /**
     * 请求数据
     */
    final void loadWorks() {
        // Clearing before the post matters because the response listener appends; otherwise a
        // refresh would add rows after the old ones.
        works.clear();
        adapter.notifyDataSetChanged();
        MeRequestParams requestParams = new MeRequestParams();
        requestParams.put("STATE", "2");
        requestParams.put("PAGENUM", "1");
        // A single page of up to 1000 entries is requested.
        requestParams.put("PAGESIZE", "1000");
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/userJobList"),
                HttpsUtil.getNewHttpClient(), requestParams,
                new DoneWorkResponseListener(this));
    }
}
