/*
 * Pull-to-refresh handler for the used red envelope screen; every pull calls the activity's
 * loadData with page 1.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class RedEnvelopeRefreshListener implements PullRefreshListener {

    final AlreadyUsedRedEnvelopeActivity activity;

    RedEnvelopeRefreshListener(AlreadyUsedRedEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadData(1);
    }
}
