/*
 * Creates calendar-cell TextViews for a FlowLayout from a string array, each resized to
 * SubscribeTimeActivity's dayWidth so the cells keep one common width.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

class SubscribeTimeDateAdapter2 extends TagAdapter<String> {
  final SubscribeTimeActivity activity;

  SubscribeTimeDateAdapter2(SubscribeTimeActivity activity, String[] datas) {
    super(datas);
    this.activity = activity;
  }

  @Override public View getView(FlowLayout parent, int position, String s) {
    TextView tv = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_calendar_item, parent, false);
    // Overrides the inflated width and then requests layout so the new size is used; dayWidth has
    // to be set before tags are built.
    tv.getLayoutParams().width = activity.dayWidth;
    tv.requestLayout();
    tv.setText(s);
    return tv;
  }
}
