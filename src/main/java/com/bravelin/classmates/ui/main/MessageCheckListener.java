/*
 * Keeps the activity's selectedIds in step with one row checkbox: checking adds the row message's
 * id, and unchecking removes it.
 */
package com.bravelin.classmates.ui.main;

import android.widget.CompoundButton;

class MessageCheckListener implements CompoundButton.OnCheckedChangeListener {
	final MessageAdapter adapter;

	MessageCheckListener(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The tag holds the row position set in MessageAdapter.getView; for example, tag 4
		// resolves to messages.get(4).
		int position = Integer.parseInt(buttonView.getTag().toString());
		if (isChecked) {
			adapter.activity.selectedIds.add(adapter.messages.get(position).getMID());
		} else {
			adapter.activity.selectedIds.remove(adapter.messages.get(position)
					.getMID());
		}
	}
}
