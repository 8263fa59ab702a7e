/*
 * Holds one question with its SUBJECT, ANSWER and RESPONDENCE strings and a list of
 * ExaminationOptionBean options. It is Serializable, and ExaminationOptionBean is too, so the
 * whole object can be serialized as long as the list implementation it holds is serializable.
 */
package com.bravelin.classmates.model;

import java.io.Serializable;
import java.util.List;

/**
 * 作业
 */
public class ExaminationBean implements Serializable {
    private String SUBJECT_ID;
    private String SUBJECT;
    private String ANSWER;
    /**
     * The getter hands back this same list, so changes a caller makes to it show up in this
     * object.
     */
    private List<ExaminationOptionBean> OPTION_LIST;
    private String RESPONDENCE;

    public String getSUBJECT_ID() {
        return SUBJECT_ID;
    }

    public void setSUBJECT_ID(String SUBJECT_ID) {
        this.SUBJECT_ID = SUBJECT_ID;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
    }

    public List<ExaminationOptionBean> getOPTION_LIST() {
        return OPTION_LIST;
    }

    public void setOPTION_LIST(List<ExaminationOptionBean> OPTION_LIST) {
        this.OPTION_LIST = OPTION_LIST;
    }

    public String getRESPONDENCE() {
        return RESPONDENCE;
    }

    public void setRESPONDENCE(String RESPONDENCE) {
        this.RESPONDENCE = RESPONDENCE;
    }
}
