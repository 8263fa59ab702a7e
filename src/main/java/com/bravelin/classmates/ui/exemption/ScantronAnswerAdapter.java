/*
 * Fills an answer-sheet grid with one numbered cell per ExaminationEntity and marks each one right
 * or wrong. Cells are inflated once and reused through a ScantronAnswerViewHolder stored as the
 * view tag. Each bind sets both the number and the background, so a reused cell keeps nothing from
 * its previous position.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.ExaminationEntity;

import java.util.List;

/**
 * 答题卡所有答题情况的gridview适配器
 * 
 */
class ScantronAnswerAdapter extends BaseAdapter {
	final ScantronActivity activity ;
	Context context;
	private LayoutInflater inflater;
	List<ExaminationEntity> items;
	
	/**
	 * items is taken as a raw List, and getView casts each element to ExaminationEntity.
	 */
	public ScantronAnswerAdapter(ScantronActivity activity, Context context, List items) {
		super();
		this.activity = activity ;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ScantronAnswerViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_scantron_answer_gridview, null);
			holder = new ScantronAnswerViewHolder(this);
			holder.numberText = (TextView) convertView.findViewById(R.id.sgv_item_tv_answer);
			convertView.setTag(holder);
		} else {
			holder = (ScantronAnswerViewHolder) convertView.getTag();
		}

		ExaminationEntity entity = (ExaminationEntity) getItem(position);
		// Numbers are 1-based, so position 0 shows "1".
		holder.numberText.setText(String.valueOf(position+1));

		// A question counts as right only when RESPONDENCE is non-empty and equals ANSWER, so an
		// unanswered question gets the wrong background.
		if (!TextUtils.isEmpty(entity.getRESPONDENCE()) && entity.getANSWER().equals(entity.getRESPONDENCE())) {
			holder.numberText.setBackground(context.getResources().getDrawable(R.mipmap.scantron_answer_right_bg));
		} else {
			holder.numberText.setBackground(context.getResources().getDrawable(R.mipmap.scantron_answer_wrong_bg));
		}

		return convertView;
	}
}
