/*
 * Holds one record as nine string fields with the same names as UsedCouponListMessage minus CODE
 * and TYPE. The two classes share no supertype, so a field added to one is not added to the other.
 * Values are stored as given with no checks.
 */
package com.bravelin.classmates.modle;

/**
 * 已使用红包信息列表类
 *
 */
public class UsedRedPaperListMessage {
	private String CONTENT;
	private String COUPON_ID;
	private String END_TIME;
	private String IMG;
	/**
	 * MONEY is text, so summing a list of these needs each entry parsed by the caller first.
	 */
	private String MONEY;
	private String NAME;
	private String START_TIME;
	private String STATE;
	private String USED_TIME;
	public String getCONTENT() {
		return CONTENT;
	}
	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}
	public String getCOUPON_ID() {
		return COUPON_ID;
	}
	public void setCOUPON_ID(String cOUPON_ID) {
		COUPON_ID = cOUPON_ID;
	}
	public String getEND_TIME() {
		return END_TIME;
	}
	public void setEND_TIME(String eND_TIME) {
		END_TIME = eND_TIME;
	}
	public String getIMG() {
		return IMG;
	}
	public void setIMG(String iMG) {
		IMG = iMG;
	}
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public String getSTART_TIME() {
		return START_TIME;
	}
	public void setSTART_TIME(String sTART_TIME) {
		START_TIME = sTART_TIME;
	}
	public String getSTATE() {
		return STATE;
	}
	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}
	public String getUSED_TIME() {
		return USED_TIME;
	}
	public void setUSED_TIME(String uSED_TIME) {
		USED_TIME = uSED_TIME;
	}
	
}
