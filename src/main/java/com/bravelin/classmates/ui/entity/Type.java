/*
 * Plain holder for three String fields, TYPENAME, PID and JOBTYPEID, with pass-through getters and
 * setters and a toString listing all three.
 */
package com.bravelin.classmates.ui.entity;

public class Type {
    private String TYPENAME;
    private String PID;
    private String JOBTYPEID;
    public String getJOBTYPEID() {
        return JOBTYPEID;
    }
    public String getPID() {
        return PID;
    }
    public String getTYPENAME() {
        return TYPENAME;
    }
    public void setJOBTYPEID(String jOBTYPEID) {
        JOBTYPEID = jOBTYPEID;
    }
    public void setPID(String pID) {
        PID = pID;
    }
    public void setTYPENAME(String tYPENAME) {
        TYPENAME = tYPENAME;
    }
    /**
     * Prints TYPENAME, PID and JOBTYPEID in that order; any unset field shows as 'null'.
     */
    @Override
    public String toString() {
        return "Type{" +
                "TYPENAME='" + TYPENAME + '\'' +
                ", PID='" + PID + '\'' +
                ", JOBTYPEID='" + JOBTYPEID + '\'' +
                '}';
    }
}
