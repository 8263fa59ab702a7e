/*
 * Pull-to-refresh handler that asks MyRedEnvelopeActivity to load page 1 of its envelopes.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class RedEnvelopeListRefreshListener implements PullRefreshListener {
    final MyRedEnvelopeActivity activity;
    RedEnvelopeListRefreshListener(MyRedEnvelopeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        activity.loadEnvelopes(1);
    }
}
