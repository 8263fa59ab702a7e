/*
 * Reads command links from the page and acts on the hosting activity: it shares the activity, goes
 * to the wallet, or closes with a result code. It inherits the error reporting of the parent
 * client.
 */
package com.bravelin.classmates.ui.webview;

import android.content.Intent;
import android.webkit.WebView;

import com.bravelin.classmates.share.ShareUtil;
import com.bravelin.classmates.ui.mywallet.MyWalletActivity;

class GrabActivitiesUrlClient extends GrabActivitiesErrorClient{

    /**
     * Holds the same activity as the parent's field of the same name, since both are set from the
     * constructor argument.
     */
    final GrabActivitiesWebActivity activity;

    GrabActivitiesUrlClient(GrabActivitiesWebActivity activity) {
        super(activity);
        this.activity=activity;
    }

    // The last path segment of the URL is treated as a command from the page
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String[] strings = url.split("/");
        if (strings[strings.length-1].trim().equals("redEnvelope")){
            ShareUtil.showShare(activity, activity.activityTitle, activity.activityMessage, "", "http://"+ activity.host +"/activity/activity_open_weixin?activityId="+activity.activityId);
        }else if (strings[strings.length-1].trim().equals("goAccount")){
            // With a non-empty meIntent the wallet screen opens before this page closes; otherwise
            // the page just closes.
            if(activity.meIntent != null && activity.meIntent.length()>0){
                Intent intent = new Intent(activity, MyWalletActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }else{
                activity.finish();
            }
        }else if (strings[strings.length-1].trim().equals("seeMore")){
            activity.setResult(444);
            activity.finish();
        }
        // Returning true for every URL means the WebView never navigates on its own, so a link
        // that is not a command is dropped.
        return true;
    }

}
