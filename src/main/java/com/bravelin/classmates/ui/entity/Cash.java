/*
 * Holds account values as four Strings. Flags such as IS_SET_PASSWORD and IDSTATE are compared as
 * text, and ACCOUNT_CURRENT keeps its decimal text form until a caller parses it.
 */
package com.bravelin.classmates.ui.entity;

public class Cash
{
	/**
	 * IS_SET_PASSWORD : 0 IDSTATE : 0 ACCOUNT_CURRENT : 4012.50
	 */

	private String IS_SET_PASSWORD;
	private String IDSTATE;
	private String ALIPAY;
	private String ACCOUNT_CURRENT;

	public String getIS_SET_PASSWORD()
	{
		return IS_SET_PASSWORD;
	}

	public void setIS_SET_PASSWORD(String IS_SET_PASSWORD)
	{
		this.IS_SET_PASSWORD = IS_SET_PASSWORD;
	}

	public String getIDSTATE()
	{
		return IDSTATE;
	}

	public void setIDSTATE(String IDSTATE)
	{
		this.IDSTATE = IDSTATE;
	}

	public String getALIPAY()
	{
		return ALIPAY;
	}

	public void setALIPAY(String ALIPAY)
	{
		this.ALIPAY = ALIPAY;
	}

	public String getACCOUNT_CURRENT()
	{
		return ACCOUNT_CURRENT;
	}

	public void setACCOUNT_CURRENT(String ACCOUNT_CURRENT)
	{
		this.ACCOUNT_CURRENT = ACCOUNT_CURRENT;
	}
}
