/*
 * Carries the full detail of one business: its identity and type, address and phone, a logo and
 * three images each with a separate _OSS field, an introduction, two link slots, favorite and
 * average-score values, and three nested lists. Every field is a plain string or list with a
 * getter and setter and no validation, so null, empty or malformed values pass through unchanged.
 * Lists are stored and returned by reference, so changes a caller makes to a list returned by a
 * getter are also seen through this object.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class BusinesDetailBean {
    private String BID;
    private String BTYPE;
    private String TITLE;
    private String ISID;
    private String ADDRESS;
    private String TEL;
    private String LOGO;
    private String IMG1;
    private String IMG2;
    private String IMG3;
    private String INTRODUCTION;
    /**
     * The two link slots follow the same pattern of title, content and URL, numbered 1 and 2.
     * There is no list form, so a third link would need new fields.
     */
    private String URL1TITLE;
    private String URL1CONTENT;
    private String URL1;
    private String URL2TITLE;
    private String URL2CONTENT;
    private String URL2;
    /**
     * ISFAVORITE and AVERAGESCORE are strings, not a boolean and a number, so callers must compare
     * or parse them themselves. Either may be null if it was never set.
     */
    private String ISFAVORITE;
    private String AVERAGESCORE;
    /**
     * Each _OSS field sits beside the image field of the same base name (LOGO, IMG1, IMG2, IMG3)
     * and is stored on its own. Setting one never changes the other.
     */
    private String LOGO_OSS;
    private String IMG1_OSS;
    private String IMG2_OSS;
    private String IMG3_OSS;


    /**
     * HIRINGJS and ENDJS have the same element type, so nothing in the type stops a job from going
     * into the wrong list. Only the field it is set on separates them.
     */
    private List<JobBean> HIRINGJS;
    private List<JobBean> ENDJS;
    /**
     * LISTCOMMENT, like the two job lists, stays null until it is set, so readers must check for
     * null before iterating.
     */
    private List<ReviewBean> LISTCOMMENT;


    public String getBID() {
        return BID;
    }

    public void setBID(String BID) {
        this.BID = BID;
    }

    public String getBTYPE() {
        return BTYPE;
    }

    public void setBTYPE(String BTYPE) {
        this.BTYPE = BTYPE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getISID() {
        return ISID;
    }

    public void setISID(String ISID) {
        this.ISID = ISID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getLOGO() {
        return LOGO;
    }

    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public String getIMG1() {
        return IMG1;
    }

    public void setIMG1(String IMG1) {
        this.IMG1 = IMG1;
    }

    public String getIMG2() {
        return IMG2;
    }

    public void setIMG2(String IMG2) {
        this.IMG2 = IMG2;
    }

    public String getIMG3() {
        return IMG3;
    }

    public void setIMG3(String IMG3) {
        this.IMG3 = IMG3;
    }

    public String getINTRODUCTION() {
        return INTRODUCTION;
    }

    public void setINTRODUCTION(String INTRODUCTION) {
        this.INTRODUCTION = INTRODUCTION;
    }

    public String getURL1TITLE() {
        return URL1TITLE;
    }

    public void setURL1TITLE(String URL1TITLE) {
        this.URL1TITLE = URL1TITLE;
    }

    public String getURL1CONTENT() {
        return URL1CONTENT;
    }

    public void setURL1CONTENT(String URL1CONTENT) {
        this.URL1CONTENT = URL1CONTENT;
    }

    public String getURL1() {
        return URL1;
    }

    public void setURL1(String URL1) {
        this.URL1 = URL1;
    }

    public String getURL2TITLE() {
        return URL2TITLE;
    }

    public void setURL2TITLE(String URL2TITLE) {
        this.URL2TITLE = URL2TITLE;
    }

    public String getURL2CONTENT() {
        return URL2CONTENT;
    }

    public void setURL2CONTENT(String URL2CONTENT) {
        this.URL2CONTENT = URL2CONTENT;
    }

    public String getURL2() {
        return URL2;
    }

    public void setURL2(String URL2) {
        this.URL2 = URL2;
    }

    public String getISFAVORITE() {
        return ISFAVORITE;
    }

    public void setISFAVORITE(String ISFAVORITE) {
        this.ISFAVORITE = ISFAVORITE;
    }

    public String getAVERAGESCORE() {
        return AVERAGESCORE;
    }

    public void setAVERAGESCORE(String AVERAGESCORE) {
        this.AVERAGESCORE = AVERAGESCORE;
    }


    public String getLOGO_OSS() {
        return LOGO_OSS;
    }

    public void setLOGO_OSS(String LOGO_OSS) {
        this.LOGO_OSS = LOGO_OSS;
    }

    public String getIMG1_OSS() {
        return IMG1_OSS;
    }

    public void setIMG1_OSS(String IMG1_OSS) {
        this.IMG1_OSS = IMG1_OSS;
    }

    public String getIMG2_OSS() {
        return IMG2_OSS;
    }

    public void setIMG2_OSS(String IMG2_OSS) {
        this.IMG2_OSS = IMG2_OSS;
    }

    public String getIMG3_OSS() {
        return IMG3_OSS;
    }

    public void setIMG3_OSS(String IMG3_OSS) {
        this.IMG3_OSS = IMG3_OSS;
    }

    public List<JobBean> getHIRINGJS() {
        return HIRINGJS;
    }

    public void setHIRINGJS(List<JobBean> HIRINGJS) {
        this.HIRINGJS = HIRINGJS;
    }

    public List<JobBean> getENDJS() {
        return ENDJS;
    }

    public void setENDJS(List<JobBean> ENDJS) {
        this.ENDJS = ENDJS;
    }

    public List<ReviewBean> getLISTCOMMENT() {
        return LISTCOMMENT;
    }

    public void setLISTCOMMENT(List<ReviewBean> LISTCOMMENT) {
        this.LISTCOMMENT = LISTCOMMENT;
    }
}
