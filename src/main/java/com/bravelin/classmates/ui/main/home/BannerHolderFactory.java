/*
 * Holder factory passed to the banner's setPages; each newHolder call returns a fresh
 * PicBannerHolder for the same HomeFragment, so holders never share an ImageView.
 */
package com.bravelin.classmates.ui.main.home;

import com.bravelin.classmates.ui.viewwidget.convenientbanner.BannerHolderCreator;

class BannerHolderFactory implements BannerHolderCreator{
    final HomeResponseListener parentListener;

    BannerHolderFactory(HomeResponseListener parentListener){
        this.parentListener=parentListener;
    }

    @Override
    public PicBannerHolder newHolder() {
        return new PicBannerHolder(parentListener.fragment);
    }
}
