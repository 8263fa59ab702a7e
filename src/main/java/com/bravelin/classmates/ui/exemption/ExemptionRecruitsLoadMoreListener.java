/*
 * Pull-refresh callback that calls the activity's loadColumnMissions each time a refresh fires;
 * unlike the square refresh, it passes no page number.
 */
package com.bravelin.classmates.ui.exemption;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class ExemptionRecruitsLoadMoreListener implements PullRefreshListener {
    final ExemptionRecruitsActivity activity;
    
    ExemptionRecruitsLoadMoreListener(ExemptionRecruitsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRefresh() {
        activity.loadColumnMissions();
    }
}
