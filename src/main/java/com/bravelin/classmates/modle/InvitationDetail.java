/*
 * Carries the values of one record as twenty-seven private String fields, each with a plain getter
 * and setter and no other behavior. Values go in through the setters and come back out unchanged
 * through the getters. No method reads another field, so callers may set the fields in any order
 * and fill any subset. A field never set stays null.
 */
package com.bravelin.classmates.modle;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled by setter calls.
 */
public class InvitationDetail
{
    /**
     * Fields whose names suggest counts, amounts or times are still typed as String. Any
     * arithmetic or comparison therefore needs parsing by the caller, which must handle null and
     * non-numeric text, since nothing here parses or checks them.
     */
    private String AFFIRMCOUNT;
    private String APPOINTENDTIME;
    private String APPOINTMENTSNUM;
    private String BID;
    /**
     * INCOME and INCOMEUNIT are stored independently and nothing keeps them consistent. Code that
     * combines them should expect either one to be null while the other is set.
     */
    private String INCOME;
    private String INCOMEUNIT;
    private String ISAUDITION;
    private String ISID;
    private String ISJOBCONTRACT;
    /**
     * JADDCOORDINATE1 and JADDCOORDINATE2 form a pair held as text. Each setter changes only its
     * own half, so both must be set before the pair is complete.
     */
    private String JADDCOORDINATE1;
    private String JADDCOORDINATE2;
    private String JADDRESS;
    private String JCONTENT;
    private String JID;
    private String JOID;
    private String JREQUIRE;
    private String JTID;
    private String JTITLE;
    private String ORGANIZATION;
    private String PUBTIME;
    private String REALNAME;
    private String REMARKS;
    /**
     * STATE and TYPE accept any text. No set of allowed values is enforced here, so comparisons
     * against expected codes belong to callers, using equals rather than ==.
     */
    private String STATE;
    private String TOTALJOB;
    private String TYPE;
    private String UJID;
    private String WORKTIME;

    /**
     * Each getter returns the stored reference as is, including null, with no defaulting, trimming
     * or conversion.
     */
    public String getAFFIRMCOUNT()
    {
        return AFFIRMCOUNT;
    }

    public String getAPPOINTENDTIME()
    {
        return APPOINTENDTIME;
    }

    public String getAPPOINTMENTSNUM()
    {
        return APPOINTMENTSNUM;
    }

    public String getBID()
    {
        return BID;
    }

    public String getINCOME()
    {
        return INCOME;
    }

    public String getINCOMEUNIT()
    {
        return INCOMEUNIT;
    }

    public String getISAUDITION()
    {
        return ISAUDITION;
    }

    public String getISID()
    {
        return ISID;
    }

    public String getISJOBCONTRACT()
    {
        return ISJOBCONTRACT;
    }

    public String getJADDCOORDINATE1()
    {
        return JADDCOORDINATE1;
    }

    public String getJADDCOORDINATE2()
    {
        return JADDCOORDINATE2;
    }

    public String getJADDRESS()
    {
        return JADDRESS;
    }

    public String getJCONTENT()
    {
        return JCONTENT;
    }

    public String getJID()
    {
        return JID;
    }

    public String getJOID()
    {
        return JOID;
    }

    public String getJREQUIRE()
    {
        return JREQUIRE;
    }

    public String getJTID()
    {
        return JTID;
    }

    public String getJTITLE()
    {
        return JTITLE;
    }

    public String getORGANIZATION()
    {
        return ORGANIZATION;
    }

    public String getPUBTIME()
    {
        return PUBTIME;
    }

    public String getREALNAME()
    {
        return REALNAME;
    }

    public String getREMARKS()
    {
        return REMARKS;
    }

    public String getSTATE()
    {
        return STATE;
    }

    public String getTOTALJOB()
    {
        return TOTALJOB;
    }

    public String getTYPE()
    {
        return TYPE;
    }

    public String getUJID()
    {
        return UJID;
    }

    public String getWORKTIME()
    {
        return WORKTIME;
    }

    /**
     * Each setter overwrites its field with the argument and accepts null, empty or malformed
     * text; a later call simply replaces the earlier value.
     */
    public void setAFFIRMCOUNT(String aFFIRMCOUNT)
    {
        AFFIRMCOUNT = aFFIRMCOUNT;
    }

    public void setAPPOINTENDTIME(String aPPOINTENDTIME)
    {
        APPOINTENDTIME = aPPOINTENDTIME;
    }

    public void setAPPOINTMENTSNUM(String aPPOINTMENTSNUM)
    {
        APPOINTMENTSNUM = aPPOINTMENTSNUM;
    }

    public void setBID(String bID)
    {
        BID = bID;
    }

    public void setINCOME(String iNCOME)
    {
        INCOME = iNCOME;
    }

    public void setINCOMEUNIT(String iNCOMEUNIT)
    {
        INCOMEUNIT = iNCOMEUNIT;
    }

    public void setISAUDITION(String iSAUDITION)
    {
        ISAUDITION = iSAUDITION;
    }

    public void setISID(String iSID)
    {
        ISID = iSID;
    }

    public void setISJOBCONTRACT(String iSJOBCONTRACT)
    {
        ISJOBCONTRACT = iSJOBCONTRACT;
    }

    public void setJADDCOORDINATE1(String jADDCOORDINATE1)
    {
        JADDCOORDINATE1 = jADDCOORDINATE1;
    }

    public void setJADDCOORDINATE2(String jADDCOORDINATE2)
    {
        JADDCOORDINATE2 = jADDCOORDINATE2;
    }

    public void setJADDRESS(String jADDRESS)
    {
        JADDRESS = jADDRESS;
    }

    public void setJCONTENT(String jCONTENT)
    {
        JCONTENT = jCONTENT;
    }

    public void setJID(String jID)
    {
        JID = jID;
    }

    public void setJOID(String jOID)
    {
        JOID = jOID;
    }

    public void setJREQUIRE(String jREQUIRE)
    {
        JREQUIRE = jREQUIRE;
    }

    public void setJTID(String jTID)
    {
        JTID = jTID;
    }

    public void setJTITLE(String jTITLE)
    {
        JTITLE = jTITLE;
    }

    public void setORGANIZATION(String oRGANIZATION)
    {
        ORGANIZATION = oRGANIZATION;
    }

    public void setPUBTIME(String pUBTIME)
    {
        PUBTIME = pUBTIME;
    }

    public void setREALNAME(String rEALNAME)
    {
        REALNAME = rEALNAME;
    }

    public void setREMARKS(String rEMARKS)
    {
        REMARKS = rEMARKS;
    }

    public void setSTATE(String sTATE)
    {
        STATE = sTATE;
    }

    public void setTOTALJOB(String tOTALJOB)
    {
        TOTALJOB = tOTALJOB;
    }

    public void setTYPE(String tYPE)
    {
        TYPE = tYPE;
    }

    public void setUJID(String uJID)
    {
        UJID = uJID;
    }

    public void setWORKTIME(String wORKTIME)
    {
        WORKTIME = wORKTIME;
    }
}
