/*
 * Holds one tracked job as nine String fields plus an ArrayList of JobLogEntity entries, with
 * getters, setters and a toString. The log list enters through setUSERJOBLOGLIST, and
 * getUSERJOBLOGLIST returns that same object. Changes made through either side are therefore
 * shared. toString prints the list by calling each JobLogEntity's own toString.
 */
package com.bravelin.classmates.ui.entity;

import java.util.ArrayList;

public class JobTraceEntity {

    private String UJID;
    private String JID;
    private String JTITLE;
    private String JTID;
    private String PUBTIME;
    private String INCOME;
    private String INCOMEUNIT;
    private String STATE;
    private String ISJOBCONTRACT;
    /**
     * Typed as ArrayList rather than List, so setUSERJOBLOGLIST accepts only ArrayList instances
     * or null; another List implementation has to be copied into an ArrayList first.
     */
    private ArrayList<JobLogEntity> USERJOBLOGLIST;

    public String getINCOME() {
        return INCOME;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public String getISJOBCONTRACT() {
        return ISJOBCONTRACT;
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

    public String getPUBTIME() {
        return PUBTIME;
    }

    public String getSTATE() {
        return STATE;
    }

    public String getUJID() {
        return UJID;
    }

    public ArrayList<JobLogEntity> getUSERJOBLOGLIST() {
        return USERJOBLOGLIST;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public void setISJOBCONTRACT(String ISJOBCONTRACT) {
        this.ISJOBCONTRACT = ISJOBCONTRACT;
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

    public void setPUBTIME(String PUBTIME) {
        this.PUBTIME = PUBTIME;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
    }

    public void setUSERJOBLOGLIST(ArrayList<JobLogEntity> USERJOBLOGLIST) {
        this.USERJOBLOGLIST = USERJOBLOGLIST;
    }

    /**
     * Prints fields in declaration order except that USERJOBLOGLIST comes before ISJOBCONTRACT. A
     * null list prints unquoted as USERJOBLOGLIST=null, while a one-entry list prints as
     * USERJOBLOGLIST=[JobLogEntity{...}].
     */
    @Override
    public String toString() {
        return "JobTraceEntity{" +
                "UJID='" + UJID + '\'' +
                ", JID='" + JID + '\'' +
                ", JTITLE='" + JTITLE + '\'' +
                ", JTID='" + JTID + '\'' +
                ", PUBTIME='" + PUBTIME + '\'' +
                ", INCOME='" + INCOME + '\'' +
                ", INCOMEUNIT='" + INCOMEUNIT + '\'' +
                ", STATE='" + STATE + '\'' +
                ", USERJOBLOGLIST=" + USERJOBLOGLIST +
                ", ISJOBCONTRACT='" + ISJOBCONTRACT + '\'' +
                '}';
    }
}
