/*
 * Carries version-update details: a new-version flag, version name, size, update time,
 * description, download address and a list of UpdateDataBean notes. Every scalar value, including
 * the flag and the size, is a String, so any yes/no or numeric meaning has to be parsed by the
 * code that reads it.
 */
package com.bravelin.classmates.model;

import java.util.List;

/**
 * 自定义版本更新信息接口内容实体类
 * 
 */
public class UpdateBean {
	/*
	* 是否有新版本
	*/
	private String HAS_NEW;
	/*
	* 版本号
	*/
	private String VERSION_NAME;
	/*
	* 大小
	*/
	private String SIZE;
	/*
	* 更新时间
	*/
	private String UPDATETIME;
	/*
	* 版本描述
	*/
	private String DESCRIPTION;
	/*
	* 下载地址
	*/
	private String DOWNLOAD_URL;
	/*
	* 版本更新说明列表
	*/
	private List<UpdateDataBean> UPDATE_DATA;

	public String getHAS_NEW() {
		return HAS_NEW;
	}

	public void setHAS_NEW(String HAS_NEW) {
		this.HAS_NEW = HAS_NEW;
	}

	public String getVERSION_NAME() {
		return VERSION_NAME;
	}

	public void setVERSION_NAME(String VERSION_NAME) {
		this.VERSION_NAME = VERSION_NAME;
	}

	public String getSIZE() {
		return SIZE;
	}

	public void setSIZE(String SIZE) {
		this.SIZE = SIZE;
	}

	public String getUPDATETIME() {
		return UPDATETIME;
	}

	public void setUPDATETIME(String UPDATETIME) {
		this.UPDATETIME = UPDATETIME;
	}

	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public void setDESCRIPTION(String DESCRIPTION) {
		this.DESCRIPTION = DESCRIPTION;
	}

	public String getDOWNLOAD_URL() {
		return DOWNLOAD_URL;
	}

	public void setDOWNLOAD_URL(String DOWNLOAD_URL) {
		this.DOWNLOAD_URL = DOWNLOAD_URL;
	}

	/**
	 * Returns the stored list reference, not a copy; it stays null until setUPDATE_DATA is called.
	 */
	public List<UpdateDataBean> getUPDATE_DATA() {
		return UPDATE_DATA;
	}

	public void setUPDATE_DATA(List<UpdateDataBean> UPDATE_DATA) {
		this.UPDATE_DATA = UPDATE_DATA;
	}
}
