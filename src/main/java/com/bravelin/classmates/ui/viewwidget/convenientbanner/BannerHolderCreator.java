package com.bravelin.classmates.ui.viewwidget.convenientbanner;

/**
 * Gives ConvenientBanner a new holder for each page it builds.
 */
public interface BannerHolderCreator<H extends BannerHolder> {
	H newHolder();
}
