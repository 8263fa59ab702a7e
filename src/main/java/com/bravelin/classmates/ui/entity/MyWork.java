/*
 * Stores one work record as 10 String fields, with a getter and setter for each and a toString for
 * logging. Values are stored and returned as given, and all start as null. The layout overlaps
 * MySign: both have LJTID, INCOMEUNIT, JTITLE, INCOME and UJID. The state field, however, is
 * spelled CURSTATE here and CUR_STATE there, so copying between the two classes must map that
 * field by hand.
 */
package com.bravelin.classmates.ui.entity;

public class MyWork {
    /**
     * REQUIRE_LABEL and REQUIRE_LABEL_FINISH are independent fields. Setting one never updates the
     * other.
     */
    private String REQUIRE_LABEL;
    private String LJTID;
    private String CURSTATE;
    private String INCOMEUNIT;
    /**
     * ORDER_TIME is text, so ordering records by time needs parsing. Comparing the raw strings
     * only works if every value uses the same fixed-width format.
     */
    private String ORDER_TIME;
    private String JOBPLACEID;
    private String JTITLE;
    private String INCOME;
    private String REQUIRE_LABEL_FINISH;
    private String UJID;

    public String getCURSTATE() {
        return CURSTATE;
    }

    public String getINCOME() {
        return INCOME;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public String getJOBPLACEID() {
        return JOBPLACEID;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public String getLJTID() {
        return LJTID;
    }

    public String getORDER_TIME() {
        return ORDER_TIME;
    }

    public String getREQUIRE_LABEL() {
        return REQUIRE_LABEL;
    }

    public String getREQUIRE_LABEL_FINISH() {
        return REQUIRE_LABEL_FINISH;
    }

    public String getUJID() {
        return UJID;
    }

    public void setCURSTATE(String CURSTATE) {
        this.CURSTATE = CURSTATE;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public void setJOBPLACEID(String JOBPLACEID) {
        this.JOBPLACEID = JOBPLACEID;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public void setLJTID(String LJTID) {
        this.LJTID = LJTID;
    }

    public void setORDER_TIME(String ORDER_TIME) {
        this.ORDER_TIME = ORDER_TIME;
    }

    public void setREQUIRE_LABEL(String REQUIRE_LABEL) {
        this.REQUIRE_LABEL = REQUIRE_LABEL;
    }

    public void setREQUIRE_LABEL_FINISH(String REQUIRE_LABEL_FINISH) {
        this.REQUIRE_LABEL_FINISH = REQUIRE_LABEL_FINISH;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
    }

    /**
     * Prints all 10 fields in declaration order, each value quoted. A null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "MyWork{" +
                "REQUIRE_LABEL='" + REQUIRE_LABEL + '\'' +
                ", LJTID='" + LJTID + '\'' +
                ", CURSTATE='" + CURSTATE + '\'' +
                ", INCOMEUNIT='" + INCOMEUNIT + '\'' +
                ", ORDER_TIME='" + ORDER_TIME + '\'' +
                ", JOBPLACEID='" + JOBPLACEID + '\'' +
                ", JTITLE='" + JTITLE + '\'' +
                ", INCOME='" + INCOME + '\'' +
                ", REQUIRE_LABEL_FINISH='" + REQUIRE_LABEL_FINISH + '\'' +
                ", UJID='" + UJID + '\'' +
                '}';
    }
}
