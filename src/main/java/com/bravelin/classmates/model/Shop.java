/*
 * Holds a shop's NAME, PID and ID as text, with plain accessors and a toString that prints all
 * three.
 */
package com.bravelin.classmates.model;

public class Shop {
    private String NAME;
    private String PID;
    private String ID;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, so it reads the same as the text null.
        return "Shop{" +
                "NAME='" + NAME + '\'' +
                ", PID='" + PID + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }
}
