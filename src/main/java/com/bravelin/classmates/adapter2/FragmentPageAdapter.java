/*
 * Shows a fixed list of support fragments in a ViewPager. Each fragment is added to the
 * FragmentManager with no container, and its root view is then placed into the pager by hand.
 * instantiateItem returns that view as the page key, which isViewFromObject matches by identity.
 * destroyItem removes the view but leaves the fragment added. getItemPosition returns
 * POSITION_NONE, so every notifyDataSetChanged makes the pager rebuild all pages.
 */
package com.bravelin.classmates.adapter2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 基本的Fragment-Adapter。
 */
public class FragmentPageAdapter extends PagerAdapter {
    FragmentManager fragmentManager;
    List<Fragment> fragments;

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(fragments.get(position).getView());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, fragment.getClass().getSimpleName());
            transaction.commit();
            // Runs the add at once, so the fragment has created its view before getView is read
            // below.
            fragmentManager.executePendingTransactions();
        }
        // The view is attached only when it has no parent: after destroyItem it was removed, but
        // it may still be inside the pager.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        return fragment.getView();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
