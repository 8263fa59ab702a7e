/*
 * Holds a single UJID String through a plain getter and setter; it is null until set.
 */
package com.bravelin.classmates.modle;

public class InvitationReceive
{
    private String UJID;

    public String getUJID()
    {
        return UJID;
    }

    public void setUJID(String uJID)
    {
        UJID = uJID;
    }
}
