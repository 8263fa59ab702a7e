/*
 * Wraps a list of RedPaperListMessage entries together with a HAS_MORE value, both set and read
 * through plain accessors.
 */
package com.bravelin.classmates.modle;

import java.util.List;

public class RedPaper
{
    private List<RedPaperListMessage> BONUS_LIST;
    /**
     * HAS_MORE is a String, not a boolean, so a caller must compare its text and treat null as
     * unset.
     */
    private String HAS_MORE;

    /**
     * Returns the stored list itself, not a copy, or null if it was never set; callers should
     * check for null before iterating.
     */
    public List<RedPaperListMessage> getBONUS_LIST()
    {
        return BONUS_LIST;
    }

    public String getHAS_MORE()
    {
        return HAS_MORE;
    }

    public void setBONUS_LIST(List<RedPaperListMessage> bONUS_LIST)
    {
        BONUS_LIST = bONUS_LIST;
    }

    public void setHAS_MORE(String hAS_MORE)
    {
        HAS_MORE = hAS_MORE;
    }

}
