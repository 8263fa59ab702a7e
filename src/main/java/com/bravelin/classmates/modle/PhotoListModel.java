/*
 * Holds three URL Strings with plain getters and setters.
 */
package com.bravelin.classmates.modle;

public class PhotoListModel
{
    /**
     * The three URLs are separate fields rather than a list. Code that loops over them must call
     * each getter by name, and any of them may be null independently.
     */
    private String PHOTOURL1;
    private String PHOTOURL2;
    private String PHOTOURL3;

    public String getPHOTOURL1()
    {
        return PHOTOURL1;
    }

    public String getPHOTOURL2()
    {
        return PHOTOURL2;
    }

    public String getPHOTOURL3()
    {
        return PHOTOURL3;
    }

    public void setPHOTOURL1(String pHOTOURL1)
    {
        PHOTOURL1 = pHOTOURL1;
    }

    public void setPHOTOURL2(String pHOTOURL2)
    {
        PHOTOURL2 = pHOTOURL2;
    }

    public void setPHOTOURL3(String pHOTOURL3)
    {
        PHOTOURL3 = pHOTOURL3;
    }

}
