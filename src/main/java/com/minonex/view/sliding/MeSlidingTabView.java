/*
 * Builds, inside itself, a row of equally weighted text tabs above a ViewPager that fills the
 * remaining height. init must run first, because every other method uses the row or the pager it
 * creates. addItemViews then appends tabs and fragments and installs a fresh adapter over all
 * pages added so far. A tab click moves the pager, and the pager's page change calls selectTab,
 * which recolours and marks every tab, so clicks and swipes share one selection.
 */
package com.minonex.view.sliding;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a ViewPager of fragments: clicking a tab shows its page, and the shown page's
 * tab takes the selected colour.
 */
public class MeSlidingTabView extends LinearLayout {
    private LinearLayout tabLayout;
    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    /**
     * tabs and pages are matched by index: pager position i belongs to tabs.get(i).
     */
    private final List<TextView> tabs = new ArrayList<TextView>();
    private final List<Fragment> pages = new ArrayList<Fragment>();
    /**
     * ARGB colours: dark grey for normal tabs and orange for the selected one.
     */
    private int tabTextColor = 0xFF333333;
    private int tabSelectColor = 0xFFFF6600;
    /**
     * 0 means no background has been set, so new tabs keep the default.
     */
    private int tabBackgroundResource;

    public MeSlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the tab row and the pager; the pager's pages are the given manager's fragments. */
    public void init(FragmentManager manager) {
        fragmentManager = manager;
        tabLayout = new LinearLayout(getContext());
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager(getContext());
        // FragmentPagerAdapter tags its fragments with the pager's id, so the pager needs a unique
        // id before an adapter is set; View.generateViewId needs API 17.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 gives the pager all the height the tab row leaves.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setTabTextColor(int color) {
        tabTextColor = color;
        selectTab(viewPager.getCurrentItem());
    }

    public void setTabSelectColor(int color) {
        tabSelectColor = color;
        selectTab(viewPager.getCurrentItem());
    }

    /** Background of each tab (a selector shows the selected one). */
    public void setTabBackgroundResource(int resId) {
        tabBackgroundResource = resId;
        for (TextView tab : tabs) {
            tab.setBackgroundResource(resId);
        }
    }

    /** Background of the whole tab row. */
    public void setTabLayoutBackgroundResource(int resId) {
        tabLayout.setBackgroundResource(resId);
    }

    /** One tab and one page per title and fragment, matched by index. */
    public void addItemViews(List<String> titles, final List<Fragment> fragments) {
        for (int i = 0; i < titles.size(); i++) {
            // Taken from the tab count rather than i, so a second call continues the numbering
            // after the existing tabs and pages.
            final int position = tabs.size();
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(0, pad, 0, pad);
            if (tabBackgroundResource != 0) {
                tab.setBackgroundResource(tabBackgroundResource);
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 and weight 1 share the row equally among the tabs.
            tabLayout.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        pages.addAll(fragments);
        // A new adapter is set on every call; getItem and getCount read the shared pages list, so
        // pages from earlier calls stay.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? tabSelectColor : tabTextColor);
            // setSelected lets a selector background set through setTabBackgroundResource show the
            // selected state.
            tabs.get(i).setSelected(i == position);
        }
    }
}
