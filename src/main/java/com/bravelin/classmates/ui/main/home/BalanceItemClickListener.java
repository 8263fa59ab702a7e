package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.BalanceEntity;

class BalanceItemClickListener implements AdapterView.OnItemClickListener {
	final PositionFragment parent;

	BalanceItemClickListener(PositionFragment parent) {
		this.parent = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.parent.balanceAdapter.setSelectedPosition(position);
		// Position 0 restores tabTitles[3] and sends an empty PAYDAY, which clears the payday
		// filter.
		this.parent.dropDownMenu.setTabText(position == 0 ? this.parent.tabTitles[3] : ((BalanceEntity) this.parent.balances
				.get(position)).getBALANCENAME());
		this.parent.filterParams.put("PAYDAY", position == 0 ? "" : ((BalanceEntity) this.parent.balances.get(position))
				.getPAYDAY());
		// The menu closes, then the list reloads using the updated filterParams.
		this.parent.dropDownMenu.closeMenu();
		this.parent.reloadData();
	}
}
