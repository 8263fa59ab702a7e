/*
 * Plain holder for three String fields, NAME, PID and ID, with getters, setters that store the
 * argument unchanged, and a toString over all three.
 */
package com.bravelin.classmates.ui.entity;

public class Shop {
    private String NAME;
    private String PID;
    private String ID;
    public String getID() {
        return ID;
    }
    public String getNAME() {
        return NAME;
    }
    public String getPID() {
        return PID;
    }
    public void setID(String iD) {
        ID = iD;
    }
    public void setNAME(String nAME) {
        NAME = nAME;
    }
    public void setPID(String pID) {
        PID = pID;
    }
    /**
     * Prints NAME, PID, ID in that order, with unset fields shown as 'null'.
     */
    @Override
    public String toString() {
        return "Shop{" +
                "NAME='" + NAME + '\'' +
                ", PID='" + PID + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }

}
