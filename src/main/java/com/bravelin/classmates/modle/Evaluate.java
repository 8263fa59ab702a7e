/*
 * Holds one review: five strings and a boxed Double score, all set and read without checks. SCORE
 * is a Double, so it can be null, and unboxing it into a double, as when averaging, throws
 * NullPointerException if it was never set.
 */
package com.bravelin.classmates.modle;

/**
 * <p>商家评价</p>
 */
public class Evaluate {
	 /**
	 * <p>评论时间</p>
	 */
  private String COMMENTTIME;
  /**
	 * <p>评论内容</p>
	 */
  private String CONTENT;
  /**
	 * <p>用户头像</p>
	 */
  private String HEADIMG;
  /**
	 * <p>用户昵称</p>
	 */
  private String REALNAME;
  /**
	 * <p>评分</p>
	 */
  private Double SCORE;
  /**
	 * <p>用户Id</p>
	 */
  private String USERID;
public String getCOMMENTTIME() {
	return COMMENTTIME;
}
public String getCONTENT() {
	return CONTENT;
}
public String getHEADIMG() {
	return HEADIMG;
}
public String getREALNAME() {
	return REALNAME;
}
/**
 * No range check: any Double, including a negative value or NaN, is returned as stored.
 */
public Double getSCORE() {
	return SCORE;
}
public String getUSERID() {
	return USERID;
}
public void setCOMMENTTIME(String cOMMENTTIME) {
	COMMENTTIME = cOMMENTTIME;
}
public void setCONTENT(String cONTENT) {
	CONTENT = cONTENT;
}
public void setHEADIMG(String hEADIMG) {
	HEADIMG = hEADIMG;
}
public void setREALNAME(String rEALNAME) {
	REALNAME = rEALNAME;
}
public void setSCORE(Double sCORE) {
	SCORE = sCORE;
}
public void setUSERID(String uSERID) {
	USERID = uSERID;
}
  
  
}
