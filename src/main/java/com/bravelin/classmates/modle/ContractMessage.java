/*
 * Carries one contract's details as fifteen string fields that have no documentation beyond their
 * names. Each getter returns its field and each setter overwrites it without checks, so the object
 * can be partly filled. Values that look numeric or date-like stay unparsed text.
 */
package com.bravelin.classmates.modle;

public class ContractMessage {
	
	
	/**
	 * BID, CID and JID are separate values; this class checks no link between them.
	 */
	private String BID;
	private String CID;
	private String INCOME;
	private String INCOMEUNIT;
	private String JCONTENT;
	private String JID;
	private String JTITLE;
	private String LOGO;
	private String ORGANIZATION;
	private String PAYDAY;
	private String REALNAME;
	private String REMARKS;
	/**
	 * STATE and TYPE are free strings here; compare them by value with equals, since two equal
	 * codes may be different String objects.
	 */
	private String STATE;
	private String TYPE;
	private String WORKTIME;
	public String getBID() {
		return BID;
	}
	public String getCID() {
		return CID;
	}
	/**
	 * INCOME is text; showing it beside INCOMEUNIT needs no parsing, but arithmetic needs a parse,
	 * which fails on empty or non-numeric input.
	 */
	public String getINCOME() {
		return INCOME;
	}
	public String getINCOMEUNIT() {
		return INCOMEUNIT;
	}
	public String getJCONTENT() {
		return JCONTENT;
	}
	public String getJID() {
		return JID;
	}
	public String getJTITLE() {
		return JTITLE;
	}
	public String getLOGO() {
		return LOGO;
	}
	public String getORGANIZATION() {
		return ORGANIZATION;
	}
	public String getPAYDAY() {
		return PAYDAY;
	}
	public String getREALNAME() {
		return REALNAME;
	}
	public String getREMARKS() {
		return REMARKS;
	}
	public String getSTATE() {
		return STATE;
	}
	public String getTYPE() {
		return TYPE;
	}
	public String getWORKTIME() {
		return WORKTIME;
	}
	public void setBID(String bID) {
		BID = bID;
	}
	public void setCID(String cID) {
		CID = cID;
	}
	public void setINCOME(String iNCOME) {
		INCOME = iNCOME;
	}
	public void setINCOMEUNIT(String iNCOMEUNIT) {
		INCOMEUNIT = iNCOMEUNIT;
	}
	public void setJCONTENT(String jCONTENT) {
		JCONTENT = jCONTENT;
	}
	public void setJID(String jID) {
		JID = jID;
	}
	public void setJTITLE(String jTITLE) {
		JTITLE = jTITLE;
	}
	public void setLOGO(String lOGO) {
		LOGO = lOGO;
	}
	public void setORGANIZATION(String oRGANIZATION) {
		ORGANIZATION = oRGANIZATION;
	}
	public void setPAYDAY(String pAYDAY) {
		PAYDAY = pAYDAY;
	}
	public void setREALNAME(String rEALNAME) {
		REALNAME = rEALNAME;
	}
	public void setREMARKS(String rEMARKS) {
		REMARKS = rEMARKS;
	}
	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	public void setWORKTIME(String wORKTIME) {
		WORKTIME = wORKTIME;
	}
	
	

}
