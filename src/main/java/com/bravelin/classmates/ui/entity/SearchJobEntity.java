/*
 * Holds one job result as fifteen String fields, each with a plain getter and setter that does no
 * checking or conversion. Money amounts, counts and the IS_ flags therefore all stay text, and any
 * parsing to numbers or booleans happens in the code that reads them. Only the implicit
 * constructor exists, so every field is null until its setter runs, and toString prints all of
 * them.
 */
package com.bravelin.classmates.ui.entity;

public class SearchJobEntity {
    private String PAYDAY;
    private String ISID;
    private String IS_PLATFORM_PAY;
    private String INCOMEUNIT;
    /**
     * The IS_ fields are Strings rather than booleans, so a caller must compare text, and null
     * means the setter was never called, not false.
     */
    private String IS_TCGUARANTEE;
    private String JID;
    private String IS_WEEKEND;
    private String IS_EMERGENCY;
    /**
     * INCOME holds only the amount text and INCOMEUNIT is set on its own, so the pair can be out
     * of step if only one setter is called.
     */
    private String INCOME;
    private String IS_AUDITION;
    private String ORGANIZATION;
    /**
     * Text like every other field here; convert it before comparing or doing arithmetic with it.
     */
    private String TOTALJOB;
    private String AID;
    private String JTITLE;
    private String JTID;

    public String getAID() {
        return AID;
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

    public String getJTID() {
        return JTID;
    }

    public String getJTITLE() {
        return JTITLE;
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

    /**
     * Setters store the argument as given, null included, and replace any earlier value without
     * trimming or checking it.
     */
    public void setAID(String AID) {
        this.AID = AID;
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

    public void setJTID(String JTID) {
        this.JTID = JTID;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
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

    /**
     * Lists all fifteen fields in declaration order, each in single quotes; an unset field prints
     * as 'null' because string concatenation turns a null reference into that word, so an instance
     * with only JID set to "7" shows PAYDAY='null' through JID='7' and the rest 'null'.
     */
    @Override
    public String toString() {
        return "SearchJobEntity{" +
                "PAYDAY='" + PAYDAY + '\'' +
                ", ISID='" + ISID + '\'' +
                ", IS_PLATFORM_PAY='" + IS_PLATFORM_PAY + '\'' +
                ", INCOMEUNIT='" + INCOMEUNIT + '\'' +
                ", IS_TCGUARANTEE='" + IS_TCGUARANTEE + '\'' +
                ", JID='" + JID + '\'' +
                ", IS_WEEKEND='" + IS_WEEKEND + '\'' +
                ", IS_EMERGENCY='" + IS_EMERGENCY + '\'' +
                ", INCOME='" + INCOME + '\'' +
                ", IS_AUDITION='" + IS_AUDITION + '\'' +
                ", ORGANIZATION='" + ORGANIZATION + '\'' +
                ", TOTALJOB='" + TOTALJOB + '\'' +
                ", AID='" + AID + '\'' +
                ", JTITLE='" + JTITLE + '\'' +
                ", JTID='" + JTID + '\'' +
                '}';
    }
}
