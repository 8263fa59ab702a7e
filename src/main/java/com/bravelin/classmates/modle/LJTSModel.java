/*
 * Holds JTIDS, LJTID and LJTNAME as Strings with plain accessors.
 */
package com.bravelin.classmates.modle;

public class LJTSModel
{
    /**
     * JTIDS is one String. Any structure inside it is not parsed or split by this class.
     */
    private String JTIDS;
    private String LJTID;
    private String LJTNAME;

    public String getJTIDS()
    {
        return JTIDS;
    }

    public String getLJTID()
    {
        return LJTID;
    }

    public String getLJTNAME()
    {
        return LJTNAME;
    }

    public void setJTIDS(String jTIDS)
    {
        JTIDS = jTIDS;
    }

    public void setLJTID(String lJTID)
    {
        LJTID = lJTID;
    }

    public void setLJTNAME(String lJTNAME)
    {
        LJTNAME = lJTNAME;
    }

}
