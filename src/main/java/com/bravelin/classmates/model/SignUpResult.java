/*
 * Holds a sign-up outcome: the UJID, a STATE code and a FAILELABEL text, all stored as given.
 */
package com.bravelin.classmates.model;

public class SignUpResult {
    private String UJID;
    //01为报名成功，02为不成功
    private String STATE;
    /**
     * Independent of STATE; nothing here clears it when STATE reports success.
     */
    private String FAILELABEL;

    public String getUJID() {
        return UJID;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getFAILELABEL() {
        return FAILELABEL;
    }

    public void setFAILELABEL(String FAILELABEL) {
        this.FAILELABEL = FAILELABEL;
    }
}
