/*
 * Holds seven String values for one element of RedPaper's BONUS_LIST, each with a plain getter and
 * setter. Values are stored and returned unchanged.
 */
package com.bravelin.classmates.modle;

public class RedPaperListMessage
{
    private String CONTENT;
    private String COUPON_ID;
    /**
     * END_TIME and START_TIME are separate text fields. Nothing checks that START_TIME comes
     * before END_TIME, or that either one parses.
     */
    private String END_TIME;
    /**
     * IMG is stored as given, with no check of its form.
     */
    private String IMG;
    /**
     * MONEY is a String, so arithmetic needs parsing by the caller, which must handle null and
     * non-numeric text.
     */
    private String MONEY;
    private String NAME;
    private String START_TIME;

    public String getCONTENT()
    {
        return CONTENT;
    }

    /**
     * COUPON_ID is a String, so lookups or comparisons must use equals rather than ==.
     */
    public String getCOUPON_ID()
    {
        return COUPON_ID;
    }

    public String getEND_TIME()
    {
        return END_TIME;
    }

    public String getIMG()
    {
        return IMG;
    }

    public String getMONEY()
    {
        return MONEY;
    }

    public String getNAME()
    {
        return NAME;
    }

    public String getSTART_TIME()
    {
        return START_TIME;
    }

    public void setCONTENT(String cONTENT)
    {
        CONTENT = cONTENT;
    }

    public void setCOUPON_ID(String cOUPON_ID)
    {
        COUPON_ID = cOUPON_ID;
    }

    public void setEND_TIME(String eND_TIME)
    {
        END_TIME = eND_TIME;
    }

    public void setIMG(String iMG)
    {
        IMG = iMG;
    }

    public void setMONEY(String mONEY)
    {
        MONEY = mONEY;
    }

    public void setNAME(String nAME)
    {
        NAME = nAME;
    }

    public void setSTART_TIME(String sTART_TIME)
    {
        START_TIME = sTART_TIME;
    }
}
