/*
 * Groups four lists: ADSModel adverts, LJTSModel and RJSModel entries, and SlideShowModel items.
 * Each getter returns its stored list by reference, and each list is null until its setter runs,
 * so callers should check before iterating.
 */
package com.bravelin.classmates.modle;

import java.util.ArrayList;

/**
 * <p>功能介绍:广告轮播值</p>
 */

public class IndexMoel {
	
	private ArrayList<ADSModel> ADS;

	
	
	private ArrayList<LJTSModel> LJTS;
	
	private ArrayList<RJSModel> RJS;
	
	
	private ArrayList<SlideShowModel> SLIDESHOW;


	public ArrayList<ADSModel> getADS() {
		return ADS;
	}


	public ArrayList<LJTSModel> getLJTS() {
		return LJTS;
	}


	public ArrayList<RJSModel> getRJS() {
		return RJS;
	}


	public ArrayList<SlideShowModel> getSLIDESHOW() {
		return SLIDESHOW;
	}


	public void setADS(ArrayList<ADSModel> aDS) {
		ADS = aDS;
	}


	public void setLJTS(ArrayList<LJTSModel> lJTS) {
		LJTS = lJTS;
	}


	public void setRJS(ArrayList<RJSModel> rJS) {
		RJS = rJS;
	}


	public void setSLIDESHOW(ArrayList<SlideShowModel> sLIDESHOW) {
		SLIDESHOW = sLIDESHOW;
	}
	
	
	


	
	
	
	
}
