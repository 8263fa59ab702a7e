/*
 * Holds one place of a job as ten String fields with getters and setters, and JobDetailEntity
 * keeps a list of these. Counts such as TOTAL_NUM, MALE, FEMALE and the _REMAINING values are all
 * text. The class keeps no relation between them, so any sum or comparison must parse them first.
 */
package com.bravelin.classmates.ui.entity;

public class JobPlaceEntity {

    private String ADDRESS;
    private String FEMALE;
    private String FEMALE_REMAINING;
    private String JOB_PLACE_ID;
    /**
     * Coordinates are Strings and are never validated, so out-of-range or empty text is stored
     * exactly as given.
     */
    private String LATITUDE;
    private String LONGITUDE;
    private String MALE;
    private String MALE_REMAINING;
    private String REMAINING_JOB;
    /**
     * TOTAL_NUM is not derived from MALE and FEMALE: with MALE "2" and FEMALE "3", it still holds
     * whatever was last set, which need not be "5".
     */
    private String TOTAL_NUM;

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getFEMALE() {
        return FEMALE;
    }

    public String getFEMALE_REMAINING() {
        return FEMALE_REMAINING;
    }

    public String getJOB_PLACE_ID() {
        return JOB_PLACE_ID;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public String getMALE() {
        return MALE;
    }

    public String getMALE_REMAINING() {
        return MALE_REMAINING;
    }

    public String getREMAINING_JOB() {
        return REMAINING_JOB;
    }

    public String getTOTAL_NUM() {
        return TOTAL_NUM;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setFEMALE(String FEMALE) {
        this.FEMALE = FEMALE;
    }

    public void setFEMALE_REMAINING(String FEMALE_REMAINING) {
        this.FEMALE_REMAINING = FEMALE_REMAINING;
    }

    public void setJOB_PLACE_ID(String JOB_PLACE_ID) {
        this.JOB_PLACE_ID = JOB_PLACE_ID;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setMALE(String MALE) {
        this.MALE = MALE;
    }

    public void setMALE_REMAINING(String MALE_REMAINING) {
        this.MALE_REMAINING = MALE_REMAINING;
    }

    public void setREMAINING_JOB(String REMAINING_JOB) {
        this.REMAINING_JOB = REMAINING_JOB;
    }

    public void setTOTAL_NUM(String TOTAL_NUM) {
        this.TOTAL_NUM = TOTAL_NUM;
    }
}
