/*
 * Holds a ViewPager and an indicator row in one FrameLayout. setPages installs a fresh adapter
 * that asks the creator for a new holder for each page, and a page-change listener repaints the
 * dots. Auto-turning is a self-reposting TurnTask guarded by the turning flag; touch handling only
 * moves its next run. setPageIndicator sizes the dot row from the current page list, so setPages
 * re-runs it when ids were already given.
 */
package com.bravelin.classmates.ui.viewwidget.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages in a ViewPager with a row of page dots. Pages come from a BannerHolderCreator
 * and a data list; startTurning (or startAutoPlay) moves to the next page at a fixed interval,
 * wrapping from the last page to the first, and pauses while a finger is on the banner.
 */
public class ConvenientBanner<T> extends FrameLayout {

	private final ViewPager viewPager;
	private final LinearLayout indicatorLayout;
	private final List<ImageView> indicators = new ArrayList<>();
	private final Runnable turnTask = new TurnTask();
	private BannerHolderCreator creator;
	/**
	 * Replaced, not copied, by setPages; the adapter reads this list on each call.
	 */
	private List<T> pages = new ArrayList<>();
	/**
	 * Two drawable ids. Null until setPageIndicator is called, and while null no dot images are
	 * set.
	 */
	private int[] indicatorIds;
	private boolean turning;
	private long interval;

	public ConvenientBanner(Context context) {
		this(context, null);
	}

	public ConvenientBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicatorLayout = new LinearLayout(context);
		int pad = (int) (8 * getResources().getDisplayMetrics().density);
		indicatorLayout.setPadding(pad, pad, pad, pad);
		addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showIndicator(position);
			}
		});
	}

	public ConvenientBanner<T> setPages(BannerHolderCreator creator, List<T> pages) {
		this.creator = creator;
		this.pages = pages;
		viewPager.setAdapter(new BannerPagerAdapter());
		if (indicatorIds != null) {
			setPageIndicator(indicatorIds);
		}
		return this;
	}

	/** ids[0] marks the other pages, ids[1] the page shown. */
	public ConvenientBanner<T> setPageIndicator(int[] ids) {
		indicatorIds = ids;
		indicatorLayout.removeAllViews();
		indicators.clear();
		int gap = (int) (3 * getResources().getDisplayMetrics().density);
		// One dot per page known at this moment. If this is called before setPages, the row stays
		// empty until setPages rebuilds it.
		for (int i = 0; i < pages.size(); i++) {
			ImageView dot = new ImageView(getContext());
			dot.setPadding(gap, 0, gap, 0);
			indicatorLayout.addView(dot);
			indicators.add(dot);
		}
		// Marks the current item at once, because onPageSelected only fires on a later change.
		showIndicator(viewPager.getCurrentItem());
		return this;
	}

	public ConvenientBanner<T> setPageTransformer(BannerTransformer transformer) {
		viewPager.setPageTransformer(true, transformer.pageTransformer);
		return this;
	}

	public ConvenientBanner<T> startTurning(long interval) {
		this.interval = interval;
		turning = true;
		// Removing first keeps a single pending task, so calling startTurning twice does not
		// double the turning rate.
		removeCallbacks(turnTask);
		postDelayed(turnTask, interval);
		return this;
	}

	public void startAutoPlay(long interval) {
		startTurning(interval);
	}

	public void stopAutoPlay() {
		turning = false;
		removeCallbacks(turnTask);
	}

	public boolean isAutoPlaying() {
		return turning;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (turning) {
			int action = ev.getActionMasked();
			// A finger down cancels the pending turn. Up or cancel reschedules it a full interval
			// later, so the banner does not turn while touched and waits a whole interval after
			// release.
			if (action == MotionEvent.ACTION_DOWN) {
				removeCallbacks(turnTask);
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				removeCallbacks(turnTask);
				postDelayed(turnTask, interval);
			}
		}
		// Touch still reaches the ViewPager, so swiping works whether or not turning is on.
		return super.dispatchTouchEvent(ev);
	}

	private void showIndicator(int position) {
		if (indicatorIds == null) {
			return;
		}
		for (int i = 0; i < indicators.size(); i++) {
			// Repaints every dot on each change rather than only the old and new ones, so the row
			// stays right after a jump.
			indicators.get(i).setImageResource(indicatorIds[i == position ? 1 : 0]);
		}
	}

	private class TurnTask implements Runnable {
		@Override
		public void run() {
			// Returning without reposting ends the chain once turning is false.
			if (!turning) {
				return;
			}
			int count = pages.size();
			if (count > 1) {
				// Wraps to the first page: with 3 pages, item 2 moves to (2 + 1) % 3 = 0,
				// animated. With one page or none, the task only reposts.
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
			}
			postDelayed(this, interval);
		}
	}

	private class BannerPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		@SuppressWarnings("unchecked")
		public Object instantiateItem(ViewGroup container, int position) {
			// A fresh holder for each instantiation, so a holder never serves two pages;
			// createView runs before bindView.
			BannerHolder<T> holder = creator.newHolder();
			View view = holder.createView(container.getContext());
			holder.bindView(container.getContext(), position, pages.get(position));
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page view itself is the key returned by instantiateItem, so comparing identity
			// is enough.
			return view == object;
		}
	}
}
