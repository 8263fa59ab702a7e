/*
 * Wraps ShareSDK's one-key share panel. The SDK is initialised once when the class loads, using
 * the application context; showShare then fills an OnekeyShare with the caller's title, text and
 * comment, points every link field at siteUrl, attaches a logo image copied from assets to
 * external storage, and opens the panel on the given activity.
 */
package com.bravelin.classmates.share;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.utils.FileUtils;

import java.io.File;

public class ShareUtil {

    /**
     * Read during class initialisation, before the static block below passes it to initSDK.
     */
    private static Context sContext = AppConfig.getAppContext();

    static{

        ShareSDK.initSDK(sContext);
    }

    /**
     * 得到分享图标的路径，并拷贝assets文件到sd卡
     * @return
     */
    private static String getShareLogImgPath(){

        File dirFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator  + ".classmates");
        if(!dirFile.exists()){
            dirFile.mkdirs();
        }
        File logImgFile = new File(dirFile.getAbsolutePath() + File.separator + "share_logo.png");
        // The asset is copied only when the file is missing, so an existing share_logo.png is
        // reused as is on later calls.
        if(!logImgFile.exists()){
            // assets文件名，目标文件路径
            FileUtils.copyFileFromAssets("share_logo.png", logImgFile.getAbsolutePath());
        }
        return logImgFile.getAbsolutePath();
    }

	 /**
	  * 分享
	  * @param context
	  * @param title 标题
	  * @param text 分享文本
	  * @param comment 评论
	  * @param siteUrl 跳转url
	  */
	 public static void showShare(Activity context, String title,String text,String comment,String siteUrl) {

	  OnekeyShare oks = new OnekeyShare();
	  //关闭sso授权
	  oks.disableSSOWhenAuthorize();
	
	  // title标题
	  oks.setTitle(title);
	  // titleUrl是标题的网络链接
	  oks.setTitleUrl(siteUrl);
	  // text是分享文本
	  oks.setText(text);

        String path = getShareLogImgPath();

      // imagePath是图片的本地路径
	  oks.setImagePath(path);
	  // The title link, share url and site url all receive the same siteUrl.
	  oks.setUrl(siteUrl);
	  // comment是我对这条分享的评论
	  oks.setComment(comment);
	  // site是分享此内容的网站名称
	  oks.setSite(sContext.getResources().getString(R.string.app_name));
	  // siteUrl是分享此内容的网站地址
	  oks.setSiteUrl(siteUrl);
	
	  // 分享结果回调：分享成功后通知服务器
	  oks.setCallback(new OneKeyShareCallback());
	  // 启动分享GUI
	  oks.show(context);
	 }
}
