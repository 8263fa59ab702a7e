/*
 * Shows the user's bills as three swipeable pages in a ViewPager: all entries, income only and
 * expenditure only. A header row of tab labels selects a page, and a separate entry opens the
 * withdraw screen. onCreate builds the views and the pager, onClick switches pages and recolours
 * the tab labels, and onDestroy drops the references. The HTTP helper, user manager, flags and
 * handler are public so other classes holding this activity can reach them.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse.billFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.adapter.FragmentListPagerAdapter;
import com.bravelin.classmates.ui.mywallet.WalletDetailWay0Fragment;
import com.bravelin.classmates.ui.mywallet.WalletDetailWay1Fragment;
import com.bravelin.classmates.ui.mywallet.WalletDetailWay2Fragment;
import com.bravelin.classmates.view.meSecondPage.myResume.purse.ActivityWithdraw;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单页
 */
public class ActivityBill extends MyFragmentActivity implements View.OnClickListener{

    public MeHttpUtil httpUtil;
    public UserManager accountHelper;

    /**
     * onCreate and onClick keep exactly one of these labels in zRed, marking the selected page;
     * the others use blackBody.
     */
    TextView allTabText, incomeTabText, expendTabText;

    private ViewPager billPager;//账单页面的切换 ViewPager
    private FragmentListPagerAdapter billPagerAdapter;//ViewPager 适配器

    //供各账单页面使用的状态标志
    public boolean allowRefresh = true;
    /**
     * Both flags, like allowRefresh, start true and are never changed in this class.
     */
    public boolean allowLoadMore = true;
    public boolean allowSwitch = true;

    /**
     * Built at field initialisation, before onCreate, and given a reference to this activity.
     */
    public Handler handler = new BillHandler(this);

    /**
     * 恢复TAB的颜色
     */
    final void resetTabColors() {
        // Callers run this first and then colour the chosen tab; in the reverse order every label
        // would end up black.
        allTabText.setTextColor(getResources().getColor(R.color.blackBody));
        incomeTabText.setTextColor(getResources().getColor(R.color.blackBody));
        expendTabText.setTextColor(getResources().getColor(R.color.blackBody));
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id; a click from any other id does nothing.
        switch (v.getId()) {
            case R.id.backLinear://返回
                finish();
                break;
            case R.id.acBillTitleAllLinear://显示全部数据
                // Page indices follow the order of fragmentList in onCreate: 0 is all bills, 1 is
                // income and 2 is expenditure.
                billPager.setCurrentItem(0);
                resetTabColors();
                allTabText.setTextColor(getResources().getColor(R.color.zRed));
                break;
            case R.id.acBillTitleIncomeLinear://显示收入
                billPager.setCurrentItem(1);
                resetTabColors();
                incomeTabText.setTextColor(getResources().getColor(R.color.zRed));
                break;
            case R.id.acBillTitleExpendLinear://显示支出
                billPager.setCurrentItem(2);
                resetTabColors();
                expendTabText.setTextColor(getResources().getColor(R.color.zRed));
                break;
            case R.id.acBillLinear://提现
                // The withdraw screen opens on top of this one, and this activity stays on the
                // back stack.
                startActivity(new Intent(ActivityBill.this, ActivityWithdraw.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before setContentView and throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_bill);
        httpUtil = MeHttpUtil.getInstance(this);
        accountHelper = UserManager.getInstance(this);
        LinearLayout backLinear = (LinearLayout) findViewById(R.id.backLinear);
        allTabText = (TextView) findViewById(R.id.acBillTitleAllTv);
        // The pager starts on page 0, so the All tab begins highlighted.
        allTabText.setTextColor(getResources().getColor(R.color.zRed));
        incomeTabText = (TextView) findViewById(R.id.acBillTitleIncomeTv);
        expendTabText = (TextView) findViewById(R.id.acBillTitleExpendTv);
        android.widget.LinearLayout allLinear = (LinearLayout) findViewById(R.id.acBillTitleAllLinear);
        android.widget.LinearLayout incomeLinear = (LinearLayout) findViewById(R.id.acBillTitleIncomeLinear);
        android.widget.LinearLayout expendLinear = (LinearLayout) findViewById(R.id.acBillTitleExpendLinear);
        android.widget.LinearLayout withdrawLinear = (LinearLayout) findViewById(R.id.acBillLinear);
        backLinear.setOnClickListener(this);
        allLinear.setOnClickListener(this);
        incomeLinear.setOnClickListener(this);
        expendLinear.setOnClickListener(this);
        withdrawLinear.setOnClickListener(this);
        billPager = (ViewPager) findViewById(R.id.acBillviewpager);
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new WalletDetailWay0Fragment());//所有账单 收入支出都显示
        fragmentList.add(new WalletDetailWay1Fragment());//收入账单
        fragmentList.add(new WalletDetailWay2Fragment());//支出账单
        // The order of this list fixes the page indices that onClick passes to setCurrentItem.
        billPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        billPager.setAdapter(billPagerAdapter);
        // Swipes go to BillPageChangeListener, which holds this activity; this class recolours the
        // tabs only on taps.
        billPager.setOnPageChangeListener(new BillPageChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        // The old view tree is swapped out for the view_null layout before the fields referring to
        // it are cleared.
        setContentView(R.layout.view_null);
        // From here on httpUtil, accountHelper, the tab views, the pager and handler are null,
        // so any code still holding this activity after destruction must check them for null.
        httpUtil = null;
        accountHelper = null;
        allTabText = incomeTabText = expendTabText = null;
        billPager = null;
        billPagerAdapter = null;
        handler = null;
        // super.onDestroy runs last, after every field has been released.
        super.onDestroy();
    }

}
