/*
 * Shows each Shop of the list as a TextView tag in a FlowLayout, labelled with its getNAME() value
 * and inflated through SubscribeShopActivity's inflater from the item text layout.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.Shop;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

class SubscribeShopTagAdapter extends TagAdapter<Shop> {
  final SubscribeShopActivity activity;

  SubscribeShopTagAdapter(SubscribeShopActivity activity, List<Shop> datas) {
    super(datas);
    this.activity = activity;
  }

  @Override public View getView(FlowLayout parent, int position, Shop s) {
    TextView tv = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_item_textview, parent, false);
    // Items must be non-null, since the label is read straight from the Shop.
    tv.setText(s.getNAME());
    return tv;
  }
}
