/*
 * Supplies a FlowLayout with one TextView tag per string, each inflated from the shared text
 * layout through SubscribeSetActivity's inflater.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

class SubscribeSetTextAdapter5 extends TagAdapter<String> {
  final SubscribeSetActivity activity;

  SubscribeSetTextAdapter5(SubscribeSetActivity activity, List<String> datas) {
    super(datas);
    this.activity = activity;
  }

  @Override public View getView(FlowLayout parent, int position, String s) {
    // Parent gives layout params but the view stays unattached for FlowLayout to add; the layout
    // root must be a TextView.
    TextView tv = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_textview, parent, false);
    tv.setText(s);
    return tv;
  }
}
