/*
 * Holds four account strings, each read and written through plain accessors and null until set.
 * IDSTATE and ALIPAY are declared after their accessors, which Java allows.
 */
package com.bravelin.classmates.modle;

//账户余额，是否设置了支付密码，实名认证状态，支付宝
public class Cash {
	private String ACCOUNT_CURRENT;
	private String IS_SET_PASSWORD;
	public String getACCOUNT_CURRENT() {
		return ACCOUNT_CURRENT;
	}
	public String getIS_SET_PASSWORD() {
		return IS_SET_PASSWORD;
	}
	public void setACCOUNT_CURRENT(String aCCOUNT_CURRENT) {
		ACCOUNT_CURRENT = aCCOUNT_CURRENT;
	}
	public void setIS_SET_PASSWORD(String iS_SET_PASSWORD) {
		IS_SET_PASSWORD = iS_SET_PASSWORD;
	}
	public String getIDSTATE() {
		return IDSTATE;
	}
	public void setIDSTATE(String iDSTATE) {
		IDSTATE = iDSTATE;
	}
	private String IDSTATE;
	public String getALIPAY() {
		return ALIPAY;
	}
	public void setALIPAY(String aLIPAY) {
		ALIPAY = aLIPAY;
	}
	private String ALIPAY;

}
