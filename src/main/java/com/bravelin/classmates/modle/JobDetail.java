/*
 * Bundles the values of one record as private String fields plus one list of JobDetailsHead
 * entries, each reachable through a getter and setter pair. Data enters only through the setters
 * and leaves unchanged through the getters, with no validation, defaulting or cross-field logic,
 * so fields may be filled in any order. HEADIMGS is the only non-String member and is what links
 * this type to JobDetailsHead.
 */
package com.bravelin.classmates.modle;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every field, the list included, starts as null
 * rather than empty.
 */
public class JobDetail
{
    private String AFFIRMCOUNT;
    private String APPOINTENDTIME;
    private String APPOINTMENTSNUM;
    private String BID;
    private String CONTACTS;
    /**
     * Holds whatever list the setter was given, or null. A caller iterating it must check for null
     * first, because no empty list is supplied by default.
     */
    private List<JobDetailsHead> HEADIMGS;
    private String INCOME;
    private String INCOMEUNIT;
    private String ISAUDITION;
    /**
     * This flag and the three after it are Strings, not booleans, so callers test them by text
     * comparison and must decide how a null value counts.
     */
    private String ISFAVORITE;
    private String ISID;
    private String IS_EMERGENCY;// 是否加急
    private String IS_PLATFORM_PAY;// 是否平台打款
    private String IS_WEEKEND;// 是否周末
    /**
     * The two coordinate halves are separate text fields and each setter touches only one, so a
     * consumer needs both set before using the pair.
     */
    private String JADDCOORDINATE1;
    private String JADDCOORDINATE2;
    private String JADDRESS;
    private String JCONTENT;
    private String JID;

    private String JREQUIRE;
    private String JTID;
    private String JTITLE;
    private String ORGANIZATION;
    private String PUBTIME;
    private String REMARKS;
    /**
     * TEL and CONTACTS are stored independently; nothing checks the format of TEL or ties it to
     * CONTACTS.
     */
    private String TEL;
    private String TOTALJOB;
    private String WORKTIME;

    /**
     * Getters hand back the stored value unchanged, null included; none of them converts text to
     * numbers or flags.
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

    public String getCONTACTS()
    {
        return CONTACTS;
    }

    /**
     * Returns the same list object held in the field, not a copy. Changes a caller makes to it are
     * visible to every other holder of this instance.
     */
    public List<JobDetailsHead> getHEADIMGS()
    {
        return HEADIMGS;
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

    public String getISFAVORITE()
    {
        return ISFAVORITE;
    }

    public String getISID()
    {
        return ISID;
    }

    public String getIS_EMERGENCY()
    {
        return IS_EMERGENCY;
    }

    public String getIS_PLATFORM_PAY()
    {
        return IS_PLATFORM_PAY;
    }

    public String getIS_WEEKEND()
    {
        return IS_WEEKEND;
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

    public String getREMARKS()
    {
        return REMARKS;
    }

    public String getTEL()
    {
        return TEL;
    }

    public String getTOTALJOB()
    {
        return TOTALJOB;
    }

    public String getWORKTIME()
    {
        return WORKTIME;
    }

    /**
     * Setters store the argument as given, accepting null or malformed text, and a later call
     * replaces the previous value.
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

    public void setCONTACTS(String cONTACTS)
    {
        CONTACTS = cONTACTS;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getHEADIMGS.
     */
    public void setHEADIMGS(List<JobDetailsHead> hEADIMGS)
    {
        HEADIMGS = hEADIMGS;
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

    public void setISFAVORITE(String iSFAVORITE)
    {
        ISFAVORITE = iSFAVORITE;
    }

    public void setISID(String iSID)
    {
        ISID = iSID;
    }

    public void setIS_EMERGENCY(String iS_EMERGENCY)
    {
        IS_EMERGENCY = iS_EMERGENCY;
    }

    public void setIS_PLATFORM_PAY(String iS_PLATFORM_PAY)
    {
        IS_PLATFORM_PAY = iS_PLATFORM_PAY;
    }

    public void setIS_WEEKEND(String iS_WEEKEND)
    {
        IS_WEEKEND = iS_WEEKEND;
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

    public void setREMARKS(String rEMARKS)
    {
        REMARKS = rEMARKS;
    }

    public void setTEL(String tEL)
    {
        TEL = tEL;
    }

    public void setTOTALJOB(String tOTALJOB)
    {
        TOTALJOB = tOTALJOB;
    }

    public void setWORKTIME(String wORKTIME)
    {
        WORKTIME = wORKTIME;
    }

}
