/*
 * Builds one TextView tag per string for a FlowLayout, inflated from the shared text layout with
 * the inflater held by SubscribeSetActivity.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

class SubscribeSetTextAdapter3 extends TagAdapter<String> {
  final SubscribeSetActivity activity;

  SubscribeSetTextAdapter3(SubscribeSetActivity activity, List<String> datas) {
    super(datas);
    this.activity = activity;
  }

  @Override public View getView(FlowLayout parent, int position, String s) {
    // The view is not attached here, since FlowLayout adds it itself; the inflated root has to be
    // a TextView or the cast fails.
    TextView tv = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_textview, parent, false);
    tv.setText(s);
    return tv;
  }
}
