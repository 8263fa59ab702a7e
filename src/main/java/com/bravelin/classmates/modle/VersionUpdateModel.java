/*
 * Holds a version-check result: a HAS_NEW string, version name, description, size, update time,
 * download URL, and two lists typed as JobTypeList and JobTypeFill. Everything is stored as given.
 * HAS_NEW is text, so deciding whether an update exists means comparing strings in the caller.
 */
package com.bravelin.classmates.modle;

import java.util.List;

/**
 * 版本更新类
 *
 */
public class VersionUpdateModel {
	private String DESCRIPTION;
	private String DOWNLOAD_URL;
	private String HAS_NEW;
	/**
	 * The two lists have different element types despite their parallel names, and each setter
	 * keeps the caller's reference, so either list is null until set.
	 */
	private List<JobTypeList> JOB_TYPE_FILE_LIST;
	private List<JobTypeFill> OTHER_TYPE_FILE_LIST;
	/**
	 * SIZE is text with no unit fixed here.
	 */
	private String SIZE;
	private String UPDATETIME;
	private String VERSION_NAME;
	public String getDESCRIPTION() {
		return DESCRIPTION;
	}
	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}
	public String getDOWNLOAD_URL() {
		return DOWNLOAD_URL;
	}
	public void setDOWNLOAD_URL(String dOWNLOAD_URL) {
		DOWNLOAD_URL = dOWNLOAD_URL;
	}
	public String getHAS_NEW() {
		return HAS_NEW;
	}
	public void setHAS_NEW(String hAS_NEW) {
		HAS_NEW = hAS_NEW;
	}
	public List<JobTypeList> getJOB_TYPE_FILE_LIST() {
		return JOB_TYPE_FILE_LIST;
	}
	public void setJOB_TYPE_FILE_LIST(List<JobTypeList> jOB_TYPE_FILE_LIST) {
		JOB_TYPE_FILE_LIST = jOB_TYPE_FILE_LIST;
	}
	public List<JobTypeFill> getOTHER_TYPE_FILE_LIST() {
		return OTHER_TYPE_FILE_LIST;
	}
	public void setOTHER_TYPE_FILE_LIST(List<JobTypeFill> oTHER_TYPE_FILE_LIST) {
		OTHER_TYPE_FILE_LIST = oTHER_TYPE_FILE_LIST;
	}
	public String getSIZE() {
		return SIZE;
	}
	public void setSIZE(String sIZE) {
		SIZE = sIZE;
	}
	public String getUPDATETIME() {
		return UPDATETIME;
	}
	public void setUPDATETIME(String uPDATETIME) {
		UPDATETIME = uPDATETIME;
	}
	public String getVERSION_NAME() {
		return VERSION_NAME;
	}
	public void setVERSION_NAME(String vERSION_NAME) {
		VERSION_NAME = vERSION_NAME;
	}

}
