/*
 * Bridges the location broadcast to the fragment: when the city-change action arrives, loadData
 * resets the filters, rereads city and coordinates, and reloads page 1.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Intent;

import com.bravelin.classmates.receiver.IntentHandler;

class CityChangeListener implements IntentHandler{
	final PositionFragment positionFragment;

	CityChangeListener(PositionFragment positionFragment){
		this.positionFragment = positionFragment;
	}

	@Override
	public void handleIntent(Intent intent) {
		if(intent.getAction().equals("com.bravelin.classmates.CITY_LOCATION_CHAGE")){
			positionFragment.loadData();
		}
	}
}
