package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

/**
 * Renders plain strings with the summary screen's own tag layout, unlike the item layout used by
 * the area and label adapters.
 */
class StringTagAdapter extends TagAdapter<String> {
    final SubscribeSetActivity activity;

    StringTagAdapter(SubscribeSetActivity subscribeSetActivity,List list) {
        super(list);
        activity=subscribeSetActivity;
    }

    @Override
    public View getView(FlowLayout flowlayout, int i, String s) {
        TextView textview = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_textview, flowlayout, false);
        textview.setText(s);
        return textview;
    }
}
