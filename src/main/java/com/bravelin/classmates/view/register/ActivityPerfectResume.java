/*
 * Lets a newly registered user fill in an optional profile, or skip it, with each part saved by
 * its own HTTP post. The profile has a portrait, a real name and a gender. onClick routes every
 * tap. For the portrait, the camera or gallery result goes through onActivityResult into a crop
 * screen, and the cropped path is shown and uploaded. Skipping logs in with the name and password
 * stored in the "app_share" preferences. Server replies go to callback objects that are given this
 * activity, and saveGender is static, taking the activity as an argument. photoFile is the only
 * field carried across activity recreation.
 */
package com.bravelin.classmates.view.register;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeFileUtil;
import com.minonex.util.MeMd5;
import com.minonex.util.MeStrUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.control.list.ClassListController;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.common.photoutil.CropPicActivity;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.ui.viewwidget.circleimageview.CircleImageView;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.utils.image.BitmapLoader;
import com.bravelin.classmates.view.myActivity.MyActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**完善履历*/
public class ActivityPerfectResume extends MyActivity implements OnClickListener,OnTouchListener{

    /**
     * Display width in pixels, read once in onCreate; the avatar chooser dialog is sized 40 px
     * narrower than this.
     */
    private int screenWidth;
    
    /**顶部返回*/
    private LinearLayout backLayout;
    /**下一步*/
    private Button stepButton;
    /**头像*/
    private RelativeLayout headLayout;
    private CircleImageView headImage;
    /**选择头像下拉*/
    private Dialog chooseDialog; 
    
    private Button camButton, albumButton, cancelButton;
    /**
     * photoDir stays null when no image directory is available; photoFile is the camera's output
     * target and is the only record of where the capture was written.
     */
    private File photoFile,photoDir;
    private String photoFileName;
    /**
     * Inflated once in onCreate and reused by the lazily built chooser dialog; its three buttons
     * report to this activity's onClick.
     */
    private View chooseView=null;
    
    /**姓名*/
    private EditText nameEdit;
    /**性别*/
    TextView genderText;
    String[] genders={"男","女"};
    /**
     * The value saveGender posts as text, starting at 1, so the default sends "1".
     */
    int gender=1;
    
    /**完成*/
    private Button doneButton;
    
    MeHttpUtil http;
    private ClassListController controller;
    UserManager userSession;
    private SharedPreferences prefs;
    
    /**True:来自"我"Tab进入.*/
    boolean fromMe=false;
    Handler handler = new ResumeHandler(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Restores the camera target saved in onSaveInstanceState, so a 3023 result that arrives
        // after the activity was recreated can still read photoFile's path.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
        setContentView(R.layout.fragment_perfect_resume);
        http=MeHttpUtil.getInstance(this);
        userSession=UserManager.getInstance(this);
        
        fromMe=getIntent().getBooleanExtra("ISFROMME",false);
        prefs=getSharedPreferences("app_share", Activity.MODE_PRIVATE);
        screenWidth=getWindowManager().getDefaultDisplay().getWidth();
        String diskDir=MeFileUtil.getFullImageDownPathDir();
        // An empty directory path is treated as no storage: the user is warned and photoDir stays
        // null.
        if(MeStrUtil.isEmpty(diskDir)){
            showToast(this, "存储卡不存在",1000);
        }else{
            photoDir=new File(diskDir);
        }
        controller=new ClassListController();
        LinearLayout allLinear = (LinearLayout) findViewById(R.id.myresumeAllLinear);
        backLayout=(LinearLayout) findViewById(R.id.perfect_myresume_back_lin);
        stepButton=(Button) findViewById(R.id.perfect_myresume_step_btn);
        headLayout=(RelativeLayout) findViewById(R.id.perfect_myresume_head);
        LayoutInflater inflater=LayoutInflater.from(this);
        chooseView=inflater.inflate(R.layout.choose_avatar, null);
        camButton=(Button) chooseView.findViewById(R.id.choose_cam);
        albumButton=(Button) chooseView.findViewById(R.id.choose_album);
        cancelButton=(Button) chooseView.findViewById(R.id.choose_cancel);
        headImage=(CircleImageView) findViewById(R.id.perfect_myresume_head_img);
        nameEdit=(EditText) findViewById(R.id.perfect_myresume_name_et);
        genderText=(TextView) findViewById(R.id.perfect_myresume_gender_tv);
        doneButton=(Button) findViewById(R.id.perfect_myresume_done_btn);
        RelativeLayout genderLayout = (RelativeLayout) findViewById(R.id.perfect_myresume_gender_lay);
        
        backLayout.setOnClickListener(this);
        stepButton.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        camButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        genderLayout.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        // Taps on the root layout hide the soft keyboard, see onTouch.
        allLinear.setOnTouchListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            // Saved only when a capture was started; onCreate reads the same "photoFile" key back.
            outState.putString("photoFile", photoFile.getPath());
        }
    }
    
    /**按钮响应*/
    @Override
    public void onClick(View v) {
        switch(v.getId()){
        //跳过此步
        case R.id.perfect_myresume_step_btn:
            MobclickAgent.onEvent(this, "write_resume_jump");
            login();
            break;
        //选择头像
        case R.id.perfect_myresume_head:
            // The dialog is built on the first tap and reused afterwards: untitled, transparent
            // background, anchored to the bottom, and closed by touching outside.
            if(chooseDialog==null){
                chooseDialog=new Dialog(this);
                chooseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window=chooseDialog.getWindow();
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp=window.getAttributes();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(android.R.style.Animation_Dialog);
                chooseDialog.setCanceledOnTouchOutside(true);
                chooseDialog.setContentView(chooseView, new LinearLayout.LayoutParams(screenWidth-40, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            chooseDialog.show();
            break;
        case R.id.choose_cancel:
            // The cancel, camera and album cases assume the dialog already exists, which holds
            // because their buttons live only inside it.
            chooseDialog.cancel();
            break;
        case R.id.choose_cam:
            chooseDialog.cancel();
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                try {
                    // A millisecond timestamp gives each capture its own file name inside
                    // photoDir.
                    photoFileName=System.currentTimeMillis()+".jpg";
                    photoFile=new File(photoDir, photoFileName);
                    Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE,null);
                    // With EXTRA_OUTPUT the camera writes the full image to photoFile, so the 3023
                    // branch reads the path from the field rather than from the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    // Request code 3023 marks a camera capture in onActivityResult.
                    startActivityForResult(intent, 3023);
                } catch (Exception e) {
                    showToast(this, "未找到系统相机程序",1000);
                }
            }else{
                showToast(this, "没有可用的存储卡",1000);
            }
            break;
        case R.id.choose_album:
            chooseDialog.cancel();
            try {
                Intent album=new Intent(Intent.ACTION_GET_CONTENT,null);
                album.setType("image/*");
                // Request code 3021 marks a gallery pick; the chooser is limited to image MIME
                // types.
                startActivityForResult(album, 3021);
            } catch (ActivityNotFoundException e) {
                showToast(this, "没有找到照片",1000);
            }
            break;
        //选择性别
        case R.id.perfect_myresume_gender_lay:
            new AlertDialog.Builder(this)
            .setItems(genders, new GenderDialogListener(this))
            .setTitle("请选择性别")
            .create().show();
            break;
        //完成
        case R.id.perfect_myresume_done_btn:
            boolean goOn=true;
            String nameStr=nameEdit.getText().toString().trim();
            // Accepts a trimmed name of 1 to 4 characters: "  张三 " trims to 2 and passes, five
            // characters are rejected, and an all-space entry counts as empty; each failure
            // focuses the field and shows an inline error.
            if(nameStr.length()>0){
                if(nameStr.length()>4){
                    nameEdit.requestFocus();
                    nameEdit.setError(Html.fromHtml("<font color=\"red\">姓名不合法</font>"));
                    goOn=false;
                }
            }else{
                nameEdit.requestFocus();
                nameEdit.setError(Html.fromHtml("<font color=\"red\">姓名不能为空</font>"));
                goOn=false;
            }
            
            if(goOn){
                /**保存姓名*/
                MeRequestParams requestParams=new MeRequestParams();
                // The first set carries the session UUID and the second the fields to update; with
                // no user in the session, both ids are sent as empty strings.
                MeRequestParams params=new MeRequestParams();
                if (userSession.getUser() != null) {
                    params.put("UUID", userSession.getUser().getUUID());
                    requestParams.put("UID", userSession.getUser().getUID());
                }else{
                    params.put("UUID", "");
                    requestParams.put("UID", "");
                }
                requestParams.put("PROPERTY", "REALNAME");
                requestParams.put("VALUE", nameEdit.getText().toString().trim());
                http.post(ApiUrls.UPDATE_USER_INFO, RequestHeaders.create(),params,requestParams,
                    new NameSaveCallback(this));
            }
            break;
        }
    }
    
    /**用户登录*/
    final void login() {
        MeRequestParams params = new MeRequestParams();
        // A missing stored name or password is read as an empty string, and the password is
        // MD5-hashed before it is sent.
        params.put("USERNAME", prefs.getString("NAME", ""));
        params.put("PASS", MeMd5.MD5(prefs.getString("PASSWORD", "")));
        http.post(ApiUrls.LOGIN, RequestHeaders.create(), params,new LoginCallback(this));
    }
    
    /**修改性别*/
    static void saveGender(ActivityPerfectResume resume){
        MeRequestParams params=new MeRequestParams();
        MeRequestParams requestParams=new MeRequestParams();
        // Builds the same id pairing as the name update, but the property is SEX.
        if (resume.userSession.getUser() != null) {
            requestParams.put("UUID", resume.userSession.getUser().getUUID());
            params.put("UID",resume.userSession.getUser().getUID());
        }else{
            requestParams.put("UUID", "");
            params.put("UID","");
        }
        params.put("PROPERTY", "SEX");
        // Sends the current gender as a decimal string.
        params.put("VALUE", resume.gender+"");
        resume.http.post(ApiUrls.UPDATE_USER_INFO, RequestHeaders.create(),requestParams,params,
                new GenderSaveCallback(resume));
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so backing out of the camera, gallery or
        // crop leaves the avatar unchanged.
        if(resultCode==RESULT_OK){
            switch(requestCode){
            case 3021:
                // Gallery results are content Uris; the crop screen needs a file path, so a Uri
                // that cannot be resolved to one stops the flow with a toast.
                String path=BitmapLoader.getPathFromUri(this, data.getData());
                if(!MeStrUtil.isEmpty(path)){
                    Intent intent=new Intent(this, CropPicActivity.class);
                    intent.putExtra("PATH", path);
                    startActivityForResult(intent, 3022);
                }else{
                    showToast(this,"未在存储卡中找到这个文件",1000);
                }
                break;
            case 3023:
                // Both image sources feed the crop screen with request code 3022, so cropping is a
                // required step before upload.
                path=photoFile.getPath();
                    Intent intent=new Intent(this, CropPicActivity.class);
                    intent.putExtra("PATH", path);
                    startActivityForResult(intent, 3022);
                
                break;
            case 3022:
                // The crop screen returns its output file in the PATH extra; the image is shown
                // locally before the upload finishes.
                path=data.getStringExtra("PATH");
                headImage.setImageDrawable(Drawable.createFromPath(path));
                
                /**更新头像*/
                MeRequestParams requestParams=new MeRequestParams();
                MeRequestParams params1=new MeRequestParams();
                if (userSession.getUser() != null) {
                    params1.put("UUID", userSession.getUser().getUUID());
                    requestParams.put("UID",userSession.getUser().getUID());
                    // The upload also carries RANDOMUSERID; like the other ids, it is an empty
                    // string when the session has no user.
                    requestParams.put("RANDOMUSERID",userSession.getUser().getRANDOMUSERID());
                }else{
                    params1.put("UUID", "");
                    requestParams.put("UID","");
                    requestParams.put("RANDOMUSERID","");
                }
                try {
                    File file=new File(path);
                    // PHOTO is attached only if the cropped file exists; an exception during the
                    // check is swallowed, and the request is still sent without the file.
                    if(file.exists()){
                        requestParams.put("PHOTO", file);
                    }
                } catch (Exception e) {
                }
                /**0:修改头像*/
                requestParams.put("TYPE", "0");
                http.post(ApiUrls.UPLOAD_PHOTO, RequestHeaders.create(), params1,requestParams,
                        new UserHeadCallback(this));
                break;
            }
        }
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
        case R.id.myresumeAllLinear:
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                KeyboardUtil.hideKeyboard(this);
            }
            break;
        }
        // Returning false leaves the event unconsumed, so child views still receive the touch
        // after the keyboard is hidden.
        return false;
    }
    
    @Override
    protected void onDestroy() {
        // Replaces the form's view hierarchy with an empty layout before the activity is torn
        // down.
        setContentView(R.layout.view_null);
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Page-end and pause calls pair with the page-start and resume calls in onResume, which
        // bracket the time this screen is visible for analytics.
        MobclickAgent.onPageEnd("ActivityPerfectResume");
        MobclickAgent.onPause(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ActivityPerfectResume");
        MobclickAgent.onResume(this);
    }

}
