/*
 * List adapter behind the school search. It shows filteredItems and filters them by name prefix
 * through a lazily created SchoolNameFilter. originalItems is the full list the filter searches;
 * filteredItems holds the current matches and is replaced on each publish. When no full list has
 * been set, the filter fills originalItems from filteredItems.
 */
package com.bravelin.classmates.ui.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bravelin.classmates.R;

import java.util.ArrayList;
import java.util.List;

class SchoolFilterAdapter extends BaseAdapter implements Filterable {

	/**
	 * 数据源
	 */
	ArrayList<String> originalItems;

	/**
	 * 过滤器
	 */
	private SchoolNameFilter filter;

	/**
	 * 过滤后的集合
	 */
	List<String> filteredItems = new ArrayList<String>();

	/**
	 * 上下文
	 */
	private Context context;

	final ResumeChooseSchoolActivity activity;

	public SchoolFilterAdapter(ResumeChooseSchoolActivity activity, List items, Context context) {
		this.activity = activity;
		// The given list becomes the first filtered list; originalItems stays null until
		// setOriginalItems is called or filtering first runs.
		this.filteredItems = items;
		this.context = context;
	}

	public void setOriginalItems(ArrayList<String> items) {
		this.originalItems = items;
	}

	@Override
	public int getCount() {
		return filteredItems == null ? 0 : filteredItems.size();
	}

	@Override
	public Filter getFilter() {
		// One filter is created and reused, and its results always write back into this adapter.
		if (filter == null) {
			filter = new SchoolNameFilter(this);
		}
		return filter;
	}

	@Override
	public Object getItem(int position) {
		return filteredItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SchoolItemHolder holder = null;
		// A recycled row reuses the holder stored in its tag, so findViewById runs only when the
		// row is first inflated.
		if (convertView == null) {

			convertView = View.inflate(context, R.layout.choice_school_adapter, null);
			holder = new SchoolItemHolder(this);
			holder.textView = (TextView) convertView.findViewById(R.id.choiceSchoolAdapterTv);
			convertView.setTag(holder);
		} else {
			holder = (SchoolItemHolder) convertView.getTag();
		}

		String content = filteredItems.get(position);
		holder.textView.setText(content);
		return convertView;
	}

}
