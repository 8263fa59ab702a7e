/*
 * Shows refused invitations, STATE 2, as a paged pull-to-refresh list. loadPage posts a request
 * together with a new InvitationRefusedResponseListener, and the refresh, scroll and click
 * listeners each hold this fragment and use its package-private fields directly. Page 1 starts
 * over, later pages come from the scroll listener, and the response listener records the page
 * number once a page returns items.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.minonex.http.MeRequestParams;
import com.minonex.task.MeTaskQueue;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.InvitationAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.entity.Joboffer;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.util.ArrayList;

public class InvitationRefusedFragment extends Fragment implements View.OnClickListener {

    ArrayList<Joboffer> jobOffers;
    View footerView;
    InvitationAdapter adapter;
    boolean hasMore = true;
    /**
     * The last page that returned items; only the response listener updates it, and the scroll
     * listener requests the page after it.
     */
    int pageNum = 1;
    LinearLayout noDataView;
    PullToRefreshListView listView;
    private MeTaskQueue taskQueue = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_invitation_refused, null);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initViews because the adapter is built around this same list, which the
        // response listener appends to.
        jobOffers = new ArrayList<Joboffer>();

        listView = (PullToRefreshListView) view.findViewById(R.id.fmInvitationAllListView);
        noDataView = (LinearLayout) view.findViewById(R.id.lly_no_data);
        initViews();
    }

    private void initViews() {
        adapter = new InvitationAdapter(getActivity(), jobOffers);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.listview_loading_footer, null);
        // The footer is added before setAdapter, as older ListView versions require; its
        // layout_loading child serves as the busy flag for the scroll and response listeners.
        listView.getRefreshableView().addFooterView(footerView);
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener(new InvitationRefusedItemClickListener(this));
        listView.setDownOnRefreshListener(new InvitationRefusedRefreshListener(this));
        listView.setOnScrollListener(new InvitationRefusedScrollListener(this));
        loadPage(1);
    }


    @Override
    public void onClick(View view) {

    }


    final void loadPage(int pageNum) {
        // A first-page load starts over: the visible list is emptied at once, and hasMore is reset
        // so paging works again after an earlier empty page.
        if(pageNum == 1){
            jobOffers.clear();
            adapter.notifyDataSetChanged();
            hasMore = true;
        }

        MeRequestParams headerParams = new MeRequestParams();
        MeRequestParams httpParams = new MeRequestParams();

        UserInfo loginMsg = CurrentUserManager.getCurrentUser();
        // The UUID header and UID parameter are sent only when a user is logged in; otherwise the
        // request goes without them.
        if (loginMsg != null) {
            headerParams.put("UUID", loginMsg.getUUID());
            httpParams.put("UID", loginMsg.getUID());
        }
        //已拒绝 对应state为2
        httpParams.put("STATE", "2");
        httpParams.put("PAGENUM", "" + pageNum);
        httpParams.put("PAGESIZE", String.valueOf(20));

        AppConfig.getHttpUtil().post(
                AppConfig.buildUrl(UrlConstants.GET_JOBOFFER_LIST),
                HttpsUtil.getNewHttpClient(), headerParams, httpParams,
                new InvitationRefusedResponseListener(this, pageNum));
    }

}
