/*
 * Groups the data for one home screen load: three lists (PicBean, NoticeBean, SubscribeBean) and
 * two strings. The getters return the stored lists themselves, so no copy protects them.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class HomeBean {
	private List<PicBean> INDEXLIST;//轮拨图
	/**
	 * LOGIN is a String, not a boolean, so callers compare its text; a null value matches neither
	 * true nor false.
	 */
	private String LOGIN;//登陆模块 true,false
	private String MESSAGE;//首页提示消息
	private List<NoticeBean> NOTICELIST;
	private List<SubscribeBean> SUBSCRIBER;
	

	

	public List<NoticeBean> getNOTICELIST() {
		return NOTICELIST;
	}

	public void setNOTICELIST(List<NoticeBean> nOTICELIST) {
		NOTICELIST = nOTICELIST;
	}

	public String getMESSAGE() {
		return MESSAGE;
	}

	public void setMESSAGE(String mESSAGE) {
		MESSAGE = mESSAGE;
	}

	public String getLOGIN() {
		return LOGIN;
	}

	public void setLOGIN(String lOGIN) {
		LOGIN = lOGIN;
	}

	public List<SubscribeBean> getSUBSCRIBER() {
		return SUBSCRIBER;
	}

	public void setSUBSCRIBER(List<SubscribeBean> sUBSCRIBER) {
		SUBSCRIBER = sUBSCRIBER;
	}

	public List<PicBean> getINDEXLIST() {
		return INDEXLIST;
	}

	public void setINDEXLIST(List<PicBean> iNDEXLIST) {
		INDEXLIST = iNDEXLIST;
	}
}
