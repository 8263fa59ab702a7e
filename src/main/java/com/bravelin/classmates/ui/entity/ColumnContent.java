/*
 * Data holder for a column entry whose LOCALIMG is an int, while ADDRESS, IMG and COLUMN_NAME are
 * Strings.
 */
package com.bravelin.classmates.ui.entity;

public class ColumnContent
{
	/**
	 * LOCALIMG : -1 COLUMN_NAME : 学霸会
	 */

	private String ADDRESS;
	/**
	 * Starts at 0 when the no-argument constructor is used.
	 */
	private int LOCALIMG = 0;
	private String IMG;
	private String COLUMN_NAME;

	/**
	 * Sets only LOCALIMG and COLUMN_NAME. ADDRESS and IMG stay null until set.
	 */
	public ColumnContent(int localImg, String column_name)
	{
		super();
		LOCALIMG = localImg;
		COLUMN_NAME = column_name;
	}

	public ColumnContent()
	{
		super();
	}

	@Override
	public String toString()
	{
		// A null String field prints as "null".
		return "ColumnContent{" + "LOCALIMG=" + LOCALIMG + ", COLUMN_NAME='"
				+ COLUMN_NAME + '\'' + ", ADDRESS='" + ADDRESS + '\''
				+ ", IMG='" + IMG + '\'' + '}';
	}

	public String getADDRESS()
	{
		return ADDRESS;
	}

	public void setADDRESS(String ADDRESS)
	{
		this.ADDRESS = ADDRESS;
	}

	public int getLOCALIMG()
	{
		return LOCALIMG;
	}

	public void setLOCALIMG(int LOCALIMG)
	{
		this.LOCALIMG = LOCALIMG;
	}

	public String getIMG()
	{
		return IMG;
	}

	public void setIMG(String IMG)
	{
		this.IMG = IMG;
	}

	public String getCOLUMN_NAME()
	{
		return COLUMN_NAME;
	}

	public void setCOLUMN_NAME(String COLUMN_NAME)
	{
		this.COLUMN_NAME = COLUMN_NAME;
	}
}
