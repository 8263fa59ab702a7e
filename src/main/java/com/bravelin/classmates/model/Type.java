/*
 * Holds three String values, TYPENAME, PID and JOBTYPEID, with plain accessors and a toString that
 * prints all three.
 */
package com.bravelin.classmates.model;

public class Type {
	private String TYPENAME;
	private String PID;
	private String JOBTYPEID;
	
	

	public String getTYPENAME() {
		return TYPENAME;
	}


	public void setTYPENAME(String tYPENAME) {
		TYPENAME = tYPENAME;
	}


	public String getPID() {
		return PID;
	}


	public void setPID(String pID) {
		PID = pID;
	}


	public String getJOBTYPEID() {
		return JOBTYPEID;
	}


	public void setJOBTYPEID(String jOBTYPEID) {
		JOBTYPEID = jOBTYPEID;
	}


	/**
	 * Wraps each field in single quotes; with TYPENAME set to "A" and the others unset, it gives
	 * Type{TYPENAME='A', PID='null', JOBTYPEID='null'}.
	 */
	@Override
	public String toString() {
		return "Type{" +
				"TYPENAME='" + TYPENAME + '\'' +
				", PID='" + PID + '\'' +
				", JOBTYPEID='" + JOBTYPEID + '\'' +
				'}';
	}
}
