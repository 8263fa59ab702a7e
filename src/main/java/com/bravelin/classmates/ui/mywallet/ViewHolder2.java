/*
 * Holds the child views of one used-coupon row, so UsedCouponAdapter can fill a recycled row
 * without calling findViewById again.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder2 {
    /** 图标 */
    ImageView iconView;
    /** 图片 */
    ImageView picView;
    /** 金额 */
    TextView moneyView;
    /** 金额单位 */
    TextView moneyUnitView;
    /** 标题 */
    TextView titleView;
    /** 时间 */
    TextView timeView;
    final UsedCouponAdapter adapter;

    public ViewHolder2(UsedCouponAdapter adapter) {
        this.adapter = adapter;
    }

}
