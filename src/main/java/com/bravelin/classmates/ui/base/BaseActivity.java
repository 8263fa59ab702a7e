package com.bravelin.classmates.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.b.b.ak;
import com.c.a.b_2;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.ui.dialog.LoadingDialog;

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
        // Duplicates collapse and the array order is lost; a null array throws
        // NullPointerException.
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
        // A null or empty url is swapped for a fixed placeholder string before the chain is built,
        // so the chain never gets an empty path.
        ak.a(this)
                .a(TextUtils.isEmpty(url) ? "R.mipmap.default_image" : url).a().a(R.mipmap.default_image)
                .a(iv);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Both fields are filled in onCreate, so subclasses must call super.onCreate before
        // touching mGlobalCache or mLoading.
        mGlobalCache = CacheManager.getGlobalCache();
        super.onCreate(bundle);
        mLoading = new LoadingDialog(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        b_2.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b_2.b(this);
    }

    /**
     * Starts cls with an explicit intent that carries no extras or flags.
     */
    protected void openActivity(Class<?> cls) {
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
}
