package com.bravelin.classmates.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.bravelin.classmates.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/** Shows pictures from the server in the older screens. */
public class ImageUtils {

    /** What the handler of loadImage gets: the picture was shown, or could not be loaded. */
    public static final int IMAGE_LOADED = 100;
    public static final int IMAGE_FAILED = 101;

    public static void display(Context context, String url, ImageView view) {
        Picasso.with(context).load(url).placeholder(R.mipmap.default_image).into(view);
    }

    /** Shows the picture, then tells the handler how it went (IMAGE_LOADED or IMAGE_FAILED, obj = the view). */
    public static void loadImage(Context context, String url, final ImageView view, final Handler handler) {
        Picasso.with(context).load(url).placeholder(R.mipmap.default_image).into(view, new Callback() {
            @Override
            public void onSuccess() {
                handler.obtainMessage(IMAGE_LOADED, view).sendToTarget();
            }

            @Override
            public void onError() {
                handler.obtainMessage(IMAGE_FAILED, view).sendToTarget();
            }
        });
    }
}
