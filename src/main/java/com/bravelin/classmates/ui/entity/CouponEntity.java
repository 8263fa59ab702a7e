/*
 * Holds one row of a coupon list as String fields with plain getters and setters and no other
 * logic; every field is null until set. It adds IMG beside IMG_OSS but has no state, captcha or
 * merchant fields, which sit in CouponDetail.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 优惠券列表实体类
 * 
 */
public class CouponEntity {

	private String NAME;
	private String TYPE;
	private String CODE;
	private String CONTENT;
	private String START_TIME;
	private String END_TIME;
	/**
	 * Set independently of IMG_OSS; neither falls back to the other when null.
	 */
	private String IMG;
	private String IMG_OSS;
	private String MONEY;
	private String COUPON_ID;

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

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

	public String getSTART_TIME() {
		return START_TIME;
	}

	public void setSTART_TIME(String sTART_TIME) {
		START_TIME = sTART_TIME;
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

	public String getIMG_OSS() {
		return IMG_OSS;
	}

	public void setIMG_OSS(String iMG_OSS) {
		IMG_OSS = iMG_OSS;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}

	/**
	 * COUPON_ID shares its name with CouponDetail's field, but nothing here links the two objects.
	 */
	public String getCOUPON_ID() {
		return COUPON_ID;
	}

	public void setCOUPON_ID(String cOUPON_ID) {
		COUPON_ID = cOUPON_ID;
	}

}
