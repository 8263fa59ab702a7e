/*
 * Shows a pull-to-refresh list of the user's jobs. The items are fetched from the user-job-list
 * endpoint with STATE 3. Both the initial load and each pull-down go through loadWorkList, which
 * empties the shared workList and posts the request. MyWorkLoadListener then fills workList,
 * updates the adapter and toggles the no-data layout. Tapping a row opens SendTrackActivity for
 * that job.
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

public class MyWorkFragment extends Fragment {
    PullToRefreshListView refreshListView;
    MyWorkAdapter adapter;
    LoadingDialog loadingView;
    LinearLayout noDataLayout;
    /**
     * The adapter is built on this same list instance, so clearing or filling it here changes what
     * the adapter shows once it is notified.
     */
    List<MyWork> workList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The loading dialog is created here because MyWorkLoadListener uses it in onStart and
        // onFinish.
        loadingView = new LoadingDialog(getActivity());
        return inflater.inflate(R.layout.activity_me_my_sign_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.fmInvitationAllListView);
        noDataLayout = (LinearLayout) view.findViewById(R.id.lly_no_data);
        initListView();
        // When the network is unavailable, no request is sent on first view, so the list stays
        // empty until the user pulls to refresh.
        if (MeAppUtil.isNetworkAvailable(getActivity())) {
            loadWorkList();
        } else {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
    }

    private void initListView() {
        adapter = new MyWorkAdapter(getActivity(), workList, 2);
        refreshListView.getRefreshableView().setAdapter(adapter);
        refreshListView.setDownOnRefreshListener(new MyWorkRefreshListener(this));
        refreshListView.getRefreshableView().setOnItemClickListener(new MyWorkItemClickListener(this));
    }

    void loadWorkList() {
        // The list is cleared and the adapter notified before the request is sent, so results from
        // a refresh replace the old rows instead of adding to them.
        workList.clear();
        adapter.notifyDataSetChanged();
        MeRequestParams params = new MeRequestParams();
        params.put("STATE", "3");
        params.put("PAGENUM", "1");
        // A single page of up to 1000 items is requested, so the list does no paging.
        params.put("PAGESIZE", "1000");
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/userJobList"),
                HttpsUtil.getNewHttpClient(), params, new MyWorkLoadListener(this));
    }
}
