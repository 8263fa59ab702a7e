/*
 * Shows one message's text, passed in through the "mes" intent extra, with a back control handled
 * by MyMessageBackListener.
 */
package com.bravelin.classmates.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.base.BaseActivity;

public class MyMessageActivity extends BaseActivity {

    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_mymessage);
        String mes = getIntent().getStringExtra("mes");
        findViewById(R.id.fmMessageBackLinear).setOnClickListener(new MyMessageBackListener(this));
        message = (TextView) findViewById(R.id.message);
        // A missing "mes" extra gives null, which leaves the TextView empty.
        message.setText(mes);
    }

}
