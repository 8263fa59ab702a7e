/*
 * Applies the chosen district from the drop-down menu as the AID filter, updates the tab text,
 * closes the menu and reloads the list.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class DistrictItemClickListener implements AdapterView.OnItemClickListener {
	final PositionFragment positionFragment;

	DistrictItemClickListener(PositionFragment positionFragment) {
		this.positionFragment = positionFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.positionFragment.districtAdapter.setSelectedPosition(position);
		// Position 0 resets the tab to tabTitles[1] and sets AID to an empty string; for example,
		// position 2 uses the name and id of districts.get(2).
		this.positionFragment.dropDownMenu
				.setTabText(position == 0 ? this.positionFragment.tabTitles[1] : this.positionFragment.districts
						.get(position).getDistrictName());
		this.positionFragment.filterParams.put("AID", position == 0 ? "" : this.positionFragment.districts
				.get(position).getDistrictId());
		this.positionFragment.dropDownMenu.closeMenu();
		this.positionFragment.reloadData();
	}
}
