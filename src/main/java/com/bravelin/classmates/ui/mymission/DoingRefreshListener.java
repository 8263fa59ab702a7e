/*
 * Pull-down refresh handler that reloads page 1 through the fragment's loadData, the same request
 * onResume sends.
 */
package com.bravelin.classmates.ui.mymission;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class DoingRefreshListener
  implements PullRefreshListener
{
  final DoingMissionFragment fragment;

  DoingRefreshListener(DoingMissionFragment fragment){this.fragment=fragment;}
  
  @Override
  public void onRefresh()
  {
	  fragment.loadData(1);
  }
}
