/*
 * Pairs a cityId string with a text string through plain accessors. Both stay null until set.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 名称：猜你想搜之相对应的城市的实体类
 */
public class Result {
    private String cityId;
    private String text;

    public String getCityId() {
        return cityId;
    }

    public String getText() {
        return text;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
