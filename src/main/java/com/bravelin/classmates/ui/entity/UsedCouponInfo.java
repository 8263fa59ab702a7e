/*
 * Holds nine String fields for one used coupon, each with a getter and a setter that stores its
 * argument unchanged; there is no toString, validation or conversion.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 已用优惠券信息
 */

public class UsedCouponInfo {
    /**
     * Kept as text, so any sum or comparison of amounts needs parsing first; null until set.
     */
    private String MONEY; //金额
    private String NAME; //优惠劵名称
    /**
     * Like START_TIME and END_TIME, a plain String with no format check, so ordering or comparing
     * these times needs parsing first.
     */
    private String USED_TIME; //使用时间
    /**
     * No set of values is enforced here.
     */
    private String STATE; //状态
    private String CONTENT; //内容
    private String END_TIME; //过期时间
    private String IMG_OSS; //图片
    private String COUPON_ID; //优惠劵id
    private String START_TIME; //开始时间



    public String getCONTENT() {
        return CONTENT;
    }

    public String getCOUPON_ID() {
        return COUPON_ID;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public String getIMG_OSS() {
        return IMG_OSS;
    }

    public String getMONEY() {
        return MONEY;
    }

    public String getNAME() {
        return NAME;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public String getSTATE() {
        return STATE;
    }

    public String getUSED_TIME() {
        return USED_TIME;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setCOUPON_ID(String COUPON_ID) {
        this.COUPON_ID = COUPON_ID;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public void setIMG_OSS(String IMG_OSS) {
        this.IMG_OSS = IMG_OSS;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setUSED_TIME(String USED_TIME) {
        this.USED_TIME = USED_TIME;
    }
}
