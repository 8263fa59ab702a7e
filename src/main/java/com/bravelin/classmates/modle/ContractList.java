/*
 * Holds one signing record for a list. Every field is a string with pass-through accessors, so
 * nothing here checks the state against the documented codes or the unit against its listed
 * values.
 */
package com.bravelin.classmates.modle;

/**
 * <p>签约列表model</p>
 */

public class ContractList {
    /**
	 * <p>金额</p>
	 */
   private String INCOME;
   /**
	 * <p>单位：元/月/天/时</p>
	 */
   private String INCOMEUNIT;
   /**
	 * <p>职位id</p>
	 */
   private String JTID;
   /**
	 * <p>职位名称</p>
	 */
   private String JTITLE;
   /**
	 * <p>签约时间</p>
	 */
   private String PUBTIME;
   /**
	 * <p>状态：REFUND退签(需商家确认)；CONFIRM商家已确认；CANCEL商家取消；APPLY待确定</p>
	 */
   private String STATE;
   /**
	 * <p>签约ID</p>
	 */
   private String UJID;
	public String getINCOME() {
		return INCOME;
	}
	
	public String getINCOMEUNIT() {
		return INCOMEUNIT;
	}
	
	public String getJTID() {
		return JTID;
	}
	
	public String getJTITLE() {
		return JTITLE;
	}
	
	public String getPUBTIME() {
		return PUBTIME;
	}
	
	/**
	 * Returns the raw code; a caller switching on it needs a default branch for unlisted values or
	 * null.
	 */
	public String getSTATE() {
		return STATE;
	}
	
	public String getUJID() {
		return UJID;
	}
	
	public void setINCOME(String iNCOME) {
		INCOME = iNCOME;
	}
	
	public void setINCOMEUNIT(String iNCOMEUNIT) {
		INCOMEUNIT = iNCOMEUNIT;
	}
	
	public void setJTID(String jTID) {
		JTID = jTID;
	}
	
	public void setJTITLE(String jTITLE) {
		JTITLE = jTITLE;
	}
	
	public void setPUBTIME(String pUBTIME) {
		PUBTIME = pUBTIME;
	}
	
	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}
	
	public void setUJID(String uJID) {
		UJID = uJID;
	}
   
   
}
