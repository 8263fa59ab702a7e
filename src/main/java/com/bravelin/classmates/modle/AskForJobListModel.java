/*
 * Holds one job entry for a list. It has eight of AskForDetailModel's nine strings and lacks
 * ISJOBCONTRACT and the log list. Accessors pass values straight through, so unset fields read as
 * null.
 */
package com.bravelin.classmates.modle;

public class AskForJobListModel {
	
	
		 /**
			 * <p>报酬类别</p>
			 */
		  private String INCOME;
		  /**
			 * <p>报酬单位</p>
			 */
		  private String INCOMEUNIT;
		  /**
			 * <p>职位ID</p>
			 */
		  private String JID;
		  /**
			 * <p>职位类型：JZ：求职</p>
			 */
		  private String JTID;
		  /**
			 * <p>职位标题</p>
			 */
		  private String JTITLE;
		  /**
			 * <p>发布时间</p>
			 */
		  private String PUBTIME;
		  /**
			 * <p>职位状态：OPEN:开通；CLOSE：关闭；PENT_SIGN:待签</p>
			 */
		  private String STATE;
		  /**
			 * <p>用户职位ID</p>
			 */
		  private String UJID;
		/**
		 * INCOME is kept as text; arithmetic needs the caller to parse it, and a null or
		 * non-numeric value is not guarded here.
		 */
		public String getINCOME() {
			return INCOME;
		}
		public String getINCOMEUNIT() {
			return INCOMEUNIT;
		}
		public String getJID() {
			return JID;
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
		 * Returns the raw state code; nothing here limits it to the documented values.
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
		public void setJID(String jID) {
			JID = jID;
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
