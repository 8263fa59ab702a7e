/*
 * Groups a skill's SKILLID, SKILLNAME, SKILLLOGO and ITEMS with a list of MedalCredentials in
 * DATA, all behind plain accessors. ITEMS is a String, not a collection, so nothing keeps it in
 * step with the size of DATA.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class MedalBean {

    private String SKILLID;
    private String SKILLNAME;
    private String ITEMS;
    private List<MedalCredentials> DATA;
    private String SKILLLOGO;

    public String getSKILLID() {
        return SKILLID;
    }

    public void setSKILLID(String SKILLID) {
        this.SKILLID = SKILLID;
    }

    public String getSKILLNAME() {
        return SKILLNAME;
    }

    public void setSKILLNAME(String SKILLNAME) {
        this.SKILLNAME = SKILLNAME;
    }

    public String getITEMS() {
        return ITEMS;
    }

    public void setITEMS(String ITEMS) {
        this.ITEMS = ITEMS;
    }

    /**
     * Returns the stored list itself rather than a copy, and gives null until setDATA has been
     * called.
     */
    public List<MedalCredentials> getDATA() {
        return DATA;
    }

    public void setDATA(List<MedalCredentials> DATA) {
        this.DATA = DATA;
    }

    public String getSKILLLOGO() {
        return SKILLLOGO;
    }

    public void setSKILLLOGO(String SKILLLOGO) {
        this.SKILLLOGO = SKILLLOGO;
    }
}
