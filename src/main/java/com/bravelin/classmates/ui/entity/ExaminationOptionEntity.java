/*
 * Holds one answer option of an exam question, an id and its text, as a Serializable bean so it
 * can travel inside ExaminationEntity.
 */
package com.bravelin.classmates.ui.entity;

import java.io.Serializable;

public class ExaminationOptionEntity implements Serializable {
	private String OPTION_ID;

	private String CONTENT;

	public String getOPTION_ID() {
		return OPTION_ID;
	}

	public void setOPTION_ID(String oPTION_ID) {
		OPTION_ID = oPTION_ID;
	}

	public String getCONTENT() {
		return CONTENT;
	}

	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}

}
