/*
 * Carries one coupon's id, name, content, image and its _OSS field, type, code, start and end
 * times and money value, all as strings with plain getters and setters. Nothing parses or checks
 * the times or the amount, so a caller comparing START_TIME with END_TIME, or summing MONEY, must
 * convert them first.
 */
package com.bravelin.classmates.model;

public class CouponBean {

    private String COUPON_ID;
    private String NAME;
    private String CONTENT;
    private String IMG;
    private String TYPE;
    private String CODE;
    private String START_TIME;
    private String END_TIME;
    /**
     * IMG_OSS is stored apart from IMG, and setting one leaves the other unchanged.
     */
    private String IMG_OSS;

    public String getIMG_OSS() {
        return IMG_OSS;
    }

    public void setIMG_OSS(String IMG_OSS) {
        this.IMG_OSS = IMG_OSS;
    }

    public String getCOUPON_ID() {
        return COUPON_ID;
    }

    public void setCOUPON_ID(String COUPON_ID) {
        this.COUPON_ID = COUPON_ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    /**
     * MONEY is declared below the accessors but is an ordinary field like the others. It is null
     * until setMONEY is called.
     */
    private String MONEY;

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }
}
