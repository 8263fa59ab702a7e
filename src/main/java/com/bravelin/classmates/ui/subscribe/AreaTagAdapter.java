package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.MyArea;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

/**
 * Shows each MyArea as a TextView with its area name. The view is inflated without attaching, so
 * the flow layout adds it itself.
 */
class AreaTagAdapter extends TagAdapter<MyArea> {
    final SubscribeAreaActivity activity;

    AreaTagAdapter(SubscribeAreaActivity subscribeAreaActivity, List list) {
        super(list);
        activity = subscribeAreaActivity;
    }

    @Override
    public View getView(FlowLayout flowlayout, int i, MyArea myarea) {
        TextView textview = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_item_textview, flowlayout, false);
        textview.setText(myarea.getAREANAME());
        return textview;
    }
}
