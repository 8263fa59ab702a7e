/*
 * Applies the chosen pay-period filter from the drop-down menu. It marks the row selected, updates
 * the tab text, sets PAYDAY in the fragment's filter parameters, closes the menu and reloads.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class BalanceItemClickListener implements AdapterView.OnItemClickListener {
	final PositionFragment positionFragment;

	BalanceItemClickListener(PositionFragment positionFragment) {
		this.positionFragment = positionFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.positionFragment.balanceAdapter.setSelectedPosition(position);
		// Position 0 means no filter: the tab returns to tabTitles[3] and PAYDAY is set to an
		// empty string; other positions use that balance's name and PAYDAY.
		this.positionFragment.dropDownMenu.setTabText(position == 0 ? this.positionFragment.tabTitles[3] : this.positionFragment.balances
				.get(position).getBALANCENAME());
		this.positionFragment.filterParams.put("PAYDAY", position == 0 ? "" : this.positionFragment.balances.get(position)
				.getPAYDAY());
		this.positionFragment.dropDownMenu.closeMenu();
		this.positionFragment.reloadData();
	}
}
