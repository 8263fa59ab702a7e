/*
 * Stand-in for the scanner library's camera manager (a device's camera is not rebuilt here): it
 * only gives the framing rectangle the viewfinder draws, a centred square of 5/8 of the screen's
 * shorter side.
 */
package com.minonex.zxing.camera;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class CameraManager {
    private static final CameraManager INSTANCE = new CameraManager();

    public static CameraManager get() {
        return INSTANCE;
    }

    public Rect getFramingRect() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int side = Math.min(dm.widthPixels, dm.heightPixels) * 5 / 8;
        int left = (dm.widthPixels - side) / 2;
        int top = (dm.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }
}
