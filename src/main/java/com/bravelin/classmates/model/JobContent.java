/*
 * Holds one job entry as twenty-four String fields, each reached only through a getter and setter
 * pair that stores or returns the value unchanged, with no validation, defaults or conversion.
 * Distances, coordinates, counts, income and the IS_ yes/no values are all text, so a caller that
 * needs a number or a true/false answer has to parse the string itself. toString prints every
 * field, which lets a whole entry be inspected in one line of log output.
 */
package com.bravelin.classmates.model;

public class JobContent {

    /**
     * Kept as text like every field here, so sorting entries by DISTANCE compares characters, not
     * numbers: "10" sorts before "9" unless both are parsed first.
     */
    private String DISTANCE;
    private String JID;
    private String TOTAL_JOB;

    private String ADDRESS;
    /**
     * The IS_ fields are Strings, not booleans, so no fixed set of values is enforced and null is
     * accepted; test them with equals, since == compares references.
     */
    private String IS_WEEKEND;
    private String IS_EMERGENCY;
    private String ANAME;
    /**
     * INCOME and INCOMEUNIT are independent fields, and nothing in this class combines them.
     */
    private String INCOME;
    /**
     * Coordinates are Strings; Double.parseDouble("31.5") gives 31.5, but an empty or non-numeric
     * value throws NumberFormatException, and a null one throws as well.
     */
    private String LATITUDE;
    private String WORK_TIME;
    /**
     * JOB_LABEL and the JOBLABEL field below are two separate values; setting one leaves the other
     * unchanged, and toString prints both.
     */
    private String JOB_LABEL;
    private String LJTID;



    private String CUR_STATE;
    private String IS_AUDITION;
    private String ORGANIZATION;
    /**
     * HIRE_NUM and TOTAL_JOB are counts held as text, so Integer.parseInt("5") gives 5 while an
     * empty string throws.
     */
    private String HIRE_NUM;
    private String JTITLE;
    private String LONGITUDE;
    private String JOBLABEL;

    private String PAYDAY;
    private String ISID;


    private String IS_PLATFORM_PAY;
    private String INCOMEUNIT;
    private String IS_TCGUARANTEE;



    /**
     * Every accessor below follows this pattern: the setter keeps exactly the reference it is
     * given, including null, and the getter hands back that same value.
     */
    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public String getPAYDAY() {
        return PAYDAY;
    }

    public void setPAYDAY(String PAYDAY) {
        this.PAYDAY = PAYDAY;
    }

    public String getISID() {
        return ISID;
    }

    public void setISID(String ISID) {
        this.ISID = ISID;
    }

    public String getIS_PLATFORM_PAY() {
        return IS_PLATFORM_PAY;
    }

    public void setIS_PLATFORM_PAY(String IS_PLATFORM_PAY) {
        this.IS_PLATFORM_PAY = IS_PLATFORM_PAY;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public String getIS_TCGUARANTEE() {
        return IS_TCGUARANTEE;
    }

    public void setIS_TCGUARANTEE(String IS_TCGUARANTEE) {
        this.IS_TCGUARANTEE = IS_TCGUARANTEE;
    }

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getTOTAL_JOB() {
        return TOTAL_JOB;
    }

    public void setTOTAL_JOB(String TOTAL_JOB) {
        this.TOTAL_JOB = TOTAL_JOB;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }



    public String getIS_WEEKEND() {
        return IS_WEEKEND;
    }

    public void setIS_WEEKEND(String IS_WEEKEND) {
        this.IS_WEEKEND = IS_WEEKEND;
    }

    public String getIS_EMERGENCY() {
        return IS_EMERGENCY;
    }

    public void setIS_EMERGENCY(String IS_EMERGENCY) {
        this.IS_EMERGENCY = IS_EMERGENCY;
    }

    public String getANAME() {
        return ANAME;
    }

    public void setANAME(String ANAME) {
        this.ANAME = ANAME;
    }

    public String getINCOME() {
        return INCOME;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getWORK_TIME() {
        return WORK_TIME;
    }

    public void setWORK_TIME(String WORK_TIME) {
        this.WORK_TIME = WORK_TIME;
    }

    public String getJOB_LABEL() {
        return JOB_LABEL;
    }

    public void setJOB_LABEL(String JOB_LABEL) {
        this.JOB_LABEL = JOB_LABEL;
    }

    public String getLJTID() {
        return LJTID;
    }

    public void setLJTID(String LJTID) {
        this.LJTID = LJTID;
    }

    public String getCUR_STATE() {
        return CUR_STATE;
    }

    public void setCUR_STATE(String CUR_STATE) {
        this.CUR_STATE = CUR_STATE;
    }

    public String getIS_AUDITION() {
        return IS_AUDITION;
    }

    public void setIS_AUDITION(String IS_AUDITION) {
        this.IS_AUDITION = IS_AUDITION;
    }

    public String getORGANIZATION() {
        return ORGANIZATION;
    }

    public void setORGANIZATION(String ORGANIZATION) {
        this.ORGANIZATION = ORGANIZATION;
    }

    public String getHIRE_NUM() {
        return HIRE_NUM;
    }

    public void setHIRE_NUM(String HIRE_NUM) {
        this.HIRE_NUM = HIRE_NUM;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getJOBLABEL() {
        return JOBLABEL;
    }

    public void setJOBLABEL(String JOBLABEL) {
        this.JOBLABEL = JOBLABEL;
    }

    @Override
    public String toString() {
        // Fields appear in a different order from their declarations, and each label is a string
        // literal, so renaming a field leaves its label unchanged until the literal is edited too;
        // a field never set prints as DISTANCE='null', which reads the same as the text "null".
        return "JobContent{" +
                "DISTANCE='" + DISTANCE + '\'' +
                ", PAYDAY='" + PAYDAY + '\'' +
                ", ISID='" + ISID + '\'' +
                ", IS_PLATFORM_PAY='" + IS_PLATFORM_PAY + '\'' +
                ", INCOMEUNIT='" + INCOMEUNIT + '\'' +
                ", IS_TCGUARANTEE='" + IS_TCGUARANTEE + '\'' +
                ", JID='" + JID + '\'' +
                ", TOTAL_JOB='" + TOTAL_JOB + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", IS_WEEKEND='" + IS_WEEKEND + '\'' +
                ", IS_EMERGENCY='" + IS_EMERGENCY + '\'' +
                ", ANAME='" + ANAME + '\'' +
                ", INCOME='" + INCOME + '\'' +
                ", LATITUDE='" + LATITUDE + '\'' +
                ", WORK_TIME='" + WORK_TIME + '\'' +
                ", JOB_LABEL='" + JOB_LABEL + '\'' +
                ", LJTID='" + LJTID + '\'' +
                ", CUR_STATE='" + CUR_STATE + '\'' +
                ", IS_AUDITION='" + IS_AUDITION + '\'' +
                ", ORGANIZATION='" + ORGANIZATION + '\'' +
                ", HIRE_NUM='" + HIRE_NUM + '\'' +
                ", JTITLE='" + JTITLE + '\'' +
                ", LONGITUDE='" + LONGITUDE + '\'' +
                ", JOBLABEL='" + JOBLABEL + '\'' +
                '}';
    }
}
