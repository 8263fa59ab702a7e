/*
 * Holds a CITYID and CITYNAME as text, with a readable toString.
 */
package com.bravelin.classmates.model;

public class MyCity {
		
	private String CITYID;
	private String CITYNAME;


	public String getCITYID() {
		return CITYID;
	}

	public void setCITYID(String CITYID) {
		this.CITYID = CITYID;
	}

	public String getCITYNAME() {
		return CITYNAME;
	}

	public void setCITYNAME(String CITYNAME) {
		this.CITYNAME = CITYNAME;
	}

	/**
	 * For CITYID 7 and CITYNAME Foo this yields MyCity{CITYID='7', CITYNAME='Foo'}.
	 */
	@Override
	public String toString() {
		return "MyCity{" + "CITYID='" + CITYID + '\'' + ", CITYNAME='" + CITYNAME + '\'' + '}';
	}
}
