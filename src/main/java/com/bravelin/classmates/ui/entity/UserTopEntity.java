/*
 * Holds one entry of the "who viewed me" list as four String fields with plain getters and
 * setters.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 获取谁看过我
 */

public class UserTopEntity {

    private String HEADIMG;
    private String UID;
    /**
     * ISLOOKED is a text flag, not a boolean, so callers compare it to the expected string.
     */
    private String ISLOOKED;
    private String SEX;

    public String getHEADIMG() {
        return HEADIMG;
    }

    public void setHEADIMG(String HEADIMG) {
        this.HEADIMG = HEADIMG;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getISLOOKED() {
        return ISLOOKED;
    }

    public void setISLOOKED(String ISLOOKED) {
        this.ISLOOKED = ISLOOKED;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }
}
