/*
 * Pairs a list of MessageInfo entries with HAS_MORE, which is kept as text, so any test of it is a
 * string comparison.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class MessageBean {

	private List<MessageInfo> DATA;
	private String HAS_MORE;
	public List<MessageInfo> getDATA() {
		return DATA;
	}
	public void setDATA(List<MessageInfo> dATA) {
		DATA = dATA;
	}
	public String getHAS_MORE() {
		return HAS_MORE;
	}
	public void setHAS_MORE(String hAS_MORE) {
		HAS_MORE = hAS_MORE;
	}

	

}
