/*
 * Shows a screen after enrolling, with one action button whose caption and tap target depend on
 * the "type" extra. onCreate reads the "type" and "label" extras. Once the views are bound,
 * updateButtonText sets the caption, and testfree_tips_btn_taskbag routes the tap by the same type
 * to an identification screen, a resume screen, a mission list or a work list. The identification
 * and resume screens are started for a result, and onActivityResult passes RESULT_OK back and
 * closes this screen when either returns OK. The other two targets close this screen at once.
 */
package com.bravelin.classmates.ui.exemption;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.bravelin.classmates.share.ShareUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.me.MyIdentificationActivity;
import com.bravelin.classmates.ui.me.MyResumeActivity;
import com.bravelin.classmates.ui.mymission.MyMissionActivity;
import com.bravelin.classmates.ui.mywork.MyWorkActivity;

public class EnrollSuccessActivity extends BaseActivity
{
    /**
     * Chooses both the button caption and the tap target. Only four values are matched; any other
     * value leaves the caption as laid out and makes the tap do nothing.
     */
    private String type;
    /**
     * Passed on to the identification screen in the noauth case; an empty value blocks that
     * navigation.
     */
    private String label;
    private Intent intent;
    
    Button testfree_tips_btn_taskbag;
    
    /**
     * Writes straight to testfree_tips_btn_taskbag, so it must run only after that field has been
     * bound to the layout.
     */
    public void updateButtonText()
    {
        switch (type)
        {
            case "noauth":
                testfree_tips_btn_taskbag.setText("完善认证");
                break;
            case "noresume":
                testfree_tips_btn_taskbag.setText("完善资料");
                break;
            case "notest":
                testfree_tips_btn_taskbag.setText("去任务袋");
                break;
            case "general":
                testfree_tips_btn_taskbag.setText("我的工作");
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        intent=getIntent();
        type=intent.getStringExtra("type");
        label=intent.getStringExtra("label");
    }
    
    public void testfree_imgv_close()
    {
        finish();
    }
    
    public void testfree_tips_btn_taskbag()
    {
        switch (type)
        {
            case "noauth":
                // An empty or missing label means there is nothing to verify, so a toast is shown
                // instead of opening the identification screen.
                if(TextUtils.isEmpty(label)){
                    showToastMsgShort("没有需要认证的信息");
                }else {
                    Intent intent=new Intent(EnrollSuccessActivity.this,MyIdentificationActivity.class);
                    intent.putExtra("type","part");
                    intent.putExtra("label",label);
                    // Request code 532 is matched again in onActivityResult.
                    startActivityForResult(intent,532);
                }
                break;
            case "noresume":
                // Request code 531 is matched again in onActivityResult.
                startActivityForResult(new Intent(EnrollSuccessActivity.this,MyResumeActivity.class),531);
                break;
            case "notest":
                Intent intent=new Intent(EnrollSuccessActivity.this,MyMissionActivity.class);
                // The PAGE_FROM flag is sent as true to the mission screen.
                intent.putExtra("PAGE_FROM",true);
                startActivity(intent);
                finish();
                break;
            case "general":
                startActivity(new Intent(EnrollSuccessActivity.this,MyWorkActivity.class));
                finish();
                break;
        }
    }
    
    public void testfree_tips_btn_shared()
    {
        // Opens the share UI with a fixed title and text, then calls finish as soon as showShare
        // returns.
        ShareUtil.showShare(EnrollSuccessActivity.this,"职位","职位详情","","http://www.baidu.com/");
        finish();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the child screen, leaves this screen open.
        if(resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                // Both request codes are handled the same way: RESULT_OK is passed to whoever
                // started this screen, and the screen closes.
                case 531:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case 532:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    }
}
