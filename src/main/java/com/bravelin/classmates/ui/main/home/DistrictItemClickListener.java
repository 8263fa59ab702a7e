package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.DistrictEntity;

class DistrictItemClickListener implements AdapterView.OnItemClickListener {
	final PositionFragment parent;

	DistrictItemClickListener(PositionFragment parent) {
		this.parent = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.parent.districtAdapter.setSelectedPosition(position);
		// Position 0 restores tabTitles[1] as the tab text and sends an empty AID, which clears
		// the district filter.
		this.parent.dropDownMenu
				.setTabText(position == 0 ? this.parent.tabTitles[1] : ((DistrictEntity) this.parent.districts
						.get(position)).getDistrictName());
		this.parent.filterParams.put("AID", position == 0 ? "" : ((DistrictEntity) this.parent.districts
				.get(position)).getDistrictId());
		// The menu closes first, then the list reloads using the updated filterParams.
		this.parent.dropDownMenu.closeMenu();
		this.parent.reloadData();
	}
}
