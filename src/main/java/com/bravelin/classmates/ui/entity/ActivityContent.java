/*
 * Data holder with private fields read and written through getters and setters. Every value,
 * including HEIGHT, WIDTH, X and Y, is stored as a String, so callers parse numbers themselves.
 */
package com.bravelin.classmates.ui.entity;

public class ActivityContent
{
	/**
	 * ADDRESS : 不限 HEIGHT : 80 ID : 1 Y : 1477824517000 X : 1283558365000
	 * WIDTH : 360
	 */

	private String ADDRESS;
	private String HEIGHT;
	private String ID;
	private String Y;
	private String X;
	/**
	 * IMG is not in the sample above but is kept and printed like the other fields.
	 */
	private String IMG;
	private String WIDTH;

	/**
	 * Lists all seven fields, IMG included. A null field prints as "null".
	 */
	@Override
	public String toString()
	{
		return "ActivityContent{" + "ADDRESS='" + ADDRESS + '\''
				+ ", HEIGHT='" + HEIGHT + '\'' + ", ID='" + ID + '\''
				+ ", Y='" + Y + '\'' + ", X='" + X + '\'' + ", IMG='" + IMG
				+ '\'' + ", WIDTH='" + WIDTH + '\'' + '}';
	}

	public String getADDRESS()
	{
		return ADDRESS;
	}

	public void setADDRESS(String ADDRESS)
	{
		this.ADDRESS = ADDRESS;
	}

	public String getHEIGHT()
	{
		return HEIGHT;
	}

	public void setHEIGHT(String HEIGHT)
	{
		this.HEIGHT = HEIGHT;
	}

	public String getID()
	{
		return ID;
	}

	public void setID(String ID)
	{
		this.ID = ID;
	}

	public String getY()
	{
		return Y;
	}

	public void setY(String Y)
	{
		this.Y = Y;
	}

	public String getX()
	{
		return X;
	}

	public void setX(String X)
	{
		this.X = X;
	}

	public String getIMG()
	{
		return IMG;
	}

	public void setIMG(String IMG)
	{
		this.IMG = IMG;
	}

	public String getWIDTH()
	{
		return WIDTH;
	}

	public void setWIDTH(String WIDTH)
	{
		this.WIDTH = WIDTH;
	}
}
