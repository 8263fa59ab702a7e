/*
 * Normalizes an API response string so that callers get text containing RETURN_MSG: empty input,
 * or text without that field, is replaced by a serialized ResponseError carrying a fixed
 * network-failure message.
 */
package com.bravelin.classmates.common.network;

import android.text.TextUtils;

import com.json.util.JsonUtil;

/**
 *API错误返回
 */

public class ResponseError {
    private String RETURN_MSG;
    public static String toJsonString(String responseStr){
        if(TextUtils.isEmpty(responseStr)){
            ResponseError responseError = new ResponseError();
            responseError.setRETURN_MSG("无法连接到网络");
            responseStr =  JsonUtil.toJson(responseError);
        }else if(!responseStr.contains("RETURN_MSG")){
            ResponseError responseError = new ResponseError();
            responseError.setRETURN_MSG("无法连接到网络");
            responseStr =  JsonUtil.toJson(responseError);
        }
        return responseStr;
    }

    public String getRETURN_MSG() {
        return RETURN_MSG;
    }

    public void setRETURN_MSG(String RETURN_MSG) {
        this.RETURN_MSG = RETURN_MSG;
    }
}
