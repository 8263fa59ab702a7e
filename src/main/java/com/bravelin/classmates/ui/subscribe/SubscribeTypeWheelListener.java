/*
 * Reacts to the parent-type wheel turning in SubscribeTypeActivity by reloading the child types of
 * the chosen parent and picking which set of selected positions the tag adapter shows.
 */
package com.bravelin.classmates.ui.subscribe;

import com.bravelin.classmates.ui.viewwidget.wheelview.OnWheelChangedListener;

class SubscribeTypeWheelListener extends OnWheelChangedListener {

  final SubscribeTypeActivity activity;

  SubscribeTypeWheelListener(SubscribeTypeActivity activity) {
    this.activity = activity;
  }

  @Override public void onChanged(int position, String currentItem) {
    // wheel positions are offset by 2 from the parent type list
    activity.currentChildTypes.clear();
    // Position 3 maps to parentTypes index 1; clearing first keeps children of the previously
    // shown parent from remaining.
    activity.currentChildTypes.addAll(activity.childTypesByParent.get(activity.parentTypes.get(position - 2).getJOBTYPEID()));

    // Only the parent that selectedParentIndex names gets selectedPositions back, and any other
    // parent shows pendingPositions instead.
    if (activity.selectedParentIndex == position - 2) {
      activity.typeAdapter.setSelectedPositions(activity.selectedPositions);
    } else {
      activity.typeAdapter.setSelectedPositions(activity.pendingPositions);
    }
    // Redraws the tags so both the new children and the chosen selection show.
    activity.typeAdapter.notifyDataChanged();
  }
}
