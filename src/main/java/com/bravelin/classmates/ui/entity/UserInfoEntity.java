/*
 * Carries the data for a user's profile page as 23 String fields with matching getters and
 * setters. Nothing is validated or derived: counts, points, balance and flags are all text that a
 * caller parses when it needs a number or a boolean. The class implements Serializable so a filled
 * instance can go through Java serialization, and toString gives a readable dump of most fields
 * for logging.
 */
package com.bravelin.classmates.ui.entity;

import java.io.Serializable;

/**
 * 个人主页返回数据
 */

public class UserInfoEntity implements Serializable {

    /**
     * HEAD_IMG_URL and HEADIMG_OSS are independent fields. Setting one leaves the other unchanged,
     * so a caller that shows a head image must choose which one to read.
     */
    private String HEAD_IMG_URL;
    private String REALNAME;
    private String SEX;
    private String TEL;
    /**
     * INTEGRAL and the *_NUM fields below are counts held as String. To show or compare them,
     * parse each value and treat null as unset, since no default is assigned here.
     */
    private String INTEGRAL;
    private String LABEL;
    private String DELIVERY_SUCCESS_NUM;
    private String INTERVIEW_EMPLOY_NUM;
    private String OFFER_NUM;
    private String CONTRACT_NOT_NUM;
    private String CONMENT_NOT_NUM;
    /**
     * CONMENT_NOT_NUM and CONMENT_YES_NUM are two separate counts. Neither is computed from the
     * other, so each must be set on its own.
     */
    private String CONMENT_YES_NUM;
    private String MISSION_TODO_NUM;
    private String MISSION_DOING_NUM;
    private String MISSION_CONFIRMATION_NUM;
    /**
     * ACCOUNT_CURRENT holds an amount as text. Keeping it a String avoids any rounding here, but
     * callers must parse it before doing arithmetic.
     */
    private String ACCOUNT_CURRENT;
    private String COUPON_NO_USED_NUM;
    /**
     * SURPLUS_TIME is stored exactly as given. No unit or format is enforced, so its reader must
     * know what form the setter used.
     */
    private String SURPLUS_TIME;
    private String ACTIVITYID;
    private String HEADIMG_OSS;

    /**
     * SHAREDTITLE and SHARCONTENT are a separate pair from the profile fields. Both stay null
     * unless set.
     */
    private String SHAREDTITLE;
    private String SHARCONTENT;

    /**
     * Held as a String rather than a boolean. Which text means "set" depends on whoever fills it,
     * and null means it was never filled.
     */
    private String ISHAVEPW;  //是否设置过提现密码


    public String getHEAD_IMG_URL() {
        return HEAD_IMG_URL;
    }

    public void setHEAD_IMG_URL(String HEAD_IMG_URL) {
        this.HEAD_IMG_URL = HEAD_IMG_URL;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getLABEL() {
        return LABEL;
    }

    public void setLABEL(String LABEL) {
        this.LABEL = LABEL;
    }

    public String getDELIVERY_SUCCESS_NUM() {
        return DELIVERY_SUCCESS_NUM;
    }

    public void setDELIVERY_SUCCESS_NUM(String DELIVERY_SUCCESS_NUM) {
        this.DELIVERY_SUCCESS_NUM = DELIVERY_SUCCESS_NUM;
    }

    public String getINTERVIEW_EMPLOY_NUM() {
        return INTERVIEW_EMPLOY_NUM;
    }

    public void setINTERVIEW_EMPLOY_NUM(String INTERVIEW_EMPLOY_NUM) {
        this.INTERVIEW_EMPLOY_NUM = INTERVIEW_EMPLOY_NUM;
    }

    public String getOFFER_NUM() {
        return OFFER_NUM;
    }

    public void setOFFER_NUM(String OFFER_NUM) {
        this.OFFER_NUM = OFFER_NUM;
    }

    public String getCONTRACT_NOT_NUM() {
        return CONTRACT_NOT_NUM;
    }

    public void setCONTRACT_NOT_NUM(String CONTRACT_NOT_NUM) {
        this.CONTRACT_NOT_NUM = CONTRACT_NOT_NUM;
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

    public String getMISSION_TODO_NUM() {
        return MISSION_TODO_NUM;
    }

    public void setMISSION_TODO_NUM(String MISSION_TODO_NUM) {
        this.MISSION_TODO_NUM = MISSION_TODO_NUM;
    }

    public String getMISSION_DOING_NUM() {
        return MISSION_DOING_NUM;
    }

    public void setMISSION_DOING_NUM(String MISSION_DOING_NUM) {
        this.MISSION_DOING_NUM = MISSION_DOING_NUM;
    }

    public String getMISSION_CONFIRMATION_NUM() {
        return MISSION_CONFIRMATION_NUM;
    }

    public void setMISSION_CONFIRMATION_NUM(String MISSION_CONFIRMATION_NUM) {
        this.MISSION_CONFIRMATION_NUM = MISSION_CONFIRMATION_NUM;
    }

    public String getACCOUNT_CURRENT() {
        return ACCOUNT_CURRENT;
    }

    public void setACCOUNT_CURRENT(String ACCOUNT_CURRENT) {
        this.ACCOUNT_CURRENT = ACCOUNT_CURRENT;
    }

    public String getCOUPON_NO_USED_NUM() {
        return COUPON_NO_USED_NUM;
    }

    public void setCOUPON_NO_USED_NUM(String COUPON_NO_USED_NUM) {
        this.COUPON_NO_USED_NUM = COUPON_NO_USED_NUM;
    }

    public String getSURPLUS_TIME() {
        return SURPLUS_TIME;
    }

    public void setSURPLUS_TIME(String SURPLUS_TIME) {
        this.SURPLUS_TIME = SURPLUS_TIME;
    }

    public String getACTIVITYID() {
        return ACTIVITYID;
    }

    public void setACTIVITYID(String ACTIVITYID) {
        this.ACTIVITYID = ACTIVITYID;
    }

    public String getSHAREDTITLE() {
        return SHAREDTITLE;
    }

    public void setSHAREDTITLE(String SHAREDTITLE) {
        this.SHAREDTITLE = SHAREDTITLE;
    }

    public String getSHARCONTENT() {
        return SHARCONTENT;
    }

    public void setSHARCONTENT(String SHARCONTENT) {
        this.SHARCONTENT = SHARCONTENT;
    }

    /**
     * Returns the raw text stored by setISHAVEPW, so a check such as "has a password" must compare
     * against the agreed value and guard against null.
     */
    public String getISHAVEPW() {
        return ISHAVEPW;
    }

    public void setISHAVEPW(String ISHAVEPW) {
        this.ISHAVEPW = ISHAVEPW;
    }


    /**
     * These HEADIMG_OSS accessors sit apart from the rest. The field is also left out of toString,
     * so log output will not show it.
     */
    public String getHEADIMG_OSS() {
        return HEADIMG_OSS;
    }

    public void setHEADIMG_OSS(String HEADIMG_OSS) {
        this.HEADIMG_OSS = HEADIMG_OSS;
    }

    /**
     * Joins 21 of the 23 fields, each quoted as name='value'. A null field prints as 'null'.
     * HEADIMG_OSS and ISHAVEPW are not included, and any new field appears here only if it is
     * added by hand.
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "HEAD_IMG_URL='" + HEAD_IMG_URL + '\'' +
                ", REALNAME='" + REALNAME + '\'' +
                ", SEX='" + SEX + '\'' +
                ", TEL='" + TEL + '\'' +
                ", INTEGRAL='" + INTEGRAL + '\'' +
                ", LABEL='" + LABEL + '\'' +
                ", DELIVERY_SUCCESS_NUM='" + DELIVERY_SUCCESS_NUM + '\'' +
                ", INTERVIEW_EMPLOY_NUM='" + INTERVIEW_EMPLOY_NUM + '\'' +
                ", OFFER_NUM='" + OFFER_NUM + '\'' +
                ", CONTRACT_NOT_NUM='" + CONTRACT_NOT_NUM + '\'' +
                ", CONMENT_NOT_NUM='" + CONMENT_NOT_NUM + '\'' +
                ", CONMENT_YES_NUM='" + CONMENT_YES_NUM + '\'' +
                ", MISSION_TODO_NUM='" + MISSION_TODO_NUM + '\'' +
                ", MISSION_DOING_NUM='" + MISSION_DOING_NUM + '\'' +
                ", MISSION_CONFIRMATION_NUM='" + MISSION_CONFIRMATION_NUM + '\'' +
                ", ACCOUNT_CURRENT='" + ACCOUNT_CURRENT + '\'' +
                ", COUPON_NO_USED_NUM='" + COUPON_NO_USED_NUM + '\'' +
                ", SURPLUS_TIME='" + SURPLUS_TIME + '\'' +
                ", ACTIVITYID='" + ACTIVITYID + '\'' +
                ", SHAREDTITLE='" + SHAREDTITLE + '\'' +
                ", SHARCONTENT='" + SHARCONTENT + '\'' +
                '}';
    }
}
