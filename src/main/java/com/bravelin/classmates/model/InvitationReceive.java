/*
 * Carries a single UJID string, null until setUJID stores a value.
 */
package com.bravelin.classmates.model;

public class InvitationReceive {
    private String UJID;

    public String getUJID() {
        return UJID;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
    }
}
