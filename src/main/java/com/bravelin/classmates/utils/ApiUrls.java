package com.bravelin.classmates.utils;

import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.UrlConstants;

/** The server addresses the older screens call: the paths of the app's server that do each job. */
public class ApiUrls {

    // 钱包
    public static final String PURSE_INFO = AppConfig.buildUrl(UrlConstants.USERACCOUNT_WALLET);
    public static final String EXCHANGE_CODE = AppConfig.buildUrl("/businessActivity/coupon");
    public static final String SET_PURSE_PASSWORD = AppConfig.buildUrl("/userAccount/setPassWord");
    public static final String CHANGE_PURSE_PASSWORD = AppConfig.buildUrl("/userAccount/modifyPassWord");
    public static final String RESET_PURSE_PASS = AppConfig.buildUrl("/userAccount/forgetPassWord");
    public static final String BIND_ALIPAY_URL = AppConfig.buildUrl("/userAccount/reBinding");
    public static final String IDENTIFICATION_VALIDATE = AppConfig.buildUrl("/userAccount/binding");
    public static final String WITHDRAW_INFO_URL = AppConfig.buildUrl("/userAccount/cash");
    public static final String WITHDRAW_URL = AppConfig.buildUrl("/userAccount/confirmCash");
    public static final String COUPON_LIST = AppConfig.buildUrl(UrlConstants.COUPON_LIST);
    public static final String USED_COUPON_LIST_URL = AppConfig.buildUrl("/businessActivity/usedCouponList");
    public static final String RED_PAPER_LIST = AppConfig.buildUrl("/businessActivity/bonusList");
    public static final String USED_RED_PAPER_LIST_URL = AppConfig.buildUrl("/businessActivity/usedBonusList");
    public static final String COUPON_DETAIL = AppConfig.buildUrl("/businessActivity/couponDetail");
    public static final String USE_COUPON = AppConfig.buildUrl("/businessActivity/bonus");
    public static final String RED_PAPER_COUPON = USE_COUPON;
    /** A code sent to the mobile of the user UID names. */
    public static final String SEND_VALIDATE_CODE = AppConfig.buildUrl("/validatecode/send");
    /** A photo file (PHOTO) of the kind TYPE names. */
    public static final String UPLOAD_PHOTO = AppConfig.buildUrl("/user/uploadPhoto");
}
