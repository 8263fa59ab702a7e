/*
 * Stores one review as seven String fields, with getters and setters grouped alphabetically rather
 * than in field order. There is no logic or validation, and every value starts as null.
 */
package com.bravelin.classmates.ui.entity;

public class ReviewEntity {

    /**
     * SCORE is text, so averaging or sorting scores needs parsing. As strings, "10" sorts before
     * "9".
     */
    private String SCORE; //综合评分
    private String COMMENTTIME; //评论时间
    private String USERID; //评论用户ID
    private String CONTENT; //评论内容
    private String REALNAME; //评论人名
    /**
     * HEADIMG and HEADIMG_OSS are set independently. Updating one leaves the other unchanged.
     */
    private String HEADIMG; //评论头像本地名
    private String HEADIMG_OSS; //评论头像圖片地址

    public String getCOMMENTTIME() {
        return COMMENTTIME;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getHEADIMG() {
        return HEADIMG;
    }

    public String getHEADIMG_OSS() {
        return HEADIMG_OSS;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getSCORE() {
        return SCORE;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setCOMMENTTIME(String COMMENTTIME) {
        this.COMMENTTIME = COMMENTTIME;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setHEADIMG(String HEADIMG) {
        this.HEADIMG = HEADIMG;
    }

    public void setHEADIMG_OSS(String HEADIMG_OSS) {
        this.HEADIMG_OSS = HEADIMG_OSS;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setSCORE(String SCORE) {
        this.SCORE = SCORE;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }
}
