/*
 * Reacts to a pull-down by calling loadData(1) on its fragment, the same request each resume
 * sends.
 */
package com.bravelin.classmates.ui.mymission;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class WaitRefreshListener
  implements PullRefreshListener
{
	final WaitMissionFragment fragment;

	WaitRefreshListener(WaitMissionFragment fragment){this.fragment=fragment;}
  
	@Override
	public void onRefresh()
	{
		fragment.loadData(1);
	}
}
