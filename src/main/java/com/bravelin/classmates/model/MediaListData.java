/*
 * Holds one SKILLID and SKILLNAME pair as text; MedalListBean carries a list of these.
 */
package com.bravelin.classmates.model;

public class MediaListData {

	private String SKILLID;
	private String SKILLNAME;

	public String getSKILLID() {
		return SKILLID;
	}

	public void setSKILLID(String SKILLID) {
		this.SKILLID = SKILLID;
	}

	public String getSKILLNAME() {
		return SKILLNAME;
	}

	public void setSKILLNAME(String SKILLNAME) {
		this.SKILLNAME = SKILLNAME;
	}
}
