/*
 * Holds one favourite business for a list with five strings, all found in BusinessDetail under the
 * same names. Accessors pass them through, and an entry carries no score, images or comments.
 */
package com.bravelin.classmates.modle;

public class FavoriteBusinesslist {
	
    /**
	 * <p>地址</p>
	 */
  private String ADDRESS;
  /**
	 * <p>商家BID</p>
	 */
  private String BID;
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
public String getADDRESS() {
	return ADDRESS;
}
public String getBID() {
	return BID;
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
public void setADDRESS(String aDDRESS) {
	ADDRESS = aDDRESS;
}
public void setBID(String bID) {
	BID = bID;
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
  
  

}
