package com.bravelin.classmates.ui.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;

/**
 * Builds the small views for a job's sign row. Each one is inflated with a null parent, so the
 * layout root's params are dropped and must be set here.
 */
public class JobSignViewFactory {

    public static ImageView createIconView(Context context, int resid) {
        ImageView imageview = (ImageView) LayoutInflater.from(context).inflate(
                R.layout.job_sign_imgview, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        android.widget.LinearLayout.LayoutParams layoutparams =
                new android.widget.LinearLayout.LayoutParams(-2, -2);
        // Icon and text views get a 12 pixel right gap (10 + 2), while card icons and labels get
        // 10. Margins are raw pixels, not dp.
        layoutparams.setMargins(0, 0, 10 + 2, 0);
        imageview.setLayoutParams(layoutparams);
        imageview.setImageResource(resid);
        return imageview;
    }

    public static TextView createTextView(Context context, String s) {
        TextView textview = (TextView) LayoutInflater.from(context).inflate(
                R.layout.job_sign_textview, null);
        android.widget.LinearLayout.LayoutParams layoutparams =
                new android.widget.LinearLayout.LayoutParams(-2, -2);
        layoutparams.setMargins(0, 0, 10 + 2, 0);
        textview.setLayoutParams(layoutparams);
        textview.setText(s);
        return textview;
    }

    public static ImageView createCardIconView(Context context, int i) {
        ImageView imageview = (ImageView) LayoutInflater.from(context).inflate(
                R.layout.id_card_icon_item, null);
        android.widget.LinearLayout.LayoutParams layoutparams =
                new android.widget.LinearLayout.LayoutParams(-2, -2);
        layoutparams.setMargins(0, 0, 10, 0);
        imageview.setLayoutParams(layoutparams);
        // Card icons set the resource as the background, whereas createIconView sets it as the
        // image.
        imageview.setBackgroundResource(i);
        return imageview;
    }

    public static LinearLayout createLabelView(Context context, String s) {
        LinearLayout linearlayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.job_sign_textview_image, null);
        // The text goes into the inner TextView, but the outer LinearLayout is returned and
        // carries the margins.
        TextView textview = (TextView) linearlayout
                .findViewById(R.id.item_textview_job_label);
        android.widget.LinearLayout.LayoutParams layoutparams =
                new android.widget.LinearLayout.LayoutParams(-2, -2);
        layoutparams.setMargins(0, 0, 10, 0);
        linearlayout.setLayoutParams(layoutparams);
        textview.setText(s);
        return linearlayout;
    }
}
