/*
 * Makes a pull-down on the result list rerun search() on ActivitySearch. SearchHandler ends the
 * pull spinner when the reply arrives.
 */
package com.bravelin.classmates.view.search;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

/** A pull-down searches again for the keyword. */
class SearchRefreshListener implements PullRefreshListener {

    final ActivitySearch search;

    SearchRefreshListener(ActivitySearch search) {
        this.search = search;
    }

    @Override
    public void onRefresh() {
        search.search();
    }
}
