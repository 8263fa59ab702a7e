/*
 * Handles the reply for one page of unopened red envelopes. The parsed RedPaper is stored on the
 * list activity. HAS_MORE decides whether load-more stays on. A message with the page number then
 * goes to the handler; on failure what 0 with RETURN_MSG goes instead.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.RedPaper;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps the asked page of unopened red envelopes and has the handler show it (arg1 = page). */
class RedPaperListCallback extends MeStringHttpResponseListener {

    final ActivityRedPaperList list;
    final int pageNum;

    RedPaperListCallback(ActivityRedPaperList list, int pageNum) {
        this.list = list;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The page is kept on the activity because the message carries only the page number, not
        // the rows.
        list.redPaper = JSON.parseObject(content, RedPaper.class);
        // Any HAS_MORE other than "1", including null, turns paging off; "1" turns it back on.
        if (!"1".equals(list.redPaper.getHAS_MORE())) {
            ActivityRedPaperList.disableLoadMore(list);
        } else {
            list.canLoadMore = true;
        }
        // arg1 carries the requested page so that page 1 can replace the rows and later pages
        // append.
        list.handler.obtainMessage(1, pageNum, 0).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        list.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
