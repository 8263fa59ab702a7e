/*
 * Holds one selectable area as three strings; CITYID is stored as given, and nothing here checks
 * it against any city record.
 */
package com.bravelin.classmates.modle;

public class ChoiceArea {
	
	  private String AREAID;
	  private String AREANAME;
	  private String CITYID;
	public String getAREAID() {
		return AREAID;
	}
	public String getAREANAME() {
		return AREANAME;
	}
	public String getCITYID() {
		return CITYID;
	}
	public void setAREAID(String aREAID) {
		AREAID = aREAID;
	}
	public void setAREANAME(String aREANAME) {
		AREANAME = aREANAME;
	}
	public void setCITYID(String cITYID) {
		CITYID = cITYID;
	} 
	
	
}
