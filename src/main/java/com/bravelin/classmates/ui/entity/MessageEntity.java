/*
 * Holds one message as six String fields, each with its getter placed just before its setter, plus
 * a toString that prints all six in declaration order.
 */
package com.bravelin.classmates.ui.entity;

/**
 * Nothing is validated on set; MTIME and MTYPE are plain text, so sorting by time or branching on
 * type is left to callers and depends on the exact strings stored.
 */
public class MessageEntity {
    private String MADDRESS;
    private String MRESOURCE;
    private String MTITLE;
    private String MTIME;
    private String MTYPE;
    private String MID;

    public String getMADDRESS() {
        return MADDRESS;
    }

    public void setMADDRESS(String MADDRESS) {
        this.MADDRESS = MADDRESS;
    }

    public String getMRESOURCE() {
        return MRESOURCE;
    }

    public void setMRESOURCE(String MRESOURCE) {
        this.MRESOURCE = MRESOURCE;
    }

    public String getMTITLE() {
        return MTITLE;
    }

    public void setMTITLE(String MTITLE) {
        this.MTITLE = MTITLE;
    }

    public String getMTIME() {
        return MTIME;
    }

    public void setMTIME(String MTIME) {
        this.MTIME = MTIME;
    }

    public String getMTYPE() {
        return MTYPE;
    }

    public void setMTYPE(String MTYPE) {
        this.MTYPE = MTYPE;
    }

    public String getMID() {
        return MID;
    }

    public void setMID(String MID) {
        this.MID = MID;
    }

    /**
     * Unset fields print as 'null' inside quotes, so this output cannot tell an unset field from
     * one holding the four-letter text null.
     */
    @Override
    public String toString() {
        return "MessageEntity{" +
                "MADDRESS='" + MADDRESS + '\'' +
                ", MRESOURCE='" + MRESOURCE + '\'' +
                ", MTITLE='" + MTITLE + '\'' +
                ", MTIME='" + MTIME + '\'' +
                ", MTYPE='" + MTYPE + '\'' +
                ", MID='" + MID + '\'' +
                '}';
    }
}
