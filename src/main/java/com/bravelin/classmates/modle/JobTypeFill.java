/*
 * Holds three String values with plain accessors; every value is null until set.
 */
package com.bravelin.classmates.modle;

public class JobTypeFill
{
    /**
     * FILE_MD5 is stored exactly as given. Nothing here computes it or compares it against
     * anything fetched from URL, so any such check belongs to the caller.
     */
    private String FILE_MD5;
    private String JOB_TYPE_FILE_NAME;
    private String URL;

    public String getFILE_MD5()
    {
        return FILE_MD5;
    }

    public String getJOB_TYPE_FILE_NAME()
    {
        return JOB_TYPE_FILE_NAME;
    }

    public String getURL()
    {
        return URL;
    }

    public void setFILE_MD5(String fILE_MD5)
    {
        FILE_MD5 = fILE_MD5;
    }

    public void setJOB_TYPE_FILE_NAME(String jOB_TYPE_FILE_NAME)
    {
        JOB_TYPE_FILE_NAME = jOB_TYPE_FILE_NAME;
    }

    public void setURL(String uRL)
    {
        URL = uRL;
    }

}
