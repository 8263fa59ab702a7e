/*
 * Holds a list of WalletList entries in DETAILED_LIST plus a HAS_MORE string, and the list setter
 * stores the given reference, so the caller's later changes show through the getter.
 */
package com.bravelin.classmates.modle;

import java.util.List;

/**
 * 钱包明细类
 *
 */
public class WalletDetails {
	private List<WalletList> DETAILED_LIST;
	private String HAS_MORE;

	public List<WalletList> getDETAILED_LIST() {
		return DETAILED_LIST;
	}

	public void setDETAILED_LIST(List<WalletList> DETAILED_LIST) {
		this.DETAILED_LIST = DETAILED_LIST;
	}

	public String getHAS_MORE() {
		return HAS_MORE;
	}

	public void setHAS_MORE(String HAS_MORE) {
		this.HAS_MORE = HAS_MORE;
	}
}
