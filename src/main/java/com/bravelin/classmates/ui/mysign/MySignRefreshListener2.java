/*
 * Runs on pull-down refresh and reloads the list through the owner's requestSignList, which clears
 * the rows and sends a new request.
 */
package com.bravelin.classmates.ui.mysign;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class MySignRefreshListener2 implements PullRefreshListener {
    final MySignFragment2 owner;

    MySignRefreshListener2(MySignFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.requestSignList();
    }
}
