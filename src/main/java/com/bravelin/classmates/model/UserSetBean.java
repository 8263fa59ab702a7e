/*
 * Holds one settings entry: id, title, default state, current state, option and position, all as
 * Strings. SETTING_DEFAULT_STATE and SETTING_STATE are separate fields; nothing here resets one
 * from the other or checks that the state is one of the options.
 */
package com.bravelin.classmates.model;

public class UserSetBean {

	private String SETTING_ID;

	private String SETTING_TITLE;

	private String SETTING_DEFAULT_STATE;

	private String SETTING_STATE;

	private String SETTING_OPTION;

	/**
	 * The position is text, so sorting entries by it needs parsing first; plain string order would
	 * put "10" before "2".
	 */
	private String SETTING_POSITION;

	public String getSETTING_ID() {
		return SETTING_ID;
	}

	public void setSETTING_ID(String SETTING_ID) {
		this.SETTING_ID = SETTING_ID;
	}

	public String getSETTING_TITLE() {
		return SETTING_TITLE;
	}

	public void setSETTING_TITLE(String SETTING_TITLE) {
		this.SETTING_TITLE = SETTING_TITLE;
	}

	public String getSETTING_DEFAULT_STATE() {
		return SETTING_DEFAULT_STATE;
	}

	public void setSETTING_DEFAULT_STATE(String SETTING_DEFAULT_STATE) {
		this.SETTING_DEFAULT_STATE = SETTING_DEFAULT_STATE;
	}

	public String getSETTING_STATE() {
		return SETTING_STATE;
	}

	public void setSETTING_STATE(String SETTING_STATE) {
		this.SETTING_STATE = SETTING_STATE;
	}

	public String getSETTING_OPTION() {
		return SETTING_OPTION;
	}

	public void setSETTING_OPTION(String SETTING_OPTION) {
		this.SETTING_OPTION = SETTING_OPTION;
	}

	public String getSETTING_POSITION() {
		return SETTING_POSITION;
	}

	public void setSETTING_POSITION(String SETTING_POSITION) {
		this.SETTING_POSITION = SETTING_POSITION;
	}
}
