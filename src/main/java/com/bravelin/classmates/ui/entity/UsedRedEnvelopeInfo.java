/*
 * Holds one used coupon record as nine String fields, each with a plain getter and setter that do
 * no checks or conversion. A field stays null until its setter runs, and money and time values are
 * kept as text, so callers parse or format them themselves.
 */
package com.bravelin.classmates.ui.entity;

public class UsedRedEnvelopeInfo {

    private String CONTENT;
    private String COUPON_ID;
    private String END_TIME;
    private String IMG_OSS;
    /**
     * MONEY is text, not a number. A caller doing arithmetic on it must parse it and handle a null
     * or malformed value itself.
     */
    private String MONEY;
    private String NAME;
    private String START_TIME;
    private String STATE;
    /**
     * USED_TIME is separate from START_TIME and END_TIME. No method here compares them or checks
     * their order.
     */
    private String USED_TIME;

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getCOUPON_ID() {
        return COUPON_ID;
    }

    public void setCOUPON_ID(String COUPON_ID) {
        this.COUPON_ID = COUPON_ID;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public String getIMG_OSS() {
        return IMG_OSS;
    }

    public void setIMG_OSS(String IMG_OSS) {
        this.IMG_OSS = IMG_OSS;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getUSED_TIME() {
        return USED_TIME;
    }

    public void setUSED_TIME(String USED_TIME) {
        this.USED_TIME = USED_TIME;
    }
}
