/*
 * Reloads the home job list when the city-location broadcast arrives, so the jobs shown follow the
 * newly chosen city.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Intent;

import com.bravelin.classmates.receiver.IntentHandler;

class LocationChangeListener implements IntentHandler {
	
	final HomeFragment fragment;
	
	LocationChangeListener(HomeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void handleIntent(Intent intent) {
		if (intent.getAction().equals("com.bravelin.classmates.CITY_LOCATION_CHAGE")) {
			fragment.loadJobs();
		}
	}
}
