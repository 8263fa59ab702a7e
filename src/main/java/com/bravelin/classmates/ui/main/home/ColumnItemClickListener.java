/*
 * Item-click handler for one page of the home menu grid. It looks up the tapped ColumnContent in
 * that page's own adapter and picks a destination from the item's local image id. The four fixed
 * tiles built in HomeResponseListener each map to one screen or tab. Tiles whose local image id is
 * 0 are routed by their ADDRESS instead.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.MenuAdapter;
import com.bravelin.classmates.ui.entity.ColumnContent;
import com.bravelin.classmates.ui.exemption.ExemptionRecruitsActivity_;
import com.bravelin.classmates.ui.exemption.SpecialDetailActivity_;
import com.bravelin.classmates.ui.job.EnsureJobActivity_;
import com.bravelin.classmates.ui.job.NearbyJobActivity_;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ColumnItemClickListener implements AdapterView.OnItemClickListener {
    final HomeResponseListener parent;
    final MenuAdapter adapter;

    ColumnItemClickListener(HomeResponseListener parent,MenuAdapter adapter){
        this.parent=parent;
        this.adapter=adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position counts within this page's adapter, so the lookup stays correct on every grid
        // page.
        ColumnContent column=(ColumnContent) adapter.getItem(position);
        // An id that is neither one of the four fixed tiles nor 0 matches no case, and the tap
        // does nothing.
        switch (column.getLOCALIMG()) {
            case R.mipmap.icon_all:
                // Switches the host activity to tab index 1 instead of opening a new screen.
                parent.fragment.activity.selectTab(1,parent.fragment.activity.findViewById(R.id.tab_position));
                break;
            case R.mipmap.icon_db:
                Intent intent_db=new Intent(parent.fragment.activity, EnsureJobActivity_.class);
                parent.fragment.startActivity(intent_db);
                break;
            case R.mipmap.icon_ms:
                Intent intent_ms=new Intent(parent.fragment.activity, ExemptionRecruitsActivity_.class);
                parent.fragment.startActivity(intent_ms);
                break;
            case R.mipmap.icon_fj:
                Intent intent=new Intent(parent.fragment.activity, NearbyJobActivity_.class);
                parent.fragment.startActivity(intent);
                break;
            case 0:
                String address=column.getADDRESS();
                if (address.contains("APP")){
                    // Unlike the banner and activity images, an APP address here opens the special
                    // detail screen, with the first run of digits sent as mission_id. With no
                    // digits, nothing opens.
                    Pattern pattern = Pattern.compile("(\\d+)");//截取兼职id
                    Matcher matcher = pattern.matcher(address);
                    if (matcher.find()) {
                        Intent intent2 = new Intent(parent.fragment.activity, SpecialDetailActivity_.class);
                        intent2.putExtra("mission_id",matcher.group(1));
                        parent.fragment.startActivity(intent2);
                    }
                }else {
                    Intent intent2 = new Intent(parent.fragment.activity, SimpleWebActivity_.class);
                    intent2.putExtra("url",column.getADDRESS());
                    parent.fragment.startActivity(intent2);
                }
                break;
        }
    }
}
