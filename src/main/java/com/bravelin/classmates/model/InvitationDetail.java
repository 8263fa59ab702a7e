/*
 * Mutable holder for the details of one invitation: twenty-seven String fields, each with a getter
 * that returns it and a setter that overwrites it with no check. No method reads another field, so
 * there is no shared state or required call order beyond setting a value before reading it, and
 * unset fields read as null. The accessors are not in field order, so look them up by name.
 */
package com.bravelin.classmates.model;

/**
 * 兼职邀请详情
 */
public class InvitationDetail {
    /**
     * Several of these names also appear on JobBean (JID, JTID, ISID, ORGANIZATION) and on
     * InvitationReceive (UJID), but nothing in this class links or copies values between those
     * types.
     */
    private String  BID;
    private String  JID;
    private String  JTID;
    private String  JOID;
    private String  UJID;
    private String   TYPE;
    private String   REALNAME;
    private String   STATE;
    private String   JTITLE;
    private String   PUBTIME;
    private String   ORGANIZATION;
    /**
     * ISID, ISAUDITION and ISJOBCONTRACT hold text like every other field; callers testing them
     * must compare strings and treat null as its own case.
     */
    private String   ISID;
    private String   ISAUDITION;
    /**
     * INCOME is stored apart from INCOMEUNIT and neither is parsed, so any numeric use of INCOME
     * needs the caller to convert it and handle null or malformed text.
     */
    private String   INCOME;
    private String   INCOMEUNIT;
    private String   WORKTIME;
    private String   JADDRESS;
    /**
     * TOTALJOB, APPOINTMENTSNUM and AFFIRMCOUNT are stored as text, so comparing them as strings
     * would put "10" before "9"; parse them before any numeric comparison.
     */
    private String   TOTALJOB;
    private String   APPOINTMENTSNUM;
    private String   AFFIRMCOUNT;
    /**
     * APPOINTENDTIME, like PUBTIME and WORKTIME, is raw text with no format check here.
     */
    private String   APPOINTENDTIME;
    private String   JREQUIRE;
    private String   JCONTENT;
    private String   REMARKS;
    /**
     * JADDCOORDINATE1 and JADDCOORDINATE2 are separate strings with no check that both are set or
     * parseable; a consumer must handle either being null.
     */
    private String   JADDCOORDINATE1;
    private String   JADDCOORDINATE2;
    private String   ISJOBCONTRACT;

    /**
     * STATE is set and read only as a string; no transition rules are enforced, so any value,
     * including null, can replace it at any time.
     */
    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getJOID() {
        return JOID;
    }

    public void setJOID(String JOID) {
        this.JOID = JOID;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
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

    public String getPUBTIME() {
        return PUBTIME;
    }

    public void setPUBTIME(String PUBTIME) {
        this.PUBTIME = PUBTIME;
    }

    public String getORGANIZATION() {
        return ORGANIZATION;
    }

    public void setORGANIZATION(String ORGANIZATION) {
        this.ORGANIZATION = ORGANIZATION;
    }

    public String getISID() {
        return ISID;
    }

    public void setISID(String ISID) {
        this.ISID = ISID;
    }

    public String getJTID() {
        return JTID;
    }

    public void setJTID(String JTID) {
        this.JTID = JTID;
    }

    public String getISAUDITION() {
        return ISAUDITION;
    }

    public void setISAUDITION(String ISAUDITION) {
        this.ISAUDITION = ISAUDITION;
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

    public String getWORKTIME() {
        return WORKTIME;
    }

    public void setWORKTIME(String WORKTIME) {
        this.WORKTIME = WORKTIME;
    }

    public String getJADDRESS() {
        return JADDRESS;
    }

    public void setJADDRESS(String JADDRESS) {
        this.JADDRESS = JADDRESS;
    }

    public String getTOTALJOB() {
        return TOTALJOB;
    }

    public void setTOTALJOB(String TOTALJOB) {
        this.TOTALJOB = TOTALJOB;
    }

    public String getAPPOINTMENTSNUM() {
        return APPOINTMENTSNUM;
    }

    public void setAPPOINTMENTSNUM(String APPOINTMENTSNUM) {
        this.APPOINTMENTSNUM = APPOINTMENTSNUM;
    }

    public String getAFFIRMCOUNT() {
        return AFFIRMCOUNT;
    }

    public void setAFFIRMCOUNT(String AFFIRMCOUNT) {
        this.AFFIRMCOUNT = AFFIRMCOUNT;
    }

    public String getAPPOINTENDTIME() {
        return APPOINTENDTIME;
    }

    public void setAPPOINTENDTIME(String APPOINTENDTIME) {
        this.APPOINTENDTIME = APPOINTENDTIME;
    }

    public String getJREQUIRE() {
        return JREQUIRE;
    }

    public void setJREQUIRE(String JREQUIRE) {
        this.JREQUIRE = JREQUIRE;
    }

    public String getJCONTENT() {
        return JCONTENT;
    }

    public void setJCONTENT(String JCONTENT) {
        this.JCONTENT = JCONTENT;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getBID() {
        return BID;
    }

    public void setBID(String BID) {
        this.BID = BID;
    }

    public String getJADDCOORDINATE1() {
        return JADDCOORDINATE1;
    }

    public void setJADDCOORDINATE1(String JADDCOORDINATE1) {
        this.JADDCOORDINATE1 = JADDCOORDINATE1;
    }

    public String getJADDCOORDINATE2() {
        return JADDCOORDINATE2;
    }

    public void setJADDCOORDINATE2(String JADDCOORDINATE2) {
        this.JADDCOORDINATE2 = JADDCOORDINATE2;
    }

    public String getISJOBCONTRACT() {
        return ISJOBCONTRACT;
    }

    public void setISJOBCONTRACT(String ISJOBCONTRACT) {
        this.ISJOBCONTRACT = ISJOBCONTRACT;
    }

    public String getUJID() {
        return UJID;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
    }
}
