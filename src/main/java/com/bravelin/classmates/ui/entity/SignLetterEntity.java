/*
 * Holds one record as fifteen String fields with plain accessors and a toString over all of them.
 * No setter converts or checks its input, and every field stays null until set. It implements
 * Serializable, so an instance can be written and read back with standard Java serialization,
 * which works because every field is a String.
 */
package com.bravelin.classmates.ui.entity;

import java.io.Serializable;

/**
 * Without an explicit serialVersionUID the runtime computes one from the class structure, so
 * adding, removing or retyping a field changes it and instances serialized before the change
 * cannot be read back afterwards.
 */
public class SignLetterEntity implements Serializable {
    private String BID;
    private String PAYDAY;
    /**
     * Kept as text; no set of allowed values is enforced here, so any comparison against expected
     * states is up to the reader.
     */
    private String STATE;
    private String INCOMEUNIT;
    private String REMARKS;
    private String JID;
    private String INCOME;
    private String JCONTENT;
    private String REALNAME;
    private String CID;
    /**
     * Free text; no date or time parsing happens in this class.
     */
    private String WORKTIME;
    private String LOGO;
    private String ORGANIZATION;
    private String JTITLE;
    private String TYPE;
    public String getBID() {
        return BID;
    }
    public String getCID() {
        return CID;
    }
    public String getINCOME() {
        return INCOME;
    }
    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }
    public String getJCONTENT() {
        return JCONTENT;
    }
    public String getJID() {
        return JID;
    }
    public String getJTITLE() {
        return JTITLE;
    }
    public String getLOGO() {
        return LOGO;
    }
    public String getORGANIZATION() {
        return ORGANIZATION;
    }
    public String getPAYDAY() {
        return PAYDAY;
    }
    public String getREALNAME() {
        return REALNAME;
    }
    public String getREMARKS() {
        return REMARKS;
    }
    public String getSTATE() {
        return STATE;
    }
    public String getTYPE() {
        return TYPE;
    }
    public String getWORKTIME() {
        return WORKTIME;
    }
    public void setBID(String bID) {
        BID = bID;
    }
    public void setCID(String cID) {
        CID = cID;
    }
    public void setINCOME(String iNCOME) {
        INCOME = iNCOME;
    }
    public void setINCOMEUNIT(String iNCOMEUNIT) {
        INCOMEUNIT = iNCOMEUNIT;
    }
    public void setJCONTENT(String jCONTENT) {
        JCONTENT = jCONTENT;
    }
    public void setJID(String jID) {
        JID = jID;
    }
    public void setJTITLE(String jTITLE) {
        JTITLE = jTITLE;
    }
    public void setLOGO(String lOGO) {
        LOGO = lOGO;
    }
    public void setORGANIZATION(String oRGANIZATION) {
        ORGANIZATION = oRGANIZATION;
    }
    public void setPAYDAY(String pAYDAY) {
        PAYDAY = pAYDAY;
    }
    public void setREALNAME(String rEALNAME) {
        REALNAME = rEALNAME;
    }
    public void setREMARKS(String rEMARKS) {
        REMARKS = rEMARKS;
    }
    public void setSTATE(String sTATE) {
        STATE = sTATE;
    }
    public void setTYPE(String tYPE) {
        TYPE = tYPE;
    }
    public void setWORKTIME(String wORKTIME) {
        WORKTIME = wORKTIME;
    }
    /**
     * Prints the fields in declaration order, BID first and TYPE last, each in single quotes, with
     * unset ones as 'null'; JCONTENT and REMARKS are printed in full, so the output can be long.
     */
    @Override
    public String toString() {
        return "SignLetterEntity{" +
                "BID='" + BID + '\'' +
                ", PAYDAY='" + PAYDAY + '\'' +
                ", STATE='" + STATE + '\'' +
                ", INCOMEUNIT='" + INCOMEUNIT + '\'' +
                ", REMARKS='" + REMARKS + '\'' +
                ", JID='" + JID + '\'' +
                ", INCOME='" + INCOME + '\'' +
                ", JCONTENT='" + JCONTENT + '\'' +
                ", REALNAME='" + REALNAME + '\'' +
                ", CID='" + CID + '\'' +
                ", WORKTIME='" + WORKTIME + '\'' +
                ", LOGO='" + LOGO + '\'' +
                ", ORGANIZATION='" + ORGANIZATION + '\'' +
                ", JTITLE='" + JTITLE + '\'' +
                ", TYPE='" + TYPE + '\'' +
                '}';
    }
}
