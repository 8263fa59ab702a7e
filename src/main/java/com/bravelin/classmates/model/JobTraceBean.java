/*
 * Holds one job record together with a list of JobLogBean entries in USERJOBLOGLIST; every other
 * field is a String with a plain getter and setter. Unlike JobDetailBean it does not implement
 * Serializable, so it cannot be sent through Java serialization as it stands.
 */
package com.bravelin.classmates.model;

import java.util.ArrayList;

public class JobTraceBean {

    /**
     * These identifiers are compared as text: "007" and "7" are different values, and equals
     * rather than == must be used.
     */
    private String UJID;
    private String JID;
    private String JTID;
    private String STATE;
    private String JTITLE;
    private String PUBTIME;
    private String INCOME;
    private String INCOMEUNIT;
    private String LOGO;
    private String BUSINESSID;
    private String ORGTITLE;
    /**
     * ISJOBCONTRACT is a String flag with no enforced set of values; any string or null is
     * accepted.
     */
    private String ISJOBCONTRACT;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; the field
     * is null until set.
     */
    private ArrayList<JobLogBean> USERJOBLOGLIST;

    public String getUJID() {
        return UJID;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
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

    public String getPUBTIME() {
        return PUBTIME;
    }

    public void setPUBTIME(String PUBTIME) {
        this.PUBTIME = PUBTIME;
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

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean; it
     * may be null.
     */
    public ArrayList<JobLogBean> getUSERJOBLOGLIST() {
        return USERJOBLOGLIST;
    }

    public String getLOGO() {
        return LOGO;
    }

    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public String getBUSINESSID() {
        return BUSINESSID;
    }

    public void setBUSINESSID(String BUSINESSID) {
        this.BUSINESSID = BUSINESSID;
    }

    public String getORGTITLE() {
        return ORGTITLE;
    }

    public void setORGTITLE(String ORGTITLE) {
        this.ORGTITLE = ORGTITLE;
    }

    /**
     * Keeps the caller's ArrayList reference, so later changes to that list are visible here.
     */
    public void setUSERJOBLOGLIST(ArrayList<JobLogBean> USERJOBLOGLIST) {
        this.USERJOBLOGLIST = USERJOBLOGLIST;
    }

    public String getISJOBCONTRACT() {
        return ISJOBCONTRACT;
    }

    public void setISJOBCONTRACT(String ISJOBCONTRACT) {
        this.ISJOBCONTRACT = ISJOBCONTRACT;
    }
}
