/*
 * Mutable holder for one coupon's details: nineteen String fields, each read and written only
 * through its own getter and setter pair, with no validation, conversion or shared state between
 * them. Every field starts as null and a setter simply replaces the stored reference, so a partly
 * filled instance keeps null in every field not yet set.
 */
package com.bravelin.classmates.model;

/**
 * 优惠券详情
 */
public class CouponDetail {
    private String COUPON_ID;
    private String NAME;
    private String CONTENT;
    private String IMG_OSS;
    /**
     * MONEY is kept as text and nothing here parses it, so any arithmetic or comparison on it
     * needs the caller to convert the string and handle a null or malformed value.
     */
    private String MONEY;
    private String TYPE;
    private String CODE;
    /**
     * START_TIME, END_TIME and, below, USED_TIME are raw strings with no format check; comparing
     * them as text only matches time order if every value shares one fixed-width format.
     */
    private String START_TIME;
    private String END_TIME;
    private String B_NAME;
    private String B_ADDRESS;
    /**
     * B_ADDRESS_X and B_ADDRESS_Y are separate strings, and nothing checks that both are set
     * together.
     */
    private String B_ADDRESS_X;
    private String B_ADDRESS_Y;
    private String B_TEL1;
    private String B_TEL2;
    private String B_USE_DETAIL;
    private String STATE;
    private String USED_TIME;
    private String CAPTCHA;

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

    public String getB_NAME() {
        return B_NAME;
    }

    /**
     * The parameter name differs from the field only by case, which lets the bare assignment reach
     * the field; renaming the parameter to B_NAME would shadow the field and turn this into a
     * self-assignment unless this. is added. The other B_ setters below follow the same pattern.
     */
    public void setB_NAME(String b_NAME) {
        B_NAME = b_NAME;
    }

    public String getB_ADDRESS() {
        return B_ADDRESS;
    }

    public void setB_ADDRESS(String b_ADDRESS) {
        B_ADDRESS = b_ADDRESS;
    }

    public String getB_ADDRESS_X() {
        return B_ADDRESS_X;
    }

    public void setB_ADDRESS_X(String b_ADDRESS_X) {
        B_ADDRESS_X = b_ADDRESS_X;
    }

    public String getB_ADDRESS_Y() {
        return B_ADDRESS_Y;
    }

    public void setB_ADDRESS_Y(String b_ADDRESS_Y) {
        B_ADDRESS_Y = b_ADDRESS_Y;
    }

    public String getB_TEL1() {
        return B_TEL1;
    }

    public void setB_TEL1(String b_TEL1) {
        B_TEL1 = b_TEL1;
    }

    public String getB_TEL2() {
        return B_TEL2;
    }

    public void setB_TEL2(String b_TEL2) {
        B_TEL2 = b_TEL2;
    }

    public String getB_USE_DETAIL() {
        return B_USE_DETAIL;
    }

    public void setB_USE_DETAIL(String b_USE_DETAIL) {
        B_USE_DETAIL = b_USE_DETAIL;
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

    public String getCAPTCHA() {
        return CAPTCHA;
    }

    public void setCAPTCHA(String CAPTCHA) {
        this.CAPTCHA = CAPTCHA;
    }
}
