package com.bravelin.classmates.model;

import java.util.List;

/**
 * Pairs a list of used bonus entries with a HAS_MORE flag kept as text. The list is stored and
 * returned without copying.
 */
public class UsedRedEnvelopeBean {

	private List<UsedRedEnvelopeInfo> USED_BONUS_LIST;

	private String HAS_MORE;

	public List<UsedRedEnvelopeInfo> getUSED_BONUS_LIST() {
		return USED_BONUS_LIST;
	}

	public void setUSED_BONUS_LIST(List<UsedRedEnvelopeInfo> USED_BONUS_LIST) {
		this.USED_BONUS_LIST = USED_BONUS_LIST;
	}

	public String getHAS_MORE() {
		return HAS_MORE;
	}

	public void setHAS_MORE(String HAS_MORE) {
		this.HAS_MORE = HAS_MORE;
	}
}
