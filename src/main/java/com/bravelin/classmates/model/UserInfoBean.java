/*
 * Collects a user's profile and summary figures in one Serializable object. These are avatar
 * references, name, sex, points, phone, label, counts of resumes, interviews, offers, contracts,
 * comments and missions, the balance, unused coupons, activity sharing text, an ISHAVEPW value and
 * the liked-position total. Every field is a String, so counts, balance and flags arrive as text
 * and must be parsed by whoever uses them. The accessors store and return values unchanged.
 */
package com.bravelin.classmates.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and previously serialized instances then fail to
 * deserialize.
 */
public class UserInfoBean implements Serializable{
	/**
	 * HEADIMG_OSS and HEAD_IMG_URL are two independent avatar fields; nothing in this class
	 * derives one from the other or keeps them in step.
	 */
	private String HEADIMG_OSS;//头像图片
	private String HEAD_IMG_URL;
	private String REALNAME;//真实姓名
	private String SEX;//性别
	private String INTEGRAL;//积分
	private String TEL;//电话
	private String USERLABLE;//标签
	/**
	 * The counters from here down are Strings, so a value such as "3" must be parsed before it is
	 * compared or added, and null means the value was never set.
	 */
	private String DELIVERY_SUCCESS_NUM; //投递成功简历
	private String INTERVIEW_EMPLOY_NUM;  // 面试&录用
	private String OFFER_NUM;//offer数量
	private String CONTRACT_NOT_NUM;//待签订合同
	private String CONMENT_NOT_NUM;//待评价
	private String CONMENT_YES_NUM;//已评价
	private String MISSION_TODO_NUM;//任务待完成
	private String MISSION_DOING_NUM;//任务待确认
	private String MISSION_CONFIRMATION_NUM;//任务已完成

	/**
	 * Stored as text; no numeric format is enforced here.
	 */
	private String ACCOUNT_CURRENT;
	/** 优惠券可使用数量 */
	private String COUPON_NO_USED_NUM;

	/**
	 * SURPLUSTIME, ACTIVITYID, SHAREDTITLE and SHARCONTENT are plain text, and this class does not
	 * tie any one of them to the others.
	 */
	private String SURPLUSTIME;
	private String ACTIVITYID;
	private String SHAREDTITLE;
	private String SHARCONTENT;

	/**
	 * Kept as a String rather than a boolean, so any flag meaning must be read from its text by
	 * the caller.
	 */
	private String ISHAVEPW;

	/** 喜欢职位总数 */
	private String LIKE_RECORD;

	/**
	 * Returns the total as text, or null if it was never set.
	 */
	public String getLIKE_RECORD() {
		return LIKE_RECORD;
	}

	public void setLIKE_RECORD(String LIKE_RECORD) {
		this.LIKE_RECORD = LIKE_RECORD;
	}

	public String getHEADIMG_OSS() {
		return HEADIMG_OSS;
	}

	public void setHEADIMG_OSS(String HEADIMG_OSS) {
		this.HEADIMG_OSS = HEADIMG_OSS;
	}

	public String getHEAD_IMG_URL() {
		return HEAD_IMG_URL;
	}

	public void setHEAD_IMG_URL(String HEAD_IMG_URL) {
		this.HEAD_IMG_URL = HEAD_IMG_URL;
	}

	public String getREALNAME() {
		return REALNAME;
	}

	public void setREALNAME(String REALNAME) {
		this.REALNAME = REALNAME;
	}

	public String getSEX() {
		return SEX;
	}

	public void setSEX(String SEX) {
		this.SEX = SEX;
	}

	public String getINTEGRAL() {
		return INTEGRAL;
	}

	public void setINTEGRAL(String INTEGRAL) {
		this.INTEGRAL = INTEGRAL;
	}

	public String getTEL() {
		return TEL;
	}

	public void setTEL(String TEL) {
		this.TEL = TEL;
	}

	public String getUSERLABLE() {
		return USERLABLE;
	}

	public void setUSERLABLE(String USERLABLE) {
		this.USERLABLE = USERLABLE;
	}

	public String getDELIVERY_SUCCESS_NUM() {
		return DELIVERY_SUCCESS_NUM;
	}

	public void setDELIVERY_SUCCESS_NUM(String DELIVERY_SUCCESS_NUM) {
		this.DELIVERY_SUCCESS_NUM = DELIVERY_SUCCESS_NUM;
	}

	public String getINTERVIEW_EMPLOY_NUM() {
		return INTERVIEW_EMPLOY_NUM;
	}

	public void setINTERVIEW_EMPLOY_NUM(String INTERVIEW_EMPLOY_NUM) {
		this.INTERVIEW_EMPLOY_NUM = INTERVIEW_EMPLOY_NUM;
	}

	public String getOFFER_NUM() {
		return OFFER_NUM;
	}

	public void setOFFER_NUM(String OFFER_NUM) {
		this.OFFER_NUM = OFFER_NUM;
	}

	public String getCONTRACT_NOT_NUM() {
		return CONTRACT_NOT_NUM;
	}

	public void setCONTRACT_NOT_NUM(String CONTRACT_NOT_NUM) {
		this.CONTRACT_NOT_NUM = CONTRACT_NOT_NUM;
	}

	public String getCONMENT_NOT_NUM() {
		return CONMENT_NOT_NUM;
	}

	public void setCONMENT_NOT_NUM(String CONMENT_NOT_NUM) {
		this.CONMENT_NOT_NUM = CONMENT_NOT_NUM;
	}

	public String getCONMENT_YES_NUM() {
		return CONMENT_YES_NUM;
	}

	public void setCONMENT_YES_NUM(String CONMENT_YES_NUM) {
		this.CONMENT_YES_NUM = CONMENT_YES_NUM;
	}

	public String getMISSION_TODO_NUM() {
		return MISSION_TODO_NUM;
	}

	public void setMISSION_TODO_NUM(String MISSION_TODO_NUM) {
		this.MISSION_TODO_NUM = MISSION_TODO_NUM;
	}

	public String getMISSION_DOING_NUM() {
		return MISSION_DOING_NUM;
	}

	public void setMISSION_DOING_NUM(String MISSION_DOING_NUM) {
		this.MISSION_DOING_NUM = MISSION_DOING_NUM;
	}

	public String getMISSION_CONFIRMATION_NUM() {
		return MISSION_CONFIRMATION_NUM;
	}

	public void setMISSION_CONFIRMATION_NUM(String MISSION_CONFIRMATION_NUM) {
		this.MISSION_CONFIRMATION_NUM = MISSION_CONFIRMATION_NUM;
	}

	public String getACCOUNT_CURRENT() {
		return ACCOUNT_CURRENT;
	}

	public void setACCOUNT_CURRENT(String ACCOUNT_CURRENT) {
		this.ACCOUNT_CURRENT = ACCOUNT_CURRENT;
	}

	public String getCOUPON_NO_USED_NUM() {
		return COUPON_NO_USED_NUM;
	}

	public void setCOUPON_NO_USED_NUM(String COUPON_NO_USED_NUM) {
		this.COUPON_NO_USED_NUM = COUPON_NO_USED_NUM;
	}

	public String getSURPLUSTIME() {
		return SURPLUSTIME;
	}

	public void setSURPLUSTIME(String SURPLUSTIME) {
		this.SURPLUSTIME = SURPLUSTIME;
	}

	public String getACTIVITYID() {
		return ACTIVITYID;
	}

	public void setACTIVITYID(String ACTIVITYID) {
		this.ACTIVITYID = ACTIVITYID;
	}

	public String getSHAREDTITLE() {
		return SHAREDTITLE;
	}

	public void setSHAREDTITLE(String SHAREDTITLE) {
		this.SHAREDTITLE = SHAREDTITLE;
	}

	public String getSHARCONTENT() {
		return SHARCONTENT;
	}

	public void setSHARCONTENT(String SHARCONTENT) {
		this.SHARCONTENT = SHARCONTENT;
	}

	public String getISHAVEPW() {
		return ISHAVEPW;
	}

	public void setISHAVEPW(String ISHAVEPW) {
		this.ISHAVEPW = ISHAVEPW;
	}
}
