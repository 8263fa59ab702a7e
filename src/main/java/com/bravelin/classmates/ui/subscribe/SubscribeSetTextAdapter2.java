/*
 * Turns each string of the list into a TextView tag for a FlowLayout, using the same text layout
 * and SubscribeSetActivity's inflater.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

class SubscribeSetTextAdapter2 extends TagAdapter<String> {
  final SubscribeSetActivity activity;

  SubscribeSetTextAdapter2(SubscribeSetActivity activity, List<String> datas) {
    super(datas);
    this.activity = activity;
  }

  @Override public View getView(FlowLayout parent, int position, String s) {
    // Parent is passed only for layout params, with attachToRoot false; the cast holds only while
    // the layout's root is a TextView.
    TextView tv = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_textview, parent, false);
    tv.setText(s);
    return tv;
  }
}
