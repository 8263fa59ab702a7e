/*
 * Pull-refresh callback for the square list that always asks for page 1. The scroll listener makes
 * the same call with page + 1 for later pages.
 */
package com.bravelin.classmates.ui.exemption;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class ExemptionRecruitsRefreshListener implements PullRefreshListener {

    final ExemptionRecruitsActivity activity;
    
    ExemptionRecruitsRefreshListener(ExemptionRecruitsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRefresh() {
        activity.loadSquareMissions(1);
    }
}
