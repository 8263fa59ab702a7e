/*
 * Lists the jobs of one mission, page by page. onCreate reads mission_id. Once the views are
 * bound, initView adds a loading footer and attaches the adapter over the jobs list, plus scroll,
 * item-click and pull-down listeners, then requests page 1. loadJobs posts the mission id, the
 * page number and a page size of 20 to /mission/job/list. TaskColumnResponseListener receives the
 * reply together with the page that was requested.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.ui.mymission.MyMissionActivity;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

public class TaskColumnListActivity
  extends BaseActivity
{
  static final String TAG = TaskColumnListActivity.class.getSimpleName();

  TextView titleView;
  PullToRefreshListView listView;
  int pageNum;
  TaskColumnJobAdapter adapter;
  List<JobEntity> jobs;
  boolean loading;
  View footerView;
  private Intent intent;
  private String missionId;

  // Page 1 starts a fresh list; later pages are appended
  void loadJobs(int page)
  {
    // Only page 1 clears the list; any other page leaves existing entries in place.
    if (page == 1) {
      this.jobs.clear();
    }
    this.mLoading.show("获取数据中...");
    MeRequestParams params = new MeRequestParams();
    params.put("MISSION_ID", this.missionId);
    params.put("PAGENUM", String.valueOf(page));
    // The page size is fixed at 20 for every request, whatever page is asked for.
    params.put("PAGESIZE", String.valueOf(20));
    AppConfig.getHttpUtil().post(AppConfig.buildUrl("/mission/job/list"), HttpsUtil.getNewHttpClient(), params, new TaskColumnResponseListener(this, page));
  }

  public void initView()
  {
    this.titleView.setText("专题名称");
    // This replaces the list made in onCreate, and it is this new instance that the adapter is
    // given.
    this.jobs = new ArrayList();
    // The footer is added before setAdapter, because older ListView versions require footers to be
    // added before an adapter is set.
    this.footerView = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
    this.listView.getRefreshableView().addFooterView(this.footerView);
    this.adapter = new TaskColumnJobAdapter(this, this, R.layout.item_fragment_position, this.jobs);
    this.listView.getRefreshableView().setAdapter(this.adapter);
    this.listView.getRefreshableView().setOnScrollListener(new TaskColumnScrollListener(this));
    this.listView.getRefreshableView().setOnItemClickListener(new TaskColumnItemClickListener(this));
    this.listView.setDownOnRefreshListener(new TaskColumnRefreshListener(this));
    loadJobs(1);
  }

  public void goBack()
  {
    finish();
  }

  public void openMission()
  {
    // Without a signed-in user only a toast appears and no screen opens.
    if (CurrentUserManager.getCurrentUser() != null) {
      startActivity(new Intent(this, MyMissionActivity.class));
    } else {
      showToastMsgShort("你尚未登录");
    }
  }

  public void openSpecialDetail()
  {
    Intent detailIntent = new Intent(this, SpecialDetailActivity_.class);
    detailIntent.putExtra("mission_id", this.missionId);
    startActivity(detailIntent);
    // This list closes after opening the detail screen, so going back from there skips it.
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.intent = getIntent();
    this.jobs = new ArrayList();
    this.missionId = this.intent.getStringExtra("mission_id");
    // An empty or missing id only shows a toast; the activity stays open, and the later request
    // still sends that id.
    if (TextUtils.isEmpty(this.missionId)) {
      showToastMsgShort("此任务不存在");
    }
  }
}
