/*
 * Holds an area name and two identifiers as Strings with getters, setters and a toString; CITYID
 * is the only field name it shares with MyCity.
 */
package com.bravelin.classmates.ui.entity;

public class MyArea {

    private String AREANAME;
    private String CITYID;
    private String AREAID;

    public String getAREAID() {
        return AREAID;
    }

    public String getAREANAME() {
        return AREANAME;
    }

    public String getCITYID() {
        return CITYID;
    }

    public void setAREAID(String AREAID) {
        this.AREAID = AREAID;
    }

    public void setAREANAME(String AREANAME) {
        this.AREANAME = AREANAME;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
    }

    /**
     * Output follows declaration order, AREANAME, CITYID, AREAID, not the order of the getters
     * above.
     */
    @Override
    public String toString() {
        return "MyArea{" +
                "AREANAME='" + AREANAME + '\'' +
                ", CITYID='" + CITYID + '\'' +
                ", AREAID='" + AREAID + '\'' +
                '}';
    }
}
