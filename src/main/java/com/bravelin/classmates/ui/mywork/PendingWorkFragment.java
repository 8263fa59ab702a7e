/*
 * Shows the jobs returned for STATE 1 in a pull-to-refresh list. It is wired like the done tab but
 * passes 0 to MyWorkAdapter. It reloads in onResume, so the list is fetched each time the fragment
 * resumes with the network available, including after returning from SendTrackActivity. loadWorks
 * clears the shared works list and posts one request, which PendingWorkResponseListener answers by
 * refilling the list.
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

public class PendingWorkFragment extends Fragment {
    PullToRefreshListView listView; //下拉刷新的列表
    MyWorkAdapter adapter;
    /**
     * Backing list shared with the adapter; package-private so the response listener in this
     * package can append to it.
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
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so initList has already created the adapter that
        // loadWorks notifies.
        if (MeAppUtil.isNetworkAvailable(getActivity())) {
            loadWorks();
        } else {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listView = (PullToRefreshListView) view.findViewById(R.id.fmInvitationAllListView);
        emptyView = (LinearLayout) view.findViewById(R.id.lly_no_data);
        initList();
    }

    private void initList() {
        adapter = new MyWorkAdapter(getActivity(), works, 0);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setDownOnRefreshListener(new PendingWorkRefreshListener(this));
        listView.getRefreshableView().setOnItemClickListener(new PendingWorkItemClickListener(this)
        );
    }

    /**
     * 请求数据
     */
    final void loadWorks() {
        // The list is cleared before each post because the reply is appended. Each resume or
        // pull-down therefore starts from an empty list.
        works.clear();
        adapter.notifyDataSetChanged();
        MeRequestParams requestParams = new MeRequestParams();
        requestParams.put("STATE", "1");
        requestParams.put("PAGENUM", "1");
        // One page of up to 1000 entries; no later page is requested.
        requestParams.put("PAGESIZE", "1000");
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/userJobList"),
                HttpsUtil.getNewHttpClient(), requestParams,
                new PendingWorkResponseListener(this));
    }
}
