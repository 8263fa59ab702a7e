/*
 * Holds one coupon entry as seven text fields, filled through setters and read through getters
 * with no parsing, defaults or checks.
 */
package com.bravelin.classmates.model;

public class RedEnvelopeInfo {

    /**
     * 1.	COUPON_ID	:优惠ID
     * 2.	NAME	:优惠名称
     * 3.	CONTENT	:名称详情
     * 4.	IMG_OSS	:图片
     * 5.	START_TIME :开始时间
     * 6.	END_TIME	:结束时间
     * 7.	MONEY	:金额
     */
    private String COUPON_ID;
    private String NAME;
    private String CONTENT;
    private String IMG_OSS;
    /**
     * START_TIME and END_TIME are plain text; nothing ensures the start precedes the end, and
     * comparing them or checking expiry needs the caller to parse both.
     */
    private String START_TIME;
    private String END_TIME;
    /**
     * Amount kept as text, so any sum or comparison must parse it first; a null or non-numeric
     * value is stored as is.
     */
    private String MONEY;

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

    public String getIMG_OSS() {
        return IMG_OSS;
    }

    public void setIMG_OSS(String IMG_OSS) {
        this.IMG_OSS = IMG_OSS;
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

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }
}
