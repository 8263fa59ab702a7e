/*
 * Serializable pair of an OPTION_ID and its CONTENT text, held in ExaminationBean's OPTION_LIST;
 * both start null and setters store values unchecked.
 */
package com.bravelin.classmates.model;

import java.io.Serializable;

/**
 * 作业选项
 */
public class ExaminationOptionBean implements Serializable {
    private String OPTION_ID;
    private String CONTENT;

    public String getOPTION_ID() {
        return OPTION_ID;
    }

    public void setOPTION_ID(String OPTION_ID) {
        this.OPTION_ID = OPTION_ID;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }
}
