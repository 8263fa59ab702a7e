/*
 * Holds twelve text fields, each stored and returned unchanged by its getter and setter, with no
 * checks and no toString, so printing an instance shows only the default Object text of class name
 * and hash.
 */
package com.bravelin.classmates.model;

public class MySignBean {


	private String JID;
	private String TYPE;
	private String BUSLOGO;
	private String BUSNAME;
	/**
	 * STATE and TYPE are plain strings; their allowed values are not enforced here.
	 */
	private String STATE;
	private String INCOMEUNIT;
	private String JTITLE;
	private String CONTRACTID;
	/**
	 * INCOME and INCOMEUNIT are separate texts; combining them for display is left to callers.
	 */
	private String INCOME;
	private String PUBTIME;
	/**
	 * JTID is a field distinct from the LJTID found in MySign and MyCollectionBean; because the
	 * names differ, copying by field name will not carry one into the other.
	 */
	private String JTID;
	private String UJID;

	public String getJID() {
		return JID;
	}

	public void setJID(String JID) {
		this.JID = JID;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String TYPE) {
		this.TYPE = TYPE;
	}

	public String getBUSLOGO() {
		return BUSLOGO;
	}

	public void setBUSLOGO(String BUSLOGO) {
		this.BUSLOGO = BUSLOGO;
	}

	public String getBUSNAME() {
		return BUSNAME;
	}

	public void setBUSNAME(String BUSNAME) {
		this.BUSNAME = BUSNAME;
	}

	public String getSTATE() {
		return STATE;
	}

	public void setSTATE(String STATE) {
		this.STATE = STATE;
	}

	public String getINCOMEUNIT() {
		return INCOMEUNIT;
	}

	public void setINCOMEUNIT(String INCOMEUNIT) {
		this.INCOMEUNIT = INCOMEUNIT;
	}

	public String getJTITLE() {
		return JTITLE;
	}

	public void setJTITLE(String JTITLE) {
		this.JTITLE = JTITLE;
	}

	public String getCONTRACTID() {
		return CONTRACTID;
	}

	public void setCONTRACTID(String CONTRACTID) {
		this.CONTRACTID = CONTRACTID;
	}

	public String getINCOME() {
		return INCOME;
	}

	public void setINCOME(String INCOME) {
		this.INCOME = INCOME;
	}

	public String getPUBTIME() {
		return PUBTIME;
	}

	public void setPUBTIME(String PUBTIME) {
		this.PUBTIME = PUBTIME;
	}

	public String getJTID() {
		return JTID;
	}

	public void setJTID(String JTID) {
		this.JTID = JTID;
	}

	public String getUJID() {
		return UJID;
	}

	public void setUJID(String UJID) {
		this.UJID = UJID;
	}
}
