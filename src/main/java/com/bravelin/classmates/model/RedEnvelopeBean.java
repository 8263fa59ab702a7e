/*
 * Wraps a list of RedEnvelopeInfo entries together with the HAS_MORE text; the getter returns the
 * same list object the setter received, so changing that list changes the bean's.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class RedEnvelopeBean {

    private List<RedEnvelopeInfo> BONUS_LIST;
    private String HAS_MORE;

    public List<RedEnvelopeInfo> getBONUS_LIST() {
        return BONUS_LIST;
    }

    public void setBONUS_LIST(List<RedEnvelopeInfo> BONUS_LIST) {
        this.BONUS_LIST = BONUS_LIST;
    }

    public String getHAS_MORE() {
        return HAS_MORE;
    }

    public void setHAS_MORE(String HAS_MORE) {
        this.HAS_MORE = HAS_MORE;
    }
}
