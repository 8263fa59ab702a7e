/*
 * Holds one notice as three strings, its id, title and full text, each read and written only
 * through a plain getter and setter with no validation, so any of them may be null until set.
 */
package com.bravelin.classmates.model;

public class NoticeBean {
    /** 1.	CONTENT    :  详细内容
     2.	NOTICEID   :  公告ID
     3.	TITLE      :  公告标题
     **/
    private String CONTENT;
    private String NOTICEID;
    private String TITLE;

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getNOTICEID() {
        return NOTICEID;
    }

    public void setNOTICEID(String NOTICEID) {
        this.NOTICEID = NOTICEID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
