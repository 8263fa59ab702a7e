/*
 * Holds the app's server endpoint paths, a few absolute web page URLs and cache directory names as
 * public static strings. During class initialization a static block reflects over every public
 * static String field and fills urlMap, which maps each value back to the name of the field
 * holding it, so a request path can be turned into a readable constant name. getImgResourceUrl
 * completes relative image paths against IMAGE_BASE_PATH.
 */
package com.bravelin.classmates.common.network;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class UrlConstants {

	/**
	 * These are cache directory names, not endpoints, but they match the reflective filter by type
	 * and modifiers, so they also appear as keys in urlMap.
	 */
	public static final String APP_CACAHE_DIRNAME = "/webcache";
	public static final String APP_CACAHE_WEBVIEW = "/webviewCache";

    public static final String HOME_URL = "/index/view";
    public static final String MINE_URL = "/mine/view";
    public static final String SUBSCRIBER_URL = "/subscriber/view"; //特权卡
    /**
     * Declared without an initializer and set only at the end of the static block, after urlMap is
     * built; until then it is null.
     */
    public static String ALBUM; // 相册
	public static final String COMMIT_AUTH_INFO = "/user/saveMySkill"; // 提交技能认证
	public static final String GET_IDENTIFICATION_MENU = "/user/idList"; // 获取保存身份认证类型

    public static final String MY_RESUME = "/user/info"; //个人简历
    public static final String MY_RESUME_EDIT = "/user/modifypersoninfo"; //个人简历编辑

    public static final String GET_ALL_JOB = "/job/all";
    public static final String GET_NEARBY_JOB = "/job/near";
    public static final String GET_URGENT_JOB = "/job/emergency";
    public static final String GET_ENSURE_JOB = "/job/secured";

    public static final String LOAD_TUIJIAN_JOB_LIST = "/job/activityJobList"; //积分推荐职位列表
    public static final String LOAD_BUSINESS_JOB_LIST = "/job/businessJobList"; //商家职位列表
    public static final String LOAD_BUSINESS_JOB_BLIST = "/job/blist"; //普通商家
    public static final String LOAD_BUSINESS_JOB_BHLIST = "/job/bhlist"; //高星商家

    public static final String UPLOAD_IMAGE_INFO = "/user/savePhotoUrl"; // 保存图片地址
    /**
     * Same value as MY_RESUME_EDIT; since urlMap is keyed by value, only one of the two names can
     * be found there.
     */
    public static final String SAVE_RESUME = "/user/modifypersoninfo"; //修改我的履历
    public static final String CANCEL_JOB_COLLECT = "/favorite/jobdel"; //取消职位收藏
    public static final String LOAD_EXAM_INFO = "/exam/detail";
    public static final String EXAM_RESULT_COMMIT = "/exam/resultSubmit";
    public static final String LOAD_JOB_DETAIL_INFO = "/job/detail";
    public static final String LOAD_TRAIN_DETAIL_INFO = "/train/detail"; //商家培训
    public static final String LOAD_BUSINESS_DETAILE = "/business/newDetail"; //商家详情
    public static final String LOAD_HOTCITY_LIST = "/system/getHotCityList";//热门城市列表
    public static final String MISSION_BAG = "/mission/bag"; //领取任务

    public static final String VERSION_UPDATE = "/system/version";
    /**
     * CDKEY_EXCHANGE, UPDATE_WALLET_PWD and USER_ACCOUNT_CHECKPASSWORD all hold the same path, so
     * urlMap keeps one entry for it under whichever of the three names was put last.
     */
    public static final String CDKEY_EXCHANGE="/userAccount/setPassWord";//兑换码兑换
    public static final String UPDATE_WALLET_PWD = "/userAccount/setPassWord"; //设置更改钱包密码




    public static final String USERACCOUNT_WALLET = "/userAccount/wallet";
    public static final String USERACCOUNT_DETAIL = "/userAccount/detailedList";



	public static final String BUSINESS_COLLECT = "/favorite/businessadd";
	public static final String CANCEL_BUSINESS_COLLECT = "/favorite/businessdel";
	public static final String JOB_COLLECT = "/favorite/jobadd";
	public static final String LOAD_COLUMN_TASK_LISTINFO = "/mission/job/list";
	public static final String LOAD_SPECIALSQUA_LISTINFO = "/mission/square";
	public static final String LOAD_TASKCOL_INTROINFO = "/mission/detail";
	public static final String LOAD_SPECIALCOL_LISTINFO = "/mission/specialCol";
	/**
	 * Carries a %s placeholder that has to be filled, for example with String.format and a user
	 * id, before use; urlMap stores it with the placeholder unfilled, as it does JOB_SHARED_PATH.
	 */
	public static final String INTEGRAL_STORE_PATH = "http://h5.campus-work.example/jspV3/scoreBusiness?userId=%s";
	public static final String TCENSURE_AGREEMENT_PATH = "http://h5.campus-work.example/userSureRules.jsp";
	public static final String USER_AGREEMENT_PATH = "http://h5.campus-work.example/userRules.jsp";

	public static final String COUPON_LIST = "/businessActivity/couponList";
	public static final String GET_CODE_BYTYPE = "/validatecode/getother";
	public static final String PERFECT_RESUME = "/user/modifyuserinfo";
	public static final String SET_COMMIT = "/setting/set";
	public static final String LOAD_SET = "/setting/list";
	public static final String JOB_SHARED_PATH = "http://h5.campus-work.example/phone/order_detail_phoneV3?jobId=%s";
	public static final String APP_SHARED_PATH = "http://h5.campus-work.example/jspV3/order_detail_person";
	/**
	 * Ends with a slash, so getImgResourceUrl joins it to relative paths by plain concatenation; a
	 * path that itself starts with a slash yields a double slash.
	 */
	public static final String IMAGE_BASE_PATH="http://image.campus-work.example/";

	public static final String MERCHANT_LIST_IMG = "/favorite/businesslist";
	public static final String MERCHANT_LIST_DELETE = "/favorite/jobdel";
	public static final String FEEDBACK_COMMIT = "/feedback/submit";
	public static final String JOB_COMPLAINT = "/job/complaint";
	public static final String LOAD_BUSINESS_REVIEW_LIST = "/business/commentlist";
	public static final String LOGOUT_URL = "/user/logout";
	public static final String JOB_SIGNUP_COMMIT = "/userJob/signUp";
	public static final String JOB_SIGNUP_COMMIT_AFTER = "/userJob/signUpAfter";
	public static final String REGISTER_URL = "/user/regist";
	public static final String LOGIN_URL = "/user/login";
	public static final String FAST_lOGIN_URL = "/user/quickLogin";
	public static final String VALIDATE_CODE = "/validatecode/verify";
	//修改密码
	public static final String  SETPWD_FOR_OLDPWD = "/user/modifyloginpass";
	//设置密码
	public static final String SETPWD_FOR_FORGETPWD="/user/forgetloginpass";

	public static final String SAVE_CHOICE_CITY = "/system/saveCityId"; //保存所选城市
	public static final String SUBSCRIBER_MODIFY = "/subscriber/modify";
	public static final String SUBSCRIBER_RESULT = "/subscriber/results";//勋章结果
	/**
	 * Reverse lookup from URL value to field name, filled once by the static block during class
	 * initialization; being a HashMap rather than a String, it is not itself picked up by the
	 * reflective filter.
	 */
	public static HashMap<String, String> urlMap = new HashMap<String, String>();


	/**
	 * These non-final fields are initialized before the static block below runs, so urlMap holds
	 * their URLs.
	 */
	public static String CONTRACT_LIST="/contract/list";//合同列表
	public static String GET_RED_ENVELOPE_LIST="/businessActivity/bonusList";//获取未使用红包
	public static String GET_USED_RED_ENVELOPE_LIST="/businessActivity/usedBonusList";//获取已使用红包
	public static String GET_COUPOND_ETAIL="/businessActivity/couponDetail";//折价券详情
	public static String BONUS="/businessActivity/bonus";//商家红包领取情况
	public static String GET_JOBOFFER_LIST="/joboffer/list";//商家offer列表
	public static String GET_JOBOFFER_DETEIL="/joboffer/detail";//offer的详情
	public static String JOBOFFER_REFUSE="/joboffer/refuse";//offer的拒绝
	public static String JOBOFFER_ADDEPT="/joboffer/accept";//offer的接收
	public static String FAVORITE_JOBDEL="/favorite/jobdel";//取消职位收藏
	public static String FAVORITE_BUSINESSDEL="/favorite/businessdel";//取消商家收藏
	public static String FAVORITE_JOBLIST="/favorite/joblist";//职位收藏列表
	public static String FAVORITE_BUSINESSLIST="/favorite/businesslist";//商家收藏列表
	public static String HOT_KEY = "/job/hotKeyList";//查询热门关键词
	public static String JOB_SEARCHLIST= "/job/searchList";//查询职位列表
	public static String MESSAGE_LIST= "/message/list";//查询消息列表
	public static String MESSAGE_DELETE= "/message/delete";//删除消息信息
	public static String USER_ACCOUNT_CASH= "/userAccount/cash";//提现
	public static String USER_ACCOUNT_CONFIRMCASH= "/userAccount/confirmCash";//确定提现
	public static String VALIDATECODE="/validatecode/get";//验证码
	public static String USER_ACCOUNT_CHECKPASSWORD= "/userAccount/setPassWord";//校验密码
	public static String USER_ACCOUNT_BINGING="/userAccount/binding";//绑定微信支付宝账号
	public static String USER_ACCOUNT_REBINGING="/userAccount/reBinding";//重新绑定微信支付宝账号
	public static String PHOTODEL="/user/photodel"; ////相册删除图片
	public static String USER_ACCOUNT_MODIFY_PASSWORD= "/userAccount/modifyPassWord";//修改密码
	public static String USER_ACCOUNT_FORGET_PASSWORD= "/userAccount/forgetPassWord";//忘记密码
	public static String GET_USED_COUPON_LIST= "/businessActivity/usedCouponList";//已使用，已过期折价券列表
	public static String USERJOB_DETAIL= "/userJob/detail";//任务详情
	public static String CONTRACT_DETAIL= "/contract/detail";//合同详情
	public static String CONTRACT_MODIFY= "/contract/modify";//后台审核合同
	public static String CONTRACT_CONFIRM= "/contract/confirm";//用户确认合同
	public static String SCORE_BUSINESS= "/score/business";//积分商家
	public static final String USERJOBLIST= "/user/userJobList";//用户报名任务列表
	public static String BUSINESS_ACTIVITY_COUPON="/businessActivity/coupon";//折价券使用
	public static String ZHIMA_SCORE = "/user/getZhiMaScore"; // 芝麻信用分



	public static String ZHIMA_AUTH = "/user/getAuth"; // 芝麻信用授权
	public static String ZHIMA_OPENID = "/user/getOpenId"; // 远程获取芝麻信用openID
	static {
		// 以URL值为键，记录公共静态字符串常量的字段名
		Field[] declaredFields = UrlConstants.class.getDeclaredFields();
		// Static initializers run in textual order. This block follows every field declaration,
		// so each field with an initializer is already set here.
		for (int i = 0; i < declaredFields.length; i++) {
			// Only public static String fields qualify; there is no check for final, so both the
			// constants and the reassignable fields are collected.
			if (declaredFields[i].getType() == String.class
					&& Modifier.isPublic(declaredFields[i].getModifiers())
					&& Modifier.isStatic(declaredFields[i].getModifiers())) {
				try {
					// Static fields are read with a null instance. ALBUM has no value yet at this
					// point, so it lands in urlMap as a null key, which HashMap accepts.
					String url = (String) declaredFields[i].get(null);
					String key = declaredFields[i].getName();
					// Duplicate values overwrite earlier entries, so which field name survives
					// depends on the order getDeclaredFields returns, and that order is not
					// specified; /favorite/jobdel, for example, is held by three fields.
					urlMap.put(url, key);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		// Assigned after the loop, so urlMap has no entry keyed by /user/album; its ALBUM entry
		// stays under the null key read above.
		ALBUM = "/user/album";
	}


	/**
	 * Prefixes IMAGE_BASE_PATH to relative paths, e.g. "photo/1.jpg" becomes the base URL followed
	 * by photo/1.jpg, and returns absolute URLs as given; a null argument throws
	 * NullPointerException on startsWith.
	 */
	public static String getImgResourceUrl(String imgUrl){
		// The prefix test is case-sensitive and covers only the all-lower and all-upper forms, so
		// https URLs pass through but a value starting with Http gets the base prepended.
		if(!imgUrl.startsWith("http") && !imgUrl.startsWith("HTTP")){
			return IMAGE_BASE_PATH+imgUrl;
		}
		return imgUrl;
	}

}
