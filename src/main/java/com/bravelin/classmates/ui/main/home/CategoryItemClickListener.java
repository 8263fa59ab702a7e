/*
 * Applies the chosen second-level category from the drop-down menu as the JTID filter, then closes
 * the menu and reloads the fragment's list.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final PositionFragment positionFragment;

	CategoryItemClickListener(PositionFragment positionFragment) {
		this.positionFragment = positionFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		this.positionFragment.categorySecondAdapter.setSelectedPosition(position);
		// Only positions above 0 set the tab text and JTID; tapping position 0 keeps whatever JTID
		// and tab text were set before, then still reloads.
		if (position > 0) {
			this.positionFragment.dropDownMenu.setTabText(this.positionFragment.secondCategories
					.get(position).getCATEGORYNAME());
			this.positionFragment.filterParams.put("JTID",
					this.positionFragment.secondCategories.get(position).getCATEGORYID());
		}
		this.positionFragment.dropDownMenu.closeMenu();
		this.positionFragment.reloadData();
	}
}
