/*
 * Holds three String values, HEADIMG, SEX and UID, for one element of JobDetail's HEADIMGS list.
 * Each has a plain getter and setter and stays null until set.
 */
package com.bravelin.classmates.modle;

public class JobDetailsHead
{
    private String HEADIMG;
    private String SEX;
    private String UID;

    public String getHEADIMG()
    {
        return HEADIMG;
    }

    public String getSEX()
    {
        return SEX;
    }

    public String getUID()
    {
        return UID;
    }

    public void setHEADIMG(String hEADIMG)
    {
        HEADIMG = hEADIMG;
    }

    public void setSEX(String sEX)
    {
        SEX = sEX;
    }

    public void setUID(String uID)
    {
        UID = uID;
    }

}
