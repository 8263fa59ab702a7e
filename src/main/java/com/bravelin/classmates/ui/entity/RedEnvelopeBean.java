/*
 * Carries one page of RedEnvelopeInfo items in BONUS_LIST along with a HAS_MORE text flag. The
 * list is returned by reference and is null until set.
 */
package com.bravelin.classmates.ui.entity;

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
