package com.bravelin.classmates.ui.viewwidget;

import android.app.Dialog;
import android.content.Context;

/**
 * A confirm dialog in the given theme; its caller sets the content view and binds the buttons.
 */
public class ConfirmDialog extends Dialog {

	public ConfirmDialog(Context context, int theme) {
		super(context, theme);
	}
}
