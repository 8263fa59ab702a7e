/*
 * Bundles everything shown for one business: text details, three carousel image references and two
 * link groups, each split into a URL, a content value and a title. It also holds a boxed score,
 * the favourite marker, and three lists: RJSModel entries split into hiring and ended, and
 * Evaluate comments. Scalars and lists pass through unchanged. The list getters hand out the
 * stored lists, so a caller's edits change this object.
 */
package com.bravelin.classmates.modle;

import java.util.ArrayList;

public class BusinessDetail {
	    /**
		 * <p>商家地址</p>
		 */
	  private String ADDRESS;
	  /**
		 * <p>商家评分</p>
		 */
	  private Double AVERAGESCORE;
	  /**
		 * <p>商家bid</p>
		 */
	  private String BID;
	  /**
		 * <p>商家类型，BS:商家;SHOP:门店;FP:学校;RECD:推荐</p>
		 */
	  private String BTYPE;
	  /**
		 * <p>招聘结束</p>
		 */
	  private ArrayList<RJSModel> ENDJS;
	  /**
		 * <p>招聘中</p>
		 */
	  private ArrayList<RJSModel> HIRINGJS;
	  /**
		 * <p>轮播图1</p>
		 */
	  private String IMG1;
	  /**
		 * <p>轮播图2</p>
		 */
	  private String IMG2;
	  /**
		 * <p>轮播图3</p>
		 */
	  private String IMG3;
	  /**
		 * <p>商家介绍</p>
		 */
	  private String INTRODUCTION;
	  /**
		 * <p>是否收藏：false/true</p>
		 */
	  private String ISFAVORITE;
	  /**
		 * <p>收藏的id</p>
		 */
	  private String ISID;
	  

	/**
	 * <p>用户评论列表</p>
	 */

	  
	  private ArrayList<Evaluate> LISTCOMMENT;
	  /**
		 * <p>商家logo</p>
		 */
	  private String LOGO;
	  /**
		 * <p>商家电话</p>
		 */
	  private String TEL;
	  /**
		 * <p>商家标题</p>
		 */
	  private String TITLE;
	  /**
		 * <p>商家相关链接1</p>
		 */
	  private String URL1;
	  /**
		 * <p>商家1相关图片</p>
		 */
	  private String URL1CONTENT;
	  /**
		 * <p>商家1标题</p>
		 */
	  private String URL1TITLE;
	  /**
		 * <p>商家相关链接2</p>
		 */
	  private String URL2;
	  /**
		 * <p>商家2相关图片</p>
		 */
	  private String URL2CONTENT;
	  /**
		 * <p>商家2标题</p>
		 */
	  private String URL2TITLE;
	public String getADDRESS() {
		return ADDRESS;
	}
	/**
	 * Returns the boxed score; null means it was never set, and unboxing it into a double then
	 * throws NullPointerException, so check before formatting or averaging.
	 */
	public Double getAVERAGESCORE() {
		return AVERAGESCORE;
	}
	public String getBID() {
		return BID;
	}
	public String getBTYPE() {
		return BTYPE;
	}
	/**
	 * ENDJS and HIRINGJS are separate lists; nothing here keeps one RJSModel out of both, and
	 * either may be null on its own.
	 */
	public ArrayList<RJSModel> getENDJS() {
		return ENDJS;
	}
	public ArrayList<RJSModel> getHIRINGJS() {
		return HIRINGJS;
	}
	public String getIMG1() {
		return IMG1;
	}
	public String getIMG2() {
		return IMG2;
	}
	public String getIMG3() {
		return IMG3;
	}
	public String getINTRODUCTION() {
		return INTRODUCTION;
	}
	/**
	 * The favourite flag comes back as text, not a boolean, so reading it needs a string
	 * comparison, and null has to be handled by the caller.
	 */
	public String getISFAVORITE() {
		return ISFAVORITE;
	}
	public String getISID() {
		return ISID;
	}
	/**
	 * Returns the stored comment list by reference, so sorting or filtering it in place reorders
	 * the comments kept here.
	 */
	public ArrayList<Evaluate> getLISTCOMMENT() {
		return LISTCOMMENT;
	}
	public String getLOGO() {
		return LOGO;
	}
	public String getTEL() {
		return TEL;
	}
	public String getTITLE() {
		return TITLE;
	}
	/**
	 * URL1 goes with URL1CONTENT and URL1TITLE, and URL2 with its two, only by naming; each setter
	 * is independent, so a link can be set without its title or image.
	 */
	public String getURL1() {
		return URL1;
	}
	public String getURL1CONTENT() {
		return URL1CONTENT;
	}
	public String getURL1TITLE() {
		return URL1TITLE;
	}
	public String getURL2() {
		return URL2;
	}
	public String getURL2CONTENT() {
		return URL2CONTENT;
	}
	public String getURL2TITLE() {
		return URL2TITLE;
	}
	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}
	public void setAVERAGESCORE(Double aVERAGESCORE) {
		AVERAGESCORE = aVERAGESCORE;
	}
	public void setBID(String bID) {
		BID = bID;
	}
	public void setBTYPE(String bTYPE) {
		BTYPE = bTYPE;
	}
	public void setENDJS(ArrayList<RJSModel> eNDJS) {
		ENDJS = eNDJS;
	}
	public void setHIRINGJS(ArrayList<RJSModel> hIRINGJS) {
		HIRINGJS = hIRINGJS;
	}
	public void setIMG1(String iMG1) {
		IMG1 = iMG1;
	}
	public void setIMG2(String iMG2) {
		IMG2 = iMG2;
	}
	public void setIMG3(String iMG3) {
		IMG3 = iMG3;
	}
	public void setINTRODUCTION(String iNTRODUCTION) {
		INTRODUCTION = iNTRODUCTION;
	}
	public void setISFAVORITE(String iSFAVORITE) {
		ISFAVORITE = iSFAVORITE;
	}
	public void setISID(String iSID) {
		ISID = iSID;
	}
	public void setLISTCOMMENT(ArrayList<Evaluate> lISTCOMMENT) {
		LISTCOMMENT = lISTCOMMENT;
	}
	public void setLOGO(String lOGO) {
		LOGO = lOGO;
	}
	public void setTEL(String tEL) {
		TEL = tEL;
	}
	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}
	public void setURL1(String uRL1) {
		URL1 = uRL1;
	}
	public void setURL1CONTENT(String uRL1CONTENT) {
		URL1CONTENT = uRL1CONTENT;
	}
	public void setURL1TITLE(String uRL1TITLE) {
		URL1TITLE = uRL1TITLE;
	}
	public void setURL2(String uRL2) {
		URL2 = uRL2;
	}
	public void setURL2CONTENT(String uRL2CONTENT) {
		URL2CONTENT = uRL2CONTENT;
	}
	public void setURL2TITLE(String uRL2TITLE) {
		URL2TITLE = uRL2TITLE;
	}
	  
	  
}
