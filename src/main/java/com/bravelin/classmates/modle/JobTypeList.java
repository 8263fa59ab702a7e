/*
 * Holds seven String values, each with a plain getter and setter: the three that JobTypeFill also
 * declares, plus an image URL and name and a LARGE_JOB_TYPE_ID and name. It shares no code with
 * JobTypeFill; the matching fields are declared separately, so a change to one class does not
 * carry over to the other.
 */
package com.bravelin.classmates.modle;

public class JobTypeList
{
    private String FILE_MD5;
    /**
     * IMGURL and JOB_TYPE_IMG_NAME are set independently, so either can be null while the other is
     * filled.
     */
    private String IMGURL;
    private String JOB_TYPE_FILE_NAME;
    private String JOB_TYPE_IMG_NAME;
    /**
     * LARGE_JOB_TYPE_ID is a String. Compare it with equals, because == on Strings compares
     * references. Nothing keeps it consistent with LARGE_JOB_TYPE_NAME.
     */
    private String LARGE_JOB_TYPE_ID;
    private String LARGE_JOB_TYPE_NAME;
    private String URL;

    public String getFILE_MD5()
    {
        return FILE_MD5;
    }

    public String getIMGURL()
    {
        return IMGURL;
    }

    public String getJOB_TYPE_FILE_NAME()
    {
        return JOB_TYPE_FILE_NAME;
    }

    public String getJOB_TYPE_IMG_NAME()
    {
        return JOB_TYPE_IMG_NAME;
    }

    public String getLARGE_JOB_TYPE_ID()
    {
        return LARGE_JOB_TYPE_ID;
    }

    public String getLARGE_JOB_TYPE_NAME()
    {
        return LARGE_JOB_TYPE_NAME;
    }

    public String getURL()
    {
        return URL;
    }

    public void setFILE_MD5(String fILE_MD5)
    {
        FILE_MD5 = fILE_MD5;
    }

    public void setIMGURL(String iMGURL)
    {
        IMGURL = iMGURL;
    }

    public void setJOB_TYPE_FILE_NAME(String jOB_TYPE_FILE_NAME)
    {
        JOB_TYPE_FILE_NAME = jOB_TYPE_FILE_NAME;
    }

    public void setJOB_TYPE_IMG_NAME(String jOB_TYPE_IMG_NAME)
    {
        JOB_TYPE_IMG_NAME = jOB_TYPE_IMG_NAME;
    }

    public void setLARGE_JOB_TYPE_ID(String lARGE_JOB_TYPE_ID)
    {
        LARGE_JOB_TYPE_ID = lARGE_JOB_TYPE_ID;
    }

    public void setLARGE_JOB_TYPE_NAME(String lARGE_JOB_TYPE_NAME)
    {
        LARGE_JOB_TYPE_NAME = lARGE_JOB_TYPE_NAME;
    }

    public void setURL(String uRL)
    {
        URL = uRL;
    }

}
