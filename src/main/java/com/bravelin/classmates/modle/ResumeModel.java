/*
 * Holds one person's profile as sixteen string properties, each with a plain getter and setter and
 * no other logic. Nothing is parsed or checked: age, height, weight, phone number and entrance
 * time all stay as text. A field is null until its setter runs, and a setter accepts null or an
 * empty string as given. The class has no synchronization, so filling and reading one object from
 * different threads needs outside locking.
 */
package com.bravelin.classmates.modle;

/**
 * 个人信息类
 *
 */
public class ResumeModel {
    /**
     * Age is a string, so comparing or sorting by it needs a parse by the caller, and a
     * non-numeric value is stored without complaint.
     */
    private String AGE;
    private String CITY;
    private String COLLEGE;
    private String DESIREDJOB;
    /**
     * Entrance time is plain text with no format enforced here, so any date handling belongs to
     * the caller.
     */
    private String ENTRANCETIME;
    private String FREESCHEDULE;
    private String HEIGHT;
    /**
     * Home city is kept apart from CITY, and the two setters are independent, so neither updates
     * the other.
     */
    private String HOME_CITY;
    private String INTRODUCTION;
    private String REALNAME;
    private String SCHOOL;
    private String SEX;
    private String SKILL;
    /**
     * The phone number stays a string, which keeps leading zeros and a plus sign that an int or
     * long would lose.
     */
    private String TEL;
    /**
     * Read back unchanged by getUID, and nothing here ties it to User's UID column.
     */
    private String UID;
    private String WEIGHT;

    public String getAGE() {
        return AGE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getCOLLEGE() {
        return COLLEGE;
    }

    public void setCOLLEGE(String COLLEGE) {
        this.COLLEGE = COLLEGE;
    }

    public String getDESIREDJOB() {
        return DESIREDJOB;
    }

    public void setDESIREDJOB(String DESIREDJOB) {
        this.DESIREDJOB = DESIREDJOB;
    }

    public String getENTRANCETIME() {
        return ENTRANCETIME;
    }

    public void setENTRANCETIME(String ENTRANCETIME) {
        this.ENTRANCETIME = ENTRANCETIME;
    }

    public String getFREESCHEDULE() {
        return FREESCHEDULE;
    }

    public void setFREESCHEDULE(String FREESCHEDULE) {
        this.FREESCHEDULE = FREESCHEDULE;
    }

    public String getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public String getHOME_CITY() {
        return HOME_CITY;
    }

    public void setHOME_CITY(String HOME_CITY) {
        this.HOME_CITY = HOME_CITY;
    }

    public String getINTRODUCTION() {
        return INTRODUCTION;
    }

    public void setINTRODUCTION(String INTRODUCTION) {
        this.INTRODUCTION = INTRODUCTION;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getSCHOOL() {
        return SCHOOL;
    }

    public void setSCHOOL(String SCHOOL) {
        this.SCHOOL = SCHOOL;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getSKILL() {
        return SKILL;
    }

    public void setSKILL(String SKILL) {
        this.SKILL = SKILL;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getWEIGHT() {
        return WEIGHT;
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }
}
