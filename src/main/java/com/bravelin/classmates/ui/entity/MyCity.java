/*
 * Holds a city name and CITYID as Strings with getters, setters and a toString.
 */
package com.bravelin.classmates.ui.entity;

public class MyCity {

    private String CITYNAME;
    private String CITYID;

    public String getCITYID() {
        return CITYID;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    /**
     * Prints CITYID before CITYNAME, although CITYNAME is declared first; with CITYID "12" and no
     * name set, the result is MyCity{CITYID='12', CITYNAME='null'}.
     */
    @Override
    public String toString() {
        return "MyCity{" +
                "CITYID='" + CITYID + '\'' +
                ", CITYNAME='" + CITYNAME + '\'' +
                '}';
    }
}
