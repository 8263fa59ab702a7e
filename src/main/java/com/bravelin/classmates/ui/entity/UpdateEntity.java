/*
 * Holds six String values, among them HAS_NEW, VERSION_NAME, SIZE and DOWNLOAD_URL, through
 * pass-through getters and setters, plus a toString for logging. HAS_NEW and SIZE are text, so a
 * caller must compare or parse them itself; nothing here makes a decision.
 */
package com.bravelin.classmates.ui.entity;

public class UpdateEntity
{
    private String DESCRIPTION;
    private String DOWNLOAD_URL;
    /**
     * A String, not a boolean; null means it was never set.
     */
    private String HAS_NEW;
    private String SIZE;
    private String UPDATETIME;
    private String VERSION_NAME;

    public String getDESCRIPTION()
    {
        return DESCRIPTION;
    }

    public String getDOWNLOAD_URL()
    {
        return DOWNLOAD_URL;
    }

    public String getHAS_NEW()
    {
        return HAS_NEW;
    }

    public String getSIZE()
    {
        return SIZE;
    }

    public String getUPDATETIME()
    {
        return UPDATETIME;
    }

    public String getVERSION_NAME()
    {
        return VERSION_NAME;
    }

    public void setDESCRIPTION(String DESCRIPTION)
    {
        this.DESCRIPTION = DESCRIPTION;
    }

    public void setDOWNLOAD_URL(String DOWNLOAD_URL)
    {
        this.DOWNLOAD_URL = DOWNLOAD_URL;
    }

    public void setHAS_NEW(String HAS_NEW)
    {
        this.HAS_NEW = HAS_NEW;
    }

    public void setSIZE(String SIZE)
    {
        this.SIZE = SIZE;
    }

    public void setUPDATETIME(String UPDATETIME)
    {
        this.UPDATETIME = UPDATETIME;
    }

    public void setVERSION_NAME(String VERSION_NAME)
    {
        this.VERSION_NAME = VERSION_NAME;
    }

    /**
     * Prints HAS_NEW first and DOWNLOAD_URL last, an order different from the declarations; unset
     * fields show as 'null'.
     */
    @Override
    public String toString()
    {
        return "UpdateEntity{" +
            "HAS_NEW='" + HAS_NEW + '\'' +
            ", VERSION_NAME='" + VERSION_NAME + '\'' +
            ", SIZE='" + SIZE + '\'' +
            ", UPDATETIME='" + UPDATETIME + '\'' +
            ", DESCRIPTION='" + DESCRIPTION + '\'' +
            ", DOWNLOAD_URL='" + DOWNLOAD_URL + '\'' +
            '}';
    }
}
