// Stand-in for ShareSDK's OnekeyShare (stubs/sdk): records what a share is given (title, text, url, image ...) and
// show() shares it on the platform that the system property stubs.share.platform names (default "Wechat"), answering
// on the main thread through the callback: stubs.share.result "complete" (default), "cancel" or "error".
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {

    private final HashMap<String, Object> params = new HashMap<String, Object>();
    private PlatformActionListener callback;
    private boolean ssoDisabled;

    /**
     * Only noted in the log here, whereas ShareSDK uses it to skip the platform app's single
     * sign-on.
     */
    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        // Unlike ShareSDK, which opens a panel for the user to choose a platform, this stub shows
        // nothing and takes the platform from a system property.
        final Platform platform = ShareSDK.getPlatform(System.getProperty("stubs.share.platform", "Wechat"));
        final String result = System.getProperty("stubs.share.result", "complete");
        final HashMap<String, Object> shared = new HashMap<String, Object>(params);
        Log.i("ShareSDK", "share to " + platform.getName() + (ssoDisabled ? " (no SSO) " : " ") + shared + ": " + result);
        if (callback == null) {
            return;
        }
        final PlatformActionListener listener = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("cancel".equals(result)) {
                    listener.onCancel(platform, Platform.ACTION_SHARE);
                } else if ("error".equals(result)) {
                    listener.onError(platform, Platform.ACTION_SHARE, new IllegalStateException("share failed"));
                } else {
                    listener.onComplete(platform, Platform.ACTION_SHARE, shared);
                }
            }
        });
    }
}
