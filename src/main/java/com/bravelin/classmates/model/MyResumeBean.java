/*
 * Stores twenty-six text fields for one profile, from name, contact and body measurements to
 * school details, free-form text and image references. Every value is a String set and returned
 * unchanged, so numeric-looking fields such as AGE, HEIGHT and WEIGHT need parsing by callers, and
 * any field may be null. Accessors appear in a different order from the fields, which has no
 * effect on behaviour.
 */
package com.bravelin.classmates.model;

public class MyResumeBean {
	
	private String USERLABEL;
	/**
	 * HEADIMG, HEADIMG_OSS and UPLOAD_HEADIMG_URL are three independent strings; nothing here
	 * keeps them consistent, so code that replaces one image value must update its partners
	 * itself.
	 */
	private String HEADIMG;
	private String REALNAME;
	private String UID;
	/**
	 * HOME_CITY and CITY are distinct fields that may hold different values.
	 */
	private String HOME_CITY;
	private String HEADIMG_OSS;
	private String AGE;
	private String SEX;
	private String HEIGHT;
	private String WEIGHT;
	private String TEL;
	private String SCHOOL;
	private String COLLEGE;
	/**
	 * ENTRANCETIME is text; no date parsing happens here.
	 */
	private String ENTRANCETIME;
	private String UPLOAD_HEADIMG_URL;
	/**
	 * The three numbered image slots each have an UPLOAD_IMGn_URL field and a matching IMGn_OSS
	 * field, e.g. slot 2 is UPLOAD_IMG2_URL with IMG2_OSS; there is no list or array, so adding a
	 * fourth slot means a new field pair and accessors.
	 */
	private String UPLOAD_IMG1_URL;
	private String UPLOAD_IMG2_URL;
	private String UPLOAD_IMG3_URL;
	private String IMG1_OSS;
	private String IMG2_OSS;
	private String IMG3_OSS;
	private String DESIREDJOB;
	private String FREESCHEDULE;
	private String INTRODUCTION;
	/**
	 * SKILL is a single string; nothing here splits it into parts.
	 */
	private String SKILL;
	private String CITY;
	
	
	public String getUSERLABEL() {
		return USERLABEL;
	}
	/**
	 * Setters name the parameter with a lower-case first letter, e.g. uSERLABEL, so the assignment
	 * reaches the field without needing this.
	 */
	public void setUSERLABEL(String uSERLABEL) {
		USERLABEL = uSERLABEL;
	}
	public String getHEADIMG() {
		return HEADIMG;
	}
	public void setHEADIMG(String hEADIMG) {
		HEADIMG = hEADIMG;
	}
	public String getHEADIMG_OSS() {
		return HEADIMG_OSS;
	}
	public void setHEADIMG_OSS(String hEADIMG_OSS) {
		HEADIMG_OSS = hEADIMG_OSS;
	}
	public String getUID() {
		return UID;
	}
	public void setUID(String uID) {
		UID = uID;
	}
	public String getREALNAME() {
		return REALNAME;
	}
	public void setREALNAME(String rEALNAME) {
		REALNAME = rEALNAME;
	}
	public String getSEX() {
		return SEX;
	}
	public void setSEX(String sEX) {
		SEX = sEX;
	}
	public String getAGE() {
		return AGE;
	}
	public void setAGE(String aGE) {
		AGE = aGE;
	}
	public String getHEIGHT() {
		return HEIGHT;
	}
	public void setHEIGHT(String hEIGHT) {
		HEIGHT = hEIGHT;
	}
	public String getWEIGHT() {
		return WEIGHT;
	}
	public void setWEIGHT(String wEIGHT) {
		WEIGHT = wEIGHT;
	}
	public String getTEL() {
		return TEL;
	}
	public void setTEL(String tEL) {
		TEL = tEL;
	}
	public String getSCHOOL() {
		return SCHOOL;
	}
	public void setSCHOOL(String sCHOOL) {
		SCHOOL = sCHOOL;
	}
	public String getCOLLEGE() {
		return COLLEGE;
	}
	public void setCOLLEGE(String cOLLEGE) {
		COLLEGE = cOLLEGE;
	}
	public String getENTRANCETIME() {
		return ENTRANCETIME;
	}
	public void setENTRANCETIME(String eNTRANCETIME) {
		ENTRANCETIME = eNTRANCETIME;
	}
	public String getHOME_CITY() {
		return HOME_CITY;
	}
	public void setHOME_CITY(String hOME_CITY) {
		HOME_CITY = hOME_CITY;
	}
	public String getUPLOAD_HEADIMG_URL() {
		return UPLOAD_HEADIMG_URL;
	}
	public void setUPLOAD_HEADIMG_URL(String uPLOAD_HEADIMG_URL) {
		UPLOAD_HEADIMG_URL = uPLOAD_HEADIMG_URL;
	}
	public String getUPLOAD_IMG1_URL() {
		return UPLOAD_IMG1_URL;
	}
	public void setUPLOAD_IMG1_URL(String uPLOAD_IMG1_URL) {
		UPLOAD_IMG1_URL = uPLOAD_IMG1_URL;
	}
	public String getUPLOAD_IMG2_URL() {
		return UPLOAD_IMG2_URL;
	}
	public void setUPLOAD_IMG2_URL(String uPLOAD_IMG2_URL) {
		UPLOAD_IMG2_URL = uPLOAD_IMG2_URL;
	}
	public String getUPLOAD_IMG3_URL() {
		return UPLOAD_IMG3_URL;
	}
	public void setUPLOAD_IMG3_URL(String uPLOAD_IMG3_URL) {
		UPLOAD_IMG3_URL = uPLOAD_IMG3_URL;
	}
	public String getIMG1_OSS() {
		return IMG1_OSS;
	}
	public void setIMG1_OSS(String iMG1_OSS) {
		IMG1_OSS = iMG1_OSS;
	}
	public String getIMG2_OSS() {
		return IMG2_OSS;
	}
	public void setIMG2_OSS(String iMG2_OSS) {
		IMG2_OSS = iMG2_OSS;
	}
	public String getIMG3_OSS() {
		return IMG3_OSS;
	}
	public void setIMG3_OSS(String iMG3_OSS) {
		IMG3_OSS = iMG3_OSS;
	}
	public String getDESIREDJOB() {
		return DESIREDJOB;
	}
	public void setDESIREDJOB(String dESIREDJOB) {
		DESIREDJOB = dESIREDJOB;
	}
	public String getFREESCHEDULE() {
		return FREESCHEDULE;
	}
	public void setFREESCHEDULE(String fREESCHEDULE) {
		FREESCHEDULE = fREESCHEDULE;
	}
	public String getINTRODUCTION() {
		return INTRODUCTION;
	}
	public void setINTRODUCTION(String iNTRODUCTION) {
		INTRODUCTION = iNTRODUCTION;
	}
	public String getSKILL() {
		return SKILL;
	}
	public void setSKILL(String sKILL) {
		SKILL = sKILL;
	}
	public String getCITY() {
		return CITY;
	}
	public void setCITY(String cITY) {
		CITY = cITY;
	}

	
	
	
	
}
