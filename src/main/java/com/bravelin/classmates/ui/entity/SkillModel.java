package com.bravelin.classmates.ui.entity;

/**
 * One tag of the resume's skill and introduction grids, and whether the user has chosen it.
 */
public class SkillModel {
	private String name;
	private boolean tag;

	public SkillModel(String name, boolean tag) {
		this.name = name;
		this.tag = tag;
	}

	public String getName() {
		return name;
	}

	public boolean isTag() {
		return tag;
	}

	public void setTag(boolean tag) {
		this.tag = tag;
	}
}
