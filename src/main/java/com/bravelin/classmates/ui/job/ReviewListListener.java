/*
 * Handles one page of comments for the business detail screen. Each page is added to reviews and
 * shown through reviewAdapter. The listener then either moves commentPageNum forward or sets
 * hasMoreComments to false.
 */
package com.bravelin.classmates.ui.job;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.ReviewEntity;
import com.json.util.JsonUtil;

import java.util.List;

class ReviewListListener extends MeStringHttpResponseListener {

    final BusinessDetailActivity activity;

    ReviewListListener(BusinessDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Throwable throwable) {
        super.onFailure(statusCode, responseBody, throwable);
        LogUtil.debug(BusinessDetailActivity.TAG, "statusCode:"+statusCode);
        LogUtil.debug(BusinessDetailActivity.TAG, "content:"+responseBody);
        // Failure leaves reviews and the paging fields as they were. It only dismisses the dialog
        // and shows the server's message.
        activity.mLoading.dismiss();
        ResponseError error = JsonUtil.parseObject(ResponseError.toJsonString(responseBody),
                ResponseError.class);
        activity.showToastMsgShort(error.getRETURN_MSG());

    }

    @Override
    public void onSuccess(final int statusCode, String responseBody) {
        super.onSuccess(statusCode, responseBody);

        LogUtil.debug(BusinessDetailActivity.TAG, "statusCode:"+statusCode);
        LogUtil.debug(BusinessDetailActivity.TAG, "content:"+responseBody);
        activity.mLoading.dismiss();
        if(statusCode == 200){
            List<ReviewEntity> comments = JsonUtil.parseArray(responseBody, ReviewEntity.class);
            if(comments != null && comments.size() > 0){
                // New comments are appended to the list already built up, and the adapter is given
                // the whole list again.
                activity.reviews.addAll(comments);
                activity.reviewAdapter.replaceData(activity.reviews);
            }

            // a full page of 20 means there may be another page
            if (comments!= null && comments.size() == 20) {
                // For example, a full page of 20 moves commentPageNum from 1 to 2. A page of 13,
                // or a body that doesn't parse, sets hasMoreComments to false.
                activity.commentPageNum = activity.commentPageNum + 1;
            } else {
                activity.hasMoreComments = false;
            }

        }
    }
}
