/*
 * Holds three String values, STATE, FAILELABEL and UJID, through plain getters and setters that
 * store input unchanged; each is null until set and nothing ties one field to another.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 报名
 */

public class SignUpResult
{
    private String FAILELABEL;
    private String STATE;
    private String UJID;

    public String getFAILELABEL() {
        return FAILELABEL;
    }

    public String getSTATE() {
        return STATE;
    }

    public String getUJID() {
        return UJID;
    }

    public void setFAILELABEL(String FAILELABEL) {
        this.FAILELABEL = FAILELABEL;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
    }
}
