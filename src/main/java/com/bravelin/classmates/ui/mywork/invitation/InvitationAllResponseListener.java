/*
 * Handles the reply to an invitation-list page request for InvitationAllFragment by writing
 * straight into the fragment's shared fields. Both paths hide the footer's loading view and end
 * the pull-to-refresh animation, which lets the scroll listener start another load. A non-empty
 * 200 page is appended to jobOffers and handed to the adapter, and an empty page clears hasMore. A
 * failure shows the server message, and shows the empty view when nothing is loaded yet.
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

class InvitationAllResponseListener extends MeStringHttpResponseListener {
    final InvitationAllFragment fragment;

    InvitationAllResponseListener(InvitationAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Lowers the fragment's page counter after a failed request; the scroll listener asks for
        // pageNum + 1, so this counter decides which page number the next load requests.
        fragment.pageNum--;
        LogUtil.debug("InvitationAllFragment", "statusCode:" + statusCode);
        LogUtil.debug("InvitationAllFragment", "content:" + content);
        // ResponseError.toJsonString turns the raw body into JSON that fastjson maps onto
        // ResponseError, whose RETURN_MSG becomes the toast text.
        ResponseError failureData = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        if (fragment.jobOffers.size() == 0) {
            fragment.noDataView.setVisibility(View.VISIBLE);
        }
        // The fragment may already be detached when the reply arrives, so the toast is shown only
        // while it has an activity.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), failureData.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }
        fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("InvitationAllFragment", "statusCode:" + statusCode + ",content:" + content);

        // Done before the status check, so a success with any status still frees the footer flag
        // and ends the refresh.
        fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        fragment.listView.onRefreshComplete();
        if (statusCode == 200) {
            LogUtil.error("InvitationAllFragment", "content=" + content);

            List<Joboffer> datalist = GetGsondata.toList(content, new InvitationAllTypeToken(this).getType());

            if (datalist.size() > 0) {
                fragment.noDataView.setVisibility(View.GONE);
                List<Joboffer> jobofferList = new ArrayList<Joboffer>();
                Iterator<Joboffer> it = datalist.iterator();
                while (it.hasNext()) {
                    jobofferList.add(it.next());
                }
                fragment.jobOffers.addAll(jobofferList);
                fragment.adapter.setInvitations(fragment.jobOffers);
                fragment.adapter.notifyDataSetChanged();
            } else {
                // An empty page is taken as the end of the list, so the scroll listener stops
                // asking for more pages while hasMore stays false.
                fragment.hasMore = false;
                if (fragment.jobOffers.size() == 0) {
                    fragment.noDataView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
