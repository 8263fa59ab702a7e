/*
 * Mutable holder for five text values of one item, read and written through getter and setter
 * pairs that store input unchanged and unchecked, so any value may be null or empty. Serializable
 * works for it because every field is a String, and String is itself serializable.
 */
package com.bravelin.classmates.model;

import java.io.Serializable;

public class MedalCredentials implements Serializable{


	private String ITEMID;
	private String ITEMNAME;
	private String URL;
	private String ID_UPLOAD_LABEL_URL;
	private String VALUE;

	public String getITEMID() {
		return ITEMID;
	}

	public void setITEMID(String ITEMID) {
		this.ITEMID = ITEMID;
	}

	public String getITEMNAME() {
		return ITEMNAME;
	}

	public void setITEMNAME(String ITEMNAME) {
		this.ITEMNAME = ITEMNAME;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public String getID_UPLOAD_LABEL_URL() {
		return ID_UPLOAD_LABEL_URL;
	}

	public void setID_UPLOAD_LABEL_URL(String ID_UPLOAD_LABEL_URL) {
		this.ID_UPLOAD_LABEL_URL = ID_UPLOAD_LABEL_URL;
	}

	public String getVALUE() {
		return VALUE;
	}

	public void setVALUE(String VALUE) {
		this.VALUE = VALUE;
	}
}
