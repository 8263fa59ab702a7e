/*
 * Wraps a list of CityList entries; the getter returns the stored list itself, not a copy.
 */
package com.bravelin.classmates.modle;

import java.util.List;

public class City {
	
	private List<CityList> CITY_LIST;

	public List<CityList> getCITY_LIST() {
		return CITY_LIST;
	}

	public void setCITY_LIST(List<CityList> cITY_LIST) {
		CITY_LIST = cITY_LIST;
	}
	

}
