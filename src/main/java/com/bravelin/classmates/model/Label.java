/*
 * Pairs a NAME with an ID, both Strings, and prints the two through toString.
 */
package com.bravelin.classmates.model;

public class Label {

    private String NAME;
    private String ID;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String toString() {
        // For NAME "x" and an unset ID this gives Label{NAME='x', ID='null'}.
        return "Label{" +
                "NAME='" + NAME + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }
}
