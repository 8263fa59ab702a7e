package com.bravelin.classmates.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The guide pages, in the order they were added. */
class GuidePagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> pages = new ArrayList<Fragment>();

    GuidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /** Adds a page; every PageDescriptor of the guide is one of its fragments. */
    void add(PageDescriptor page) {
        pages.add((Fragment) page);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
