/*
 * Holds message text with a free-text TYPE, and since no allowed type values are enforced here,
 * both stay null until set.
 */
package com.bravelin.classmates.modle;

/**
 * 消息类
 *
 */
public class SystemMessage {
	private String MSG;
	private String TYPE;
	public String getMSG() {
		return MSG;
	}
	public void setMSG(String mSG) {
		MSG = mSG;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	
}
