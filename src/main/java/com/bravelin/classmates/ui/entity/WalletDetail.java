/*
 * Describes one wallet detail line as seven String fields with plain accessors and a toString for
 * logging. Amounts, time, status, type and way are all kept as text, so any sum, sort or label
 * mapping is done by the code that reads them.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 钱包明细
 */

public class WalletDetail {
    private String ACCOUNT_LOG_ID;
    private String APPLY_TIME;
    /**
     * BALANCE_MONEY and MONEY are separate values. Nothing here computes one from the other or
     * checks that they agree.
     */
    private String BALANCE_MONEY;
    private String MONEY;
    /**
     * STATUS, TYPE and WAY are raw codes or labels as text. Turning them into display strings is
     * up to the caller.
     */
    private String STATUS;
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

    public String getWAY() {
        return WAY;
    }

    public void setWAY(String WAY) {
        this.WAY = WAY;
    }

    /**
     * Prints all seven fields as name='value', starting with MONEY rather than following the
     * declaration order. A null prints as 'null'.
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
