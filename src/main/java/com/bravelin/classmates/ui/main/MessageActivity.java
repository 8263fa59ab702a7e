/*
 * Lists the user's messages page by page in a pull-to-refresh list with a loading footer. An edit
 * toggle reveals a delete bar, and the selected message ids are sent to the server in one
 * comma-separated request. Paging state and the message list live here, but filling them and
 * reacting to responses is done by the separate listener classes wired in initList. Views must be
 * bound before initList runs, because it immediately requests the first page.
 */
package com.bravelin.classmates.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.MessageEntity;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Obtained in onCreate before initViews, since initViews triggers the first loadPage.
     */
    private MeHttpUtil http;

    /**
     * view
     */
    PullToRefreshListView listView;
    View footerView;
    LinearLayout emptyLayout;

    /**
     * list data
     */
    MessageAdapter adapter;
    List<MessageEntity> messages;

    boolean hasMore = true;
    /**
     * True while the list is in normal mode. A tap on the compile button then switches into
     * selection mode and sets this to false.
     */
    boolean editMode = true;
    /**
     * Page requested first; initList passes it to loadPage.
     */
    int pageNum = 1;
    /**
     * Overwritten to 10 in initViews before any request is made, so 10 is the page size actually
     * sent.
     */
    private int pageSize = 20;
    /**
     * Set by loadPage to the page just requested, so the response listeners can tell which page a
     * reply belongs to.
     */
    int currentPage = 0;
    boolean canLoadMore = true;

    /**
     * widget
     */
    Button compileButton;
    RelativeLayout deleteLayout;

    /**
     * selected items
     */
    List<String> selectedItems;
    /**
     * Ids sent by deleteMessages. An empty list blocks deletion with a toast in onClick.
     */
    List<String> selectedIds;

    /**
     * 加载数据
     */
    final void loadPage(int pageNum) {
        MeRequestParams params = new MeRequestParams();
        params.put("PAGENUM", pageNum + "");
        currentPage = pageNum;
        params.put("PAGESIZE", pageSize + "");
        http.post(AppConfig.buildUrl(UrlConstants.MESSAGE_LIST), HttpsUtil.getNewHttpClient(), params, new MessageListResponseListener(this));
    }

    private void initList() {
        adapter = new MessageAdapter(this);
        listView.getRefreshableView().setAdapter(adapter);
        // Inflated without a parent, because it is attached as a list footer rather than placed in
        // a layout.
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
        listView.getRefreshableView().addFooterView(footerView);
        listView.getRefreshableView().setOnItemClickListener(new MessageItemClickListener(this));
        listView.setDownOnRefreshListener(new MessageRefreshListener(this));
        listView.setOnLastItemVisibleListener(new MessageLoadMoreListener(this));
        // The first page is requested as soon as the listeners are in place, so the list fills
        // without waiting for a pull.
        loadPage(pageNum);
    }

    /**
     * 删除所选消息
     */
    private void deleteMessages() {
        MeRequestParams headers = new MeRequestParams();
        // The user's UUID goes as a header, separate from the form parameters.
        headers.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
        MeRequestParams params = new MeRequestParams();
        // List.toString yields "[a, b]", and trimming the first and last characters leaves "a, b".
        // Example: ids 7 and 9 send MIDS "7, 9", with a space after each comma.
        String ids = selectedIds.toString();
        params.put("MIDS", ids.substring(1, ids.length() - 1));
        http.post(AppConfig.buildUrl(UrlConstants.MESSAGE_DELETE), HttpsUtil.getNewHttpClient(), headers, params, new ClearMessagesResponseListener(this));
    }

    protected void initViews() {
        // Both lists must exist before initList, because its first loadPage can trigger listeners
        // that use them.
        selectedIds = new ArrayList<>();
        messages = new ArrayList<>();
        pageSize = 10;
        listView = (PullToRefreshListView) findViewById(R.id.fmMessageListView);
        LinearLayout backView = (LinearLayout) findViewById(R.id.fmMessageBackLinear);
        compileButton = (Button) findViewById(R.id.fmMessageCompile);
        deleteLayout = (RelativeLayout) findViewById(R.id.fmMessageDeleteLayout);
        emptyLayout = (LinearLayout) findViewById(R.id.kongBai);
        initList();
        // add listeners
        backView.setOnClickListener(this);
        compileButton.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fmMessageBackLinear:
                MessageActivity.this.finish();
                break;
            case R.id.fmMessageCompile:
                // Entering selection mode: the button reads "保存", the delete bar appears and the
                // list gets a full background. The adapter is given the messages again and told to
                // redraw.
                if (editMode) {
                    compileButton.setText("保存");
                    editMode = false;
                    deleteLayout.setVisibility(View.VISIBLE);
                    listView.setBackgroundResource(R.drawable.back_color_all);
                    selectedItems.clear();
                    adapter.setMessages(messages);
                    adapter.notifyDataSetChanged();
                } else {
                    // Leaving selection mode restores the "编辑" label, hides the delete bar and
                    // clears the list background.
                    compileButton.setText("编辑");
                    editMode = true;
                    deleteLayout.setVisibility(View.GONE);
                    listView.setBackgroundResource(R.color.transparent);
                    adapter.setMessages(messages);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.fmMessageDeleteLayout://删除所选内容
                if (selectedIds.size() < 1) {
                    showToastMsgShort("您还没有选择信息");
                } else {
                    deleteMessages();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_message);
        http = MeHttpUtil.getInstance(this);
        initViews();
    }
}
