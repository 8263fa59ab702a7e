/*
 * Holds three strings named money, name and type; MONEY stays text, so a caller must parse it
 * before doing arithmetic.
 */
package com.bravelin.classmates.modle;

public class Code {
	
	
	private String MONEY;
	private String NAME;
	private String TYPE;
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	
	

}
