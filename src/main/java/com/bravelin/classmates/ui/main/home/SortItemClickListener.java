package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.SortEntity;

class SortItemClickListener implements AdapterView.OnItemClickListener {
	final PositionFragment parent;

	SortItemClickListener(PositionFragment parent) {
		this.parent = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.parent.sortAdapter.setSelectedPosition(position);
		// Position 0 restores tabTitles[2] and sends an empty SORT, which clears the sort choice.
		this.parent.dropDownMenu.setTabText(position == 0 ? this.parent.tabTitles[2] : ((SortEntity) this.parent.sorts
				.get(position)).getSORTTYPENAME());
		this.parent.filterParams.put("SORT", position == 0 ? "" : ((SortEntity) this.parent.sorts.get(position))
				.getSORTID());
		// The menu closes, then the list reloads using the updated filterParams.
		this.parent.dropDownMenu.closeMenu();
		this.parent.reloadData();
	}
}
