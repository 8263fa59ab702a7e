/*
 * Builds a themed dialog from a layout holding a title, icon, divider, message area, custom frame
 * and three buttons, and offers chainable setters that fill those views and return the dialog. The
 * message area and the custom frame replace each other: a message shows the first and hides the
 * second, a custom view does the reverse, so the later call wins. Button labels and handlers are
 * stored separately, and one shared click listener sends each tap to its stored handler and then
 * dismisses the dialog.
 */
package com.minonex.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;

public class OFAlertDialog extends Dialog {

	private Context mContext;
	private TextView mTitle;
	private ImageView mIcon;
	private View mDivider;
	private TextView mMessage;
	Button mPositiveBtn;
	Button mNegativeBtn;
	Button mNeutralBtn;
	/**
	 * Handlers stay null until a setter supplies one; with a null handler a tap only dismisses the
	 * dialog.
	 */
	View.OnClickListener mPositiveBtnListener;
	View.OnClickListener mNeutralBtnListener;
	View.OnClickListener mNegativeBtnListener;
	private View mContentPanel;
	private View mCustomPanel; // 自定义view

	public OFAlertDialog(Context context) {
		this(context, R.layout.of_alert_dialog);
	}

	/**
	 * Any layout given here must contain every id looked up below, and the three buttons above
	 * all, since their listeners are set without a null check. mButtonListener is already assigned
	 * at this point because field initializers run right after the super call, before this body.
	 */
	public OFAlertDialog(Context context, int layoutId) {
		super(context, R.style.OF_AlertDialog);
		this.mContext = context;
		setContentView(layoutId);
		// Touching outside the dialog cancels it, which runs none of the button handlers.
		setCanceledOnTouchOutside(true);
		mTitle = (TextView) findViewById(R.id.alertTitle);
		mIcon = (ImageView) findViewById(R.id.icon);
		mDivider = findViewById(R.id.titleDivider);
		mMessage = (TextView) findViewById(R.id.message);
		mContentPanel = findViewById(R.id.contentPanel);
		mCustomPanel = findViewById(R.id.customPanel);
		mPositiveBtn = (Button) findViewById(R.id.button1);
		mNegativeBtn = (Button) findViewById(R.id.button2);
		mNeutralBtn = (Button) findViewById(R.id.button3);
		mPositiveBtn.setOnClickListener(mButtonListener);
		mNegativeBtn.setOnClickListener(mButtonListener);
		mNeutralBtn.setOnClickListener(mButtonListener);
	}

	public View getCustomView() {
		return mCustomPanel;
	}

	public Button getOkButton() {
		return mPositiveBtn;
	}

	/**
	 * 自定义view设置
	 * 
	 * @param layoutId
	 */
	public OFAlertDialog setCustomView(int layoutId) {

		mContentPanel.setVisibility(View.GONE);
		mCustomPanel.setVisibility(View.VISIBLE);
		// Inflated with no parent and appended to the frame; each call adds another child and
		// keeps the earlier ones.
		View view = View.inflate(mContext, layoutId, null);
		// The customPanel view in the layout has to be a FrameLayout, or this cast throws
		// ClassCastException.
		FrameLayout content = (FrameLayout) mCustomPanel;
		content.addView(view);
		return this;
	}

	/**
	 * 【设置】分割线颜色
	 * 
	 * @param color
	 *            颜色
	 */
	public OFAlertDialog setDividerColor(String color) {
		// Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException for text it cannot parse.
		int c = Color.parseColor(color);
		mDivider.setBackgroundColor(c);
		return this;
	}

	/**
	 * 【设置】图标
	 * 
	 * @param resId
	 *            icon
	 */
	public OFAlertDialog setIcon(int resId) {
		// Zero means no icon and hides the view; a non-zero id only sets the image and leaves the
		// visibility as it is.
		if (resId != 0) {
			mIcon.setImageResource(resId);
		} else {
			mIcon.setVisibility(View.GONE);
		}
		return this;
	}

	/**
	 * 【设置】提醒内容
	 * 
	 * @param messageId
	 *            提醒内容id
	 */
	public OFAlertDialog setMessage(int messageId) {
		mContentPanel.setVisibility(View.VISIBLE);
		mCustomPanel.setVisibility(View.GONE);
		mMessage.setText(messageId);
		return this;
	}

	/**
	 * 【设置】提醒内容
	 * 
	 * @param message
	 *            提醒内容
	 */
	public OFAlertDialog setMessage(CharSequence message) {
		mContentPanel.setVisibility(View.VISIBLE);
		mCustomPanel.setVisibility(View.GONE);
		mMessage.setText(message);
		return this;
	}

	/**
	 * 【设置】否定按钮
	 * 
	 * @param textId
	 *            文本id
	 * @param listener
	 *            按钮点击事件监听
	 */
	public OFAlertDialog setNegativeButton(int textId,
			View.OnClickListener listener) {
		// The int overloads show the button and replace its handler in one call, even when the
		// listener is null.
		mNegativeBtn.setVisibility(View.VISIBLE);
		mNegativeBtn.setText(textId);
		mNegativeBtnListener = listener;
		return this;
	}

	/**
	 * 【设置】否定按钮
	 * 
	 * @param title
	 */
	public OFAlertDialog setNegativeButton(String title) {
		// A null or empty label hides the button and keeps any handler set before, so the String
		// overloads pair with the matching set...Listener call.
		if (!TextUtils.isEmpty(title)) {
			mNegativeBtn.setVisibility(View.VISIBLE);
			mNegativeBtn.setText(title);
		} else {
			mNegativeBtn.setVisibility(View.GONE);
		}
		return this;
	}

	/**
	 * 【设置】否定按钮监听
	 * 
	 * @param listener
	 */
	public OFAlertDialog setNegativeButtonListener(View.OnClickListener listener)
	{
		mNegativeBtnListener = listener;
		return this;
	}

	/**
	 * 【设置】第三个按钮
	 */
	public OFAlertDialog setNeutralButton(int textId,
			View.OnClickListener listener) {
		mNeutralBtn.setVisibility(View.VISIBLE);
		mNeutralBtn.setText(textId);
		mNeutralBtnListener = listener;
		return this;
	}

	/**
	 * 【设置】第三个按钮
	 * 
	 * @param title
	 */
	public OFAlertDialog setNeutralButton(String title) {
		if (!TextUtils.isEmpty(title)) {
			mNeutralBtn.setVisibility(View.VISIBLE);
			mNeutralBtn.setText(title);
		} else {
			mNeutralBtn.setVisibility(View.GONE);
		}
		return this;
	}

	/**
	 * 【设置】第三个按钮监听
	 * 
	 * @param listener
	 */
	public OFAlertDialog setNeutralButtonListener(View.OnClickListener listener) {
		mNeutralBtnListener = listener;
		return this;
	}

	/**
	 * 【设置】肯定按钮
	 * 
	 * @param textId
	 *            文本id
	 * @param listener
	 *            按钮事件监听
	 */
	public OFAlertDialog setPositiveButton(int textId,
			View.OnClickListener listener) {
		mPositiveBtn.setVisibility(View.VISIBLE);
		mPositiveBtn.setText(textId);
		mPositiveBtnListener = listener;
		return this;
	}

	/**
	 * 【设置】肯定按钮
	 * 
	 * @param title
	 */
	public OFAlertDialog setPositiveButton(String title) {
		if (!TextUtils.isEmpty(title)) {
			mPositiveBtn.setVisibility(View.VISIBLE);
			mPositiveBtn.setText(title);
		} else {
			mPositiveBtn.setVisibility(View.GONE);
		}
		return this;
	}

	/**
	 * 【设置】肯定按钮监听
	 * 
	 * @param listener
	 */
	public OFAlertDialog setPositiveButtonListener(
			View.OnClickListener listener) {
		mPositiveBtnListener = listener;
		return this;
	}

	/**
	 * 【设置】提醒标题
	 * 
	 * @param titleId
	 */
	public OFAlertDialog setTitles(int titleId) {
		mTitle.setText(titleId);
		return this;
	}

	/**
	 * 【设置】提醒标题
	 * 
	 * @param title
	 */
	public OFAlertDialog setTitles(CharSequence title) {
		mTitle.setText(title);
		return this;
	}

	/**
	 * Compares the tapped view with each button field, calls the matching handler if one is set,
	 * and then dismisses in every case, so the handler runs while the dialog is still showing.
	 */
	private View.OnClickListener mButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.equals(mPositiveBtn)) {
				if (mPositiveBtnListener != null) {
					mPositiveBtnListener.onClick(v);
				}
			} else if (v.equals(mNegativeBtn)) {
				if (mNegativeBtnListener != null) {
					mNegativeBtnListener.onClick(v);
				}
			} else if (v.equals(mNeutralBtn)) {
				if (mNeutralBtnListener != null) {
					mNeutralBtnListener.onClick(v);
				}
			}
			dismiss();
		}
	};
}
