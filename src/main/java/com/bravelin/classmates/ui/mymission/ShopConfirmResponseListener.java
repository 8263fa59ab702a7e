/*
 * Writes the /mission/bag reply into its ShopConfirmMissionFragment's fields and views. Both
 * outcomes hide the footer's loading view, end the pull-to-refresh and make the no-data layout
 * VISIBLE when dataList is empty and INVISIBLE otherwise.
 */
package com.bravelin.classmates.ui.mymission;

import android.view.View;
import android.widget.Toast;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.MyMissionBean;

class ShopConfirmResponseListener
  extends MeStringHttpResponseListener
{
  final ShopConfirmMissionFragment fragment;

  ShopConfirmResponseListener(ShopConfirmMissionFragment fragment){this.fragment=fragment;}

  @Override
  public void onFailure(int statusCode, String content, Throwable error)
  {
    super.onFailure(statusCode, content, error);
    // The body goes through ResponseError.toJsonString before parsing; its RETURN_MSG is toasted,
    // and the existing rows are kept and redrawn.
    ResponseError responseError = JsonUtil.parseObject(ResponseError.toJsonString(content), ResponseError.class);
    Toast.makeText(this.fragment.getActivity(), responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    this.fragment.adapter.notifyDataSetChanged();
    if (this.fragment.dataList.size() == 0) {
    	this.fragment.noDataLayout.setVisibility(View.VISIBLE);
    } else {
    	this.fragment.noDataLayout.setVisibility(View.INVISIBLE);
    }
    this.fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
    this.fragment.listView.onRefreshComplete();
  }

  @Override
  public void onFinish()
  {
    super.onFinish();
  }
  
  @Override
  public void onSuccess(int statusCode, String content)
  {
    super.onSuccess(statusCode, content);
    LogUtil.error("ShopConfirmFragment", "onSuccess content=" + content);
    // The spinner and the loading footer are cleared before the body is parsed.
    this.fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
    this.fragment.listView.onRefreshComplete();
    this.fragment.bean = GetGsondata.getgson(content, MyMissionBean.class);
    // A parsed reply with rows replaces dataList and anything else empties it, so 5 listed rows
    // and a reply with an empty DATA list end as 0 rows with the no-data layout shown.
    if (this.fragment.bean != null && this.fragment.bean.getDATA().size() > 0) {
      this.fragment.dataList = this.fragment.bean.getDATA();
    } else {
      this.fragment.dataList.clear();
    }
    // Because dataList may now be a new list, setSigns hands it to the adapter before the redraw.
    this.fragment.adapter.setSigns(this.fragment.dataList);
    this.fragment.adapter.notifyDataSetChanged();
    if (this.fragment.dataList.size() == 0) {
      this.fragment.noDataLayout.setVisibility(View.VISIBLE);
    } else {
      this.fragment.noDataLayout.setVisibility(View.INVISIBLE);
    }
  }
}
