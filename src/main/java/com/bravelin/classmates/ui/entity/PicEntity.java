/*
 * Pairs an ADDRESS string with an IMG string through plain accessors. toString yields
 * PicEntity{ADDRESS='…', IMG='…'}, where an unset field shows as 'null'.
 */
package com.bravelin.classmates.ui.entity;

public class PicEntity {
    private String ADDRESS;
    private String IMG;

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getIMG() {
        return IMG;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    @Override
    public String toString() {
        return "PicEntity{" +
                "ADDRESS='" + ADDRESS + '\'' +
                ", IMG='" + IMG + '\'' +
                '}';
    }
}
