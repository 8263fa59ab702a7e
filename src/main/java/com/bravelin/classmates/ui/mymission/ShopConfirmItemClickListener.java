/*
 * Opens the sign letter screen for a tapped row of the ShopConfirm list, sending that row's UJID
 * from the fragment's dataList.
 */
package com.bravelin.classmates.ui.mymission;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.mysign.MySignLetterActivity;

class ShopConfirmItemClickListener implements AdapterView.OnItemClickListener {
	final ShopConfirmMissionFragment fragment;
	
	ShopConfirmItemClickListener(ShopConfirmMissionFragment fragment){this.fragment=fragment;}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    // A tap at position size+1, the loading footer, or beyond returns without starting
	    // anything.
	    if (position - 1 >= this.fragment.dataList.size()) return;
	    Intent intent = new Intent(this.fragment.getActivity(), MySignLetterActivity.class);
	    // positions are offset by one for the pull-to-refresh header
	    intent.putExtra("UJID", 
	    this.fragment.dataList.get(position - 1).getUJID());
	    fragment.startActivity(intent);
	}
	
}
