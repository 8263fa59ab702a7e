/*
 * Wraps a list of IdentificationMenu under DATA; the getter returns that same list.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class IdentificationMenuBean {
private List<IdentificationMenu> DATA;

public List<IdentificationMenu> getDATA() {
	return DATA;
}

public void setDATA(List<IdentificationMenu> dATA) {
	DATA = dATA;
}

}
