/*
 * Describes one used red-envelope record with the same nine String fields as UsedCouponInfo,
 * including a field named COUPON_ID. Each setter stores its argument unchanged, so values stay
 * null until set, and any text, including an empty string, is accepted.
 */
package com.bravelin.classmates.model;

public class UsedRedEnvelopeInfo {

	private String COUPON_ID;
	private String NAME;
	private String CONTENT;
	private String STATE;
	private String IMG_OSS;
	private String USED_TIME;
	/**
	 * Stored as text like the other fields; no parsing or range check happens in this class, so
	 * callers must convert it before comparing or summing.
	 */
	private String MONEY;
	private String START_TIME;
	private String END_TIME;

	public String getCOUPON_ID() {
		return COUPON_ID;
	}

	public void setCOUPON_ID(String COUPON_ID) {
		this.COUPON_ID = COUPON_ID;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

	public String getCONTENT() {
		return CONTENT;
	}

	public void setCONTENT(String CONTENT) {
		this.CONTENT = CONTENT;
	}

	public String getSTATE() {
		return STATE;
	}

	public void setSTATE(String STATE) {
		this.STATE = STATE;
	}

	public String getIMG_OSS() {
		return IMG_OSS;
	}

	public void setIMG_OSS(String IMG_OSS) {
		this.IMG_OSS = IMG_OSS;
	}

	public String getUSED_TIME() {
		return USED_TIME;
	}

	public void setUSED_TIME(String USED_TIME) {
		this.USED_TIME = USED_TIME;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String MONEY) {
		this.MONEY = MONEY;
	}

	public String getSTART_TIME() {
		return START_TIME;
	}

	public void setSTART_TIME(String START_TIME) {
		this.START_TIME = START_TIME;
	}

	public String getEND_TIME() {
		return END_TIME;
	}

	public void setEND_TIME(String END_TIME) {
		this.END_TIME = END_TIME;
	}
}
