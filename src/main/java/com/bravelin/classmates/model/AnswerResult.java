/*
 * Records whether the answer to one topic, identified by an int id, was right, and builds such
 * records from JSON. fromJsonList walks a JSONArray and passes each element to fromJson, which
 * reads the topicId and isRight keys through the Tools helpers.
 */
package com.bravelin.classmates.model;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnswerResult {
    private int topicId;
    private boolean isRight;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean isRight) {
        this.isRight = isRight;
    }

    @Override
    public String toString() {
        return "AnswerResult [topicId=" + topicId + ", isRight=" + isRight
                + "]";
    }

    /**
     * The no-argument constructor leaves topicId at 0 and isRight false until a setter or fromJson
     * fills them.
     */
    public AnswerResult(){

    }

    public AnswerResult(int topicId,boolean isRight){
        this.topicId=topicId;
        this.isRight=isRight;
    }

    public static AnswerResult fromJson(JSONObject jsonObject) {

        AnswerResult answer = new AnswerResult();
        answer.setTopicId(Tools.getJsonInt(jsonObject,"topicId"));
        answer.setRight(Tools.getJsonBoolean(jsonObject,"isRight"));
        return answer;
    }

    /**
     * Returns null for a null array, and also when any element cannot be read as a JSON object; in
     * that case items parsed before it are discarded. An empty array gives an empty list.
     */
    public static List<AnswerResult> fromJsonList(JSONArray jsonArray){
        if (jsonArray != null) {
            try {
                List<AnswerResult> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(fromJson(jsonArray.getJSONObject(i)));
                }
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
