/*
 * Wraps one batch of UsedCouponInfo records together with a HAS_MORE value; both are stored as
 * given, and the list is kept by reference rather than copied.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class UsedCouponBean {

	private List<UsedCouponInfo> USED_COUPON_LIST;

	private String HAS_MORE;

	public List<UsedCouponInfo> getUSED_COUPON_LIST() {
		return USED_COUPON_LIST;
	}

	public void setUSED_COUPON_LIST(List<UsedCouponInfo> USED_COUPON_LIST) {
		this.USED_COUPON_LIST = USED_COUPON_LIST;
	}

	public String getHAS_MORE() {
		return HAS_MORE;
	}

	public void setHAS_MORE(String HAS_MORE) {
		this.HAS_MORE = HAS_MORE;
	}
}
