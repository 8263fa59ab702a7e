/*
 * Applies the chosen sort order from the drop-down menu as the SORT filter, updates the tab text,
 * then closes the menu and reloads the list.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class SortItemClickListener implements AdapterView.OnItemClickListener {
	final PositionFragment positionFragment;

	SortItemClickListener(PositionFragment positionFragment) {
		this.positionFragment = positionFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.positionFragment.sortAdapter.setSelectedPosition(position);
		// Position 0 restores tabTitles[2] and sets SORT to an empty string; any other position
		// uses that entry's name and SORTID.
		this.positionFragment.dropDownMenu.setTabText(position == 0 ? this.positionFragment.tabTitles[2] : this.positionFragment.sorts
				.get(position).getSORTTYPENAME());
		this.positionFragment.filterParams.put("SORT", position == 0 ? "" : this.positionFragment.sorts.get(position)
				.getSORTID());
		this.positionFragment.dropDownMenu.closeMenu();
		this.positionFragment.reloadData();
	}
}
