package com.bravelin.classmates.utils;

import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.UrlConstants;

/** The server addresses the older screens call: the paths of the app's server that do each job. */
public class ApiUrls {

    /** The server's address; paths are put after it. */
    public static final String baseUrl = AppConfig.getServerUrl();
    /** Where the pictures named by a path (logos, coupon pictures) are served. */
    public static final String IMAGE_BASE_URL = UrlConstants.IMAGE_BASE_PATH;
    public static final String IMAGE_HOST = IMAGE_BASE_URL;

    // 启动
    public static final String CHECK_VERSION = AppConfig.buildUrl(UrlConstants.VERSION_UPDATE);
    public static final String LOGIN = AppConfig.buildUrl(UrlConstants.LOGIN_URL);
    public static final String VERSION_CHECK = CHECK_VERSION;

    // 城市: the hot cities; the city chosen is kept for the user
    public static final String cityListUrl = AppConfig.buildUrl(UrlConstants.LOAD_HOTCITY_LIST);
    public static final String cityAreaUrl = AppConfig.buildUrl(UrlConstants.SAVE_CHOICE_CITY);

    // 简历: one property (PROPERTY, VALUE) of the user's profile
    public static final String UPDATE_RESUME_PROPERTY = AppConfig.buildUrl(UrlConstants.PERFECT_RESUME);
    public static final String UPDATE_RESUME_URL = UPDATE_RESUME_PROPERTY;
    public static final String UPDATE_PROPERTY = UPDATE_RESUME_PROPERTY;
    public static final String UPDATE_USER_INFO = UPDATE_RESUME_PROPERTY;
    public static final String FREE_SCHEDULE_URL = UPDATE_RESUME_PROPERTY;

    // 职位
    public static final String complaintUrl = AppConfig.buildUrl(UrlConstants.JOB_COMPLAINT);
    /** A recruiting job's detail in the older screens' fields; allJobDetailUrl also shows ended jobs. */
    public static final String jobDetailUrl = AppConfig.buildUrl("/job/info");
    public static final String allJobDetailUrl = AppConfig.buildUrl("/job/allInfo");
    /** An application for a job (JID), at the first work place with room. */
    public static final String applyUrl = AppConfig.buildUrl("/userJob/apply");
    /** Recruiting jobs of a category (JTID), a business (BID) or a job list (JLID), a page at a time. */
    public static final String JOB_LIST_BY_TYPE_URL = AppConfig.buildUrl("/job/typeList");
    public static final String JOB_LIST_BY_BUSINESS_URL = AppConfig.buildUrl(UrlConstants.LOAD_BUSINESS_JOB_LIST);
    public static final String JOB_LIST_BY_LIST_URL = AppConfig.buildUrl(UrlConstants.LOAD_TUIJIAN_JOB_LIST);
    public static final String SEARCH_INIT = AppConfig.buildUrl(UrlConstants.HOT_KEY);
    public static final String SEARCH = AppConfig.buildUrl(UrlConstants.JOB_SEARCHLIST);
    public static final String favoriteAddUrl = AppConfig.buildUrl(UrlConstants.JOB_COLLECT);
    public static final String favoriteRemoveUrl = AppConfig.buildUrl(UrlConstants.CANCEL_JOB_COLLECT);

    // 签约函
    public static final String SEND_TRACK = AppConfig.buildUrl(UrlConstants.USERJOB_DETAIL);
    public static final String contractDetail = AppConfig.buildUrl(UrlConstants.CONTRACT_DETAIL);
    public static final String contractSave = AppConfig.buildUrl(UrlConstants.CONTRACT_MODIFY);
    public static final String contractBusinessConfirm = AppConfig.buildUrl(UrlConstants.CONTRACT_CONFIRM);
    public static final String EVALUATE_BUSINESS = AppConfig.buildUrl("/score/business");

    // 商家
    public static final String BUSINESS_DETAIL = AppConfig.buildUrl(UrlConstants.LOAD_BUSINESS_DETAILE);
    public static final String ADD_FAVORITE_BUSINESS = AppConfig.buildUrl(UrlConstants.BUSINESS_COLLECT);
    public static final String CANCEL_FAVORITE_BUSINESS = AppConfig.buildUrl(UrlConstants.CANCEL_BUSINESS_COLLECT);

    // 邀请
    public static final String INVITATION_DETAIL = AppConfig.buildUrl("/joboffer/detail");
    public static final String RECEIVE_INVITATION = AppConfig.buildUrl("/joboffer/accept");
    public static final String REFUSE_INVITATION = AppConfig.buildUrl("/joboffer/refuse");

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
