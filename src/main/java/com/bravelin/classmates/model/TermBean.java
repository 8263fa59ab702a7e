/*
 * Pairs a term's text with its id; both are plain Strings that stay null until set, and the
 * setters accept any value.
 */
package com.bravelin.classmates.model;

public class TermBean {

	private String termContent;

	private String termId;

	public String getTermContent() {
		return termContent;
	}

	public void setTermContent(String termContent) {
		this.termContent = termContent;
	}

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}
}
