/*
 * Holds seven strings (an address, a height, an id, X, Y, an image and a width), each with a
 * getter and a setter. None of them is checked or converted, so a caller that needs numbers from
 * X, Y, WIDTH or HEIGHT must parse them itself.
 */
package com.bravelin.classmates.model;

public class ActivityContent {
    private String ADDRESS;
    private String HEIGHT;
    private String ID;
    private String Y;
    private String X;
    private String IMG;
    private String WIDTH;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getY() {
        return Y;
    }

    public void setY(String y) {
        Y = y;
    }

    public String getX() {
        return X;
    }

    public void setX(String x) {
        X = x;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(String WIDTH) {
        this.WIDTH = WIDTH;
    }

    /**
     * Uses plain string concatenation, so a field that was never set prints as the text null
     * inside its quotes, for example ID='null'.
     */
    @Override
    public String toString() {
        return "ActivityContent{" +
                "ADDRESS='" + ADDRESS + '\'' +
                ", HEIGHT='" + HEIGHT + '\'' +
                ", ID='" + ID + '\'' +
                ", Y='" + Y + '\'' +
                ", X='" + X + '\'' +
                ", IMG='" + IMG + '\'' +
                ", WIDTH='" + WIDTH + '\'' +
                '}';
    }
}
