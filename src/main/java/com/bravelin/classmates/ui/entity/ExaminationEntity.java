/*
 * Holds one exam question with its id, text, RESPONDENCE and ANSWER strings and its list of option
 * entities, with plain accessors and no logic; it is Serializable, as is ExaminationOptionEntity.
 */
package com.bravelin.classmates.ui.entity;

import java.io.Serializable;
import java.util.List;

public class ExaminationEntity implements Serializable {

	private String SUBJECT_ID;

	private String SUBJECT;

	private String RESPONDENCE;

	private String ANSWER;

	/**
	 * Null until set, which a caller must tell apart from an empty list of options.
	 */
	private List<ExaminationOptionEntity> OPTION_LIST;

	public String getSUBJECT_ID() {
		return SUBJECT_ID;
	}

	public void setSUBJECT_ID(String sUBJECT_ID) {
		SUBJECT_ID = sUBJECT_ID;
	}

	public String getSUBJECT() {
		return SUBJECT;
	}

	public void setSUBJECT(String sUBJECT) {
		SUBJECT = sUBJECT;
	}

	public String getRESPONDENCE() {
		return RESPONDENCE;
	}

	public void setRESPONDENCE(String rESPONDENCE) {
		RESPONDENCE = rESPONDENCE;
	}

	public String getANSWER() {
		return ANSWER;
	}

	public void setANSWER(String aNSWER) {
		ANSWER = aNSWER;
	}

	public List<ExaminationOptionEntity> getOPTION_LIST() {
		return OPTION_LIST;
	}

	public void setOPTION_LIST(List<ExaminationOptionEntity> oPTION_LIST) {
		OPTION_LIST = oPTION_LIST;
	}

}
