package com.bravelin.classmates.common.utils;

import android.util.TypedValue;

import com.bravelin.classmates.application.AppConfig;

public class ViewUtil {


    public static int dpTpPx(float dp){

        // Adding 0.5 rounds. For example, 10dp at density 1.5 gives 15px.
        return (int) ( TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,AppConfig.getAppContext().getResources().getDisplayMetrics())+0.5);
    }


}
