/*
 * Pairs a list of MediaListData entries with one text value; setDATA keeps the caller's list
 * itself, not a copy.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class MedalListBean {

private List<MediaListData> DATA;
private String USERSKILLS;
public List<MediaListData> getDATA() {
	return DATA;
}
public void setDATA(List<MediaListData> dATA) {
	DATA = dATA;
}
public String getUSERSKILLS() {
	return USERSKILLS;
}
public void setUSERSKILLS(String uSERSKILLS) {
	USERSKILLS = uSERSKILLS;
}




}
