/*
 * Groups a list of WalletDetail entries with a HAS_MORE text flag.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

public class WalletDetailBean {
    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so
     * changes to it are seen on both sides.
     */
    private List<WalletDetail> DETAILED_LIST;
    private String HAS_MORE;

    public List<WalletDetail> getDETAILED_LIST() {
        return DETAILED_LIST;
    }

    public void setDETAILED_LIST(List<WalletDetail> DETAILED_LIST) {
        this.DETAILED_LIST = DETAILED_LIST;
    }

    public String getHAS_MORE() {
        return HAS_MORE;
    }

    public void setHAS_MORE(String HAS_MORE) {
        this.HAS_MORE = HAS_MORE;
    }
}
