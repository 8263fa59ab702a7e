/*
 * Holds one page of coupons plus a more-available marker. The list getter returns the stored list,
 * and HAS_MORE is text, not a boolean, so it needs a string comparison.
 */
package com.bravelin.classmates.modle;

import java.util.List;

/**
 * 
 * 我的优惠券返回列表
 */
public class CouponList {
    /**
	 * <p>优惠劵列表</p>
	 */
  private List<CouponListMessage> COUPON_LIST;
  /**
	 * <p>是否还有更多</p>
	 */
  private String HAS_MORE;
public List<CouponListMessage> getCOUPON_LIST() {
	return COUPON_LIST;
}
public String getHAS_MORE() {
	return HAS_MORE;
}
public void setCOUPON_LIST(List<CouponListMessage> cOUPON_LIST) {
	COUPON_LIST = cOUPON_LIST;
}
public void setHAS_MORE(String hAS_MORE) {
	HAS_MORE = hAS_MORE;
}
  
  
}
