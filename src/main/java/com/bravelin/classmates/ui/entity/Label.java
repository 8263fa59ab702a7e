/*
 * Holds a NAME and ID pair as Strings with getters, setters and a toString.
 */
package com.bravelin.classmates.ui.entity;

public class Label {

    private String NAME;
    private String ID;

    public String getID() {
        return ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    /**
     * Prints in declaration order, NAME before ID; with NAME "x" and ID "7", the result is
     * Label{NAME='x', ID='7'}.
     */
    @Override
    public String toString() {
        return "Label{" +
                "NAME='" + NAME + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }
}
