/*
 * A frame holding one full-size ImageView. clip draws the whole frame, children included, into a
 * bitmap and cuts out the centred square.
 */
package com.bravelin.classmates.common.photoutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows the picture to crop filling the layout; clip gives the square in its middle as shown.
 */
public class ClipImageLayout extends FrameLayout {

	private final ImageView imageView;

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageView = new ImageView(context);
		// CENTER_CROP scales the picture to cover the frame and centres it, which lines up with
		// the centred square that clip cuts.
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setImg(Drawable drawable) {
		imageView.setImageDrawable(drawable);
	}

	public Bitmap clip() {
		// Kept at least 1 so createBitmap does not fail before layout, while the size is still 0.
		int width = Math.max(getWidth(), 1);
		int height = Math.max(getHeight(), 1);
		Bitmap shown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		draw(new Canvas(shown));
		int side = Math.min(width, height);
		// For example, 1080x1440 gives side 1080, offset (0, 180) and a 1080x1080 square.
		return Bitmap.createBitmap(shown, (width - side) / 2, (height - side) / 2, side, side);
	}
}
