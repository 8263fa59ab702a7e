/*
 * Handles a tap in the first-level category list of the filter menu: row 0 clears the category
 * filter and reloads jobs at once, while any other row loads its subcategories into the second
 * list and stores their id list as the JTID filter without reloading.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.db.CategoryDBManager;

class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {
	
	final PositionFragment positionFragment;

	CategoryItemClickListener2(PositionFragment positionFragment) {
		this.positionFragment = positionFragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		positionFragment.categoryFirstAdapter.setSelectedPosition(position);
		if (position == 0) {
			positionFragment.dropDownMenu.setTabText(positionFragment.tabTitles[0]);
			positionFragment.dropDownMenu.closeMenu();
			positionFragment.secondCategories.clear();
			positionFragment.categorySecondAdapter.replaceData(positionFragment.secondCategories);
			positionFragment.filterParams.put("JTID", "");
			positionFragment.reloadData();
		} else {
			//查询二级分类
			positionFragment.secondCategories = CategoryDBManager.queryCategoryByPId(positionFragment.firstCategories.get(position).getCATEGORYID());
			positionFragment.dropDownMenu.setTabText(positionFragment.firstCategories.get(position).getCATEGORYNAME());
			positionFragment.filterParams.put("JTID", CategoryDBManager.queryCategoryIdList(positionFragment.firstCategories.get(position).getCATEGORYID()));
		}
		// Both branches end by selecting row 0 of the second list and handing its adapter the
		// current secondCategories, which the else branch has just swapped for a fresh query
		// result, so replaceData is needed rather than relying on the list the adapter was built
		// with.
		positionFragment.categorySecondAdapter.setSelectedPosition(0);
		positionFragment.categorySecondAdapter.replaceData(positionFragment.secondCategories);
	}
}
