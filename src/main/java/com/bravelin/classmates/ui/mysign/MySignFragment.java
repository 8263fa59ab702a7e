/*
 * Lists the current user's sign letters with pull-to-refresh, reloading from the server on every
 * resume and every pull. loadSignList empties signList and posts a contract-list request;
 * MySignListCallback later appends the parsed entries to that same list and toggles the
 * empty-state layout. The refresh, item-click and callback classes read this fragment's
 * package-private fields. For that reason, onCreateView must create loadingDialog, and
 * onViewCreated must bind the views and adapter, before any request or tap.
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

/**
 * 我的签约列表 Fragment
 */
public class MySignFragment extends Fragment {

    PullToRefreshListView listView;

    MySignAdapter signAdapter;

    /**
     * Never reassigned: loadSignList clears it and the list callback appends to it, so the adapter
     * and callbacks always see the same instance.
     */
    List<MySignEntity> signList = new ArrayList<>();

    LinearLayout noDataLayout;
    LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getActivity());
        return inflater.inflate(R.layout.activity_me_my_sign_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listView = (PullToRefreshListView) view.findViewById(R.id.fmInvitationAllListView);
        noDataLayout = (LinearLayout) view.findViewById(R.id.lly_no_data);
        // Must run after the views are found, because it attaches the adapter and both listeners
        // to listView.
        setupListView();
    }

    private void setupListView() {
        signAdapter = new MySignAdapter(getActivity(), signList, 0);
        listView.getRefreshableView().setAdapter(signAdapter);
        listView.setDownOnRefreshListener(new MySignRefreshListener(this));
        listView.getRefreshableView()
                .setOnItemClickListener(new MySignItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When offline, no request is sent and the list keeps whatever it already holds.
        if (MeAppUtil.isNetworkAvailable(getActivity())) {
            loadSignList();
        } else {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
    }

    final void loadSignList() {
        // Clearing before the request means a failed load leaves the list empty, and the failure
        // callback then shows the no-data layout.
        signList.clear();
        signAdapter.notifyDataSetChanged();
        MeRequestParams meRequestParams = new MeRequestParams();
        meRequestParams.put("STATE", "2");
        meRequestParams.put("TYPE", "");
        meRequestParams.put("PAGENUM", "1");
        // Asks for one page of up to 100 entries with STATE "2" and an empty TYPE.
        meRequestParams.put("PAGESIZE", "100");
        meRequestParams.put("UID", CurrentUserManager.getCurrentUser().getUID());

        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.CONTRACT_LIST),
                HttpsUtil.getNewHttpClient(), meRequestParams, new MySignListCallback(this));
    }

}
