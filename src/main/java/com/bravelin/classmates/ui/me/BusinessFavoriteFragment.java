/*
 * Hosts the business half of the favorites screen. It holds no list data itself. Instead, init
 * writes its no-data layout, list view and footer view into fields of the hosting
 * MyCollectionActivity. It then wires that list to the activity's business adapter, a row click
 * listener and a pull-down refresh listener, and finally asks the activity to load the business
 * list.
 */
package com.bravelin.classmates.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.minonex.activity.MeBaseFragment;
import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

public class BusinessFavoriteFragment extends MeBaseFragment {
    MyCollectionActivity activity;

    @Override
    protected void init() {
        activity.businessLayout = (LinearLayout) getOwnView(R.id.lly_no_data);
        activity.businessListView = (PullToRefreshListView) getOwnView(R.id.fmFavoriteBusinessListView);
        activity.businessListView.getRefreshableView().setAdapter(activity.businessAdapter);
        activity.emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.listview_loading_footer, null);
        activity.businessListView.getRefreshableView().addFooterView(activity.emptyView);
        activity.businessListView.getRefreshableView().setOnItemClickListener(new BusinessItemClickListener(this));
        activity.businessListView.setDownOnRefreshListener(new BusinessRefreshListener(this));
        activity.loadBusinessList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_my_collection_business;
        // init reads this field, so the host must be a MyCollectionActivity and this cast must
        // happen before init runs.
        activity = (MyCollectionActivity) getActivity();
    }
}
