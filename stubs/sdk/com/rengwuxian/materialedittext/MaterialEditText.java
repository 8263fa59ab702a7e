/*
 * Stand-in for materialedittext's MaterialEditText. The real view extends appcompat-v7's
 * AppCompatEditText, which this project does not carry, and its callers use only EditText
 * members (getText, setText, setError, requestFocus, setVisibility, setCursorVisible ...), so this
 * is a plain EditText that layouts can inflate.
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaterialEditText extends EditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
