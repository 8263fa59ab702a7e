package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.CategoryEntity;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final PositionFragment parent;

	CategoryItemClickListener(PositionFragment parent) {
		this.parent = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// The highlight follows the tapped position even when the filter is left as it was.
		this.parent.categorySecondAdapter.setSelectedPosition(position);
		// Position 0 only moves the selection. Tab text and JTID keep their previous values, while
		// the other filters clear theirs at 0.
		if (position > 0) {
			this.parent.dropDownMenu.setTabText(((CategoryEntity) this.parent.secondCategories
					.get(position)).getCATEGORYNAME());
			this.parent.filterParams.put("JTID",
					((CategoryEntity) this.parent.secondCategories.get(position)).getCATEGORYID());
		}
		this.parent.dropDownMenu.closeMenu();
		this.parent.reloadData();
	}
}
