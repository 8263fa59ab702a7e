/*
 * Holds three String values, MONEY, TYPE and NAME, through plain accessors. Numbers stay as text
 * for callers to parse.
 */
package com.bravelin.classmates.ui.entity;

public class Code
{
	/**
	 * MONEY : 50 TYPE : 1
	 */

	private String MONEY;
	private String TYPE;
	private String NAME;

	public String getMONEY()
	{
		return MONEY;
	}

	public void setMONEY(String MONEY)
	{
		this.MONEY = MONEY;
	}

	public String getTYPE()
	{
		return TYPE;
	}

	public void setTYPE(String TYPE)
	{
		this.TYPE = TYPE;
	}

	public String getNAME()
	{
		return NAME;
	}

	public void setNAME(String NAME)
	{
		this.NAME = NAME;
	}
}
