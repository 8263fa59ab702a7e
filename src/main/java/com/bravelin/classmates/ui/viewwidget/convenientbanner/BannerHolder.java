package com.bravelin.classmates.ui.viewwidget.convenientbanner;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one ConvenientBanner page: createView runs first, then bindView
 * with the page's data.
 */
public interface BannerHolder<T> {
	View createView(Context context);

	void bindView(Context context, int position, T data);
}
