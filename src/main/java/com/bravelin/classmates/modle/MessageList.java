/*
 * Holds five String values for one entry, each with a plain getter and setter. Values are stored
 * and returned unchanged.
 */
package com.bravelin.classmates.modle;

public class MessageList
{
    private String MCONTENT;
    private String MID;
    private String MRESOURCE;
    /**
     * MTIME is text. Ordering entries by it needs either parsing or a format whose text order
     * matches time order.
     */
    private String MTIME;
    /**
     * MTYPE accepts any text. No allowed values are enforced, so a caller branching on it must
     * compare with equals and cover null.
     */
    private String MTYPE;

    public String getMCONTENT()
    {
        return MCONTENT;
    }

    public String getMID()
    {
        return MID;
    }

    public String getMRESOURCE()
    {
        return MRESOURCE;
    }

    public String getMTIME()
    {
        return MTIME;
    }

    public String getMTYPE()
    {
        return MTYPE;
    }

    public void setMCONTENT(String mCONTENT)
    {
        MCONTENT = mCONTENT;
    }

    public void setMID(String mID)
    {
        MID = mID;
    }

    public void setMRESOURCE(String mRESOURCE)
    {
        MRESOURCE = mRESOURCE;
    }

    public void setMTIME(String mTIME)
    {
        MTIME = mTIME;
    }

    public void setMTYPE(String mTYPE)
    {
        MTYPE = mTYPE;
    }

}
