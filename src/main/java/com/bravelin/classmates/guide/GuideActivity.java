/*
 * First-run guide. It stores position "1" in the guide preferences, creates or empties the cache
 * directory, saves four fixed MD5 strings through AskForController, and queues four guide
 * fragments in the adapter. It then copies four JSON assets into the cache directory one after
 * another. The adapter, circle indicator, page transformer and page change listener are attached
 * only after the last copy succeeds, so an IOException on any file ends the chain before the pager
 * is set up.
 */
package com.bravelin.classmates.guide;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Window;

import com.minonex.view.viewpagerindicator.CirclePageIndicator;
import com.bravelin.classmates.R;
import com.bravelin.classmates.control.core.AskForController;
import com.bravelin.classmates.control.core.CacheManager;
import com.bravelin.classmates.utils.StorageConfig;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @Title: GuideActivity
 * @Description: 引导页
 */

public class GuideActivity extends MyFragmentActivity {

	final float minScale = 1.2f;
	final float maxScale = 1.5f;

	/**
	 * 提供各个引导页Fragment的适配器
	 */
	protected GuidePagerAdapter pagerAdapter;
	/**
	 * The {@link android.support.v4.view.ViewPager} that
	 * will host the section contents.
	 */
	protected ViewPager viewPager;

	/**
	 * 页面指示器
	 */
	protected CirclePageIndicator indicator;
	/**
	 * Each page's colour array, stored under that page's key.
	 */
	protected SparseArray<int[]> pageColors = new SparseArray<int[]>();

	/**
	 * Keeps the adapter and pageColors in step: each added page has its colours recorded under its
	 * key.
	 */
	private void addPage(PageDescriptor pageDescriptor) {
		pagerAdapter.add(pageDescriptor);
		pageColors.put(pageDescriptor.getKey(), pageDescriptor.getColors());
	}

	/**
	 * Copied in this order; fileIndex points at the current file and returns to 0 after the last
	 * one.
	 */
	private String[] jsonFiles = new String[]{"CityPlist.json", "CollagePlist.json", "SchoolPlist.json", "province.json"} ;
	private int fileIndex = 0;

	/**
	 * 将assets中的文件依次复制到缓存目录，全部完成后初始化引导页
	 *
	 * @param fileName
	 */
	@SuppressWarnings("resource")
	private void copyAssetToCache(final String fileName){
		try {
			// Streams the asset in 1 KB chunks into cacheDir under the same name, overwriting any
			// file already there.
			InputStream is = getResources().getAssets().open(fileName);
			//写入
			File rootFile = new File(StorageConfig.cacheDir);
			if ( !rootFile.exists() ) {
				rootFile.mkdirs();
			}

			FileOutputStream fos = new FileOutputStream(StorageConfig.cacheDir + "/" + fileName);
			byte[] buffer = new byte[1024];
			int len;
			while( (len = is.read(buffer) ) > 0){
				fos.write(buffer, 0, len);
			}
			fos.flush();
			fos.close();
			is.close();
			// Recursion drives the sequence. Calls run for indices 0 to 3; after the fourth
			// succeeds, fileIndex is 4, which is not below 4, so it resets and the pager is wired
			// up.
			fileIndex++;
			if ( fileIndex < this.jsonFiles.length ) {
				copyAssetToCache(jsonFiles[fileIndex]);
			} else {
				fileIndex = 0;
				viewPager.setAdapter(pagerAdapter);
				indicator.setViewPager(viewPager);
				viewPager.setPageTransformer(true, new GuidePageTransformer(this));
				indicator.setOnPageChangeListener(new GuidePageChangeListener(this));
			}
		} catch ( IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断缓存目录是否准备好
	 *
	 * @return
	 */
	private static boolean isCacheDirReady() {
		// Any exception while checking counts as not ready.
		boolean initResult = false;

		try {
			File rootFile = new File(StorageConfig.cacheDir);
			initResult = rootFile.exists();
		} catch ( Exception e ) {
			initResult = false;
		}

		return initResult;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guide_activity);
		// WelcomeActivity reads this "position" value from the same "guide" preferences as
		// guidePosition.
		SharedPreferences sharedPreferences = getSharedPreferences("guide", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("position", "1");
		editor.commit();

		viewPager = (ViewPager) findViewById(R.id.pager);
		indicator = (CirclePageIndicator) findViewById(R.id.fragmentIndicator);

		/** 准备缓存目录 */
		if (!isCacheDirReady()){
			File rootFile = new File(StorageConfig.cacheDir);
			rootFile.mkdirs();
		} else {
			CacheManager.cleanDirectory(StorageConfig.cacheDir);
		}

		// One fixed MD5 string is stored for each of the city, collage, school and province data
		// sets, matching the four JSON assets.
		AskForController.saveCityMd5(GuideActivity.this,
				"f0fe02a5c3adb4f0781352f48f7b8c40");
		AskForController.saveCollageMd5(GuideActivity.this, "e9003599d2b4d65f77837ec296fd7739");
		AskForController.saveSchoolMd5(GuideActivity.this,
				"54727da8cbc9d6d267d49d73c5f938de");
		AskForController.saveProvinceMd5(GuideActivity.this,
				"4d4a6221dcbab7165651739838a33154");
		// Create the adapter that will return a fragment for each of the guide pages.
		pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager());
		// Pages must be queued before the copy starts, because the pager gets the adapter at the
		// end of the copy chain.
		addPage(new GuideFirstPageFragment());
		addPage(new GuideSecondPageFragment());
		addPage(new GuideThirdPageFragment());
		addPage(new GuideFourthPageFragment());
		// Starts the copy chain at index 0; every copy runs synchronously inside onCreate.
		copyAssetToCache(jsonFiles[fileIndex]);
	}

	/**
	 * 屏蔽返回键
	 *
	 * @param keyCode
	 * @param event
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is returned without calling super, so the Activity's own back handling is skipped.
		if ( keyCode == KeyEvent.KEYCODE_BACK ) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 页面关闭
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 启动页面
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
