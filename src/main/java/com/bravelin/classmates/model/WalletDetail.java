/*
 * Describes one wallet account-log entry: change amount, log id, apply time, balance, source,
 * status and type, all as Strings, plus a toString that lists every field. BALANCE_MONEY is stored
 * on its own, and nothing here computes it from MONEY.
 */
package com.bravelin.classmates.model;

public class WalletDetail {

	/** 变动余额 */
	private String MONEY;

	private String ACCOUNT_LOG_ID;

	private String APPLY_TIME;

	private String BALANCE_MONEY;

	/** 来源 */
	private String WAY;

	private String STATUS;
	private String TYPE;

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String MONEY) {
		this.MONEY = MONEY;
	}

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

	public String getWAY() {
		return WAY;
	}

	public void setWAY(String WAY) {
		this.WAY = WAY;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String TYPE) {
		this.TYPE = TYPE;
	}

	/**
	 * Prints the fields in declaration order, each in single quotes, and null values print as the
	 * word null. With MONEY set to "5" and the rest unset, the output starts
	 * WalletDetail{MONEY='5', ACCOUNT_LOG_ID='null'.
	 */
	@Override
	public String toString() {
		return "WalletDetail{" +
				"MONEY='" + MONEY + '\'' +
				", ACCOUNT_LOG_ID='" + ACCOUNT_LOG_ID + '\'' +
				", APPLY_TIME='" + APPLY_TIME + '\'' +
				", BALANCE_MONEY='" + BALANCE_MONEY + '\'' +
				", WAY='" + WAY + '\'' +
				", STATUS='" + STATUS + '\'' +
				", TYPE='" + TYPE + '\'' +
				'}';
	}
}
