/*
 * Holds the UJID string returned for a part-time invitation; it is null until set.
 */
package com.bravelin.classmates.ui.entity;

/**
 * 兼职邀请返回详情
 * 
 */
public class InvitationReceive {

	private String UJID;

	public String getUJID() {
		return UJID;
	}

	public void setUJID(String uJID) {
		UJID = uJID;
	}
	
}
