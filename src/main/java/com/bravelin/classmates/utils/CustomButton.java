/*
 * A compound button that inflates the custom_btn layout and sizes it from styled attributes read
 * by index. It also sets the initial text and attaches a touch listener to the inner layout.
 * setColor switches it to a red circle with white text and marks it selected, and isChecked
 * reports that flag.
 */
package com.bravelin.classmates.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.CustomButtonStyle;

public class CustomButton extends LinearLayout{

	boolean selected;
	private int mode;
	private int textColor;
	private String text;
	private LinearLayout contentLayout;
	TextView contentText;
	private int width;
	private int height;

	public CustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout is inflated without a parent and added below with explicit LayoutParams, so
		// its size comes from the width and height attributes.
		View view = inflater.inflate(R.layout.custom_btn, null, true);
        contentLayout = (LinearLayout) view.findViewById(R.id.customlin);
        contentText = (TextView) view.findViewById(R.id.contenttv);
        contentText.setTextColor(getResources().getColor(R.color.blackBody));
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
				CustomButtonStyle.CustomButton);
        // Indices follow the CustomButtonStyle.CustomButton array: 0 is width, 1 is height, 2 is
        // selected, 3 is mode, 4 is text color, 5 is text. Dimension defaults are raw pixels,
        // giving 45 by 30 when nothing is set.
        height=(int)typedArray.getDimension(1, 30);
        width=(int)typedArray.getDimension(0, 45);
        // The default is true, so a button declared without this attribute starts out selected.
        selected = typedArray.getBoolean(2, true);
        mode = typedArray.getInt(3, 0);
		textColor=typedArray.getColor(4, android.R.color.white);
		text=typedArray.getString(5);
        LayoutParams lp=new LayoutParams(width,height);
        contentText.setGravity(Gravity.CENTER);
        contentText.setText(text);
        // Recycling comes only after all six attributes are read, because the TypedArray must not
        // be used afterwards.
        typedArray.recycle();
        addView(view, lp);
        contentLayout.setOnTouchListener(new ButtonTouchListener(this));
	}

	public final boolean isChecked() {
		return selected;
	}
	
	public void setColor(){
		// Only sets selected to true; nothing here sets it back to false.
		contentText.setBackgroundResource(R.drawable.circle_small_red);
		contentText.setTextColor(this.getResources().getColor(R.color.white));
		selected=true;
	}
	
	public void setContent(String content){
		contentText.setText(content);
	}
}
