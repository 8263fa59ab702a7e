/*
 * Click handler for one banner image, routed by the entry's ADDRESS. An empty or null address does
 * nothing. One containing "APP" opens the job detail screen with type "general" and the first run
 * of digits as jobid, so "APP/42/x7" gives "42". Any other address opens the in-app web page with
 * it as the url extra.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.ui.entity.PicEntity;
import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PicClickListener implements View.OnClickListener {
    final PicBannerHolder holder;
    final PicEntity entity;

    PicClickListener(PicBannerHolder holder,PicEntity entity){
        this.holder=holder;
        this.entity=entity;
    }

    @Override
    public void onClick(View v) {
        String address=entity.getADDRESS();
        // The "".equals test is false for null, so the null test that follows stops a null address
        // before contains is called.
        if (!"".equals(address)&&address!=null){
            if (address.contains("APP")){
                Pattern pattern = Pattern.compile("(\\d+)");//截取兼职id
                Matcher matcher = pattern.matcher(address);
                if (matcher.find()) {
                    Intent intent = new Intent(holder.fragment.activity, JobDetailActivity_.class);
                    intent.putExtra("type", "general");
                    intent.putExtra("jobid", matcher.group(1));
                    holder.fragment.startActivity(intent);
                }
            }else {
                Intent intent=new Intent(holder.fragment.activity, SimpleWebActivity_.class);
                intent.putExtra("url",address);
                holder.fragment.startActivity(intent);
            }
        }
    }
}
