/*
 * Serializable record of a user's id, head image, sex and an ISLOOKED value, all Strings that the
 * setters store unchanged. Because no serialVersionUID is declared, changing the field list
 * changes the computed one and breaks reading older serialized copies.
 */
package com.bravelin.classmates.model;

import java.io.Serializable;

public class UserTopBean implements Serializable {

	private String UID;
	private String HEADIMG;
	private String SEX;
	private String ISLOOKED;

	public String getUID() {
		return UID;
	}

	public void setUID(String UID) {
		this.UID = UID;
	}

	public String getHEADIMG() {
		return HEADIMG;
	}

	public void setHEADIMG(String HEADIMG) {
		this.HEADIMG = HEADIMG;
	}

	public String getSEX() {
		return SEX;
	}

	public void setSEX(String SEX) {
		this.SEX = SEX;
	}

	public String getISLOOKED() {
		return ISLOOKED;
	}

	public void setISLOOKED(String ISLOOKED) {
		this.ISLOOKED = ISLOOKED;
	}
}
