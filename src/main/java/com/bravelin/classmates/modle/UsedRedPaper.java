/*
 * Pairs a HAS_MORE string with a list of UsedRedPaperListMessage entries held in USED_BONUS_LIST,
 * and the setter keeps the caller's list reference, not a copy.
 */
package com.bravelin.classmates.modle;

import java.util.List;

/**
 * 已使用红包类
 *
 */
public class UsedRedPaper {
	private String HAS_MORE;
	private List<UsedRedPaperListMessage> USED_BONUS_LIST;
	public String getHAS_MORE() {
		return HAS_MORE;
	}
	public void setHAS_MORE(String hAS_MORE) {
		HAS_MORE = hAS_MORE;
	}
	public List<UsedRedPaperListMessage> getUSED_BONUS_LIST() {
		return USED_BONUS_LIST;
	}
	public void setUSED_BONUS_LIST(List<UsedRedPaperListMessage> uSED_BONUS_LIST) {
		USED_BONUS_LIST = uSED_BONUS_LIST;
	}

}
