/*
 * Holds ProCityName, ProId and ProName as Strings with plain accessors.
 */
package com.bravelin.classmates.modle;

public class ProCity
{
    /**
     * These fields use mixed-case names, unlike the other model types, so their accessors read
     * getProCityName and so on. Nothing here derives ProCityName from ProName or keeps the two
     * consistent.
     */
    private String ProCityName;
    private String ProId;
    private String ProName;

    public String getProCityName()
    {
        return ProCityName;
    }

    public String getProId()
    {
        return ProId;
    }

    public String getProName()
    {
        return ProName;
    }

    public void setProCityName(String proCityName)
    {
        ProCityName = proCityName;
    }

    public void setProId(String proId)
    {
        ProId = proId;
    }

    public void setProName(String proName)
    {
        ProName = proName;
    }
}
