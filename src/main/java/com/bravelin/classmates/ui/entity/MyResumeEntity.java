/*
 * Stores one résumé record as 25 String fields, each with a plain getter and setter and no other
 * logic. Every field starts as null and stays null until its setter runs. Setters store the
 * argument as given, with no checking, trimming or conversion. Values such as AGE, HEIGHT, WEIGHT
 * and ENTRANCETIME are kept as text, so a caller doing arithmetic or date work must parse them and
 * handle null or malformed input itself. Nothing is static, so instances share no state and can be
 * filled in any order.
 */
package com.bravelin.classmates.ui.entity;

public class MyResumeEntity {

    /**
     * AGE, HEIGHT and WEIGHT are typed as String, so null, an empty string and a number all fit.
     * Check and convert before comparing; for example "9" compares greater than "10" as text.
     */
    private String AGE;
    private String CITY;
    private String COLLEGE;
    private String DESIREDJOB;
    private String ENTRANCETIME;
    private String FREESCHEDULE;
    /**
     * HEADIMG and HEADIMG_OSS are independent fields, and neither setter touches the other. Code
     * that changes the head image must set each one it relies on.
     */
    private String HEADIMG;
    private String HEADIMG_OSS;
    private String HEIGHT;
    private String HOME_CITY;
    /**
     * IMG1_OSS to IMG3_OSS and the UPLOAD_IMG1_URL to UPLOAD_IMG3_URL fields below are six
     * separate slots. Nothing in this class links slot 1 of one group to slot 1 of the other.
     */
    private String IMG1_OSS;
    private String IMG2_OSS;
    private String IMG3_OSS;
    private String INTRODUCTION;
    private String REALNAME;
    private String SCHOOL;
    private String SEX;
    private String SKILL;
    /**
     * TEL is text, so leading zeros or a leading plus sign are kept as stored. Parsing it into a
     * number type would drop them.
     */
    private String TEL;
    private String UID;
    /**
     * UPLOAD_HEADIMG_URL is stored apart from HEADIMG and HEADIMG_OSS. Setting it does not change
     * either of them.
     */
    private String UPLOAD_HEADIMG_URL;
    private String UPLOAD_IMG1_URL;
    private String UPLOAD_IMG2_URL;
    private String UPLOAD_IMG3_URL;
    private String WEIGHT;

    /**
     * Each getter returns the field exactly as stored. That is null for any field whose setter has
     * not been called.
     */
    public String getAGE() {
        return AGE;
    }

    public String getCITY() {
        return CITY;
    }

    public String getCOLLEGE() {
        return COLLEGE;
    }

    public String getDESIREDJOB() {
        return DESIREDJOB;
    }

    public String getENTRANCETIME() {
        return ENTRANCETIME;
    }

    public String getFREESCHEDULE() {
        return FREESCHEDULE;
    }

    public String getHEADIMG() {
        return HEADIMG;
    }

    public String getHEADIMG_OSS() {
        return HEADIMG_OSS;
    }

    public String getHEIGHT() {
        return HEIGHT;
    }

    public String getHOME_CITY() {
        return HOME_CITY;
    }

    public String getIMG1_OSS() {
        return IMG1_OSS;
    }

    public String getIMG2_OSS() {
        return IMG2_OSS;
    }

    public String getIMG3_OSS() {
        return IMG3_OSS;
    }

    public String getINTRODUCTION() {
        return INTRODUCTION;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getSCHOOL() {
        return SCHOOL;
    }

    public String getSEX() {
        return SEX;
    }

    public String getSKILL() {
        return SKILL;
    }

    public String getTEL() {
        return TEL;
    }

    public String getUID() {
        return UID;
    }

    public String getUPLOAD_HEADIMG_URL() {
        return UPLOAD_HEADIMG_URL;
    }

    public String getUPLOAD_IMG1_URL() {
        return UPLOAD_IMG1_URL;
    }

    public String getUPLOAD_IMG2_URL() {
        return UPLOAD_IMG2_URL;
    }

    public String getUPLOAD_IMG3_URL() {
        return UPLOAD_IMG3_URL;
    }

    public String getWEIGHT() {
        return WEIGHT;
    }

    /**
     * Each setter overwrites its field without validation. Passing null clears the value, and
     * there is no way to tell a cleared field from one never set.
     */
    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setCOLLEGE(String COLLEGE) {
        this.COLLEGE = COLLEGE;
    }

    public void setDESIREDJOB(String DESIREDJOB) {
        this.DESIREDJOB = DESIREDJOB;
    }

    public void setENTRANCETIME(String ENTRANCETIME) {
        this.ENTRANCETIME = ENTRANCETIME;
    }

    public void setFREESCHEDULE(String FREESCHEDULE) {
        this.FREESCHEDULE = FREESCHEDULE;
    }

    public void setHEADIMG(String HEADIMG) {
        this.HEADIMG = HEADIMG;
    }

    public void setHEADIMG_OSS(String HEADIMG_OSS) {
        this.HEADIMG_OSS = HEADIMG_OSS;
    }

    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public void setHOME_CITY(String HOME_CITY) {
        this.HOME_CITY = HOME_CITY;
    }

    public void setIMG1_OSS(String IMG1_OSS) {
        this.IMG1_OSS = IMG1_OSS;
    }

    public void setIMG2_OSS(String IMG2_OSS) {
        this.IMG2_OSS = IMG2_OSS;
    }

    public void setIMG3_OSS(String IMG3_OSS) {
        this.IMG3_OSS = IMG3_OSS;
    }

    public void setINTRODUCTION(String INTRODUCTION) {
        this.INTRODUCTION = INTRODUCTION;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setSCHOOL(String SCHOOL) {
        this.SCHOOL = SCHOOL;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public void setSKILL(String SKILL) {
        this.SKILL = SKILL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setUPLOAD_HEADIMG_URL(String UPLOAD_HEADIMG_URL) {
        this.UPLOAD_HEADIMG_URL = UPLOAD_HEADIMG_URL;
    }

    public void setUPLOAD_IMG1_URL(String UPLOAD_IMG1_URL) {
        this.UPLOAD_IMG1_URL = UPLOAD_IMG1_URL;
    }

    public void setUPLOAD_IMG2_URL(String UPLOAD_IMG2_URL) {
        this.UPLOAD_IMG2_URL = UPLOAD_IMG2_URL;
    }

    public void setUPLOAD_IMG3_URL(String UPLOAD_IMG3_URL) {
        this.UPLOAD_IMG3_URL = UPLOAD_IMG3_URL;
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }
}
