/*
 * Holds one offer as ten Strings behind plain accessors with no logic: identifiers, title, income
 * and its unit, publish time, TYPE and STATE. It uses the same field names JID, JTITLE, JTID,
 * INCOME, INCOMEUNIT and PUBTIME as JobTraceBean, but nothing here converts between the two. There
 * is no toString, so printing an instance shows only Object's default class-and-hash text.
 */
package com.bravelin.classmates.model;

public class Joboffer {

    private String LJTID;
    private String JOID;
    private String JID;
    private String JTITLE;
    private String JTID;
    private String INCOME;
    private String INCOMEUNIT;
    private String PUBTIME;
    /**
     * TYPE and STATE are free text with no allowed values enforced, so callers compare them with
     * equals.
     */
    private String TYPE;
    private String STATE;

    public String getLJTID() {
        return LJTID;
    }

    public void setLJTID(String LJTID) {
        this.LJTID = LJTID;
    }

    public String getJOID() {
        return JOID;
    }

    public void setJOID(String JOID) {
        this.JOID = JOID;
    }

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public String getJTID() {
        return JTID;
    }

    public void setJTID(String JTID) {
        this.JTID = JTID;
    }

    public String getINCOME() {
        return INCOME;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public String getPUBTIME() {
        return PUBTIME;
    }

    public void setPUBTIME(String PUBTIME) {
        this.PUBTIME = PUBTIME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }
}
