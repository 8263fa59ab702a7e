/*
 * Holds one page of coupons as a CouponBean list plus a HAS_MORE string; the getter returns the
 * stored list itself, not a copy.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class CouponEntityBean {
	 private List<CouponBean>  COUPON_LIST;
	 private String  HAS_MORE;
	public List<CouponBean> getCOUPON_LIST() {
		return COUPON_LIST;
	}
	public void setCOUPON_LIST(List<CouponBean> cOUPON_LIST) {
		COUPON_LIST = cOUPON_LIST;
	}
	public String getHAS_MORE() {
		return HAS_MORE;
	}
	public void setHAS_MORE(String hAS_MORE) {
		HAS_MORE = hAS_MORE;
	}
	
}
