/*
 * Subclassing TypeToken captures List<MessageEntity> at runtime so Gson can read typed list
 * elements.
 */
package com.bravelin.classmates.ui.main;

import com.google.gson.reflect.TypeToken;
import com.bravelin.classmates.ui.entity.MessageEntity;

import java.util.List;

class MessageListTypeToken extends TypeToken<List<MessageEntity>>
{
	final MessageListResponseListener outer;
	MessageListTypeToken(MessageListResponseListener outer){
		this.outer = outer;
	}
}
