/*
 * Holds one entry of four String values with getters, setters and a toString that prints all four.
 */
package com.bravelin.classmates.ui.entity;

public class JobLogEntity {

    private String UJLID;
    private String MODIFYTIME;
    private String OPERATECONTENT;
    private String STATE;

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public String getOPERATECONTENT() {
        return OPERATECONTENT;
    }

    public String getSTATE() {
        return STATE;
    }

    public String getUJLID() {
        return UJLID;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public void setOPERATECONTENT(String OPERATECONTENT) {
        this.OPERATECONTENT = OPERATECONTENT;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setUJLID(String UJLID) {
        this.UJLID = UJLID;
    }

    /**
     * Quotes each value in declaration order, and an unset field prints as 'null'; with only STATE
     * set to "1", the result is JobLogEntity{UJLID='null', MODIFYTIME='null',
     * OPERATECONTENT='null', STATE='1'}.
     */
    @Override
    public String toString() {
        return "JobLogEntity{" +
                "UJLID='" + UJLID + '\'' +
                ", MODIFYTIME='" + MODIFYTIME + '\'' +
                ", OPERATECONTENT='" + OPERATECONTENT + '\'' +
                ", STATE='" + STATE + '\'' +
                '}';
    }
}
