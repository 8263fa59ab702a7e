/*
 * Wraps one batch of coupon rows with a HAS_MORE marker, both stored exactly as set.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

/**
 * 优惠券列表实体类集合
 * 
 */
public class CouponEntityBean {

	private List<CouponEntity> COUPON_LIST;

	/**
	 * Text, not a boolean; callers compare its string value.
	 */
	private String HAS_MORE;

	public List<CouponEntity> getCOUPON_LIST() {
		return COUPON_LIST;
	}

	public void setCOUPON_LIST(List<CouponEntity> cOUPON_LIST) {
		COUPON_LIST = cOUPON_LIST;
	}

	public String getHAS_MORE() {
		return HAS_MORE;
	}

	public void setHAS_MORE(String hAS_MORE) {
		HAS_MORE = hAS_MORE;
	}

}
