/*
 * Data holder with private fields and plain getters and setters, and no constructor beyond the
 * default, so every field is null until set. All scalar values, ISFAVORITE and ISID included, are
 * Strings rather than numbers or booleans. Three fields hold lists: two of JobEntity and one of
 * ReviewEntity.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

public class BusinesDetailEntity {
	private String ADDRESS;
	private String AVERAGESCORE;
	private String BID;
	private String BTYPE;
	private String INTRODUCTION;
	/**
	 * Each of IMG1, IMG2, IMG3 and LOGO has an _OSS companion field. The two fields of a pair are
	 * set independently, and nothing here fills one from the other.
	 */
	private String IMG1;
	private String IMG1_OSS;
	private String IMG2;
	private String IMG2_OSS;
	private String IMG3;
	private String IMG3_OSS;
	private String LOGO;
	private String LOGO_OSS;
	private String TITLE;
	private String TEL;
	/**
	 * URL1 and URL2 each come with a title field and a content field, and each of the three fields
	 * in a group is set on its own.
	 */
	private String URL1;
	private String URL1TITLE;
	private String URL1CONTENT;
	private String URL2;
	private String URL2TITLE;
	private String URL2CONTENT;
	
	/**
	 * Kept as text, so a caller testing these must compare strings, not booleans.
	 */
	private String ISFAVORITE;
	private String ISID;
	/**
	 * HIRINGJS and ENDJS hold separate JobEntity lists, and either one is null if never set.
	 */
	private List<JobEntity> HIRINGJS;
	private List<JobEntity> ENDJS;
	public String getADDRESS() {
		return ADDRESS;
	}
	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}
	public String getAVERAGESCORE() {
		return AVERAGESCORE;
	}
	public void setAVERAGESCORE(String aVERAGESCORE) {
		AVERAGESCORE = aVERAGESCORE;
	}
	public String getBID() {
		return BID;
	}
	public void setBID(String bID) {
		BID = bID;
	}
	public String getBTYPE() {
		return BTYPE;
	}
	public void setBTYPE(String bTYPE) {
		BTYPE = bTYPE;
	}
	public String getINTRODUCTION() {
		return INTRODUCTION;
	}
	public void setINTRODUCTION(String iNTRODUCTION) {
		INTRODUCTION = iNTRODUCTION;
	}
	public String getIMG1() {
		return IMG1;
	}
	public void setIMG1(String iMG1) {
		IMG1 = iMG1;
	}
	public String getIMG1_OSS() {
		return IMG1_OSS;
	}
	public void setIMG1_OSS(String iMG1_OSS) {
		IMG1_OSS = iMG1_OSS;
	}
	public String getIMG2() {
		return IMG2;
	}
	public void setIMG2(String iMG2) {
		IMG2 = iMG2;
	}
	public String getIMG2_OSS() {
		return IMG2_OSS;
	}
	public void setIMG2_OSS(String iMG2_OSS) {
		IMG2_OSS = iMG2_OSS;
	}
	public String getIMG3() {
		return IMG3;
	}
	public void setIMG3(String iMG3) {
		IMG3 = iMG3;
	}
	public String getIMG3_OSS() {
		return IMG3_OSS;
	}
	public void setIMG3_OSS(String iMG3_OSS) {
		IMG3_OSS = iMG3_OSS;
	}
	
	public String getLOGO() {
		return LOGO;
	}
	public void setLOGO(String lOGO) {
		LOGO = lOGO;
	}
	public String getLOGO_OSS() {
		return LOGO_OSS;
	}
	public void setLOGO_OSS(String lOGO_OSS) {
		LOGO_OSS = lOGO_OSS;
	}
	public String getTITLE() {
		return TITLE;
	}
	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}
	public String getTEL() {
		return TEL;
	}
	public void setTEL(String tEL) {
		TEL = tEL;
	}
	public String getURL1() {
		return URL1;
	}
	public void setURL1(String uRL1) {
		URL1 = uRL1;
	}
	public String getURL1TITLE() {
		return URL1TITLE;
	}
	public void setURL1TITLE(String uRL1TITLE) {
		URL1TITLE = uRL1TITLE;
	}
	public String getURL1CONTENT() {
		return URL1CONTENT;
	}
	public void setURL1CONTENT(String uRL1CONTENT) {
		URL1CONTENT = uRL1CONTENT;
	}
	public String getURL2() {
		return URL2;
	}
	public void setURL2(String uRL2) {
		URL2 = uRL2;
	}
	public String getURL2TITLE() {
		return URL2TITLE;
	}
	public void setURL2TITLE(String uRL2TITLE) {
		URL2TITLE = uRL2TITLE;
	}
	public String getURL2CONTENT() {
		return URL2CONTENT;
	}
	public void setURL2CONTENT(String uRL2CONTENT) {
		URL2CONTENT = uRL2CONTENT;
	}
	public String getISFAVORITE() {
		return ISFAVORITE;
	}
	public void setISFAVORITE(String iSFAVORITE) {
		ISFAVORITE = iSFAVORITE;
	}
	public String getISID() {
		return ISID;
	}
	public void setISID(String iSID) {
		ISID = iSID;
	}
	public List<JobEntity> getHIRINGJS() {
		return HIRINGJS;
	}
	/**
	 * The list reference is stored as given, not copied, so later changes the caller makes to that
	 * list show through getHIRINGJS. The same holds for ENDJS and LISTCOMMENT.
	 */
	public void setHIRINGJS(List<JobEntity> hIRINGJS) {
		HIRINGJS = hIRINGJS;
	}
	public List<JobEntity> getENDJS() {
		return ENDJS;
	}
	public void setENDJS(List<JobEntity> eNDJS) {
		ENDJS = eNDJS;
	}
	/**
	 * Declared here among the accessors, but it behaves like the other list fields.
	 */
	private List<ReviewEntity> LISTCOMMENT;

	public List<ReviewEntity> getLISTCOMMENT() {
		return LISTCOMMENT;
	}
	public void setLISTCOMMENT(List<ReviewEntity> lISTCOMMENT) {
		LISTCOMMENT = lISTCOMMENT;
	}
	
	
}
