/*
 * Describes one coupon record with eleven string fields, including start, end and used times, an
 * amount, a state and a type, each with a bare getter and setter. No field is validated or
 * converted, so times and MONEY keep whatever text they were given.
 */
package com.bravelin.classmates.modle;

/**
 * 已经使用优惠券类
 *
 */
public class UsedCouponListMessage {
	private String CODE;
	private String CONTENT;
	private String COUPON_ID;
	/**
	 * Nothing here checks that END_TIME comes after START_TIME or that USED_TIME falls between
	 * them.
	 */
	private String END_TIME;
	private String IMG;
	/**
	 * The amount is text, so arithmetic on it needs a parse by the caller, and a non-numeric value
	 * makes that parse fail.
	 */
	private String MONEY;
	private String NAME;
	private String START_TIME;
	private String STATE;
	private String TYPE;
	private String USED_TIME;
	public String getCODE() {
		return CODE;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
	}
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
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	public String getUSED_TIME() {
		return USED_TIME;
	}
	public void setUSED_TIME(String uSED_TIME) {
		USED_TIME = uSED_TIME;
	}
	

}
