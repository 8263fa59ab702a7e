/*
 * Hosts the job half of the favorites screen, mirroring the business fragment. init stores its
 * views in MyCollectionActivity fields and attaches the job adapter, a footer view, a row click
 * listener and a refresh listener. It then starts the job load.
 */
package com.bravelin.classmates.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.minonex.activity.MeBaseFragment;
import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

public class JobFavoriteFragment extends MeBaseFragment implements View.OnClickListener {
    MyCollectionActivity activity;

    @Override
    protected void init() {
        activity.jobLayout = (LinearLayout) getOwnView(R.id.lly_no_data);
        activity.jobListView = (PullToRefreshListView) getOwnView(R.id.fmInvitationAllListView);
        activity.jobListView.getRefreshableView().setAdapter(activity.jobAdapter);
        // emptyView is a single activity field shared with the business fragment, so whichever
        // fragment runs init last owns it.
        activity.emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.listview_loading_footer, null);
        activity.jobListView.getRefreshableView().addFooterView(activity.emptyView);
        activity.jobListView.getRefreshableView().setAdapter(activity.jobAdapter);
        activity.jobListView.getRefreshableView().setOnItemClickListener(new JobItemClickListener(this));
        activity.jobListView.setDownOnRefreshListener(new JobRefreshListener(this));
        activity.loadJobList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_my_collection_job;
        // init depends on this cast, so the host must be a MyCollectionActivity and onCreate must
        // run before init.
        activity = (MyCollectionActivity) getActivity();
    }

    @Override
    public void onClick(View v) {
    }
}
