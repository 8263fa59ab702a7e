/*
 * Shows the signing-letter screen as a four-page ViewPager (unsigned, pending review, history,
 * all), switched by three tab labels and an All button. onCreate reads the image and type lists
 * and a CONTRACT code from the launching Intent, builds the fragments in a fixed order and opens
 * the page that the code names. Each tab click jumps straight to its page index and recolours the
 * labels so that only the chosen one is red. The page listener and the handler are both built with
 * this activity, so they can reach its public lists and ready flags.
 */
package com.bravelin.classmates.view.meSecondPage.letter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.FragmentListPagerAdapter;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的合同，分类列表
 * 
 *
 */


public class ActivityContractList extends MyFragmentActivity implements View.OnClickListener {

	private ViewPager viewPager;
	private FragmentListPagerAdapter pagerAdapter;
	private LinearLayout backLayout;
	/**
	 * Lists taken from the Intent. Each is null when its extra was absent, and they are public so
	 * code outside this class can read them.
	 */
	public ArrayList<String> imageNames;
	public ArrayList<String> typeListIds;
	public ArrayList<String> allTypeIds;
	public ArrayList<String> allTypeNames;
	private String contractType;
	TextView tabOneText;
	TextView tabTwoText;
	TextView tabThreeText;
	Button allButton;
	/**
	 * Public flags that start true and are not written anywhere in this class.
	 */
	public boolean tabOneReady =true;
	public boolean tabTwoReady =true;
	public boolean tabThreeReady= true;
	public boolean allTabReady = true;
	/**
	 * Created with this activity when the field is initialised, so it exists before onCreate runs.
	 * onDestroy sets it back to null.
	 */
	public  android.os.Handler handler = new ContractListHandler(this);

	/**
	 * Sets all four labels back to blackBody so the caller can then mark just the selected one in
	 * zRed.
	 */
	final void resetTabColors() {
		tabOneText.setTextColor(getResources().getColor(R.color.blackBody));
		tabTwoText.setTextColor(getResources().getColor(R.color.blackBody));
		tabThreeText.setTextColor(getResources().getColor(R.color.blackBody));
		allButton.setTextColor(getResources().getColor(R.color.blackBody));
	}

	
	@Override
	public void onClick(View v) {
		// Page indexes 0 to 3 follow the order in which onCreate adds the fragments. Passing false
		// makes the pager jump there without the scroll animation.
		switch (v.getId()) {
		case R.id.fmAskbackLinear:
			this.finish();
			// Must come after finish so that closing uses the remove_out and remove_in animations.
			overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
			break;
		case R.id.fmMyWorkTitleOneLinear:
			viewPager.setCurrentItem(0, false);
			resetTabColors();
			tabOneText.setTextColor(getResources().getColor(R.color.zRed));
			break;
		case R.id.fmMyWorkTitleTwoLinear:
			viewPager.setCurrentItem(1, false);
			resetTabColors();
			tabTwoText.setTextColor(getResources().getColor(R.color.zRed));
			break;
		case R.id.fmMyWorkTitleThreeLinear:
			viewPager.setCurrentItem(2, false);
			resetTabColors();
			tabThreeText.setTextColor(getResources().getColor(R.color.zRed));
			break;
		case R.id.fmMyWorkAllBtn:
			viewPager.setCurrentItem(3, false);
			resetTabColors();
			allButton.setTextColor(getResources().getColor(R.color.zRed));
			break;
		default:
			break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this call comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_my_ask_for);
		// Null when the extra is missing. It only chooses the first page shown.
		contractType=getIntent().getStringExtra("CONTRACT");
		// 下面是加载一些页面加载时所需的数据
		imageNames = getIntent().getStringArrayListExtra("IMAGE_NAME");
		typeListIds = getIntent().getStringArrayListExtra("TYPE_LIST_ID");
		allTypeIds = getIntent().getStringArrayListExtra("ALL_TYPE_ID");
		allTypeNames = getIntent().getStringArrayListExtra("ALL_TYPE_NAME");
		
		TextView titleTv = (TextView) this.findViewById(R.id.titleTv);
		titleTv.setText("签约函");
		LinearLayout oneLinear = (LinearLayout) findViewById(R.id.fmMyWorkTitleOneLinear);
		LinearLayout twoLinear = (LinearLayout) findViewById(R.id.fmMyWorkTitleTwoLinear);
		LinearLayout threeLinear = (LinearLayout) findViewById(R.id.fmMyWorkTitleThreeLinear);
		backLayout = (LinearLayout) findViewById(R.id.fmAskbackLinear);
		allButton = (Button) findViewById(R.id.fmMyWorkAllBtn);
		tabOneText = (TextView) findViewById(R.id.fmMyWorkTitleOneTv);
		// Tab one starts highlighted, which matches the pager's default page 0.
		tabOneText.setTextColor(getResources().getColor(R.color.zRed));
		tabTwoText = (TextView) findViewById(R.id.fmMyWorkTitleTwoTv);
		tabThreeText = (TextView) findViewById(R.id.fmMyWorkTitleThreeTv);
		tabOneText.setText("待签约");
		tabTwoText.setText("待评价");
		tabThreeText.setText("历史工作");

		backLayout.setOnClickListener(this);
		oneLinear.setOnClickListener(this);
		twoLinear.setOnClickListener(this);
		threeLinear.setOnClickListener(this);
		allButton.setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.meSlidingTabView);
		List<Fragment> fragments = new ArrayList<Fragment>();

		// This order fixes the page indexes used both by onClick and by the CONTRACT code.
		fragments.add(new UnsignedContractFragment());
		fragments.add(new PendingReviewFragment());
		fragments.add(new HistoryWorkFragment());
		fragments.add(new AllContractsFragment());

		pagerAdapter = new FragmentListPagerAdapter(this.getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// The listener is set before the starting page is chosen below, so it is already in place
		// for that selection.
		viewPager.setOnPageChangeListener(new ContractPageChangeListener(this));
		
		// Codes "0" to "3" map to pages 0 to 3. A null code or any other value leaves the pager on
		// page 0. For example, "2" opens the history page.
		if (contractType!=null) {
			if (contractType.equals("0")) {
				viewPager.setCurrentItem(0);
			}else if (contractType.equals("1")) {
				viewPager.setCurrentItem(1);
			}else if (contractType.equals("2")) {
				viewPager.setCurrentItem(2);
			}else if (contractType.equals("3")) {
				viewPager.setCurrentItem(3);
			}
		}
		
		killBackgroundApps(ActivityContractList.this);
		
	}
    
	protected void onDestroy() {
		// Swaps in the view_null layout before the lists and the handler are released.
		setContentView(R.layout.view_null);
		
		if (imageNames != null)
			imageNames = null; 
		if (typeListIds != null) 
			typeListIds = null;	
		if (allTypeIds != null) 
			allTypeIds = null;	
		if (allTypeNames != null) 
			allTypeNames = null;	
		
		// Any code that posts through handler after destroy will find it null.
		handler=null;
		super.onDestroy();
	}


	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
