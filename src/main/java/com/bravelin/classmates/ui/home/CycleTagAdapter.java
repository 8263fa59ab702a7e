/*
 * Builds one tag view per CycleBean for the flow layout by inflating a text item and setting its
 * text to the cycle content.
 */
package com.bravelin.classmates.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.model.CycleBean;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

/**
 * The pay cycles of SubscribeCycleDialog as tags, one per cycle with its name.
 */
class CycleTagAdapter extends TagAdapter<CycleBean> {
    /**
     * Serves as the Context for inflating each tag.
     */
    final SubscribeCycleDialog dialog;

    CycleTagAdapter(SubscribeCycleDialog dialog, List<CycleBean> cycles) {
        super(cycles);
        this.dialog = dialog;
    }

    @Override
    public View getView(FlowLayout parent, int position, CycleBean cycle) {
        // Inflated against parent without attaching it, so the layout's parameters apply while the
        // flow layout adds the view itself.
        TextView tv = (TextView) LayoutInflater.from(dialog).inflate(R.layout.activity_home_subscribe_set_item_textview, parent, false);
        tv.setText(cycle.getCycleContent());
        return tv;
    }
}
