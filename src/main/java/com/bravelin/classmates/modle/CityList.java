/*
 * Holds one city's id and name as plain strings with pass-through accessors; both are null until
 * set.
 */
package com.bravelin.classmates.modle;

public class CityList {
	
	private String CITY_ID;
	private String CITY_NAME;
	public String getCITY_ID() {
		return CITY_ID;
	}
	public String getCITY_NAME() {
		return CITY_NAME;
	}
	public void setCITY_ID(String cITY_ID) {
		CITY_ID = cITY_ID;
	}
	public void setCITY_NAME(String cITY_NAME) {
		CITY_NAME = cITY_NAME;
	}
	
	

}
