/*
 * Plain holder pairing a cycleContent string with a cycleId string; both start null and the
 * setters store values unchecked.
 */
package com.bravelin.classmates.model;

public class CycleBean {
	private String cycleContent;
	private String cycleId;
	public String getCycleContent() {
		return cycleContent;
	}
	public void setCycleContent(String cycleContent) {
		this.cycleContent = cycleContent;
	}
	public String getCycleId() {
		return cycleId;
	}
	public void setCycleId(String cycleId) {
		this.cycleId = cycleId;
	}
}
