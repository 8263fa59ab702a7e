/*
 * Pairs a HAS_MORE text value with a list of UsedRedEnvelopeInfo items held in USED_BONUS_LIST;
 * both start null, and the setter stores the given list reference without copying it.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

/**
 * 已用红包
 */

public class UsedRedEnvelopeBean {
    private String HAS_MORE; //是否有更多红包


    private List<UsedRedEnvelopeInfo> USED_BONUS_LIST; //已用红包list



    public String getHAS_MORE() {
        return HAS_MORE;
    }

    public List<UsedRedEnvelopeInfo> getUSED_BONUS_LIST() {
        return USED_BONUS_LIST;
    }

    public void setHAS_MORE(String HAS_MORE) {
        this.HAS_MORE = HAS_MORE;
    }

    public void setUSED_BONUS_LIST(List<UsedRedEnvelopeInfo> USED_BONUS_LIST) {
        this.USED_BONUS_LIST = USED_BONUS_LIST;
    }
}
