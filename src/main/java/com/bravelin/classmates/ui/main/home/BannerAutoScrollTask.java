/*
 * Runnable posted after a home load; it calls the banner's startTurning with 5000 ms, then sets
 * the fragment's bannerAutoPlay flag.
 */
package com.bravelin.classmates.ui.main.home;

class BannerAutoScrollTask implements Runnable{
    final HomeResponseListener parent;

    BannerAutoScrollTask(HomeResponseListener parent){
        this.parent=parent;
    }

    @Override
    public void run() {
        parent.fragment.banner.startTurning(5000L);
        parent.fragment.bannerAutoPlay=true;
    }
}
