/*
 * Pairs a FILEPATH String with a UID String through plain accessors. Neither value is checked, so
 * the path may be null, empty or point nowhere.
 */
package com.bravelin.classmates.modle;

public class PhotoDownloadModel
{
    private String FILEPATH;
    private String UID;

    public String getFILEPATH()
    {
        return FILEPATH;
    }

    public String getUID()
    {
        return UID;
    }

    public void setFILEPATH(String fILEPATH)
    {
        FILEPATH = fILEPATH;
    }

    public void setUID(String uID)
    {
        UID = uID;
    }
}
