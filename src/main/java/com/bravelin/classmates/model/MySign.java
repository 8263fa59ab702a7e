/*
 * Keeps twenty-eight text fields for one entry of the list MyMissionBean carries, each accessed
 * through a getter and setter that store the value unchanged. It repeats twenty-four field names
 * of MyCollectionBean and adds UJID, CUR_STATE, DISTANCE and FAILELABEL, while having no ISENROLL;
 * the types are unrelated, so code turning one into the other must copy each shared field
 * explicitly. Flags, counts, amounts and coordinates are all Strings, leaving parsing and null
 * handling to callers.
 */
package com.bravelin.classmates.model;

public class MySign {
	private String IS_PLATFORM_PAY;
	private String INCOMEUNIT;
	private String IS_TCGUARANTEE;
	private String IS_EMERGENCY;
	private String ANAME;
	private String WORK_TIME;
	/**
	 * UJID also appears in MySignBean; the two classes share no type, so matching an entry across
	 * them means comparing these strings with equals.
	 */
	private String UJID;
	/**
	 * LATITUDE, LONGITUDE and DISTANCE are text, so numeric use needs parsing that copes with null
	 * or non-numeric content.
	 */
	private String LATITUDE;
	private String LJTID;
	/**
	 * CUR_STATE is an unparsed string; whatever values it takes are defined outside this class.
	 */
	private String CUR_STATE;
	private String ORGANIZATION;
	/**
	 * TOTALJOB and TOTAL_JOB, like JOBLABEL and JOB_LABEL, are independent fields; writing one
	 * does not change the other.
	 */
	private String TOTALJOB;
	private String JOBLABEL;
	private String DISTANCE;
	private String PAYDAY;
	private String PUBLISHTIME;
	private String ISID;
	private String TOTAL_JOB;
	private String JID;
	private String ADDRESS;
	private String IS_WEEKEND;
	private String INCOME;
	private String JOB_LABEL;
	private String IS_AUDITION;
	private String HIRE_NUM;
	private String JTITLE;
	private String LONGITUDE;
	/**
	 * FAILELABEL is declared last but its accessors come first in the class; the order has no
	 * effect on behaviour.
	 */
	private String FAILELABEL;

	public String getFAILELABEL() {
		return FAILELABEL;
	}

	/**
	 * The given text is stored as is, and null is accepted and kept.
	 */
	public void setFAILELABEL(String FAILELABEL) {
		this.FAILELABEL = FAILELABEL;
	}

	public String getIS_PLATFORM_PAY() {
		return IS_PLATFORM_PAY;
	}

	public void setIS_PLATFORM_PAY(String IS_PLATFORM_PAY) {
		this.IS_PLATFORM_PAY = IS_PLATFORM_PAY;
	}

	public String getINCOMEUNIT() {
		return INCOMEUNIT;
	}

	public void setINCOMEUNIT(String INCOMEUNIT) {
		this.INCOMEUNIT = INCOMEUNIT;
	}

	public String getIS_TCGUARANTEE() {
		return IS_TCGUARANTEE;
	}

	public void setIS_TCGUARANTEE(String IS_TCGUARANTEE) {
		this.IS_TCGUARANTEE = IS_TCGUARANTEE;
	}

	public String getIS_EMERGENCY() {
		return IS_EMERGENCY;
	}

	public void setIS_EMERGENCY(String IS_EMERGENCY) {
		this.IS_EMERGENCY = IS_EMERGENCY;
	}

	public String getANAME() {
		return ANAME;
	}

	public void setANAME(String ANAME) {
		this.ANAME = ANAME;
	}

	public String getWORK_TIME() {
		return WORK_TIME;
	}

	public void setWORK_TIME(String WORK_TIME) {
		this.WORK_TIME = WORK_TIME;
	}

	public String getUJID() {
		return UJID;
	}

	public void setUJID(String UJID) {
		this.UJID = UJID;
	}

	public String getLATITUDE() {
		return LATITUDE;
	}

	public void setLATITUDE(String LATITUDE) {
		this.LATITUDE = LATITUDE;
	}

	public String getLJTID() {
		return LJTID;
	}

	public void setLJTID(String LJTID) {
		this.LJTID = LJTID;
	}

	public String getCUR_STATE() {
		return CUR_STATE;
	}

	/**
	 * Like every setter here, this stores the argument without checks, so null or an empty string
	 * is kept as given.
	 */
	public void setCUR_STATE(String CUR_STATE) {
		this.CUR_STATE = CUR_STATE;
	}

	public String getORGANIZATION() {
		return ORGANIZATION;
	}

	public void setORGANIZATION(String ORGANIZATION) {
		this.ORGANIZATION = ORGANIZATION;
	}

	public String getTOTALJOB() {
		return TOTALJOB;
	}

	public void setTOTALJOB(String TOTALJOB) {
		this.TOTALJOB = TOTALJOB;
	}

	public String getJOBLABEL() {
		return JOBLABEL;
	}

	public void setJOBLABEL(String JOBLABEL) {
		this.JOBLABEL = JOBLABEL;
	}

	public String getDISTANCE() {
		return DISTANCE;
	}

	public void setDISTANCE(String DISTANCE) {
		this.DISTANCE = DISTANCE;
	}

	public String getPAYDAY() {
		return PAYDAY;
	}

	public void setPAYDAY(String PAYDAY) {
		this.PAYDAY = PAYDAY;
	}

	public String getPUBLISHTIME() {
		return PUBLISHTIME;
	}

	public void setPUBLISHTIME(String PUBLISHTIME) {
		this.PUBLISHTIME = PUBLISHTIME;
	}

	public String getISID() {
		return ISID;
	}

	public void setISID(String ISID) {
		this.ISID = ISID;
	}

	public String getTOTAL_JOB() {
		return TOTAL_JOB;
	}

	public void setTOTAL_JOB(String TOTAL_JOB) {
		this.TOTAL_JOB = TOTAL_JOB;
	}

	public String getJID() {
		return JID;
	}

	/**
	 * JID also exists in MyCollectionBean and MySignBean under the same name, holding text that
	 * callers may compare across those types with equals.
	 */
	public void setJID(String JID) {
		this.JID = JID;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = ADDRESS;
	}

	public String getIS_WEEKEND() {
		return IS_WEEKEND;
	}

	public void setIS_WEEKEND(String IS_WEEKEND) {
		this.IS_WEEKEND = IS_WEEKEND;
	}

	public String getINCOME() {
		return INCOME;
	}

	public void setINCOME(String INCOME) {
		this.INCOME = INCOME;
	}

	public String getJOB_LABEL() {
		return JOB_LABEL;
	}

	public void setJOB_LABEL(String JOB_LABEL) {
		this.JOB_LABEL = JOB_LABEL;
	}

	public String getIS_AUDITION() {
		return IS_AUDITION;
	}

	public void setIS_AUDITION(String IS_AUDITION) {
		this.IS_AUDITION = IS_AUDITION;
	}

	public String getHIRE_NUM() {
		return HIRE_NUM;
	}

	public void setHIRE_NUM(String HIRE_NUM) {
		this.HIRE_NUM = HIRE_NUM;
	}

	public String getJTITLE() {
		return JTITLE;
	}

	public void setJTITLE(String JTITLE) {
		this.JTITLE = JTITLE;
	}

	public String getLONGITUDE() {
		return LONGITUDE;
	}

	public void setLONGITUDE(String LONGITUDE) {
		this.LONGITUDE = LONGITUDE;
	}

	/**
	 * Builds MySign{KEY='value', ...} over the first twenty-seven fields in declaration order,
	 * that is all but FAILELABEL, which does not appear in the text; a null value prints as null
	 * inside the quotes, e.g. DISTANCE='null'.
	 */
	@Override
	public String toString() {
		return "MySign{" + "IS_PLATFORM_PAY='" + IS_PLATFORM_PAY + '\'' + ", INCOMEUNIT='" + INCOMEUNIT + '\'' + ", IS_TCGUARANTEE='" + IS_TCGUARANTEE + '\'' + ", IS_EMERGENCY='" + IS_EMERGENCY + '\'' + ", ANAME='" + ANAME + '\'' + ", WORK_TIME='" + WORK_TIME + '\'' + ", UJID='" + UJID + '\'' + ", LATITUDE='" + LATITUDE + '\'' + ", LJTID='" + LJTID + '\'' + ", CUR_STATE='" + CUR_STATE + '\'' + ", ORGANIZATION='" + ORGANIZATION + '\'' + ", TOTALJOB='" + TOTALJOB + '\'' + ", JOBLABEL='" + JOBLABEL + '\'' + ", DISTANCE='" + DISTANCE + '\'' + ", PAYDAY='" + PAYDAY + '\'' + ", PUBLISHTIME='" + PUBLISHTIME + '\'' + ", ISID='" + ISID + '\'' + ", TOTAL_JOB='" + TOTAL_JOB + '\'' + ", JID='" + JID + '\'' + ", ADDRESS='" + ADDRESS + '\'' + ", IS_WEEKEND='" + IS_WEEKEND + '\'' + ", INCOME='" + INCOME + '\'' + ", JOB_LABEL='" + JOB_LABEL + '\'' + ", IS_AUDITION='" + IS_AUDITION + '\'' + ", HIRE_NUM='" + HIRE_NUM + '\'' + ", JTITLE='" + JTITLE + '\'' + ", LONGITUDE='" + LONGITUDE + '\'' + '}';
	}
}
