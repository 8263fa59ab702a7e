/*
 * A pull-to-refresh list of contract records requested with STATE "1", used as the third page of
 * MySignActivity. It reloads from the server on each onResume when a network is available.
 * onViewCreated binds the list and calls initList, which must run before loadList because loadList
 * uses listAdapter. The response goes to MySignRecordCallback, and refresh gestures and item taps
 * go to listeners given this fragment.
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

public class MySignListFragment extends Fragment {

    /**
     * The same list instance is handed to the adapter. loadList empties it before each request.
     */
    List<MySignEntity> signList = new ArrayList<MySignEntity>();
    MySignAdapter listAdapter;
    PullToRefreshListView listView;
    LinearLayout noDataLayout;
    LoadingDialog loadingDialog;

    private void initList() {
        listAdapter = new MySignAdapter(getActivity(), signList, 2);
        listView.getRefreshableView().setAdapter(listAdapter);
        listView.setDownOnRefreshListener(new MySignRecordRefreshListener(this));
        listView.getRefreshableView().setOnItemClickListener(new MySignRecordItemClickListener(this));
    }

    final void loadList() {
        // Clearing and notifying first makes the old rows disappear while the request runs.
        signList.clear();
        listAdapter.notifyDataSetChanged();
        MeRequestParams headerParams = new MeRequestParams();
        headerParams.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
        MeRequestParams params = new MeRequestParams();
        params.put("STATE", "1");
        params.put("TYPE", "");
        params.put("PAGENUM", "1");
        // Asks for one page of up to 1000 records, and no further pages are requested.
        params.put("PAGESIZE", "1000");
        // Assumes a current user exists. Both the UUID, sent as a header parameter, and the UID
        // come from that user.
        params.put("UID", CurrentUserManager.getCurrentUser().getUID());
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.CONTRACT_LIST), HttpsUtil
                .getNewHttpClient(), headerParams, params, new MySignRecordCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getActivity());
        // LoadingDialog is created here, so it exists before onResume starts a load. The layout is
        // inflated with a null parent.
        return inflater.inflate(R.layout.activity_me_my_sign_fragment, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network, only a toast is shown and the list keeps its previous rows.
        if (MeAppUtil.isNetworkAvailable(getActivity())) {
            loadList();
        } else {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listView = (PullToRefreshListView) view.findViewById(R.id.fmInvitationAllListView);
        noDataLayout = (LinearLayout) view.findViewById(R.id.lly_no_data);
        initList();
    }
}
