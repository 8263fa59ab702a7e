/*
 * Holds six text fields of one entry of the list that MessageBean carries, each set and returned
 * unchanged with no parsing or checks.
 */
package com.bravelin.classmates.model;

public class MessageInfo {

	private String MADDRESS;
	private String MRESOURCE;
	private String MTITLE;
	/**
	 * MTIME is plain text; nothing here parses it, so any ordering or formatting by time is up to
	 * callers.
	 */
	private String MTIME;
	private String MTYPE;
	private String MID;
	public String getMADDRESS() {
		return MADDRESS;
	}
	public void setMADDRESS(String mADDRESS) {
		MADDRESS = mADDRESS;
	}
	public String getMRESOURCE() {
		return MRESOURCE;
	}
	public void setMRESOURCE(String mRESOURCE) {
		MRESOURCE = mRESOURCE;
	}
	public String getMTITLE() {
		return MTITLE;
	}
	public void setMTITLE(String mTITLE) {
		MTITLE = mTITLE;
	}
	public String getMTIME() {
		return MTIME;
	}
	public void setMTIME(String mTIME) {
		MTIME = mTIME;
	}
	public String getMTYPE() {
		return MTYPE;
	}
	public void setMTYPE(String mTYPE) {
		MTYPE = mTYPE;
	}
	public String getMID() {
		return MID;
	}
	public void setMID(String mID) {
		MID = mID;
	}

	

	

}
