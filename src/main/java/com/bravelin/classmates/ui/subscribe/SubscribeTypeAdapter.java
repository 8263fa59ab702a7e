/*
 * Shows each Type of the list as a TextView tag in a FlowLayout, labelled with its getTYPENAME()
 * value and inflated from the item text layout through SubscribeTypeActivity's inflater.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.Type;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

class SubscribeTypeAdapter extends TagAdapter<Type> {
  final SubscribeTypeActivity activity;

  SubscribeTypeAdapter(SubscribeTypeActivity activity, List<Type> datas) {
    super(datas);
    this.activity = activity;
  }

  @Override public View getView(FlowLayout parent, int position, Type s) {
    TextView tv = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_item_textview, parent, false);
    // Items must be non-null, since the label is read directly from the Type.
    tv.setText(s.getTYPENAME());
    return tv;
  }
}
