/*
 * Keeps three photo URL strings in fixed slots numbered 1 to 3, read and written through plain
 * accessors. An empty slot is simply null, and there is no slot for a fourth photo.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 名称：个人信息-个人相册实体
 */
public class PhotoListModel {
    private String PHOTOURL1 ;
    private String PHOTOURL2 ;
    private String PHOTOURL3 ;

    public String getPHOTOURL1() {
        return PHOTOURL1;
    }

    public String getPHOTOURL2() {
        return PHOTOURL2;
    }

    public String getPHOTOURL3() {
        return PHOTOURL3;
    }

    public void setPHOTOURL1(String PHOTOURL1) {
        this.PHOTOURL1 = PHOTOURL1;
    }

    public void setPHOTOURL2(String PHOTOURL2) {
        this.PHOTOURL2 = PHOTOURL2;
    }

    public void setPHOTOURL3(String PHOTOURL3) {
        this.PHOTOURL3 = PHOTOURL3;
    }
}
