package com.bravelin.classmates.ui.main;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.job.BackClickListener;

public class MessageDetailActivity extends BaseActivity {

	private TextView messageText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_home_mymessage);
		String message = getIntent().getStringExtra("mes");
		findViewById(R.id.fmMessageBackLinear).setOnClickListener(new BackClickListener(this));
		messageText = (TextView)findViewById(R.id.message);
		// 电话号码和网址转为可点击的链接
		SpannableString spStr_2 = new SpannableString(message);
		if (message.contains("4001234567")) {
			int start = message.indexOf("4001234567");
			// The span ends at start plus 10, which is the literal's length, so only the number
			// itself is linked; later occurrences stay plain text.
			spStr_2.setSpan(new URLSpan("tel:4001234567"), start, start + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (message.contains("http://")) {
			int start = message.indexOf("http://");
			int endindex=message.length();
			String sub = message.substring(start, endindex);
			for(int i=start;i<message.length();i++){
				Boolean isCh;
                isCh =StringUtil.checkChinese(message.charAt(i)+"");
                if(isCh){
                    endindex=i;
                    break;
                }
			}
			if(endindex<message.length()){
                sub = message.substring(start, endindex);
            }
			LogUtil.debug("tag",sub.length()+"网址的长度");
			if (!sub.equals("")) {
				spStr_2.setSpan(new URLSpan(sub), start, endindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		if (message.contains("https://")) {
			int start = message.indexOf("https://");
			int endindex=message.length();
			String sub = message.substring(start);
			for(int i=start;i<message.length();i++){
                Boolean isCh;
                isCh =StringUtil.checkChinese(message.charAt(i)+"");
                if(isCh){
                    endindex=i;
                    break;
                }
			}
            if(endindex<message.length()){
                sub = message.substring(start, endindex);
            }
            LogUtil.debug("tag",sub.length()+"网址的长度");
			if (!sub.equals("")) {
				spStr_2.setSpan(new URLSpan(sub), start, endindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		messageText.setText(spStr_2);
		// Without LinkMovementMethod the URLSpans would still be drawn but would not respond to
		// taps.
		messageText.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
