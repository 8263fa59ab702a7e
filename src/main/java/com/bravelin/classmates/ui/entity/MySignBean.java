/*
 * Wraps one page of MySign items in DATA with a HAS_MORE text flag. getDATA returns the stored
 * list itself, so edits made through it change the bean.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

public class MySignBean {

    private String HAS_MORE;

    private List<MySign> DATA;

    public String getHAS_MORE() {
        return HAS_MORE;
    }

    public void setHAS_MORE(String HAS_MORE) {
        this.HAS_MORE = HAS_MORE;
    }

    public List<MySign> getDATA() {
        return DATA;
    }

    public void setDATA(List<MySign> DATA) {
        this.DATA = DATA;
    }


}
