/*
 * Carries up to three photo paths in fixed named slots rather than a list, so code that shows them
 * reads each getter in turn and must cope with any slot being null.
 */
package com.bravelin.classmates.model;

public class PhotoListModel {
    /**
     * 1.	PHOTOURL1    :  照片路径1
     * 2.	PHOTOURL2    :  照片路径2
     * 3.	PHOTOURL3    :  照片路径3
     **/
    private String PHOTOURL1;
    private String PHOTOURL2;
    private String PHOTOURL3;

    public String getPHOTOURL1() {
        return PHOTOURL1;
    }

    public void setPHOTOURL1(String PHOTOURL1) {
        this.PHOTOURL1 = PHOTOURL1;
    }

    public String getPHOTOURL2() {
        return PHOTOURL2;
    }

    public void setPHOTOURL2(String PHOTOURL2) {
        this.PHOTOURL2 = PHOTOURL2;
    }

    public String getPHOTOURL3() {
        return PHOTOURL3;
    }

    public void setPHOTOURL3(String PHOTOURL3) {
        this.PHOTOURL3 = PHOTOURL3;
    }
}
