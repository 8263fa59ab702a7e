/*
 * Carries a single KEY string, stored and returned unchanged and null until set.
 */
package com.bravelin.classmates.modle;

/**
 * 搜索类
 *
 */
public class Search {
    private String KEY;

    public String getKEY() {
        return KEY;
    }

    public void setKEY(String KEY) {
        this.KEY = KEY;
    }
}
