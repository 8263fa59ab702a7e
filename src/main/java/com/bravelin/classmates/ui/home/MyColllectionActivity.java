/*
 * Shows the user's favorites in a pull-to-refresh list that requests 10 items per page from the
 * server. A manage button switches the adapter into an edit mode, and deleteCollections posts the
 * chosen ids. onCreate binds views with Butter Knife, reads the from flag, sets up the list and
 * requests page 1 with a progress display. Refresh, item clicks, scrolling and request replies go
 * to helper classes given this activity, which can reach its package-private state such as
 * refreshing, hasMore, dataChanged and editMode. On leaving, a result is set only if dataChanged
 * is true.
 */
package com.bravelin.classmates.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.MyCollectionAdapter;
import com.bravelin.classmates.model.MyCollectionBean;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyColllectionActivity extends BaseActivity{

    @BindView(R.id.base_tv_title) TextView mTvTitle;
    @BindView(R.id.base_tv_right) TextView mTvRight;
    @BindView(R.id.listview) PullToRefreshListView mListView;
    @BindView(R.id.lly_no_data) LinearLayout llyNoData;
    @BindView(R.id.iv_nodata) ImageView mIvnodata;
    @BindView(R.id.tv_nodata_prompt) TextView mTvnodata;

    View loadingFooter;

    List<MyCollectionBean> collections;
    MyCollectionAdapter collectionAdapter;

    /**
     * Starts at page 1; loadPage takes its page number as a parameter, which shadows this field
     * inside it.
     */
    int pageNo = 1;
    int pageSize = 10;
    boolean refreshing = false;
    /**
     * Doubles as the manage-button state: text_level_two means normal mode and theme_orange means
     * edit mode.
     */
    int rightTextColor = R.color.text_level_two;

    boolean dataChanged = false;
    /**
     * The initializer is overwritten in onCreate by the from extra, which reads false when absent;
     * with data changed, true returns RESULT_OK and false returns 1023.
     */
    private boolean fromPage = true; //来源标记，决定返回时的结果码
    boolean editMode = false;
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_colllection);
        ButterKnife.bind(this);

        fromPage = getIntent().getBooleanExtra("from", false);
        initViews();

        loadPage(1, true);
    }

    private void initViews() {

        mTvTitle.setText("喜好记录");

        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("管理");
        mTvRight.setTextColor(this.getResources().getColor(rightTextColor));

        // Inflated with no parent and added before setAdapter, since older ListView versions
        // accept footers only before an adapter is set.
        loadingFooter = LayoutInflater.from(this).inflate(R.layout.listview_loading_footer, null);
        mListView.getRefreshableView().addFooterView(loadingFooter);     // 加载点

        collections = new ArrayList<>();
        collectionAdapter = new MyCollectionAdapter(this, collections);

        collectionAdapter.setAdapterListener(new CollectionAdapterListener(this));

        mListView.getRefreshableView().setAdapter(collectionAdapter);
        mListView.setDownOnRefreshListener(new CollectionRefreshListener(this));    // 分页
        mListView.getRefreshableView().setOnItemClickListener(new CollectionItemClickListener(this));
        mListView.setOnScrollListener(new CollectionScrollListener(this));        // 显示加载更多的position

    }

    @OnClick({R.id.base_imgview_black_back, R.id.base_tv_right})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.base_imgview_black_back:        //返回
                // A result is set only when data changed: RESULT_OK or 1023. Otherwise the
                // caller sees the default cancelled result.
                if(dataChanged){
                    if(fromPage) {
                        setResult(RESULT_OK);
                    }else{
                        setResult(1023);
                    }
                }
                finish();
                break;
            case R.id.base_tv_right: {            //列表右上方的管理按钮
                // Manage does nothing while the list is null or empty.
                if (collections == null || collections.size() <= 0) {
                    return;
                }
                // The label stays 管理 in both branches; only the color and the adapter's edit mode
                // change. The first tap turns it orange and enables edit mode, and a second tap
                // restores text_level_two and disables it.
                if (rightTextColor == R.color.text_level_two) {
                    rightTextColor = R.color.theme_orange;
                    mTvRight.setTextColor(getResources().getColor(rightTextColor));
                    mTvRight.setText("管理");

                    // 切换到管理状态
                    collectionAdapter.setEditMode(true);
                    // Kept in step with the adapter's edit mode, so other code can check the mode
                    // without asking the adapter.
                    editMode = true;
                } else if (rightTextColor == R.color.theme_orange) {
                    rightTextColor = R.color.text_level_two;
                    mTvRight.setTextColor(getResources().getColor(rightTextColor));
                    mTvRight.setText("管理");

                    // 退出管理状态
                    collectionAdapter.setEditMode(false);
                    editMode = false;
                }

                // Redraws every row so each one picks up the new edit mode.
                collectionAdapter.notifyDataSetChanged();
            }
            break;
        }
    }

    private void loadPage(int pageNo, boolean showProcess) {
        MeRequestParams rp = new MeRequestParams();
        // Both values go as strings, e.g. PAGENO "1" and PAGESIZE "10" for the first request.
        rp.put("PAGENO", pageNo+"");
        rp.put("PAGESIZE", pageSize+"");
        // The requested page number travels with the callback, so the reply handler has it
        // alongside the data.
        sendRequest("/favorite/joblistNew", rp, showProcess, false, new CollectionLoadCallback(this, pageNo));
    }

    /**
     * jids is the id string sent as JIDS; targetIndex is passed on unchanged to the delete
     * callback.
     */
    private void deleteCollections(String jids, int targetIndex) {        //参数请求字符串
        MeRequestParams rp = new MeRequestParams();
        rp.put("JIDS", jids);        //JID组合字符串
        sendRequest("/favorite/jobdelNew", rp, false, false, new CollectionDeleteCallback(this, targetIndex));
    }

    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same result rule as the back button above; the key event is still handed to super after
        // finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //按了返回键
            if(dataChanged){
                if(fromPage) {
                    setResult(RESULT_OK);
                }else{
                    setResult(1023);
                }
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
