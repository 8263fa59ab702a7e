/*
 * Holds one review as seven text fields: the reviewer's name, two head-image fields, a score, the
 * review text, a time and an id, each with a plain getter and setter and no checks.
 */
package com.bravelin.classmates.model;

public class ReviewBean {

    /**
     * 1.	REALNAME	:真实名字
     * 2.	HEADIMG	:普通头像
     * 3.	HEADIMG_OSS	:头像OSS
     * 4.	SCORE	:雇主评分
     * 5.	CONTENT	:评论内容
     * 6.	COMMENTTIME:评论时间
     * 7.	USERID	雇主ID
     **/
    private String REALNAME;
    private String HEADIMG;
    /**
     * Separate from HEADIMG; both may be set and nothing here picks one over the other, so display
     * code chooses which to use and must handle either being null. Its accessors come last in the
     * class.
     */
    private String HEADIMG_OSS;
    private String SCORE;
    private String CONTENT;
    private String COMMENTTIME;
    private String USERID;

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getHEADIMG() {
        return HEADIMG;
    }

    public void setHEADIMG(String HEADIMG) {
        this.HEADIMG = HEADIMG;
    }

    public String getSCORE() {
        return SCORE;
    }

    public void setSCORE(String SCORE) {
        this.SCORE = SCORE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getCOMMENTTIME() {
        return COMMENTTIME;
    }

    public void setCOMMENTTIME(String COMMENTTIME) {
        this.COMMENTTIME = COMMENTTIME;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getHEADIMG_OSS() {
        return HEADIMG_OSS;
    }

    public void setHEADIMG_OSS(String HEADIMG_OSS) {
        this.HEADIMG_OSS = HEADIMG_OSS;
    }

}
