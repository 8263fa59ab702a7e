/*
 * Supplies SubscribeLabelActivity's flow layout with one text tag per Label. Each tag is inflated
 * from the activity's shared inflater and shows the label's NAME.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.Label;
import com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;

import java.util.List;

class LabelTagAdapter extends TagAdapter<Label> {
    final SubscribeLabelActivity activity;

    
	LabelTagAdapter(SubscribeLabelActivity activity,List list)
	{
		super(list);
		this.activity = activity;
	}

    @Override
    public View getView(FlowLayout parent, int position, Label label) {
        // Inflating against the parent with attachToRoot false gives the FlowLayout's layout
        // params and returns the view unattached.
        TextView textView = (TextView) activity.inflater.inflate(R.layout.activity_home_subscribe_set_item_textview, parent, false);
        textView.setText(label.getNAME());
        return textView;
    }

}
