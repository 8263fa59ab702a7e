package com.minonex.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar for layouts (the platform's horizontal style). */
public class MeHorizontalProgressBar extends ProgressBar {

    public MeHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
