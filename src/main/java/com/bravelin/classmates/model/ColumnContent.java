/*
 * Holds an address, an image string, a local image int and a column name. The two-argument
 * constructor fills only LOCALIMG and COLUMN_NAME and leaves ADDRESS and IMG null. toString prints
 * all four fields.
 */
package com.bravelin.classmates.model;

/**
 * 工友商圈首页 字段实体类
 */
public class ColumnContent {
    public ColumnContent() {
    }

    public ColumnContent(int localImg, String column_name) {
        LOCALIMG = localImg;
        COLUMN_NAME = column_name;
    }

    private String ADDRESS;
    private String IMG;
    /**
     * Starts at 0 unless the two-argument constructor or setLOCALIMG sets it. As an int it can
     * never be null, unlike the string fields.
     */
    private int LOCALIMG =0;
    private String COLUMN_NAME;

    public int getLOCALIMG() {
        return LOCALIMG;
    }

    public void setLOCALIMG(int LOCALIMG) {
        this.LOCALIMG = LOCALIMG;
    }

    public String getCOLUMN_NAME() {
        return COLUMN_NAME;
    }

    public void setCOLUMN_NAME(String COLUMN_NAME) {
        this.COLUMN_NAME = COLUMN_NAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    @Override
    public String toString() {
        return "ColumnContent{" +
                "LOCALIMG=" + LOCALIMG +
                ", COLUMN_NAME='" + COLUMN_NAME + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", IMG='" + IMG + '\'' +
                '}';
    }
}
