/*
 * Holds one coupon's full details plus its merchant's name, address, coordinates, phones and usage
 * text, as String fields, each with a plain getter and setter. Nothing is validated, parsed or
 * defaulted: every field is null until set and is returned exactly as stored. It has every
 * CouponEntity field except IMG, but the two are separate types, so data moves between them only
 * by copying field by field.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 优惠券详情实体类
 *
 */
public class CouponDetail {

	/** 优惠券名称 */
	private String NAME;
	/** 优惠券类型 */
	private String TYPE;
	/** 优惠券编号 */
	private String CODE;
	/** 优惠券说明 */
	private String CONTENT;
	/** 有效期开始时间 */
	private String START_TIME;
	/** 有效期结束时间 */
	private String END_TIME;
	/** 图片oss */
	private String IMG_OSS;
	/** 金额 */
	private String MONEY;
	/** 状态 */
	private String STATE;
	/** 优惠券id */
	private String COUPON_ID;
	/** 验证码 */
	private String CAPTCHA;
	/** 商家名称 */
	private String B_NAME;
	/** 商家地址 */
	private String B_ADDRESS;
	/** 坐标x */
	private String B_ADDRESS_X;
	/** 坐标y */
	private String B_ADDRESS_Y;
	/** 优惠券使用详情 */
	private String B_USE_DETAIL;
	/** 商家电话1  */
	private String B_TEL1;
	/** 商家电话2 */
	private String B_TEL2;
	/**
	 * Text like START_TIME and END_TIME; no format is enforced here, so whatever parses it must
	 * agree with whatever sets it.
	 */
	private String USED_TIME;
	
	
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
	public String getIMG_OSS() {
		return IMG_OSS;
	}
	public void setIMG_OSS(String iMG_OSS) {
		IMG_OSS = iMG_OSS;
	}
	/**
	 * MONEY is text, so "5" and "5.00" are different values here; parse before comparing or
	 * summing.
	 */
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	public String getSTATE() {
		return STATE;
	}
	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}
	public String getCOUPON_ID() {
		return COUPON_ID;
	}
	public void setCOUPON_ID(String cOUPON_ID) {
		COUPON_ID = cOUPON_ID;
	}
	public String getCAPTCHA() {
		return CAPTCHA;
	}
	public void setCAPTCHA(String cAPTCHA) {
		CAPTCHA = cAPTCHA;
	}
	public String getB_NAME() {
		return B_NAME;
	}
	public void setB_NAME(String b_NAME) {
		B_NAME = b_NAME;
	}
	public String getB_ADDRESS() {
		return B_ADDRESS;
	}
	public void setB_ADDRESS(String b_ADDRESS) {
		B_ADDRESS = b_ADDRESS;
	}
	/**
	 * X and Y come back as separate strings; a caller placing the merchant on a map parses both,
	 * and null or non-numeric text is not caught here.
	 */
	public String getB_ADDRESS_X() {
		return B_ADDRESS_X;
	}
	public void setB_ADDRESS_X(String b_ADDRESS_X) {
		B_ADDRESS_X = b_ADDRESS_X;
	}
	public String getB_ADDRESS_Y() {
		return B_ADDRESS_Y;
	}
	public void setB_ADDRESS_Y(String b_ADDRESS_Y) {
		B_ADDRESS_Y = b_ADDRESS_Y;
	}
	public String getB_USE_DETAIL() {
		return B_USE_DETAIL;
	}
	public void setB_USE_DETAIL(String b_USE_DETAIL) {
		B_USE_DETAIL = b_USE_DETAIL;
	}
	/**
	 * The two phone fields are independent; either may be null while the other is set.
	 */
	public String getB_TEL1() {
		return B_TEL1;
	}
	public void setB_TEL1(String b_TEL1) {
		B_TEL1 = b_TEL1;
	}
	public String getB_TEL2() {
		return B_TEL2;
	}
	public void setB_TEL2(String b_TEL2) {
		B_TEL2 = b_TEL2;
	}
	public String getUSED_TIME() {
		return USED_TIME;
	}
	public void setUSED_TIME(String uSED_TIME) {
		USED_TIME = uSED_TIME;
	}
	
}
