/*
 * Five strings are set and read through plain accessors with no checks. Each stays null until its
 * setter runs, and a setter takes null or empty text unchanged, so code showing the image or
 * following the link must guard against both.
 */
package com.bravelin.classmates.modle;

/**
 * <p>图片广告</p>
 */
public class ADSModel {

	  /**
		 * <p>广告描述</p>
		 */
	  private String ADDESC;
	  /**
		 * <p>广告链接</p>
		 */
	  private String ADDRESS;
	  /**
		 * <p>广告BID</p>
		 */
	  private String ADID;
	  /**
		 * <p>广告图片</p>
		 */
	  private String ADIMG;
	  /**
		 * <p>广告标题</p>
		 */
	  private String ADTITLE;
	public String getADDESC() {
		return ADDESC;
	}
	public String getADDRESS() {
		return ADDRESS;
	}
	public String getADID() {
		return ADID;
	}
	/**
	 * Returns the image reference exactly as stored; nothing here checks that it is a usable path
	 * or URL.
	 */
	public String getADIMG() {
		return ADIMG;
	}
	public String getADTITLE() {
		return ADTITLE;
	}
	public void setADDESC(String aDDESC) {
		ADDESC = aDDESC;
	}
	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}
	public void setADID(String aDID) {
		ADID = aDID;
	}
	public void setADIMG(String aDIMG) {
		ADIMG = aDIMG;
	}
	public void setADTITLE(String aDTITLE) {
		ADTITLE = aDTITLE;
	}
	  
	  
	  
}
