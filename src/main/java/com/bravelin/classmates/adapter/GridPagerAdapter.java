/*
 * Serves a caller-supplied list of GridView pages to a ViewPager. A page is added to the container
 * when it is instantiated and removed when it is destroyed. Each page view is also its own key
 * object, so isViewFromObject matches them by identity.
 */
package com.bravelin.classmates.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

public class GridPagerAdapter extends PagerAdapter {
    private List<GridView> pages;

    public GridPagerAdapter(List<GridView> grids) {
        pages = grids;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (pages != null) {
            container.removeView(pages.get(position));
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as gone on
        // notifyDataSetChanged, so it destroys and re-instantiates all of them.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
