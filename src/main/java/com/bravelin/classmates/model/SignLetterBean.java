/*
 * Carries one job record, with a person's name, job ids and text, organization, logo, pay details,
 * work time, address, state and type, as sixteen text fields. It is Serializable, so the whole
 * object can be written and read back through Java serialization; all values are kept exactly as
 * set, without checks or defaults.
 */
package com.bravelin.classmates.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape; adding,
 * removing or renaming a field changes it, and copies serialized before the change then fail to
 * read back. Every field is a String, so nothing extra is needed for the object to serialize.
 */
public class SignLetterBean implements Serializable {

    private String REALNAME;
    /**
     * TYPE and STATE are free text with no codes documented here, and nothing restricts their
     * values.
     */
    private String TYPE;
    private String STATE;
    private String BID;
    private String PAYDAY;
    /**
     * Unit code for INCOME, stored separately; the pair must be read together to show pay.
     */
    private String INCOMEUNIT;
    private String REMARKS;
    private String INCOME;
    private String JID;
    private String JCONTENT;
    private String CID;
    private String WORKTIME;
    private String LOGO;
    private String JTITLE;
    private String ORGANIZATION;
    private String ADDRESS;


    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getBID() {
        return BID;
    }

    public void setBID(String BID) {
        this.BID = BID;
    }

    public String getPAYDAY() {
        return PAYDAY;
    }

    public void setPAYDAY(String PAYDAY) {
        this.PAYDAY = PAYDAY;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getINCOME() {
        return INCOME;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public String getJCONTENT() {
        return JCONTENT;
    }

    public void setJCONTENT(String JCONTENT) {
        this.JCONTENT = JCONTENT;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getCID() {
        return CID;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public String getWORKTIME() {
        return WORKTIME;
    }

    public void setWORKTIME(String WORKTIME) {
        this.WORKTIME = WORKTIME;
    }

    public String getLOGO() {
        return LOGO;
    }

    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public String getORGANIZATION() {
        return ORGANIZATION;
    }

    public void setORGANIZATION(String ORGANIZATION) {
        this.ORGANIZATION = ORGANIZATION;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
