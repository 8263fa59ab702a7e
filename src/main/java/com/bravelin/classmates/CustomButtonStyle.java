package com.bravelin.classmates;

/**
 * The styleable attributes of CustomButton and SearchGridViewLinear, in the order they read them:
 * width, height, selected, mode, text colour, text.
 */
public final class CustomButtonStyle {
	public static final int[] CustomButton = R.styleable.CustomButton;

	private CustomButtonStyle() {
	}
}
