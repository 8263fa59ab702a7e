/*
 * Builds a vertical widget of a tab row, a thin rule and a container that fills the rest;
 * setDropDownMenu then fills the tabs and stacks the content, a dimming mask and a popup holder in
 * that container. Tabs and popups are matched by list position. openTab holds the open position,
 * or -1 when none is open. switchMenu and closeMenu move openTab and keep tab colour and the
 * visibility of the popups, mask and holder in step with it.
 */
package com.bravelin.classmates.ui.viewwidget.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a content view. Tapping a tab drops its popup view over the content with a
 * dimmed mask below it; tapping the same tab or the mask closes it again, as does closeMenu.
 * setTabText renames the tab whose popup is open.
 */
public class DropDownMenu extends LinearLayout {

	private static final int TAB_COLOR = 0xFF333333;
	private static final int TAB_OPEN_COLOR = 0xFFFF7F00;

	private final LinearLayout tabLayout;
	private final FrameLayout containerLayout;
	private final List<TextView> tabs = new ArrayList<>();
	private final List<View> popups = new ArrayList<>();
	private FrameLayout popupLayout;
	private View maskView;
	/**
	 * -1 while no popup is shown; otherwise an index into both tabs and popups.
	 */
	private int openTab = -1;

	public DropDownMenu(Context context) {
		this(context, null);
	}

	public DropDownMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		float density = getResources().getDisplayMetrics().density;
		tabLayout = new LinearLayout(context);
		tabLayout.setBackgroundColor(Color.WHITE);
		addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
		View line = new View(context);
		line.setBackgroundColor(0xFFDDDDDD);
		addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
		containerLayout = new FrameLayout(context);
		// Height 0 with weight 1 makes the container take whatever height is left below the 44dp
		// row and the rule.
		addView(containerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
	}

	/** Tab i opens popupViews.get(i); contentView fills the space under the tabs. */
	public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
		tabLayout.removeAllViews();
		tabs.clear();
		popups.clear();
		// Reset because the old tabs and popups are dropped, and a stale index would point into
		// the new lists.
		openTab = -1;
		for (int i = 0; i < tabTexts.size(); i++) {
			addTab(tabTexts.get(i), i);
		}
		// This also drops any mask and popup holder from an earlier call, since both are rebuilt
		// below.
		containerLayout.removeAllViews();
		containerLayout.addView(contentView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		maskView = new View(getContext());
		maskView.setBackgroundColor(0x88000000);
		maskView.setVisibility(GONE);
		maskView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				closeMenu();
			}
		});
		// Added after the content and before the popup holder; a FrameLayout draws later children
		// on top, so the mask dims the content and the popup sits above the mask.
		containerLayout.addView(maskView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		popupLayout = new FrameLayout(getContext());
		popupLayout.setBackgroundColor(Color.WHITE);
		popupLayout.setVisibility(GONE);
		// WRAP_CONTENT pins the holder to the top of the container, so the mask still shows below
		// a short popup and a tap there closes the menu.
		containerLayout.addView(popupLayout, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		for (View popup : popupViews) {
			popup.setVisibility(GONE);
			popupLayout.addView(popup, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			popups.add(popup);
		}
	}

	private void addTab(String text, final int index) {
		// A divider goes before every tab but the first: three tabs give tab, divider, tab,
		// divider, tab. Dividers never enter the tabs list, so its indices stay equal to the popup
		// indices.
		if (index > 0) {
			View divider = new View(getContext());
			divider.setBackgroundColor(0xFFDDDDDD);
			int margin = (int) (10 * getResources().getDisplayMetrics().density);
			LayoutParams lp = new LayoutParams(Math.max(1, (int) getResources().getDisplayMetrics().density),
					LayoutParams.MATCH_PARENT);
			lp.setMargins(0, margin, 0, margin);
			tabLayout.addView(divider, lp);
		}
		TextView tab = new TextView(getContext());
		tab.setText(text);
		tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		tab.setTextColor(TAB_COLOR);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine(true);
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switchMenu(index);
			}
		});
		// Width 0 with weight 1 splits the row equally between the tabs.
		tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		tabs.add(tab);
	}

	private void switchMenu(int index) {
		if (openTab == index) {
			closeMenu();
			return;
		}
		if (openTab != -1) {
			tabs.get(openTab).setTextColor(TAB_COLOR);
		}
		// Only the chosen popup is shown inside the shared holder; the rest are hidden.
		for (int i = 0; i < popups.size(); i++) {
			popups.get(i).setVisibility(i == index ? VISIBLE : GONE);
		}
		tabs.get(index).setTextColor(TAB_OPEN_COLOR);
		popupLayout.setVisibility(VISIBLE);
		maskView.setVisibility(VISIBLE);
		openTab = index;
	}

	public void closeMenu() {
		// Nothing is open, so there is no tab to recolour.
		if (openTab == -1) {
			return;
		}
		tabs.get(openTab).setTextColor(TAB_COLOR);
		popups.get(openTab).setVisibility(GONE);
		popupLayout.setVisibility(GONE);
		maskView.setVisibility(GONE);
		openTab = -1;
	}

	/** Renames the tab whose popup is open. */
	public void setTabText(String text) {
		if (openTab != -1) {
			tabs.get(openTab).setText(text);
		}
	}

	public void setTabTextAt(String text, int index) {
		// This method does not check whether a tab is open; an index outside the tabs list makes
		// ArrayList.get throw IndexOutOfBoundsException.
		tabs.get(index).setText(text);
	}
}
