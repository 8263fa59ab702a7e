/*
 * Shows the invitation screen. It has a back button, a fixed title and a sliding tab view with
 * three fragments labelled all, accepted and refused. onCreate sets the layout, then wires the
 * header views, then builds the tabs. Both setup steps look up views by ID, so they must run after
 * setContentView. The tab view is initialised with the support fragment manager before its pager
 * is configured and before the fragments and titles are added.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minonex.view.sliding.MeSlidingTabView;
import com.bravelin.classmates.R;

import java.util.ArrayList;
import java.util.List;

public class InvitationActivity extends FragmentActivity implements View.OnClickListener {
	private ImageView backButton;
	private TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invitation);
		initViews();
		initTabs();
	}

	private void initViews() {
		backButton = (ImageView) this.findViewById(R.id.base_imgview_black_back);
		titleView = (TextView) this.findViewById(R.id.base_tv_black_title);
		backButton.setOnClickListener(this);
		titleView.setText("邀请函");
	}

	private void initTabs() {
		MeSlidingTabView tabView = (MeSlidingTabView) this.findViewById(R.id.invitationMeSlidingTabView);
		tabView.init(getSupportFragmentManager());
		// The pager keeps one page on each side of the current one alive, so neighbouring tabs are
		// not rebuilt when the user swipes between adjacent tabs.
		tabView.getViewPager().setOffscreenPageLimit(1);
		Fragment allFragment = new InvitationAllFragment();
		Fragment acceptFragment = new InvitationAcceptedFragment();
		Fragment refusedFragment = new InvitationRefusedFragment();

		// Fragments and titles are matched by index, so both lists must stay the same length and
		// in the same order. Index 0 pairs the all-invitations fragment with the title "全部".
		List<Fragment> fragmentList = new ArrayList<>();
		fragmentList.add(allFragment);
		fragmentList.add(acceptFragment);
		fragmentList.add(refusedFragment);
		List<String> fragmentTitleList = new ArrayList<String>();
		fragmentTitleList.add("全部");
		fragmentTitleList.add("已接受");
		fragmentTitleList.add("已拒绝");
		// The colours and backgrounds are set before addItemViews, which creates the tab items.
		tabView.setTabTextColor(getResources().getColor(R.color.theme_black));
		tabView.setTabSelectColor(getResources().getColor(R.color.theme_orange));
		tabView.setTabBackgroundResource(R.drawable.indictor_bg);
		tabView.setTabLayoutBackgroundResource(R.mipmap.slide_top);
		tabView.addItemViews(fragmentTitleList, fragmentList);
	}

	@Override
	public void onClick(View view) {
		// Only the back button is handled. A click on any other view registered with this listener
		// is ignored.
		switch (view.getId()) {
		case R.id.base_imgview_black_back:
			finish();
			break;
		}
	}

}
