/*
 * Wraps a list of UsedCouponListMessage entries with a HAS_MORE flag kept as text, not a boolean.
 */
package com.bravelin.classmates.modle;

import java.util.List;

/**
 * 已经使用优惠券列表类
 *
 */
public class UsedCouponList {
	private String HAS_MORE;
	/**
	 * The setter stores the caller's list reference itself, so later changes to that list show
	 * through the getter, and the field is null until set.
	 */
	private List<UsedCouponListMessage> USED_COUPON_LIST;
	
	public String getHAS_MORE() {
		return HAS_MORE;
	}
	public void setHAS_MORE(String hAS_MORE) {
		HAS_MORE = hAS_MORE;
	}
	public List<UsedCouponListMessage> getUSED_COUPON_LIST() {
		return USED_COUPON_LIST;
	}
	public void setUSED_COUPON_LIST(List<UsedCouponListMessage> uSED_COUPON_LIST) {
		USED_COUPON_LIST = uSED_COUPON_LIST;
	}

}
