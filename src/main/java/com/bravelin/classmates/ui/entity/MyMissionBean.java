/*
 * Pairs a list of MySign items with a HAS_MORE String, both null until set; getDATA returns the
 * stored list itself, so callers share it with this object.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

public class MyMissionBean {

    private String HAS_MORE;
    private List<MySign> DATA;

    public List<MySign> getDATA() {
        return DATA;
    }

    public String getHAS_MORE() {
        return HAS_MORE;
    }

    public void setDATA(List<MySign> DATA) {
        this.DATA = DATA;
    }

    public void setHAS_MORE(String HAS_MORE) {
        this.HAS_MORE = HAS_MORE;
    }

}
