/*
 * Holds four text values under the SUBSCRIBER_ prefix, each with a plain getter and setter and no
 * checks, so any of them may be null until set and none is derived from another.
 */
package com.bravelin.classmates.model;

public class SubscribeBean {
    private String SUBSCRIBER_NAME;
    private String SUBSCRIBER_ID;
    private String SUBSCRIBER_POSITION;
    private String SUBSCRIBER_USER;

    public String getSUBSCRIBER_NAME() {
        return SUBSCRIBER_NAME;
    }

    public void setSUBSCRIBER_NAME(String SUBSCRIBER_NAME) {
        this.SUBSCRIBER_NAME = SUBSCRIBER_NAME;
    }

    public String getSUBSCRIBER_ID() {
        return SUBSCRIBER_ID;
    }

    public void setSUBSCRIBER_ID(String SUBSCRIBER_ID) {
        this.SUBSCRIBER_ID = SUBSCRIBER_ID;
    }

    public String getSUBSCRIBER_POSITION() {
        return SUBSCRIBER_POSITION;
    }

    public void setSUBSCRIBER_POSITION(String SUBSCRIBER_POSITION) {
        this.SUBSCRIBER_POSITION = SUBSCRIBER_POSITION;
    }

    public String getSUBSCRIBER_USER() {
        return SUBSCRIBER_USER;
    }

    public void setSUBSCRIBER_USER(String SUBSCRIBER_USER) {
        this.SUBSCRIBER_USER = SUBSCRIBER_USER;
    }
}
