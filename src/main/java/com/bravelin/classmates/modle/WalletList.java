/*
 * Describes one wallet log entry with six strings: ACCOUNT_LOG_ID, APPLY_TIME, MONEY,
 * BALANCE_MONEY, TYPE and WAY, each stored and returned as given.
 */
package com.bravelin.classmates.modle;

/**
 * 钱包列表类
 *
 */
public class WalletList {
	private String ACCOUNT_LOG_ID;
	private String APPLY_TIME;
	/**
	 * BALANCE_MONEY and MONEY are separate texts, and nothing here checks that a balance follows
	 * from the previous entry plus MONEY.
	 */
	private String BALANCE_MONEY;
	private String MONEY;
	private String TYPE;
	private String WAY;
	public String getACCOUNT_LOG_ID() {
		return ACCOUNT_LOG_ID;
	}
	public void setACCOUNT_LOG_ID(String ACCOUNT_LOG_ID) {
		this.ACCOUNT_LOG_ID = ACCOUNT_LOG_ID;
	}
	public String getAPPLY_TIME() {
		return APPLY_TIME;
	}
	public void setAPPLY_TIME(String APPLY_TIME) {
		this.APPLY_TIME = APPLY_TIME;
	}
	public String getBALANCE_MONEY() {
		return BALANCE_MONEY;
	}
	public void setBALANCE_MONEY(String BALANCE_MONEY) {
		this.BALANCE_MONEY = BALANCE_MONEY;
	}
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String MONEY) {
		this.MONEY = MONEY;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String TYPE) {
		this.TYPE = TYPE;
	}
	public String getWAY() {
		return WAY;
	}
	public void setWAY(String WAY) {
		this.WAY = WAY;
	}

}
