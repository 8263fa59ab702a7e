/*
 * Holds the values for one list entry as private Strings, each with a plain getter and setter and
 * no other logic. The three flag fields are Strings rather than booleans, like every other field
 * here. Every value is stored and returned exactly as given, and fields left unset read back as
 * null.
 */
package com.bravelin.classmates.modle;

public class RJSModel
{
    /**
     * AID is the only field here that JobDetail and JobofferList do not also declare; nothing
     * checks or derives it.
     */
    private String AID;
    /**
     * INCOME and INCOMEUNIT are independent text fields. A caller must parse INCOME before any
     * arithmetic and pair it with INCOMEUNIT itself.
     */
    private String INCOME;
    private String INCOMEUNIT;
    private String ISID;
    /**
     * 加急标签
     * */
    private String IS_EMERGENCY;
    /**
     * 平台付款标志
     * */
    private String IS_PLATFORM_PAY;
    /**
     * 周末标签
     * */
    private String IS_WEEKEND;
    private String JID;
    private String JTID;
    private String JTITLE;
    private String ORGANIZATION;
    /**
     * PAYDAY is stored as text with no format enforced, so any date handling must parse it and
     * cope with null or unexpected text.
     */
    private String PAYDAY;
    /**
     * TOTALJOB is a String even if it holds a number; comparisons or sums need parsing first.
     */
    private String TOTALJOB;

    /**
     * Getters return the stored value unchanged, null included, and none converts text to a number
     * or flag.
     */
    public String getAID()
    {
        return AID;
    }

    public String getINCOME()
    {
        return INCOME;
    }

    public String getINCOMEUNIT()
    {
        return INCOMEUNIT;
    }

    public String getISID()
    {
        return ISID;
    }

    /**
     * Returns the flag text as stored. A caller testing it must compare with equals and decide how
     * a null value counts.
     */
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

    public String getJID()
    {
        return JID;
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

    public String getPAYDAY()
    {
        return PAYDAY;
    }

    public String getTOTALJOB()
    {
        return TOTALJOB;
    }

    /**
     * Setters overwrite their field with the argument, accepting null or malformed text; a later
     * call replaces the earlier value.
     */
    public void setAID(String aID)
    {
        AID = aID;
    }

    public void setINCOME(String iNCOME)
    {
        INCOME = iNCOME;
    }

    public void setINCOMEUNIT(String iNCOMEUNIT)
    {
        INCOMEUNIT = iNCOMEUNIT;
    }

    public void setISID(String iSID)
    {
        ISID = iSID;
    }

    /**
     * The three flag setters accept any text, not just a fixed pair of values, so the stored flag
     * can hold anything a caller passes.
     */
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

    public void setJID(String jID)
    {
        JID = jID;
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

    public void setPAYDAY(String pAYDAY)
    {
        PAYDAY = pAYDAY;
    }

    public void setTOTALJOB(String tOTALJOB)
    {
        TOTALJOB = tOTALJOB;
    }
}
