/*
 * Holds one log entry as four Strings (STATE, UJLID, MODIFYTIME, OPERATECONTENT) behind plain
 * accessors; JobTraceBean keeps a list of these in USERJOBLOGLIST. MODIFYTIME is text, so ordering
 * entries by time means parsing it first.
 */
package com.bravelin.classmates.model;

public class JobLogBean {

    private String STATE;
    private String UJLID;
    private String MODIFYTIME;
    private String OPERATECONTENT;

    public String getUJLID() {
        return UJLID;
    }

    public void setUJLID(String UJLID) {
        this.UJLID = UJLID;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getOPERATECONTENT() {
        return OPERATECONTENT;
    }

    public void setOPERATECONTENT(String OPERATECONTENT) {
        this.OPERATECONTENT = OPERATECONTENT;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }
}
