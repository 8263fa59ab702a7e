/*
 * Edits the user's real name and returns it to the calling screen as the "name" result extra with
 * RESULT_OK; it makes no network call. The field is prefilled from the incoming "name" extra when
 * it is empty.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bravelin.classmates.ui.base.BaseActivity;

public class SetNameActivity extends BaseActivity {

    private Intent intent;

    EditText nameEdit;

    TextView rightBtn;

    TextView titleText;

    /**
     * Reads intent, which onCreate sets before the layout is applied and this method is called.
     */
    public void setupTitleBar() {
        titleText.setText("真实姓名");
        rightBtn.setText("保存");
        nameEdit.setSelection(nameEdit.getText().toString().length());
        if(TextUtils.isEmpty(nameEdit.getText().toString().trim())){
            nameEdit.setText(intent.getStringExtra("name"));
        }
    }

    public void goBack() {
        finish();
    }

    public void clearName() {
        if (!TextUtils.isEmpty(nameEdit.getText())) {
            nameEdit.setText("");
        }

    }

    /**
     * The name is trimmed but not validated, so an empty string is returned as is.
     */
    public void saveName() {
        String nameStr = nameEdit.getText().toString().trim();
        Intent data = new Intent();
        data.putExtra("name", nameStr);
        setResult(RESULT_OK,data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
    }



}
