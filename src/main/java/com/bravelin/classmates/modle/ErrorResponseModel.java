/*
 * Holds the message text of a failed response; it is null until set, so any display path must
 * handle null.
 */
package com.bravelin.classmates.modle;

/**
 * 非正常数据返回model
 *
 */
public class ErrorResponseModel {
	/**
	 * <p>返回错误信息</p>
	 */
      private String RETURN_MSG;

	public String getRETURN_MSG() {
		return RETURN_MSG;
	}

	public void setRETURN_MSG(String rETURN_MSG) {
		RETURN_MSG = rETURN_MSG;
	}
      
      
      
}
