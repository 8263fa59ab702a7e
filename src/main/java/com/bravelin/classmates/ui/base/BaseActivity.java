/*
 * Adds shared helpers on top of BaseFrameActivity: image loading, toasts, explicit activity
 * launching, analytics pause and resume reporting, and a POST helper that drives a loading dialog.
 * onCreate fills mGlobalCache and mLoading, so a request sent with showBar true needs onCreate to
 * have run first. Each request wraps the caller's listener and adds the dialog and the error toast
 * around the forwarded callbacks.
 */
package com.bravelin.classmates.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.ui.dialog.LoadingDialog;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeRequestParams;
import com.minonex.http.MeStringHttpResponseListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 基类，加入其他公用方法(继承父类)
 */
public class BaseActivity extends BaseFrameActivity {
    public GlobalCache mGlobalCache;
    public LoadingDialog mLoading;

    /**
     * 数组转换为集合
     */
    public <T> Set<T> Array2Set(T[] t) {
        return new HashSet<>(Arrays.asList(t));
    }

    protected LayoutInflater getLayouInflater() {
        return LayoutInflater.from(this);
    }

    protected View getView(int id) {
        return findViewById(id);
    }

    /**
     * 加载图片，地址为空时显示默认图片
     */
    public void loadImage(String url, ImageView iv) {
        // fit() sizes the image to the ImageView's measured bounds, and the placeholder shows
        // until the image arrives.
        Picasso.with(this)
                .load(TextUtils.isEmpty(url) ? "R.mipmap.default_image" : url).fit().placeholder(R.mipmap.default_image)
                .into(iv);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // mGlobalCache is set before the base onCreate runs, but mLoading exists only after it
        // returns, so nothing inside the base onCreate can use the dialog.
        mGlobalCache = CacheManager.getGlobalCache();
        super.onCreate(bundle);
        mLoading = new LoadingDialog(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the MobclickAgent.onResume call below, so every subclass reports its pause
        // and resume without code of its own.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void openActivity(Class<?> cls) {
        // Builds an explicit intent with no extras or flags. Use openActivityByIntent when data
        // must be passed.
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
    }

    protected void openActivityByIntent(Intent intent) {
        startActivity(intent);
    }

    public void showToastMsgLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showToastMsgShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts params to the server path. showBar shows the loading dialog while the request runs,
     * showToastMsg shows the message of a refused request; the listener gets the answer either way.
     */
    public void sendRequest(String path, MeRequestParams params, final boolean showBar, final boolean showToastMsg,
                            final MeStringHttpResponseListener listener) {
        if (showBar) {
            mLoading.showLoading("请稍后...");
        }
        // The wrapper forwards every callback to listener, so listener must not be null.
        AppConfig.getHttpUtil().post(AppConfig.buildUrl(path), HttpsUtil.getNewHttpClient(), params,
                new MeStringHttpResponseListener() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        listener.onSuccess(statusCode, content);
                    }

                    @Override
                    public void onFailure(int statusCode, String content, Throwable error) {
                        if (showToastMsg) {
                            // The error body goes through ResponseError.toJsonString and is parsed
                            // by fastjson into a ResponseError. Its RETURN_MSG is shown before the
                            // caller's onFailure runs.
                            showToastMsgShort(com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content),
                                    ResponseError.class).getRETURN_MSG());
                        }
                        listener.onFailure(statusCode, content, error);
                    }

                    @Override
                    public void onFinish() {
                        // Hiding the dialog in onFinish rather than in onSuccess or onFailure
                        // closes it on either outcome.
                        if (showBar) {
                            mLoading.hideLoading();
                        }
                        listener.onFinish();
                    }
                });
    }
}
