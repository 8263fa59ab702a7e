/*
 * Holds one job entry as a mutable bean of twenty-two String fields, each with a matching getter
 * and setter and no other behaviour. It shares many field names with JobDetailEntity, such as JID,
 * JTITLE, INCOME and the IS_ flags. It also carries LATITUDE, LONGITUDE and DISTANCE as text and
 * has no nested lists. Values go in through the setters in any order and come out unchanged, and
 * unset fields read as null.
 */
package com.bravelin.classmates.ui.entity;

/**
 * No constructor, equals, hashCode or toString is declared, so instances start all-null, compare
 * by identity and print as the class name with a hash code.
 */
public class JobEntity {

    private String AID;
    private String ANAME;
    /**
     * DISTANCE is stored as supplied; nothing here computes it from LATITUDE and LONGITUDE, so the
     * three can disagree when they are set separately.
     */
    private String DISTANCE;
    /**
     * HIRE_NUM is a count held as text: parsing "3" gives 3, while null or non-digit text would
     * make Integer.parseInt throw, so callers must choose their own fallback.
     */
    private String HIRE_NUM;
    private String INCOME;
    private String INCOMEUNIT;
    private String ISID;
    private String IS_AUDITION;
    private String IS_EMERGENCY;
    private String IS_PLATFORM_PAY;
    private String IS_TCGUARANTEE;
    private String IS_WEEKEND;
    private String JID;
    private String JOB_LABEL;
    private String JTID;
    private String JTITLE;
    /**
     * LATITUDE and LONGITUDE are Strings, so a caller plotting the point must parse both, for
     * example "31.2" and "121.5" into doubles, and must handle null or empty text.
     */
    private String LATITUDE;
    private String LJTID;
    private String LONGITUDE;
    private String ORGANIZATION;
    private String PAYDAY;
    /**
     * TOTALJOB has no underscore, so its accessors are getTOTALJOB and setTOTALJOB, unlike
     * getTOTAL_JOB on JobDetailEntity.
     */
    private String TOTALJOB;

    public String getAID() {
        return AID;
    }

    public String getANAME() {
        return ANAME;
    }

    public String getDISTANCE() {
        return DISTANCE;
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

    public String getJOB_LABEL() {
        return JOB_LABEL;
    }

    public String getJTID() {
        return JTID;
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

    public String getTOTALJOB() {
        return TOTALJOB;
    }

    public void setAID(String AID) {
        this.AID = AID;
    }

    public void setANAME(String ANAME) {
        this.ANAME = ANAME;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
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

    public void setJOB_LABEL(String JOB_LABEL) {
        this.JOB_LABEL = JOB_LABEL;
    }

    public void setJTID(String JTID) {
        this.JTID = JTID;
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

    public void setTOTALJOB(String TOTALJOB) {
        this.TOTALJOB = TOTALJOB;
    }
}
