/*
 * Stores one signed record as 8 String fields, with a getter and setter for each and a toString
 * for logging. All values start as null and are stored and returned unchanged. Numeric or time
 * values such as INCOME and PUBTIME must be parsed by callers.
 */
package com.bravelin.classmates.ui.entity;

public class MySignEntity{
    /**
     * STATE is text, so any branching on it compares strings, and null must be handled separately.
     */
    private String STATE;
    private String INCOMEUNIT;
    private String JTITLE;
    private String CONTRACTID;
    /**
     * INCOME and INCOMEUNIT are separate fields. Either may be set without the other.
     */
    private String INCOME;
    private String PUBTIME;
    private String JTID;
    private String UJID;

    public String getCONTRACTID() {
        return CONTRACTID;
    }

    public String getINCOME() {
        return INCOME;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public String getJTID() {
        return JTID;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public String getPUBTIME() {
        return PUBTIME;
    }

    public String getSTATE() {
        return STATE;
    }

    public String getUJID() {
        return UJID;
    }

    public void setCONTRACTID(String CONTRACTID) {
        this.CONTRACTID = CONTRACTID;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public void setJTID(String JTID) {
        this.JTID = JTID;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public void setPUBTIME(String PUBTIME) {
        this.PUBTIME = PUBTIME;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
    }

    /**
     * Lists all 8 fields in declaration order, each quoted. An unset field appears as 'null', for
     * example STATE='null'.
     */
    @Override
    public String toString() {
        return "MySignEntity{" +
                "STATE='" + STATE + '\'' +
                ", INCOMEUNIT='" + INCOMEUNIT + '\'' +
                ", JTITLE='" + JTITLE + '\'' +
                ", CONTRACTID='" + CONTRACTID + '\'' +
                ", INCOME='" + INCOME + '\'' +
                ", PUBTIME='" + PUBTIME + '\'' +
                ", JTID='" + JTID + '\'' +
                ", UJID='" + UJID + '\'' +
                '}';
    }
}
