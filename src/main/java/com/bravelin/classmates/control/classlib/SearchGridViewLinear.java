/*
 * Cell for a search grid. The constructor inflates the search_btn layout, reads size, enabled
 * flag, mode, background colour and text from the CustomButton styled attributes, and adds the
 * inflated view at that width and height with the text centred in the blackBody colour. setContent
 * later replaces the label text.
 */
package com.bravelin.classmates.control.classlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.CustomButtonStyle;
import com.bravelin.classmates.R;

/**
 * 
 * @Title: SearchGridViewLinear
 * @Description: 确定 GridView的内容和样式，用在关于搜索GridView里边的格子
 * 
 */
public class SearchGridViewLinear extends LinearLayout
{
	private TextView searchText;
	private LinearLayout searchLayout;
	/** 标识 */
	private int mode;
	/** 文本 */
	private String content;
	/** 高度 */
	private int height;
	/** 宽度 */
	private int width;
	/** 背景色 */
	private int backgroundColor;
	private boolean enabledFlag;

	public SearchGridViewLinear(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		//引入布局文件
		View view = LayoutInflater.from(context).inflate(R.layout.search_btn,
				null, true);
		searchLayout = (LinearLayout) view.findViewById(R.id.searchlin);
		searchText = (TextView) view.findViewById(R.id.searchtv);
		searchText.setTextColor(getResources().getColor(R.color.blackBody));
		TypedArray attr = context.obtainStyledAttributes(attrs,
				CustomButtonStyle.CustomButton);
		//获取指定属性的值
		height = (int) attr.getDimension(1, 30);
		width = (int) attr.getDimension(0, 45);
		enabledFlag = attr.getBoolean(2, true);
		mode = attr.getInt(3, 0);
		backgroundColor = attr.getColor(4, android.R.color.white);
		content = attr.getString(5);
		//set LayoutParams
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
				height);
		searchText.setGravity(Gravity.CENTER);
		searchText.setText(content);
		// Recycled only after every value has been read; the TypedArray must not be read after
		// this call.
		attr.recycle();
		// The view was inflated with a null parent, so it is attached only here, with the size
		// taken from the attributes.
		addView(view, params);
	}
	
	public void setContent(String content){
		searchText.setText(content);
	}
}
