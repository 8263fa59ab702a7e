/*
 * Stores one red-envelope entry as seven String fields. Each getter sits next to its setter rather
 * than being grouped with the other getters. There is no logic, and every value starts as null.
 */
package com.bravelin.classmates.ui.entity;

public class RedEnvelopeInfo {

    private String CONTENT;
    private String COUPON_ID;
    /**
     * END_TIME and START_TIME are text. Checking whether an entry is current means parsing both,
     * and nothing here enforces START_TIME coming before END_TIME.
     */
    private String END_TIME;
    private String IMG_OSS;
    /**
     * MONEY is a String, so adding amounts requires parsing and handling null first.
     */
    private String MONEY;
    private String NAME;
    private String START_TIME;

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
}
