/*
 * Holds one settings entry as six String fields with plain accessors. Position, state and default
 * state are all text, so ordering or toggling logic lives in the callers.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 用户  个人中心 设置
 */

public class UserSetEntity {

    private String SETTING_ID;
    /**
     * SETTING_POSITION is text. Sorting entries by it as a String puts "10" before "2", so parse
     * it first when numeric order matters.
     */
    private String SETTING_POSITION;
    private String SETTING_STATE;
    private String SETTING_OPTION;
    private String SETTING_TITLE;
    /**
     * SETTING_DEFAULT_STATE is kept apart from SETTING_STATE. No method here copies one into the
     * other, so restoring a default is the caller's step.
     */
    private String SETTING_DEFAULT_STATE;

    public String getSETTING_ID() {
        return SETTING_ID;
    }

    public void setSETTING_ID(String SETTING_ID) {
        this.SETTING_ID = SETTING_ID;
    }

    public String getSETTING_POSITION() {
        return SETTING_POSITION;
    }

    public void setSETTING_POSITION(String SETTING_POSITION) {
        this.SETTING_POSITION = SETTING_POSITION;
    }

    public String getSETTING_STATE() {
        return SETTING_STATE;
    }

    public void setSETTING_STATE(String SETTING_STATE) {
        this.SETTING_STATE = SETTING_STATE;
    }

    public String getSETTING_OPTION() {
        return SETTING_OPTION;
    }

    public void setSETTING_OPTION(String SETTING_OPTION) {
        this.SETTING_OPTION = SETTING_OPTION;
    }

    public String getSETTING_TITLE() {
        return SETTING_TITLE;
    }

    public void setSETTING_TITLE(String SETTING_TITLE) {
        this.SETTING_TITLE = SETTING_TITLE;
    }

    public String getSETTING_DEFAULT_STATE() {
        return SETTING_DEFAULT_STATE;
    }

    public void setSETTING_DEFAULT_STATE(String SETTING_DEFAULT_STATE) {
        this.SETTING_DEFAULT_STATE = SETTING_DEFAULT_STATE;
    }
}
