/*
 * Holds one job listing as 24 String fields with a getter and setter each; the only logic is
 * toString, which prints them all. Flags, money, counts, distance and coordinates are all kept as
 * text, so parsing, comparison and map math fall to the caller, and each field is null until its
 * setter runs.
 */
package com.bravelin.classmates.ui.entity;

public class JobContent {

	/**
	 * DISTANCE is stored as received; nothing here computes it from LATITUDE and LONGITUDE.
	 */
	private String DISTANCE;

	/** 付款方式 */
	private String PAYDAY;

	/**
	 * InvitationDetail has a field with the same name, but the two classes share no code.
	 */
	private String ISID;

	/** 是否平台代发 */
	private String IS_PLATFORM_PAY;

	
	/** 结算单位，和INCOME配合 */
	private String INCOMEUNIT;

	/** 担保类型 */
	private String IS_TCGUARANTEE;
	
	private String JID;

	/**
	 * TOTAL_JOB and HIRE_NUM are text, so "10" compares as less than "9" until both are parsed.
	 */
	private String TOTAL_JOB;

	private String ADDRESS;

	/**
	 * Flag fields like this one, IS_EMERGENCY and IS_PLATFORM_PAY accept any string; no true/false
	 * values are enforced here.
	 */
	private String IS_WEEKEND;

	/** 是否是急招 */
	private String IS_EMERGENCY;

	private String ANAME;

	/** 收益 */
	private String INCOME;

	/** 纬度 */
	private String LATITUDE;

	/** 工作时间 */
	private String WORK_TIME;

	/** 标签 */
	private String JOB_LABEL;

	private String LJTID;

	/**
	 * CUR_STATE has no fixed set of values in this class.
	 */
	private String CUR_STATE;

	private String IS_AUDITION;

	private String ORGANIZATION;

	/** 已招 */
	private String HIRE_NUM;

	private String JTITLE;

	/** 经度 */
	private String LONGITUDE;

	/**
	 * Separate from JOB_LABEL: each has its own accessors and toString prints both, so setting one
	 * leaves the other unchanged.
	 */
	private String JOBLABEL;

	public String getDISTANCE() {
		return DISTANCE;
	}

	public void setDISTANCE(String dISTANCE) {
		DISTANCE = dISTANCE;
	}

	public String getPAYDAY() {
		return PAYDAY;
	}

	public void setPAYDAY(String pAYDAY) {
		PAYDAY = pAYDAY;
	}

	public String getISID() {
		return ISID;
	}

	public void setISID(String iSID) {
		ISID = iSID;
	}

	public String getIS_PLATFORM_PAY() {
		return IS_PLATFORM_PAY;
	}

	public void setIS_PLATFORM_PAY(String iS_PLATFORM_PAY) {
		IS_PLATFORM_PAY = iS_PLATFORM_PAY;
	}

	public String getINCOMEUNIT() {
		return INCOMEUNIT;
	}

	public void setINCOMEUNIT(String iNCOMEUNIT) {
		INCOMEUNIT = iNCOMEUNIT;
	}

	public String getIS_TCGUARANTEE() {
		return IS_TCGUARANTEE;
	}

	public void setIS_TCGUARANTEE(String iS_TCGUARANTEE) {
		IS_TCGUARANTEE = iS_TCGUARANTEE;
	}

	public String getJID() {
		return JID;
	}

	public void setJID(String jID) {
		JID = jID;
	}

	public String getTOTAL_JOB() {
		return TOTAL_JOB;
	}

	public void setTOTAL_JOB(String tOTAL_JOB) {
		TOTAL_JOB = tOTAL_JOB;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	public String getIS_WEEKEND() {
		return IS_WEEKEND;
	}

	public void setIS_WEEKEND(String iS_WEEKEND) {
		IS_WEEKEND = iS_WEEKEND;
	}

	public String getIS_EMERGENCY() {
		return IS_EMERGENCY;
	}

	public void setIS_EMERGENCY(String iS_EMERGENCY) {
		IS_EMERGENCY = iS_EMERGENCY;
	}

	public String getANAME() {
		return ANAME;
	}

	public void setANAME(String aNAME) {
		ANAME = aNAME;
	}

	/**
	 * Money stays text, so "20" and "20.0" are not equal here.
	 */
	public String getINCOME() {
		return INCOME;
	}

	public void setINCOME(String iNCOME) {
		INCOME = iNCOME;
	}

	public String getLATITUDE() {
		return LATITUDE;
	}

	public void setLATITUDE(String lATITUDE) {
		LATITUDE = lATITUDE;
	}

	public String getWORK_TIME() {
		return WORK_TIME;
	}

	public void setWORK_TIME(String wORK_TIME) {
		WORK_TIME = wORK_TIME;
	}

	public String getJOB_LABEL() {
		return JOB_LABEL;
	}

	public void setJOB_LABEL(String jOB_LABEL) {
		JOB_LABEL = jOB_LABEL;
	}

	public String getLJTID() {
		return LJTID;
	}

	public void setLJTID(String lJTID) {
		LJTID = lJTID;
	}

	public String getCUR_STATE() {
		return CUR_STATE;
	}

	public void setCUR_STATE(String cUR_STATE) {
		CUR_STATE = cUR_STATE;
	}

	public String getIS_AUDITION() {
		return IS_AUDITION;
	}

	public void setIS_AUDITION(String iS_AUDITION) {
		IS_AUDITION = iS_AUDITION;
	}

	public String getORGANIZATION() {
		return ORGANIZATION;
	}

	public void setORGANIZATION(String oRGANIZATION) {
		ORGANIZATION = oRGANIZATION;
	}

	public String getHIRE_NUM() {
		return HIRE_NUM;
	}

	public void setHIRE_NUM(String hIRE_NUM) {
		HIRE_NUM = hIRE_NUM;
	}

	public String getJTITLE() {
		return JTITLE;
	}

	public void setJTITLE(String jTITLE) {
		JTITLE = jTITLE;
	}

	/**
	 * Latitude and longitude are separate strings; a caller building a map point parses both and
	 * must not swap them.
	 */
	public String getLONGITUDE() {
		return LONGITUDE;
	}

	public void setLONGITUDE(String lONGITUDE) {
		LONGITUDE = lONGITUDE;
	}

	
	public String getJOBLABEL() {
		return JOBLABEL;
	}

	public void setJOBLABEL(String jOBLABEL) {
		JOBLABEL = jOBLABEL;
	}

	/**
	 * Prints all 24 fields in declaration order as NAME='value'; a null field prints as 'null',
	 * the same as the string "null". A new field appears here only if it is added by hand.
	 */
	@Override
	public String toString() {
		return "JobContent{" +
				"DISTANCE='" + DISTANCE + '\'' +
				", PAYDAY='" + PAYDAY + '\'' +
				", ISID='" + ISID + '\'' +
				", IS_PLATFORM_PAY='" + IS_PLATFORM_PAY + '\'' +
				", INCOMEUNIT='" + INCOMEUNIT + '\'' +
				", IS_TCGUARANTEE='" + IS_TCGUARANTEE + '\'' +
				", JID='" + JID + '\'' +
				", TOTAL_JOB='" + TOTAL_JOB + '\'' +
				", ADDRESS='" + ADDRESS + '\'' +
				", IS_WEEKEND='" + IS_WEEKEND + '\'' +
				", IS_EMERGENCY='" + IS_EMERGENCY + '\'' +
				", ANAME='" + ANAME + '\'' +
				", INCOME='" + INCOME + '\'' +
				", LATITUDE='" + LATITUDE + '\'' +
				", WORK_TIME='" + WORK_TIME + '\'' +
				", JOB_LABEL='" + JOB_LABEL + '\'' +
				", LJTID='" + LJTID + '\'' +
				", CUR_STATE='" + CUR_STATE + '\'' +
				", IS_AUDITION='" + IS_AUDITION + '\'' +
				", ORGANIZATION='" + ORGANIZATION + '\'' +
				", HIRE_NUM='" + HIRE_NUM + '\'' +
				", JTITLE='" + JTITLE + '\'' +
				", LONGITUDE='" + LONGITUDE + '\'' +
				", JOBLABEL='" + JOBLABEL + '\'' +
				'}';
	}
}
