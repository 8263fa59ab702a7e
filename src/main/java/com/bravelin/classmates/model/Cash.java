/*
 * Holds four string values, ACCOUNT_CURRENT, ALIPAY, IS_SET_PASSWORD and IDSTATE, each with a
 * plain getter and setter and no checks.
 */
package com.bravelin.classmates.model;

public class Cash {
    /**
     * Cash 转账实体类
     */
    private String ACCOUNT_CURRENT;
    private String ALIPAY;
    /**
     * IS_SET_PASSWORD is a string rather than a boolean, so callers must compare its text
     * themselves. It is null until set.
     */
    private String IS_SET_PASSWORD;
    private String IDSTATE;

    public String getACCOUNT_CURRENT() {
        return ACCOUNT_CURRENT;
    }

    public void setACCOUNT_CURRENT(String ACCOUNT_CURRENT) {
        this.ACCOUNT_CURRENT = ACCOUNT_CURRENT;
    }

    public String getALIPAY() {
        return ALIPAY;
    }

    public void setALIPAY(String ALIPAY) {
        this.ALIPAY = ALIPAY;
    }

    public String getIS_SET_PASSWORD() {
        return IS_SET_PASSWORD;
    }

    public void setIS_SET_PASSWORD(String IS_SET_PASSWORD) {
        this.IS_SET_PASSWORD = IS_SET_PASSWORD;
    }

    public String getIDSTATE() {
        return IDSTATE;
    }

    public void setIDSTATE(String IDSTATE) {
        this.IDSTATE = IDSTATE;
    }
}
