/*
 * Bundles a list of WalletDetail entries with a HAS_MORE value; the list is stored and returned by
 * reference, and both stay null until set.
 */
package com.bravelin.classmates.model;

import java.util.List;

public class WalletDetailBean {

	private List<WalletDetail> DETAILED_LIST;

	private String HAS_MORE;

	public List<WalletDetail> getDETAILED_LIST() {
		return DETAILED_LIST;
	}

	public void setDETAILED_LIST(List<WalletDetail> DETAILED_LIST) {
		this.DETAILED_LIST = DETAILED_LIST;
	}

	public String getHAS_MORE() {
		return HAS_MORE;
	}

	public void setHAS_MORE(String HAS_MORE) {
		this.HAS_MORE = HAS_MORE;
	}
}
