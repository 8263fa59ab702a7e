/*
 * Holds four String values, each with a plain getter and setter that store and return it
 * unchanged.
 */
package com.bravelin.classmates.modle;

public class JobLogModel
{
    /**
     * MODIFYTIME is kept as text. Ordering entries by it needs parsing, or else a format whose
     * text order matches time order.
     */
    private String MODIFYTIME;
    private String OPERATECONTENT;
    private String STATE;
    private String UJLID;

    public String getMODIFYTIME()
    {
        return MODIFYTIME;
    }

    public String getOPERATECONTENT()
    {
        return OPERATECONTENT;
    }

    public String getSTATE()
    {
        return STATE;
    }

    public String getUJLID()
    {
        return UJLID;
    }

    public void setMODIFYTIME(String mODIFYTIME)
    {
        MODIFYTIME = mODIFYTIME;
    }

    public void setOPERATECONTENT(String oPERATECONTENT)
    {
        OPERATECONTENT = oPERATECONTENT;
    }

    public void setSTATE(String sTATE)
    {
        STATE = sTATE;
    }

    public void setUJLID(String uJLID)
    {
        UJLID = uJLID;
    }
}
