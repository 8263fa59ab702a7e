/*
 * Renders each string of the list as a TextView tag in a FlowLayout, inflating the shared text
 * layout through the inflater that SubscribeSetActivity exposes.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

class SubscribeSetTextAdapter extends TagAdapter<String> {
  final SubscribeSetActivity activity;

  SubscribeSetTextAdapter(SubscribeSetActivity activity, List<String> datas) {
    super(datas);
    this.activity = activity;
  }

  @Override public View getView(FlowLayout parent, int position, String s) {
    // Inflating against parent without attaching applies FlowLayout's params and leaves adding the
    // view to the caller; the layout root must be a TextView for the cast.
    TextView tv = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_textview, parent, false);
    tv.setText(s);
    return tv;
  }
}
