package com.bravelin.classmates.ui.exemption;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.TaskColuEntity;
import com.alibaba.fastjson.JSON;

class SpecialDetailResponseListener extends MeStringHttpResponseListener {
    final SpecialDetailActivity activity ;

    SpecialDetailResponseListener(SpecialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        LogUtil.debug(SpecialDetailActivity.simpleName, "statusCode:" + i);
        LogUtil.debug(SpecialDetailActivity.simpleName, "content:" + s);
        // The loading indicator is dismissed before the error body is parsed.
        this.activity.mLoading.dismissLoading();
        // The error body is turned into JSON so its RETURN_MSG can be read and shown as a short
        // toast.
        s = ResponseError.toJsonString(s);
        ResponseError error = JSON.parseObject(s, ResponseError.class);
        this.activity.showToastMsgShort(error.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        LogUtil.debug(SpecialDetailActivity.simpleName, "statusCode:" + i);
        LogUtil.debug(SpecialDetailActivity.simpleName, "content:" + s);
        // Dismissed for every success code, including ones that show nothing.
        this.activity.mLoading.dismissLoading();
        switch(i) {
            // Only status 200 parses the body into the mission and shows the detail.
            case 200:
                activity.mission = JSON.parseObject(s, TaskColuEntity.class);
                this.activity.showDetail();
                break;
            default:
                break;
        }
    }
}
