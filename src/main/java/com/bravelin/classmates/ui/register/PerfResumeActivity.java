/*
 * Profile-completion screen where a newly registered user sets a name, a gender and an avatar,
 * then either saves or skips to the main screen. Name and gender are edited in child activities
 * started for result. Their replies update the text views and set modified, which saveProfile
 * requires before it posts the profile. The avatar passes through a chain of activity results: the
 * popup's handler starts the camera or the gallery, either result goes to CropPicActivity, and the
 * cropped path is shown, uploaded to OSS and reported to the server. captureFile links the camera
 * launch to its result and survives recreation through the saved state.
 */
package com.bravelin.classmates.ui.register;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeFileUtil;
import com.minonex.util.MeStrUtil;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.photoutil.CropPicActivity;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.OSSOprUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.base.ActivityStackManager;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.io.File;

public class PerfResumeActivity extends BaseActivity{
    static final String TAG = PerfResumeActivity.class.getSimpleName();

    //姓名.
    TextView nameView;
    //性别.
    TextView genderView;
    //用户头像.
    ImageView avatarView;

    /**
     * Set only when a child activity returns a non-empty name or gender; a new avatar alone does
     * not enable saveProfile.
     */
    private boolean modified = false;

    /**
     * Read from the school extra in onCreate and sent unchanged as SCHOOL; getStringExtra gives
     * null when the extra is absent.
     */
    private String school;

    private Intent intent;

    OSSOprUtil ossUtil;

    /**
     * Stays null when initImageDir finds no directory; camera files are created inside it.
     */
    private File imageDir = null;

    /**
     * Shared by every camera result; inSampleSize is set to 2 before decoding, so a 4000x3000
     * photo decodes to 2000x1500.
     */
    private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    /**
     * Called from onCreate; an empty path only shows a toast.
     */
    private void initImageDir() {
        String fileImageRootDir = MeFileUtil.getFullImageDownPathDir();
        if (MeStrUtil.isEmpty(fileImageRootDir)) {
            showToastMsgShort("存储卡不存在");
        } else {
            imageDir = new File(fileImageRootDir);
        }
    }

    /**
     * 拍照.
     */
    final void pickImageSource(){
        String sDStateString = Environment.getExternalStorageState();

        // Any storage state other than MEDIA_MOUNTED, such as read-only, shows a toast instead of
        // starting the camera.
        if (sDStateString.equals(Environment.MEDIA_MOUNTED)) {
            capturePhoto();
        } else {
            showToastMsgShort("没有可用的存储卡");
        }
    }

    /**
     * 相册.
     */
    final void pickFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent.setType("image/*");
            startActivityForResult(intent, 8196);
        } catch (ActivityNotFoundException e) {
            showToastMsgShort("没有找到照片");
        }
    }

    public void exit(){
        finish();
    }

    /**
     * Called with the path that CropPicActivity returns; an empty or null path does nothing. The
     * image is previewed locally, uploaded, and its path is then posted to savePhotoUrl; any
     * exception in these steps is only printed.
     */
    public void uploadAvatar(String currentFilePath){
        if(!TextUtils.isEmpty(currentFilePath)){
            avatarView.setImageDrawable(Drawable.createFromPath(currentFilePath));

            UserInfo currentUser = CurrentUserManager.getCurrentUser();
            String curStringTime = System.currentTimeMillis()+"";
            // 存储的路径，在文件名之前添加这个时间
            String avatorUploadPath = Sharedprences.getAvatorUploadOSSPath(this).split(".jpg")[0]+curStringTime+".jpg";
            LogUtil.error(TAG, "avatorUploadPath=" + avatorUploadPath);
            mLoading.show("正在上传...");
            try {
                // Created on the first upload and reused afterwards.
                if (ossUtil == null) {
                    ossUtil = new OSSOprUtil(this);
                }

                // The server is given this same object path with a leading slash added.
                ossUtil.uploadFile(currentFilePath, avatorUploadPath);// 将新头像上传至OSS

                MeRequestParams params = new MeRequestParams();
                MeRequestParams headers = new MeRequestParams();
                // Without a current user, UUID, UID and RANDOMUSERID are still sent, each as an
                // empty string.
                headers.put("UUID",currentUser == null ? "" : currentUser.getUUID());
                params.put("UID", currentUser == null ? "" : currentUser.getUID());
                params.put("RANDOMUSERID", currentUser == null ? "" : currentUser.getRANDOMUSERID());
                params.put("URL","/"+avatorUploadPath);
                params.put("TYPE","0");
                // This overload sends headers apart from params, so UUID travels only as a header.
                AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/savePhotoUrl"), HttpsUtil.getNewHttpClient(), headers, params, new AvatarUploadListener(PerfResumeActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts MainActivity, asks ActivityStackManager to finish the SetPwdActivity_ it tracks, then
     * finishes this screen.
     */
    public void goToMain(){
        //跳转首页
        startActivity(new Intent(PerfResumeActivity.this, MainActivity.class));
        ActivityStackManager.getInstance().finishActivityByClass(SetPwdActivity_.class);
        finish();
    }

    /**
     * The current gender text is passed so the picker can preselect it; the choice returns as
     * request 8194.
     */
    public void openGenderSelect() {
        Intent intent = new Intent();
        intent.setClass(PerfResumeActivity.this, SeleGenderActivity_.class);
        intent.putExtra("sex", genderView.getText().toString().trim());
        startActivityForResult(intent, 8194);
    }

    //姓名编辑
    public void openNameEdit(){
        Intent intent = new Intent();
        intent.setClass(PerfResumeActivity.this,SetNameActivity_.class);
        intent.putExtra("name",nameView.getText().toString().trim());
        startActivityForResult(intent, 8193);
    }

    //拍照或者从相册中选取
    public void showAvatarDialog(){
        new SelectPicPopup(PerfResumeActivity.this,avatarView,handler);
    }

    /**
     * Posts the whole profile to modifypersoninfo. Fields this screen does not edit are sent as
     * fixed values (AGE 0, HEIGHT 0cm, WEIGHT 0kg, empty texts), and ToMainListener handles the
     * response.
     */
    public void saveProfile(){
        if(!modified){
            showToastMsgShort("没有修改信息");
            return;
        }

        UserInfo currentUser = CurrentUserManager.getCurrentUser();
        mLoading.show("正在保存...");

        MeRequestParams params = new MeRequestParams();
        params.put("UID", currentUser == null ? "" : currentUser.getUID());
        params.put("REALNAME", TextUtils.isEmpty(nameView.getText().toString().trim()) ? "" : nameView.getText().toString().trim());
        // SEX is 1 only when the text is exactly 男; any other text, including empty, sends 0.
        params.put("SEX",genderView.getText().toString().trim().equals("男")?"1":"0");
        params.put("SCHOOL",school);
        params.put("AGE","0");
        params.put("HEIGHT","0cm");
        params.put("WEIGHT","0kg");
        params.put("INTRODUCTION","");
        params.put("DESIREDJOB","");
        params.put("FREESCHEDULE","");
        params.put("TEL",(currentUser == null ? "" : currentUser.getTEL()));
        params.put("SKILL","");

        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/modifypersoninfo"), HttpsUtil.getNewHttpClient(), params, new ToMainListener(PerfResumeActivity.this));
    }

    private String imageFileName;
    private File captureFile;
    /**
     * Names the file by current milliseconds, such as 12345.jpg, and passes its file Uri as the
     * output extra (MediaStore.EXTRA_OUTPUT) so the camera writes the full picture there;
     * captureFile is kept for the 8197 result.
     */
    protected void capturePhoto() {
        try {
            imageFileName = System.currentTimeMillis() + ".jpg";
            captureFile = new File(imageDir,imageFileName);

            Intent intent2nd = new Intent(MediaStore.ACTION_IMAGE_CAPTURE,null);
            intent2nd.putExtra("output", Uri.fromFile(captureFile));

            startActivityForResult(intent2nd, 8197);
        } catch (Exception e) {
            showToastMsgShort("未找到系统相机程序");
        }
    }

    /**
     * Messages come from SelectPicPopup: what 8197 opens the camera, 8196 the gallery, and other values
     * are ignored.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 8197:
                    // 相机
                    pickImageSource();
                    break;
                case 8196:
                    // 相册
                    pickFromGallery();
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled editor, picker, camera or crop changes
        // nothing. The codes form a chain: 8196 and 8197 both lead to a crop started as 8198, and
        // its PATH result is uploaded.
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 8193:
                    // An empty name leaves both the view and modified unchanged.
                    if(!TextUtils.isEmpty(data.getStringExtra("name"))){
                        nameView.setText(data.getStringExtra("name"));
                        modified = true;
                    }
                    break;
                case 8194:
                    if(!TextUtils.isEmpty(data.getStringExtra("sex"))){
                        genderView.setText(data.getStringExtra("sex"));
                        modified = true;
                    }
                    break;
                case 8196:// 相册返回(SD卡上的图片)
                    if (data != null) {
                        // The content Uri is turned into a file path because CropPicActivity takes
                        // a path in its PATH extra; if it cannot be resolved, a toast is shown.
                        String currentFilePath = ImageUtil.getRealFilePath(this, data.getData());
                        if(!MeStrUtil.isEmpty(currentFilePath)){
                            Intent clipIntent = new Intent(PerfResumeActivity.this,CropPicActivity.class);
                            clipIntent.putExtra("PATH",currentFilePath);
                            LogUtil.error(TAG, "currentFilePath=" + currentFilePath);
                            startActivityForResult(clipIntent,8198);
                        } else {
                            showToastMsgShort("未在存储卡中找到这个文件");
                        }
                    }
                    break;
                case 8197:
                    // Reads the file the camera wrote, not data, so captureFile must come from
                    // capturePhoto or from the restored state.
                    String currentFilePath = captureFile.getPath();

                    // The photo is decoded at half size, rotated by the degree ImageUtil reads for
                    // the file and written back over the same path, so the crop screen gets that
                    // processed image.
                    decodeOptions.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeFile(currentFilePath, decodeOptions);
                    int degree = ImageUtil.readPictureDegree(currentFilePath);
                    bitmap = ImageUtil.rotaingImageView(degree, bitmap);
                    ImageUtil.saveBitmap(bitmap, currentFilePath);
                    Intent clipIntent = new Intent(PerfResumeActivity.this,CropPicActivity.class);
                    clipIntent.putExtra("PATH",currentFilePath);
                    startActivityForResult(clipIntent,8198);
                    break;
                case 8198:
                    if (data != null) {
                        // The cropped file's path comes back in the PATH extra.
                        uploadAvatar(data.getStringExtra("PATH"));
                    }
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureFile != null) {
            outState.putString("captureFile", captureFile.getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a camera result delivered after recreation can still
        // find the photo.
        if (savedInstanceState != null && savedInstanceState.getString("captureFile") != null) {
            captureFile = new File(savedInstanceState.getString("captureFile"));
        }
        intent = getIntent();
        school = intent.getStringExtra("school");
        initImageDir();
    }
}
