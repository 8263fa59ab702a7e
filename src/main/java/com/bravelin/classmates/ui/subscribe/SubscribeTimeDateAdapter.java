/*
 * Builds calendar-cell TextViews for a FlowLayout from a string array, forcing every cell to
 * SubscribeTimeActivity's dayWidth so all cells share one fixed width.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

class SubscribeTimeDateAdapter extends TagAdapter<String> {
  final SubscribeTimeActivity activity;

  SubscribeTimeDateAdapter(SubscribeTimeActivity activity, String[] datas) {
    super(datas);
    this.activity = activity;
  }

  @Override public View getView(FlowLayout parent, int position, String s) {
    TextView tv = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_calendar_item, parent, false);
    // The width is changed after inflating, so requestLayout makes it take effect; if dayWidth is
    // still 0 at this point each cell collapses to zero width.
    tv.getLayoutParams().width = activity.dayWidth;
    tv.requestLayout();
    tv.setText(s);
    return tv;
  }
}
