/*
 * Stores one signed-job entry as 28 String fields, with a getter and setter for each and a
 * toString for logging. There is no logic beyond storing and returning values. Flags, coordinates,
 * counts and money amounts are all text, so any decision or calculation on them happens in the
 * calling code after parsing. Every field stays null until set. The class has no static state, so
 * separate instances never affect each other.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 名称：签约实体类
 */
public class MySign{
    /**
     * The IS_ fields hold text rather than booleans. Deciding a flag means comparing strings, and
     * null is a possible third state that callers must handle.
     */
    private String IS_PLATFORM_PAY;
    /**
     * INCOMEUNIT is kept apart from INCOME further down. Showing an amount needs both, and either
     * one may be null on its own.
     */
    private String INCOMEUNIT;
    private String IS_TCGUARANTEE;
    private String IS_EMERGENCY;
    private String ANAME;
    private String WORK_TIME;
    private String UJID;
    /**
     * LATITUDE here and LONGITUDE near the end are text. Computing with them needs
     * Double.parseDouble or similar, which throws NullPointerException on null and
     * NumberFormatException on non-numeric text.
     */
    private String LATITUDE;
    private String LJTID;
    private String CUR_STATE;
    private String ORGANIZATION;
    /**
     * TOTALJOB and TOTAL_JOB below are two distinct fields with their own accessors, and writing
     * one leaves the other unchanged. The same holds for JOBLABEL and JOB_LABEL.
     */
    private String TOTALJOB;
    private String JOBLABEL;
    /**
     * DISTANCE is stored as text, so sorting entries by it needs numeric parsing first. As
     * strings, "12" sorts before "3".
     */
    private String DISTANCE;
    private String PAYDAY;
    private String PUBLISHTIME;
    private String ISID;
    private String TOTAL_JOB;
    private String JID;
    private String ADDRESS;
    private String IS_WEEKEND;
    private String INCOME;
    private String JOB_LABEL;
    private String IS_AUDITION;
    /**
     * HIRE_NUM is a String, so any count comparison must parse it and handle null.
     */
    private String HIRE_NUM;
    private String JTITLE;
    private String LONGITUDE;
    private String FAILELABEL;

    /**
     * Getters return each field as stored, with no defaults. A field never set returns null.
     */
    public String getADDRESS() {
        return ADDRESS;
    }

    public String getANAME() {
        return ANAME;
    }

    public String getCUR_STATE() {
        return CUR_STATE;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public String getFAILELABEL() {
        return FAILELABEL;
    }

    public String getHIRE_NUM() {
        return HIRE_NUM;
    }

    public String getINCOME() {
        return INCOME;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public String getISID() {
        return ISID;
    }

    public String getIS_AUDITION() {
        return IS_AUDITION;
    }

    public String getIS_EMERGENCY() {
        return IS_EMERGENCY;
    }

    public String getIS_PLATFORM_PAY() {
        return IS_PLATFORM_PAY;
    }

    public String getIS_TCGUARANTEE() {
        return IS_TCGUARANTEE;
    }

    public String getIS_WEEKEND() {
        return IS_WEEKEND;
    }

    public String getJID() {
        return JID;
    }

    public String getJOBLABEL() {
        return JOBLABEL;
    }

    public String getJOB_LABEL() {
        return JOB_LABEL;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public String getLJTID() {
        return LJTID;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public String getORGANIZATION() {
        return ORGANIZATION;
    }

    public String getPAYDAY() {
        return PAYDAY;
    }

    public String getPUBLISHTIME() {
        return PUBLISHTIME;
    }

    public String getTOTALJOB() {
        return TOTALJOB;
    }

    public String getTOTAL_JOB() {
        return TOTAL_JOB;
    }

    public String getUJID() {
        return UJID;
    }

    public String getWORK_TIME() {
        return WORK_TIME;
    }

    /**
     * Setters assign the argument directly, with no validation or trimming. Passing null clears
     * the field.
     */
    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setANAME(String ANAME) {
        this.ANAME = ANAME;
    }

    public void setCUR_STATE(String CUR_STATE) {
        this.CUR_STATE = CUR_STATE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public void setFAILELABEL(String FAILELABEL) {
        this.FAILELABEL = FAILELABEL;
    }

    public void setHIRE_NUM(String HIRE_NUM) {
        this.HIRE_NUM = HIRE_NUM;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public void setISID(String ISID) {
        this.ISID = ISID;
    }

    public void setIS_AUDITION(String IS_AUDITION) {
        this.IS_AUDITION = IS_AUDITION;
    }

    public void setIS_EMERGENCY(String IS_EMERGENCY) {
        this.IS_EMERGENCY = IS_EMERGENCY;
    }

    public void setIS_PLATFORM_PAY(String IS_PLATFORM_PAY) {
        this.IS_PLATFORM_PAY = IS_PLATFORM_PAY;
    }

    public void setIS_TCGUARANTEE(String IS_TCGUARANTEE) {
        this.IS_TCGUARANTEE = IS_TCGUARANTEE;
    }

    public void setIS_WEEKEND(String IS_WEEKEND) {
        this.IS_WEEKEND = IS_WEEKEND;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public void setJOBLABEL(String JOBLABEL) {
        this.JOBLABEL = JOBLABEL;
    }

    public void setJOB_LABEL(String JOB_LABEL) {
        this.JOB_LABEL = JOB_LABEL;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLJTID(String LJTID) {
        this.LJTID = LJTID;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setORGANIZATION(String ORGANIZATION) {
        this.ORGANIZATION = ORGANIZATION;
    }

    public void setPAYDAY(String PAYDAY) {
        this.PAYDAY = PAYDAY;
    }

    public void setPUBLISHTIME(String PUBLISHTIME) {
        this.PUBLISHTIME = PUBLISHTIME;
    }

    public void setTOTALJOB(String TOTALJOB) {
        this.TOTALJOB = TOTALJOB;
    }

    public void setTOTAL_JOB(String TOTAL_JOB) {
        this.TOTAL_JOB = TOTAL_JOB;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
    }

    public void setWORK_TIME(String WORK_TIME) {
        this.WORK_TIME = WORK_TIME;
    }

    /**
     * Prints the fields in declaration order from IS_PLATFORM_PAY to LONGITUDE, each value wrapped
     * in single quotes. String concatenation turns a null field into the text null, so an unset
     * ANAME prints as ANAME='null'. That looks the same as a stored string "null".
     */
    @Override
    public String toString() {
        return "MySign{" +
                "IS_PLATFORM_PAY='" + IS_PLATFORM_PAY + '\'' +
                ", INCOMEUNIT='" + INCOMEUNIT + '\'' +
                ", IS_TCGUARANTEE='" + IS_TCGUARANTEE + '\'' +
                ", IS_EMERGENCY='" + IS_EMERGENCY + '\'' +
                ", ANAME='" + ANAME + '\'' +
                ", WORK_TIME='" + WORK_TIME + '\'' +
                ", UJID='" + UJID + '\'' +
                ", LATITUDE='" + LATITUDE + '\'' +
                ", LJTID='" + LJTID + '\'' +
                ", CUR_STATE='" + CUR_STATE + '\'' +
                ", ORGANIZATION='" + ORGANIZATION + '\'' +
                ", TOTALJOB='" + TOTALJOB + '\'' +
                ", JOBLABEL='" + JOBLABEL + '\'' +
                ", DISTANCE='" + DISTANCE + '\'' +
                ", PAYDAY='" + PAYDAY + '\'' +
                ", PUBLISHTIME='" + PUBLISHTIME + '\'' +
                ", ISID='" + ISID + '\'' +
                ", TOTAL_JOB='" + TOTAL_JOB + '\'' +
                ", JID='" + JID + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", IS_WEEKEND='" + IS_WEEKEND + '\'' +
                ", INCOME='" + INCOME + '\'' +
                ", JOB_LABEL='" + JOB_LABEL + '\'' +
                ", IS_AUDITION='" + IS_AUDITION + '\'' +
                ", HIRE_NUM='" + HIRE_NUM + '\'' +
                ", JTITLE='" + JTITLE + '\'' +
                ", LONGITUDE='" + LONGITUDE + '\'' +
                '}';
    }
}
