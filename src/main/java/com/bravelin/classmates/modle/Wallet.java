/*
 * Holds three wallet summary strings: ACCOUNT_CURRENT, COUPON_NO_USED_NUM and RED_PAPER_NUM.
 * Because the counts and the amount are text, a missing value is null, not zero, and arithmetic
 * needs a parse first.
 */
package com.bravelin.classmates.modle;

/**
 * 钱包类
 *
 */
public class Wallet {
	private String ACCOUNT_CURRENT;
    private  String COUPON_NO_USED_NUM;
    private String RED_PAPER_NUM;
	public String getACCOUNT_CURRENT() {
		return ACCOUNT_CURRENT;
	}
	public void setACCOUNT_CURRENT(String aCCOUNT_CURRENT) {
		ACCOUNT_CURRENT = aCCOUNT_CURRENT;
	}
	public String getCOUPON_NO_USED_NUM() {
		return COUPON_NO_USED_NUM;
	}
	public void setCOUPON_NO_USED_NUM(String cOUPON_NO_USED_NUM) {
		COUPON_NO_USED_NUM = cOUPON_NO_USED_NUM;
	}
	public String getRED_PAPER_NUM() {
		return RED_PAPER_NUM;
	}
	public void setRED_PAPER_NUM(String rED_PAPER_NUM) {
		RED_PAPER_NUM = rED_PAPER_NUM;
	}

}
