/*
 * Pairs a HAS_MORE text value with a list of UsedCouponInfo items; both are null until set, and
 * the setter keeps the caller's list reference rather than copying it.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

/**
 * 已用优惠券
 */

public class UsedCouponBean {
    private String HAS_MORE; //是否有更多优惠券





    private List<UsedCouponInfo> USED_COUPON_LIST; //已用优惠券的list


    public String getHAS_MORE() {
        return HAS_MORE;
    }

    public List<UsedCouponInfo> getUSED_COUPON_LIST() {
        return USED_COUPON_LIST;
    }

    public void setHAS_MORE(String HAS_MORE) {
        this.HAS_MORE = HAS_MORE;
    }

    public void setUSED_COUPON_LIST(List<UsedCouponInfo> USED_COUPON_LIST) {
        this.USED_COUPON_LIST = USED_COUPON_LIST;
    }
}
