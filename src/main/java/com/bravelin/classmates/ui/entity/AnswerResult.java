/*
 * Holds one answer outcome, a topic id with a right-or-wrong flag, and builds lists of them from a
 * JSON array. Each element is read by fromJson through the Tools JSON helpers under the keys
 * "topicId" and "isRight".
 */
package com.bravelin.classmates.ui.entity;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 答题结果
 */
public class AnswerResult {
	private int topicId;
	private boolean isRight;
	
	public AnswerResult() {
		super();
	}

	public AnswerResult(int topicId, boolean isRight) {
		super();
		this.topicId = topicId;
		this.isRight = isRight;
	}

	public static AnswerResult fromJson(JSONObject obj) {
		AnswerResult result = new AnswerResult();
		result.setTopicId(Tools.getJsonInt(obj, "topicId"));
		result.setRight(Tools.getJsonBoolean(obj, "isRight"));
		return result;
	}
	
	/**
	 * A null array gives null, and an empty array gives an empty list.
	 */
	public static List<AnswerResult> fromJsonList(JSONArray array) {
		if (array != null) {
			List<AnswerResult> list;
			try {
				list = new ArrayList<AnswerResult>();
				for (int i = 0; i < array.length(); i++) {
					list.add(fromJson(array.getJSONObject(i)));
				}
				return list;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	public int getTopicId() {
		return topicId;
	}

	public boolean isRight() {
		return isRight;
	}

	public void setRight(boolean isRight) {
		this.isRight = isRight;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	@Override
	public String toString() {
		return "AnswerResult [topicId=" + topicId + ", isRight=" + isRight + "]";
	}
	
}
