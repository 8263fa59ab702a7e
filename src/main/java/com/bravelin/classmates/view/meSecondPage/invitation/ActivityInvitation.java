/*
 * Shows the user's invitations as three swipeable tabs, 全部, 已接受 and 已拒绝, each backed by its own
 * fragment inside a MeSlidingTabView. onCreate copies a number and four string lists from the
 * launching intent into public fields, and they stay on the activity until onDestroy clears them.
 * The back row closes the screen with a custom exit animation. Analytics sessions follow the
 * activity's pause and resume.
 */
package com.bravelin.classmates.view.meSecondPage.invitation;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.view.sliding.MeSlidingTabView;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.control.core.AskForController;
import com.bravelin.classmates.ui.mywork.invitation.InvitationAcceptedFragment;
import com.bravelin.classmates.ui.mywork.invitation.InvitationAllFragment;
import com.bravelin.classmates.ui.mywork.invitation.InvitationRefusedFragment;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请界面
 */
public class ActivityInvitation extends MyFragmentActivity implements OnClickListener
{
	/** 邀请界面handler **/
	public Handler handler = new InvitationHandler(this);

	/** 第一次加载 **/
	public boolean isFirstVisible = true;
	/**
	 * These two flags start as true, and nothing in this class changes them.
	 */
	public boolean isFirstLoaded = true;
	public boolean isFirstShown = true;
	
	/** 招聘信息图片名字数据 **/
	public ArrayList<String> imageNames;
	/** 招聘信息型类id **/
	public ArrayList<String> typeListIds;
	/** 所有类型ID **/
	public ArrayList<String> allTypeIds;
	/** 所有类型名字 **/
	public ArrayList<String> allTypeNames;
	/** httpUtil **/
	public MeHttpUtil httpUtil;
	/** 用户管理类 **/
	public UserManager userManager;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The window feature has to be requested before setContentView, because Android rejects it
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);;
		setContentView(R.layout.activity_invitation);

		// getStringExtra returns null when the NUMBER extra is absent, and that null is passed on
		// as it is.
		String mNumberStr=getIntent().getStringExtra("NUMBER");
		AskForController.handleNumber(this,mNumberStr);
		userManager = UserManager.getInstance(this);
		httpUtil = MeHttpUtil.getInstance(this);
		
		// Each list is null if its extra is missing, which is why onDestroy checks for null before
		// clearing.
		imageNames = getIntent().getStringArrayListExtra("IMAGE_NAME");
		typeListIds = getIntent().getStringArrayListExtra("TYPE_LIST_ID");
		allTypeIds = getIntent().getStringArrayListExtra("ALL_TYPE_ID");
		allTypeNames = getIntent().getStringArrayListExtra("ALL_TYPE_NAME");
		
		/** 返回 **/
		LinearLayout backLinear = (LinearLayout) findViewById(R.id.acInvitationBackLinear);
		ImageView backImage = (ImageView) findViewById(R.id.acInvitationBackImage);
		backImage.setImageResource(R.drawable.back);
		backLinear.setOnClickListener(this);
		
		/** 邀请 **/
		MeSlidingTabView slidingTabView = (MeSlidingTabView) findViewById(R.id.invitationMeSlidingTabView);
		// The tab view is given the support fragment manager before any pages are added.
		slidingTabView.init(getSupportFragmentManager());
		// A limit of 1 keeps one page alive on each side of the current tab, so with three tabs
		// the middle tab keeps all three loaded.
		slidingTabView.getViewPager().setOffscreenPageLimit(1);
		
		InvitationAllFragment allInvitationsFragment = new InvitationAllFragment();
		InvitationAcceptedFragment acceptedInvitationsFragment = new InvitationAcceptedFragment();
		InvitationRefusedFragment rejectedInvitationsFragment = new InvitationRefusedFragment();
		// Fragment order must match titleList order, because the title at index i labels the
		// fragment at index i.
		List<Fragment> fragmentList = new ArrayList<Fragment>();
		fragmentList.add(allInvitationsFragment);
		fragmentList.add(acceptedInvitationsFragment);
		fragmentList.add(rejectedInvitationsFragment);	

		List<String> titleList = new ArrayList<String>();
		titleList.add("全部");
		titleList.add("已接受");
		titleList.add("已拒绝");

		slidingTabView.setTabTextColor(getResources().getColor(R.color.blackBody));
		slidingTabView.setTabSelectColor(getResources().getColor(R.color.zRed));
		slidingTabView.setTabBackgroundResource(R.drawable.indictor_bg);
		slidingTabView.setTabLayoutBackgroundResource(R.drawable.slide_top);
		slidingTabView.addItemViews(titleList, fragmentList);
	}
	
	@Override
	protected void onDestroy()
	{
		// The content is swapped for the view_null layout so that the tab views are detached
		// before the fields are released.
		setContentView(R.layout.view_null);
		
		// clear() empties the list object itself, so any other holder of the same reference also
		// sees it empty.
		if (imageNames != null)
		{
			imageNames.clear();
			imageNames = null;
		}

		if (typeListIds != null)
		{
			typeListIds.clear();
			typeListIds = null;
		}

		if (allTypeIds != null)
		{
			allTypeIds.clear();
			allTypeIds = null;
		}

		if (allTypeNames != null)
		{
			allTypeNames.clear();
			allTypeNames = null;
		}
		
		userManager = null;
		httpUtil = null;
		handler = null;
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// This call pairs with MobclickAgent.onResume, so that each foreground period is counted
		// as one session.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			/** 返回 **/
			case R.id.acInvitationBackLinear:
			{
				finish();
				// The animation applies to this exit because overridePendingTransition is called
				// right after finish.
				overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
				break;
			}
	
			default:
				break;
		}
	}
}
