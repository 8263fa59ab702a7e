/*
 * Holds nine String values for one list entry, each with a plain getter and setter. Values are
 * stored and returned unchanged, and none is derived from another.
 */
package com.bravelin.classmates.modle;

public class JobofferList
{
    /**
     * INCOME is text, not a number, and is paired only by convention with INCOMEUNIT. A caller
     * must parse it, handle null or non-numeric text, and read both fields together.
     */
    private String INCOME;
    private String INCOMEUNIT;
    private String JID;
    private String JOID;
    private String JTID;
    private String JTITLE;
    /**
     * PUBTIME is stored as text, so sorting entries by it works only if its format sorts in time
     * order; otherwise it must be parsed first.
     */
    private String PUBTIME;
    /**
     * STATE and TYPE accept any text. No allowed values are enforced here, so callers compare them
     * with equals and must handle null.
     */
    private String STATE;
    private String TYPE;

    public String getINCOME()
    {
        return INCOME;
    }

    public String getINCOMEUNIT()
    {
        return INCOMEUNIT;
    }

    public String getJID()
    {
        return JID;
    }

    public String getJOID()
    {
        return JOID;
    }

    public String getJTID()
    {
        return JTID;
    }

    public String getJTITLE()
    {
        return JTITLE;
    }

    public String getPUBTIME()
    {
        return PUBTIME;
    }

    public String getSTATE()
    {
        return STATE;
    }

    public String getTYPE()
    {
        return TYPE;
    }

    public void setINCOME(String iNCOME)
    {
        INCOME = iNCOME;
    }

    public void setINCOMEUNIT(String iNCOMEUNIT)
    {
        INCOMEUNIT = iNCOMEUNIT;
    }

    public void setJID(String jID)
    {
        JID = jID;
    }

    public void setJOID(String jOID)
    {
        JOID = jOID;
    }

    public void setJTID(String jTID)
    {
        JTID = jTID;
    }

    public void setJTITLE(String jTITLE)
    {
        JTITLE = jTITLE;
    }

    public void setPUBTIME(String pUBTIME)
    {
        PUBTIME = pUBTIME;
    }

    public void setSTATE(String sTATE)
    {
        STATE = sTATE;
    }

    public void setTYPE(String tYPE)
    {
        TYPE = tYPE;
    }
}
