package com.bravelin.classmates.ui.viewwidget.convenientbanner;

import android.support.v4.view.ViewPager;

/**
 * How ConvenientBanner's pages move when they turn.
 */
public enum BannerTransformer {
	/** The ViewPager's own sliding, with no extra effect. */
	DefaultTransformer(null);

	final ViewPager.PageTransformer pageTransformer;

	BannerTransformer(ViewPager.PageTransformer pageTransformer) {
		this.pageTransformer = pageTransformer;
	}
}
