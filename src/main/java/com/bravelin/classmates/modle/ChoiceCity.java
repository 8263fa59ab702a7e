/*
 * Holds one selectable city with an id, a name and a URL string, all passed through unchanged, so
 * unset values read as null.
 */
package com.bravelin.classmates.modle;

public class ChoiceCity {
	
	  private String CITYID;
	  private String CITYNAME;
	  private String CITYURL;
	public String getCITYID() {
		return CITYID;
	}
	public String getCITYNAME() {
		return CITYNAME;
	}
	public String getCITYURL() {
		return CITYURL;
	}
	public void setCITYID(String cITYID) {
		CITYID = cITYID;
	}
	public void setCITYNAME(String cITYNAME) {
		CITYNAME = cITYNAME;
	}
	public void setCITYURL(String cITYURL) {
		CITYURL = cITYURL;
	}
	  

}
