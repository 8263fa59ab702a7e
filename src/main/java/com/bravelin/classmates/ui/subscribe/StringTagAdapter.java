/*
 * Renders each string in the list as a text tag for SubscribeSetActivity. It uses the activity's
 * inflater and a layout of its own, returning each view unattached so the flow layout can place
 * it.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

class StringTagAdapter extends TagAdapter<String> {
    final SubscribeSetActivity activity;

    StringTagAdapter(SubscribeSetActivity activity,List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView textView = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_textview, parent, false);
        textView.setText(s);
        return textView;
    }
}
