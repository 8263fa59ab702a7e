/*
 * Holds one home-page picture as three independent strings, an id, an image address and a link
 * address, with nothing here tying them together or checking them.
 */
package com.bravelin.classmates.model;

public class PicBean {
    /** 1.	URL    :  链接地址
     2.	IMG    :  图片地址
     3.	INDEXID:  首页图片ID
     **/
    private String URL;
    private String IMG;
    private String INDEXID;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getINDEXID() {
        return INDEXID;
    }

    public void setINDEXID(String INDEXID) {
        this.INDEXID = INDEXID;
    }
}
