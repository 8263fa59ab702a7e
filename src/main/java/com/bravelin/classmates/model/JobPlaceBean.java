/*
 * Describes one work place of a job: an address, its coordinates and a set of head counts, all
 * stored as Strings behind plain accessors. JobDetailBean keeps a list of these in
 * WORK_PLACE_LIST. This class implements Serializable, which serializing a JobDetailBean with a
 * non-empty place list requires.
 */
package com.bravelin.classmates.model;

import java.io.Serializable;

public class JobPlaceBean implements Serializable {

    /**
     * The counts are text, and nothing ties them to each other: no code checks that MALE_APPLYNUM
     * plus FEMALE_APPLYNUM equals APPLYNUM, or that REMAINING_JOB stays within TOTAL_NUM. Any
     * arithmetic has to parse them first, for example Integer.parseInt("10") -
     * Integer.parseInt("3") gives 7, while an empty or null value makes parseInt throw.
     */
    private String APPLYNUM;
    private String MALE_APPLYNUM;
    private String FEMALE_APPLYNUM;
    private String JOB_PLACE_ID;
    private String TOTAL_NUM;
    private String REMAINING_JOB;
    /**
     * MALE and FEMALE, each with its _REMAINING partner, are four separate strings; updating one
     * leaves the others as they were.
     */
    private String MALE;
    private String MALE_REMAINING;
    private String FEMALE;
    private String FEMALE_REMAINING;
    private String ADDRESS;
    /**
     * Longitude and latitude are strings; Double.parseDouble turns "121.47" into 121.47, and a
     * value that is not a number throws NumberFormatException.
     */
    private String LONGITUDE;
    private String LATITUDE;

    public String getAPPLYNUM() {
        return APPLYNUM;
    }

    public void setAPPLYNUM(String APPLYNUM) {
        this.APPLYNUM = APPLYNUM;
    }

    public String getMALE_APPLYNUM() {
        return MALE_APPLYNUM;
    }

    public void setMALE_APPLYNUM(String MALE_APPLYNUM) {
        this.MALE_APPLYNUM = MALE_APPLYNUM;
    }

    public String getFEMALE_APPLYNUM() {
        return FEMALE_APPLYNUM;
    }

    public void setFEMALE_APPLYNUM(String FEMALE_APPLYNUM) {
        this.FEMALE_APPLYNUM = FEMALE_APPLYNUM;
    }

    public String getJOB_PLACE_ID() {
        return JOB_PLACE_ID;
    }

    public void setJOB_PLACE_ID(String JOB_PLACE_ID) {
        this.JOB_PLACE_ID = JOB_PLACE_ID;
    }

    public String getTOTAL_NUM() {
        return TOTAL_NUM;
    }

    public void setTOTAL_NUM(String TOTAL_NUM) {
        this.TOTAL_NUM = TOTAL_NUM;
    }

    public String getREMAINING_JOB() {
        return REMAINING_JOB;
    }

    public void setREMAINING_JOB(String REMAINING_JOB) {
        this.REMAINING_JOB = REMAINING_JOB;
    }

    public String getMALE() {
        return MALE;
    }

    public void setMALE(String MALE) {
        this.MALE = MALE;
    }

    public String getMALE_REMAINING() {
        return MALE_REMAINING;
    }

    public void setMALE_REMAINING(String MALE_REMAINING) {
        this.MALE_REMAINING = MALE_REMAINING;
    }

    public String getFEMALE() {
        return FEMALE;
    }

    public void setFEMALE(String FEMALE) {
        this.FEMALE = FEMALE;
    }

    public String getFEMALE_REMAINING() {
        return FEMALE_REMAINING;
    }

    public void setFEMALE_REMAINING(String FEMALE_REMAINING) {
        this.FEMALE_REMAINING = FEMALE_REMAINING;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }
}
