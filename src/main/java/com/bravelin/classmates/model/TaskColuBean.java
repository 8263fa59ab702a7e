/*
 * Holds one mission's display text (title, image, introduction, condition, manual) together with a
 * list of JobBaseBean entries and a first-check flag. Every value is set and read through plain
 * accessors with no checks, so each field stays null until it is set.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class TaskColuBean {

	private String MISSION_ID;

	private String MISSION_TITLE;

	private String MISSION_IMG;

	private String MISSION_INTRODUCTION;

	private String MISSION_CONDITION;

	private String MISSION_MANUAL;

	private List<JobBaseBean> JOB_LIST;

	/**
	 * Starts true for every new instance and changes only through setIsFirstCheck.
	 */
	private boolean isFirstCheck = true;


	public String getMISSION_ID() {
		return MISSION_ID;
	}

	public void setMISSION_ID(String MISSION_ID) {
		this.MISSION_ID = MISSION_ID;
	}

	public String getMISSION_TITLE() {
		return MISSION_TITLE;
	}

	public void setMISSION_TITLE(String MISSION_TITLE) {
		this.MISSION_TITLE = MISSION_TITLE;
	}

	public String getMISSION_IMG() {
		return MISSION_IMG;
	}

	public void setMISSION_IMG(String MISSION_IMG) {
		this.MISSION_IMG = MISSION_IMG;
	}

	public String getMISSION_INTRODUCTION() {
		return MISSION_INTRODUCTION;
	}

	public void setMISSION_INTRODUCTION(String MISSION_INTRODUCTION) {
		this.MISSION_INTRODUCTION = MISSION_INTRODUCTION;
	}

	public String getMISSION_CONDITION() {
		return MISSION_CONDITION;
	}

	public void setMISSION_CONDITION(String MISSION_CONDITION) {
		this.MISSION_CONDITION = MISSION_CONDITION;
	}

	public String getMISSION_MANUAL() {
		return MISSION_MANUAL;
	}

	public void setMISSION_MANUAL(String MISSION_MANUAL) {
		this.MISSION_MANUAL = MISSION_MANUAL;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that edits it also changes this
	 * bean's contents.
	 */
	public List<JobBaseBean> getJOB_LIST() {
		return JOB_LIST;
	}

	public void setJOB_LIST(List<JobBaseBean> JOB_LIST) {
		this.JOB_LIST = JOB_LIST;
	}

	public boolean isFirstCheck() {
		return isFirstCheck;
	}

	public void setIsFirstCheck(boolean checked) {
		isFirstCheck = checked;
	}
}
