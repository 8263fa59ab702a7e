/*
 * Holds the full record of one coupon as strings: business contact and location, codes, amounts
 * and a validity window. Accessors pass values straight through, so the coordinates must be parsed
 * to numbers before use. START_TIME, END_TIME and USED_TIME keep whatever text format the setter
 * received. CODE and STATE describe overlapping outcomes in separate fields, and nothing here
 * keeps them consistent.
 */
package com.bravelin.classmates.modle;

/**
 * 优惠券详情
 *
 */
public class CouponDetail {
    /**
	 * <p>业务员地址</p>
	 */
   private String B_ADDRESS;
   /**
	 * <p>业务员店铺经度</p>
	 */
   private String B_ADDRESS_X;
   /**
	 * <p>业务员店铺纬度</p>
	 */
   private String B_ADDRESS_Y;
   /**
	 * <p>业务员店铺名称</p>
	 */
   private String B_NAME;
   /**
	 * <p>业务员电话1</p>
	 */
   private String B_TEL1;
   /**
	 * <p>业务员电话2</p>
	 */
   private String B_TEL2;
   /**
	 * <p>使用说明</p>
	 */
   private String B_USE_DETAIL;
   /**
	 * <p>验证码</p>
	 */
   private String CAPTCHA;
   /**
	 * <p>码：0未使用、未过期，1已使用，2已过期，3超次限制</p>
	 */
   private String CODE;
   /**
	 * <p>优惠劵内容</p>
	 */
   private String CONTENT;
   /**
	 * <p>优惠劵明细编号</p>
	 */
   private String COUPON_ID;
   /**
	 * <p>截至时间</p>
	 */
   private String END_TIME;
   /**
	 * <p>优惠劵图片</p>
	 */
   private String IMG;
   /**
	 * <p>金额</p>
	 */
   private String MONEY;
   /**
	 * <p>操作名：BARGAIN:拼价活动领取；GIVE:Vip等级赠送；PURCHASE购买</p>
	 */
   private String NAME;
   /**
	 * <p>开始时间</p>
	 */
   private String START_TIME;
   /**
	 * <p>状态：UNUSED:未使用；USED:已使用；ALREADY_EXPIRED已过期；UNAVAILABLE不可用；OVER_LIMIT超次限制</p>
	 */
   private String STATE;
   /**
	 * <p>优惠劵类型：HCJ:优惠劵;SKL:SKL优惠劵;SYSTEM:系统赠送优惠劵</p>
	 */
   private String TYPE;
   /**
	 * <p>使用时间</p>
	 */
   private String USED_TIME;
	public String getB_ADDRESS() {
		return B_ADDRESS;
	}
	/**
	 * Returned as text; Double.parseDouble on it throws NumberFormatException when it is empty or
	 * not a number, and NullPointerException when it is unset.
	 */
	public String getB_ADDRESS_X() {
		return B_ADDRESS_X;
	}
	public String getB_ADDRESS_Y() {
		return B_ADDRESS_Y;
	}
	public String getB_NAME() {
		return B_NAME;
	}
	public String getB_TEL1() {
		return B_TEL1;
	}
	public String getB_TEL2() {
		return B_TEL2;
	}
	public String getB_USE_DETAIL() {
		return B_USE_DETAIL;
	}
	public String getCAPTCHA() {
		return CAPTCHA;
	}
	/**
	 * CODE holds a digit as text, so test it with equals against "1" and the like, or parse it
	 * first; STATE holds a word form of a similar status.
	 */
	public String getCODE() {
		return CODE;
	}
	public String getCONTENT() {
		return CONTENT;
	}
	public String getCOUPON_ID() {
		return COUPON_ID;
	}
	/**
	 * No expiry is worked out from START_TIME and END_TIME here; a caller that checks validity
	 * against the current time must parse this text first.
	 */
	public String getEND_TIME() {
		return END_TIME;
	}
	public String getIMG() {
		return IMG;
	}
	/**
	 * MONEY is text; Double.parseDouble on "5.00" gives 5.0, while new BigDecimal("5.00") keeps a
	 * scale of two, which matters when the amount is shown again.
	 */
	public String getMONEY() {
		return MONEY;
	}
	public String getNAME() {
		return NAME;
	}
	public String getSTART_TIME() {
		return START_TIME;
	}
	public String getSTATE() {
		return STATE;
	}
	public String getTYPE() {
		return TYPE;
	}
	public String getUSED_TIME() {
		return USED_TIME;
	}
	public void setB_ADDRESS(String b_ADDRESS) {
		B_ADDRESS = b_ADDRESS;
	}
	public void setB_ADDRESS_X(String b_ADDRESS_X) {
		B_ADDRESS_X = b_ADDRESS_X;
	}
	public void setB_ADDRESS_Y(String b_ADDRESS_Y) {
		B_ADDRESS_Y = b_ADDRESS_Y;
	}
	public void setB_NAME(String b_NAME) {
		B_NAME = b_NAME;
	}
	public void setB_TEL1(String b_TEL1) {
		B_TEL1 = b_TEL1;
	}
	public void setB_TEL2(String b_TEL2) {
		B_TEL2 = b_TEL2;
	}
	public void setB_USE_DETAIL(String b_USE_DETAIL) {
		B_USE_DETAIL = b_USE_DETAIL;
	}
	public void setCAPTCHA(String cAPTCHA) {
		CAPTCHA = cAPTCHA;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
	}
	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}
	public void setCOUPON_ID(String cOUPON_ID) {
		COUPON_ID = cOUPON_ID;
	}
	public void setEND_TIME(String eND_TIME) {
		END_TIME = eND_TIME;
	}
	public void setIMG(String iMG) {
		IMG = iMG;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public void setSTART_TIME(String sTART_TIME) {
		START_TIME = sTART_TIME;
	}
	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	public void setUSED_TIME(String uSED_TIME) {
		USED_TIME = uSED_TIME;
	}
	
	
	
	
	
	
}
