/*
 * Pairs an IMG string with an ADDRESS string, both stored and returned unchanged, and either stays
 * null until its setter is called.
 */
package com.bravelin.classmates.modle;

/**
 * 图片轮播类
 *
 */
public class SlideShowModel {
    private String ADDRESS;
    private String IMG;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }
}
