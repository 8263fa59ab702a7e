/*
 * Filter for SchoolFilterAdapter that matches school names by case-insensitive prefix.
 * performFiltering builds the match list from the adapter's originalItems, and publishResults
 * swaps it into filteredItems and refreshes the list.
 */
package com.bravelin.classmates.ui.me;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class SchoolNameFilter extends Filter {

	final SchoolFilterAdapter adapter;

	SchoolNameFilter(SchoolFilterAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults results = new FilterResults();
		// If no full list has been set yet, a copy of the current filtered list is used as the
		// full list.
		if (adapter.originalItems == null) {
			adapter.originalItems = new ArrayList<String>(adapter.filteredItems);
		}
		if (constraint == null || constraint.length() == 0) {

			// An empty or null query publishes the full list itself, not a copy.
			ArrayList<String> list = adapter.originalItems;
			results.values = list;
			results.count = list.size();
		} else {
			String prefixString = constraint.toString().toLowerCase();

			ArrayList<String> value = adapter.originalItems;
			int count = value.size();
			ArrayList<String> newValues = new ArrayList<String>(count);

			for (int i = 0; i < count; i++) {
				String item = value.get(i);
				// Null names are skipped. For example, the query "bei" matches "Beijing
				// University" but not "North Beijing".
				if (item != null && item.toLowerCase().startsWith(prefixString)) {
					newValues.add(item);
				}
			}
			results.values = newValues;
			results.count = newValues.size();
		}

		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void publishResults(CharSequence constraint, FilterResults results) {
		adapter.filteredItems = (List<String>) results.values;
		// With zero matches the list is invalidated instead of just refreshed.
		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}
}
