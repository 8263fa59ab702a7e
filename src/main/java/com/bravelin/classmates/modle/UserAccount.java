/*
 * Holds twelve account summary strings: ACCOUNT_CURRENT, ACTIVITYID, several count fields, share
 * title and content, and SURPLUS_TIME. Because counts such as MESSAGE_NUM or OFFER_NUM are text,
 * they need parsing before arithmetic, and a missing value is null rather than zero. The accessors
 * are plain, with no checks or derived values.
 */
package com.bravelin.classmates.modle;

/**
 * 用户账号类
 *
 */
public class UserAccount {
    /**
     * ACCOUNT_CURRENT and COUPON_NO_USED_NUM also appear in Wallet under the same names, but the
     * classes are independent, so filling one does not fill the other.
     */
    private String ACCOUNT_CURRENT;
    private String ACTIVITYID;
    /**
     * The getter and setter names follow this field's spelling exactly, so renaming the field
     * means renaming both accessors too.
     */
    private String CONMENT_NOT_NUM;
    private String CONMENT_YES_NUM;
    private String CONTRACT_NOT_NUM;
    private String COUPON_NO_USED_NUM;
    private String INTERVIEW_EMPLOY_NUM;
    private String MESSAGE_NUM;
    private String OFFER_NUM;
    private String SHARCONTENT;
    private String SHAREDTITLE;
    /**
     * SURPLUS_TIME is a string with no unit or format fixed here, so callers must agree on how to
     * read it.
     */
    private String SURPLUS_TIME;

    public String getACCOUNT_CURRENT() {
        return ACCOUNT_CURRENT;
    }

    public void setACCOUNT_CURRENT(String ACCOUNT_CURRENT) {
        this.ACCOUNT_CURRENT = ACCOUNT_CURRENT;
    }

    public String getACTIVITYID() {
        return ACTIVITYID;
    }

    public void setACTIVITYID(String ACTIVITYID) {
        this.ACTIVITYID = ACTIVITYID;
    }

    public String getCONMENT_NOT_NUM() {
        return CONMENT_NOT_NUM;
    }

    public void setCONMENT_NOT_NUM(String CONMENT_NOT_NUM) {
        this.CONMENT_NOT_NUM = CONMENT_NOT_NUM;
    }

    public String getCONMENT_YES_NUM() {
        return CONMENT_YES_NUM;
    }

    public void setCONMENT_YES_NUM(String CONMENT_YES_NUM) {
        this.CONMENT_YES_NUM = CONMENT_YES_NUM;
    }

    public String getCONTRACT_NOT_NUM() {
        return CONTRACT_NOT_NUM;
    }

    public void setCONTRACT_NOT_NUM(String CONTRACT_NOT_NUM) {
        this.CONTRACT_NOT_NUM = CONTRACT_NOT_NUM;
    }

    public String getCOUPON_NO_USED_NUM() {
        return COUPON_NO_USED_NUM;
    }

    public void setCOUPON_NO_USED_NUM(String COUPON_NO_USED_NUM) {
        this.COUPON_NO_USED_NUM = COUPON_NO_USED_NUM;
    }

    public String getINTERVIEW_EMPLOY_NUM() {
        return INTERVIEW_EMPLOY_NUM;
    }

    public void setINTERVIEW_EMPLOY_NUM(String INTERVIEW_EMPLOY_NUM) {
        this.INTERVIEW_EMPLOY_NUM = INTERVIEW_EMPLOY_NUM;
    }

    public String getMESSAGE_NUM() {
        return MESSAGE_NUM;
    }

    public void setMESSAGE_NUM(String MESSAGE_NUM) {
        this.MESSAGE_NUM = MESSAGE_NUM;
    }

    public String getOFFER_NUM() {
        return OFFER_NUM;
    }

    public void setOFFER_NUM(String OFFER_NUM) {
        this.OFFER_NUM = OFFER_NUM;
    }

    public String getSHARCONTENT() {
        return SHARCONTENT;
    }

    public void setSHARCONTENT(String SHARCONTENT) {
        this.SHARCONTENT = SHARCONTENT;
    }

    public String getSHAREDTITLE() {
        return SHAREDTITLE;
    }

    public void setSHAREDTITLE(String SHAREDTITLE) {
        this.SHAREDTITLE = SHAREDTITLE;
    }

    public String getSURPLUS_TIME() {
        return SURPLUS_TIME;
    }

    public void setSURPLUS_TIME(String SURPLUS_TIME) {
        this.SURPLUS_TIME = SURPLUS_TIME;
    }

}
