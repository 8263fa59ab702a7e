/*
 * Holds one job offer as nine String fields with a getter and setter each and nothing else, so
 * instances start all-null, compare by identity and have no custom toString. It shares JID,
 * JTITLE, JTID, PUBTIME, INCOME, INCOMEUNIT and STATE with JobTraceEntity. It adds JOID and TYPE
 * and has no log list.
 */
package com.bravelin.classmates.ui.entity;

public class Joboffer {

    private String JOID;
    private String JID;
    private String JTITLE;
    private String JTID;
    private String PUBTIME;
    private String INCOME;
    private String INCOMEUNIT;
    /**
     * STATE and TYPE are free text with no allowed values defined here, so any comparison against
     * them must match the exact strings the caller stored.
     */
    private String STATE;
    private String TYPE;

    public String getINCOME() {
        return INCOME;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public String getJID() {
        return JID;
    }

    public String getJOID() {
        return JOID;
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

    public String getTYPE() {
        return TYPE;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public void setJOID(String JOID) {
        this.JOID = JOID;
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

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
