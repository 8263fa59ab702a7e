/*
 * Holds the details of one part-time job invitation: title and type, pay and its unit, timing,
 * place and coordinates, organization, requirements and content, plus a real name, state and
 * remarks. Every field is a String with a plain getter and setter; nothing is parsed, checked or
 * defaulted, so each is null until set. Several id fields sit side by side with no link enforced
 * between them.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 兼职邀请详情
 * 
 */
public class InvitationDetail {

	/**
	 * JTID, JID, BID, UJID and JOID are separate id fields; setting one never changes another.
	 */
	private String JTID;

	private String JTITLE;

	private String ISID;

	private String TYPE;

	private String PUBTIME;

	/**
	 * INCOME carries no unit of its own; read it with INCOMEUNIT, and parse it before any
	 * arithmetic, since "100" is stored as text.
	 */
	private String INCOME;

	/** 结算单位 */
	private String INCOMEUNIT;

	private String TOTALJOB;

	private String WORKTIME;

	/**
	 * Counts are stored as text, so "9" sorts after "10" unless parsed first.
	 */
	private String APPOINTMENTSNUM;
	
	private String APPOINTENDTIME;

	private String ORGANIZATION;

	private String JADDRESS;

	/**
	 * The two coordinates are plain strings in separate fields; callers must keep them in the
	 * order they were set.
	 */
	private String JADDCOORDINATE1;

	private String JADDCOORDINATE2;

	private String JREQUIRE;

	private String JCONTENT;

	/** 雇主ID */
	private String JOID;

	/**
	 * Flag fields such as this and ISAUDITION hold whatever string the setter receives; no
	 * true/false values are enforced.
	 */
	private String ISJOBCONTRACT;

	private String ISAUDITION;

	private String JID;

	private String BID;

	private String UJID;

	private String REALNAME;

	/**
	 * STATE has no fixed set of values in this class; any meaning is decided by callers.
	 */
	private String STATE;

	private String REMARKS;

	/**
	 * Another count kept as text; an empty or null value is not turned into zero.
	 */
	private String AFFIRMCOUNT;

	public String getJTID() {
		return JTID;
	}

	public void setJTID(String jTID) {
		JTID = jTID;
	}

	public String getJTITLE() {
		return JTITLE;
	}

	public void setJTITLE(String jTITLE) {
		JTITLE = jTITLE;
	}

	public String getISID() {
		return ISID;
	}

	public void setISID(String iSID) {
		ISID = iSID;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public String getPUBTIME() {
		return PUBTIME;
	}

	public void setPUBTIME(String pUBTIME) {
		PUBTIME = pUBTIME;
	}

	public String getINCOME() {
		return INCOME;
	}

	public void setINCOME(String iNCOME) {
		INCOME = iNCOME;
	}

	public String getINCOMEUNIT() {
		return INCOMEUNIT;
	}

	public void setINCOMEUNIT(String iNCOMEUNIT) {
		INCOMEUNIT = iNCOMEUNIT;
	}

	public String getTOTALJOB() {
		return TOTALJOB;
	}

	public void setTOTALJOB(String tOTALJOB) {
		TOTALJOB = tOTALJOB;
	}

	public String getWORKTIME() {
		return WORKTIME;
	}

	public void setWORKTIME(String wORKTIME) {
		WORKTIME = wORKTIME;
	}

	public String getAPPOINTMENTSNUM() {
		return APPOINTMENTSNUM;
	}

	public void setAPPOINTMENTSNUM(String aPPOINTMENTSNUM) {
		APPOINTMENTSNUM = aPPOINTMENTSNUM;
	}

	public String getAPPOINTENDTIME() {
		return APPOINTENDTIME;
	}

	public void setAPPOINTENDTIME(String aPPOINTENDTIME) {
		APPOINTENDTIME = aPPOINTENDTIME;
	}

	public String getORGANIZATION() {
		return ORGANIZATION;
	}

	public void setORGANIZATION(String oRGANIZATION) {
		ORGANIZATION = oRGANIZATION;
	}

	public String getJADDRESS() {
		return JADDRESS;
	}

	public void setJADDRESS(String jADDRESS) {
		JADDRESS = jADDRESS;
	}

	public String getJADDCOORDINATE1() {
		return JADDCOORDINATE1;
	}

	public void setJADDCOORDINATE1(String jADDCOORDINATE1) {
		JADDCOORDINATE1 = jADDCOORDINATE1;
	}

	public String getJADDCOORDINATE2() {
		return JADDCOORDINATE2;
	}

	public void setJADDCOORDINATE2(String jADDCOORDINATE2) {
		JADDCOORDINATE2 = jADDCOORDINATE2;
	}

	public String getJREQUIRE() {
		return JREQUIRE;
	}

	public void setJREQUIRE(String jREQUIRE) {
		JREQUIRE = jREQUIRE;
	}

	public String getJCONTENT() {
		return JCONTENT;
	}

	public void setJCONTENT(String jCONTENT) {
		JCONTENT = jCONTENT;
	}

	public String getJOID() {
		return JOID;
	}

	public void setJOID(String jOID) {
		JOID = jOID;
	}

	public String getISJOBCONTRACT() {
		return ISJOBCONTRACT;
	}

	public void setISJOBCONTRACT(String iSJOBCONTRACT) {
		ISJOBCONTRACT = iSJOBCONTRACT;
	}

	public String getISAUDITION() {
		return ISAUDITION;
	}

	public void setISAUDITION(String iSAUDITION) {
		ISAUDITION = iSAUDITION;
	}

	public String getJID() {
		return JID;
	}

	public void setJID(String jID) {
		JID = jID;
	}

	public String getUJID() {
		return UJID;
	}

	public void setUJID(String uJID) {
		UJID = uJID;
	}

	public String getREALNAME() {
		return REALNAME;
	}

	public void setREALNAME(String rEALNAME) {
		REALNAME = rEALNAME;
	}

	public String getSTATE() {
		return STATE;
	}

	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}

	public String getBID() {
		return BID;
	}

	public void setBID(String bID) {
		BID = bID;
	}

	public String getREMARKS() {
		return REMARKS;
	}

	public void setREMARKS(String rEMARKS) {
		REMARKS = rEMARKS;
	}

	public String getAFFIRMCOUNT() {
		return AFFIRMCOUNT;
	}

	public void setAFFIRMCOUNT(String aFFIRMCOUNT) {
		AFFIRMCOUNT = aFFIRMCOUNT;
	}
	
}
