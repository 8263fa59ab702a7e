/*
 * Holds AREANAME and AREAID with a CITYID that can be matched against MyCity's CITYID by string
 * equality.
 */
package com.bravelin.classmates.model;

public class MyArea {

	private String AREANAME;
	private String CITYID;
	private String AREAID;

	public String getAREANAME() {
		return AREANAME;
	}

	public void setAREANAME(String AREANAME) {
		this.AREANAME = AREANAME;
	}

	public String getCITYID() {
		return CITYID;
	}

	public void setCITYID(String CITYID) {
		this.CITYID = CITYID;
	}

	public String getAREAID() {
		return AREAID;
	}

	public void setAREAID(String AREAID) {
		this.AREAID = AREAID;
	}

	/**
	 * String concatenation prints a null field as the text null, e.g. AREANAME='null'.
	 */
	@Override
	public String toString() {
		return "MyArea{" + "AREANAME='" + AREANAME + '\'' + ", CITYID='" + CITYID + '\'' + ", AREAID='" + AREAID + '\'' + '}';
	}
}
