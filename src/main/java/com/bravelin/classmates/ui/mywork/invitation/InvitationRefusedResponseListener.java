/*
 * Handles one refused-invitation page reply for InvitationRefusedFragment and keeps the page
 * number it asked for. Both paths hide the footer's loading view and end the refresh animation,
 * which lets the scroll listener request again. Only a non-empty 200 page sets fragment.pageNum,
 * appends the offers and refreshes the adapter. An empty page clears hasMore, and a failure toasts
 * the server message.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.Joboffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class InvitationRefusedResponseListener extends MeStringHttpResponseListener {
    final InvitationRefusedFragment fragment;
    /**
     * The page that loadPage requested; it becomes the fragment's counter only when that page
     * returns items.
     */
    final int pageNum;

    InvitationRefusedResponseListener(InvitationRefusedFragment fragment, int pageNum) {
        this.fragment = fragment;
        this.pageNum = pageNum;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug("InvitationRefusedFragment", "statusCode:" + statusCode);
        LogUtil.debug("InvitationRefusedFragment", "content:" + content);
        ResponseError failureData = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        // The empty view appears only when nothing is loaded, so when a later page fails the
        // earlier rows stay visible.
        if (fragment.jobOffers.size() == 0) {
            fragment.noDataView.setVisibility(View.VISIBLE);
        }
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), failureData.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }
        fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("InvitationRefusedFragment", "statusCode:" + statusCode + ",content:" + content);

        fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        fragment.listView.onRefreshComplete();
        if (statusCode == 200) {
            LogUtil.error("InvitationRefusedFragment", "content=" + content);

            List<Joboffer> datalist = GetGsondata.toList(content, new InvitationRefusedTypeToken(this).getType());

            if (datalist.size() > 0) {
                fragment.noDataView.setVisibility(View.GONE);
                List<Joboffer> jobofferList = new ArrayList<Joboffer>();
                Iterator<Joboffer> it = datalist.iterator();
                while (it.hasNext()) {
                    jobofferList.add(it.next());
                }
                // The counter is set here, so failures and empty pages leave it alone: with page 2
                // loaded, a failed request for page 3 keeps pageNum at 2, and the next scroll asks
                // for page 3 again.
                fragment.pageNum = pageNum;
                fragment.jobOffers.addAll(jobofferList);
                fragment.adapter.setInvitations(fragment.jobOffers);
                fragment.adapter.notifyDataSetChanged();
            } else {
                // An empty page is taken as the end of the list, and the scroll listener stops
                // loading until loadPage(1) sets hasMore again.
                fragment.hasMore = false;
                if (fragment.jobOffers.size() == 0) {
                    fragment.noDataView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
