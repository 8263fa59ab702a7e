/*
 * Wraps the list of identity-verification menu items under DATA; the list is null until set.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

/**
 * 身份认证菜单列表
 * 
 */
public class IdentificationMenuBean {
	
	private List<IdentificationMenu> DATA;

	public List<IdentificationMenu> getDATA() {
		return DATA;
	}

	public void setDATA(List<IdentificationMenu> dATA) {
		DATA = dATA;
	}


}
