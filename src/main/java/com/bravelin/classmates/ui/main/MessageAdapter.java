/*
 * Feeds a list of messages into rows that show each message's time and title next to a selection
 * checkbox. The adapter works on the hosting activity's own message list. On every bind it reads
 * the activity's editMode flag and selectedItems list. A MessageCheckListener on each row's
 * checkbox writes the checked message ids into the activity's selectedIds. Rows are recycled
 * through a MessageViewHolder kept as the row view's tag.
 */
package com.bravelin.classmates.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

class MessageAdapter extends BaseAdapter {
	LayoutInflater inflater;
	List<MessageEntity> messages;
	final MessageActivity activity;
	
	public MessageAdapter(MessageActivity activity) {
		super();
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.messages = new ArrayList<>();
		// Each new adapter replaces the activity's selectedItems with an empty list, so earlier
		// selections are dropped.
		this.activity.selectedItems = new ArrayList<String>();
		// Points at the activity's own list object, so entries the activity adds there become rows
		// once the adapter is told the data changed.
		this.messages = activity.messages;
	}
	
	public void setMessages(List<MessageEntity> messages) {
		this.messages = messages;
	}

	@Override
	public int getCount() {
	       // A null or empty list gives zero rows, so no row is ever requested from a null list.
	       if (messages != null && messages.size() > 0) {
	            return messages.size();
	        } else {
	            return 0;
	        }
	}

	@Override
	public Object getItem(int position) {	
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so an id does not follow a message when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder viewHolder;

        // Views are inflated and looked up only for a fresh row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            viewHolder = new MessageViewHolder(this);
            convertView = inflater.inflate(R.layout.adapter_home_message_item, parent, false);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.fmMessageAdapterTimeTv);
            viewHolder.messageView = (TextView) convertView.findViewById(R.id.fmMessageAdapterMessageTv);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.fmMessageAdapterStateImage);
            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.messsageAdapterLinear);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MessageViewHolder) convertView.getTag();
        }
        viewHolder.timeView.setText(messages.get(position).toString());
        // editMode false shows the checkbox with the selectable background; true hides it and
        // resets the row to plain white.
        if (!activity.editMode) {//编辑状态
	        viewHolder.checkBox.setVisibility(View.VISIBLE); //显示选择框
	        viewHolder.layout.setBackgroundResource(R.drawable.list_check_color);
        } else {//没有编辑 隐藏checkbox控件，并初始化listview的背景色
	        viewHolder.checkBox.setVisibility(View.GONE); //隐藏选择框,
    		viewHolder.layout.setBackgroundResource(R.color.white);
        }
        //显示是否选择
        viewHolder.checkBox.setTag(position);
        viewHolder.checkBox.setChecked(false);
        // A new listener is attached on each bind; it reads this row's position from the checkbox
        // tag set just above to find the message.
        viewHolder.checkBox.setOnCheckedChangeListener(new MessageCheckListener(this));
        // Selection is looked up by the position as a string; for example, row 3 is checked when
        // selectedItems contains "3".
        if(activity.selectedItems.contains(position+"")){
    		viewHolder.checkBox.setChecked(true);
    	}else{
    		viewHolder.checkBox.setChecked(false);
    	}
        viewHolder.timeView.setText(messages.get(position).getMTIME());
        viewHolder.messageView.setText(messages.get(position).getMTITLE());
        return convertView;
    }
}
