/*
 * Caches one row's time, message, checkbox and container views, so a recycled row needs no
 * repeated findViewById calls.
 */
package com.bravelin.classmates.ui.main;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

class MessageViewHolder {
	final MessageAdapter adapter;
	
	MessageViewHolder(MessageAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView timeView; //时间
	TextView messageView; //消息
	CheckBox checkBox; //选择按钮
	LinearLayout layout; //每一项
}
