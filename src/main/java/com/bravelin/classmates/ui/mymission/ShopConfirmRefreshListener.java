/*
 * Handles the pull-down gesture by calling loadData(1), repeating the same first-page request the
 * fragment sends on resume.
 */
package com.bravelin.classmates.ui.mymission;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class ShopConfirmRefreshListener
  implements PullRefreshListener
{
  final ShopConfirmMissionFragment fragment;

  ShopConfirmRefreshListener(ShopConfirmMissionFragment fragment){this.fragment=fragment;}
  
  @Override
  public void onRefresh()
  {
	  fragment.loadData(1);
  }
}
