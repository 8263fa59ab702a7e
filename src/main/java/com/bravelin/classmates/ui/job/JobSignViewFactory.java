/*
 * Builds the small views that decorate a job: icon images, text tags, card icons and
 * text-plus-image labels. Each method inflates its own layout with no parent view. It then gives
 * the result wrap-content LinearLayout params with only a right margin, so views added one after
 * another to a LinearLayout are spaced apart on the right.
 */
package com.bravelin.classmates.ui.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;

public class JobSignViewFactory {

    public static ImageView createIconView(Context context, int resid) {
        // Inflating with a null root drops the layout's own root layout_* attributes, which is why
        // the params are set by hand below.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(
                R.layout.job_sign_imgview, null);
        android.widget.LinearLayout.LayoutParams layoutParams =
                new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // The right margin is 10 + 2 = 12 px; the card and label builders use 10.
        layoutParams.setMargins(0, 0, 10 + 2, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(resid);
        return imageView;
    }

    public static TextView createTextView(Context context, String text) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(
                R.layout.job_sign_textview, null);
        android.widget.LinearLayout.LayoutParams layoutParams =
                new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 10 + 2, 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        return textView;
    }

    /**
     * Unlike createIconView, the resource is set as the background rather than the image, so it is
     * drawn to fill the view's bounds.
     */
    public static ImageView createCardIconView(Context context, int resid) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(
                R.layout.id_card_icon_item, null);
        android.widget.LinearLayout.LayoutParams layoutParams =
                new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 10, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setBackgroundResource(resid);
        return imageView;
    }

    /**
     * Returns the inflated container itself. Only its item_textview_job_label child gets the text,
     * while the params and margin apply to the whole container.
     */
    public static LinearLayout createLabelView(Context context, String text) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.job_sign_textview_image, null);
        TextView textView = (TextView) linearLayout
                .findViewById(R.id.item_textview_job_label);
        android.widget.LinearLayout.LayoutParams layoutParams =
                new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 10, 0);
        linearLayout.setLayoutParams(layoutParams);
        textView.setText(text);
        return linearLayout;
    }
}
