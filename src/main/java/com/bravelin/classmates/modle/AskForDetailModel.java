/*
 * Carries one job record: nine status and pay strings plus a list of JobLogModel entries. Every
 * value is stored and returned as given, with no parsing, so the contract marker stays text and
 * must be compared as a string.
 */
package com.bravelin.classmates.modle;

import java.util.ArrayList;

public class AskForDetailModel {
	
		 /**
			 * <p>报酬类别</p>
			 */
		  private String INCOME;
		  /**
			 * <p>报酬单位</p>
			 */
		  private String INCOMEUNIT;
		  /**
			 * <p>是否签约：false/true</p>
			 */
		  private String ISJOBCONTRACT;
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
			 * <p>日志列表</p>
			 */
		  private ArrayList<JobLogModel> USERJOBLOGLIST;
		
		  

		public String getINCOME() {
			return INCOME;
		}

		public String getINCOMEUNIT() {
			return INCOMEUNIT;
		}

		public String getISJOBCONTRACT() {
			return ISJOBCONTRACT;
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
		 * STATE is free text; nothing restricts it to the documented codes, so a caller branching
		 * on it needs a path for other values and for null.
		 */
		public String getSTATE() {
			return STATE;
		}

		public String getUJID() {
			return UJID;
		}

		/**
		 * Returns the stored list itself, not a copy, so adding or removing entries through the
		 * result changes this model; it is null until setUSERJOBLOGLIST runs.
		 */
		public ArrayList<JobLogModel> getUSERJOBLOGLIST() {
			return USERJOBLOGLIST;
		}

		public void setINCOME(String iNCOME) {
			INCOME = iNCOME;
		}

		public void setINCOMEUNIT(String iNCOMEUNIT) {
			INCOMEUNIT = iNCOMEUNIT;
		}

		public void setISJOBCONTRACT(String iSJOBCONTRACT) {
			ISJOBCONTRACT = iSJOBCONTRACT;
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

		/**
		 * Keeps the caller's list by reference, so later edits to that list show here; passing
		 * null makes getUSERJOBLOGLIST return null.
		 */
		public void setUSERJOBLOGLIST(ArrayList<JobLogModel> uSERJOBLOGLIST) {
			USERJOBLOGLIST = uSERJOBLOGLIST;
		}
		  

}
