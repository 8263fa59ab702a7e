/*
 * Click handler for one image in the home screen's positioned activity area, routed by the address
 * it was built with. An address containing "APP" opens the job detail screen with type "general"
 * and the first run of digits as jobid, for example "42" from "APP/42/x7". With no digits, the tap
 * does nothing. Any other address opens the in-app web page with the address as its url extra.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ActivityClickListener implements View.OnClickListener {
    final HomeResponseListener parent;
    final String address;

    ActivityClickListener(HomeResponseListener parent,String address){
        this.parent=parent;
        this.address=address;
    }

    @Override
    public void onClick(View view) {
        if (address.contains("APP")){
            Pattern pattern = Pattern.compile("(\\d+)");//截取兼职id
            Matcher matcher = pattern.matcher(address);
            if (matcher.find()) {
                Intent intent = new Intent(parent.fragment.activity, JobDetailActivity_.class);
                intent.putExtra("type", "general");
                intent.putExtra("jobid", matcher.group(1));
                parent.fragment.startActivity(intent);
            }
        }else {
            Intent intent=new Intent(parent.fragment.activity, SimpleWebActivity_.class);
            intent.putExtra("url",address);
            parent.fragment.startActivity(intent);
        }
    }
}
