/*
 * Gender picker that shows two checkboxes kept mutually exclusive and returns the choice as the
 * sex extra. initState preselects male unless the launching intent's sex extra is 女. Each select
 * method acts only when its box is not already checked, then sets the result, and the screen stays
 * open until close is called.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravelin.classmates.ui.base.BaseActivity;

//性别选择
public class SeleGenderActivity extends BaseActivity{

    Intent intent;
    TextView titleView;
    CheckBox maleCheck;
    CheckBox femaleCheck;

    /**
     * Needs both intent, set in onCreate, and the view fields, so it runs from onViewChanged after
     * binding.
     */
    public void initState(){
        titleView.setText("选择性别");
        maleCheck.setChecked(true);
        femaleCheck.setChecked(false);

        String tmpGender = intent.getStringExtra("sex");
        if (!TextUtils.isEmpty(tmpGender) && tmpGender.equals("女")) {
            maleCheck.setChecked(false);
            femaleCheck.setChecked(true);
        }
    }

    public void close(){
        finish();
    }

    public void selectFemale() {
        Intent intent = new Intent();
        intent.putExtra("sex", "女");

        // Tapping the option that is already checked sets no result; if the user never changes the
        // choice, the caller gets the default RESULT_CANCELED and keeps its text.
        if(!femaleCheck.isChecked()){
            if(maleCheck.isChecked()){
                maleCheck.setChecked(false);
            }
            femaleCheck.setChecked(true);
            setResult(RESULT_OK,intent);
        }
    }

    public void selectMale() {
        Intent intent = new Intent();
        intent.putExtra("sex", "男");

        if(!maleCheck.isChecked()){
            if(femaleCheck.isChecked()){
                femaleCheck.setChecked(false);
            }
            maleCheck.setChecked(true);
            setResult(RESULT_OK,intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
    }

}
