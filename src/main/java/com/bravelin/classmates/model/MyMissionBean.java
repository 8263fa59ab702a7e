/*
 * Pairs a list of MySign entries with HAS_MORE text; setDATA keeps the caller's list rather than a
 * copy.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class MyMissionBean {

	private List<MySign> DATA;
	private String HAS_MORE;
	public List<MySign> getDATA() {
		return DATA;
	}
	public void setDATA(List<MySign> dATA) {
		DATA = dATA;
	}
	public String getHAS_MORE() {
		return HAS_MORE;
	}
	public void setHAS_MORE(String hAS_MORE) {
		HAS_MORE = hAS_MORE;
	}

	



}
