/*
 * Holds three string values, NAME, MONEY and TYPE, with plain getters and setters. MONEY is text,
 * so any arithmetic on it needs parsing first.
 */
package com.bravelin.classmates.model;

public class Code {
    private String NAME;
    private String MONEY;
    private String TYPE;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
