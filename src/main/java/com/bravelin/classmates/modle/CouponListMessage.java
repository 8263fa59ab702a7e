/*
 * Holds the summary of one coupon for list entries. Its nine strings share names with CouponDetail
 * fields but lack the business, captcha, state and used-time fields. Accessors pass values
 * through, so no detail record can be built from one of these alone.
 */
package com.bravelin.classmates.modle;

public class CouponListMessage {
	
	
	  private String CODE;
	  private String CONTENT;
	  private String COUPON_ID;
	  private String END_TIME;
	  private String IMG;
	  private String MONEY;
	  private String NAME;
	  private String START_TIME;
	  private String TYPE;
	/**
	 * Shares its name with CouponDetail's CODE, but no code here converts between the two classes,
	 * and the value comes back as the same unparsed text it was set with.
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
	public String getEND_TIME() {
		return END_TIME;
	}
	public String getIMG() {
		return IMG;
	}
	public String getMONEY() {
		return MONEY;
	}
	public String getNAME() {
		return NAME;
	}
	public String getSTART_TIME() {
		return START_TIME;
	}
	public String getTYPE() {
		return TYPE;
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
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	  
	  
	  
	  
}
