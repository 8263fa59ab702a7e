/*
 * Resets the wallet payment password. The user requests a validation code, types a new
 * six-character password twice plus the code, and can photograph both sides of an ID card. A photo
 * tap sets picIndex and picTypeIndex and launches the camera with a fixed output file.
 * onActivityResult compresses that file, uploads it with type 6 or 7 and shows a preview. Submit
 * checks the fields in order, then posts the MD5 of the new password, the code and the two stored
 * photo paths. A ResendCountDown, started by the code button, is cancelled in onDestroy, and photo
 * state survives recreation through the saved-state bundle.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.ImageFileUtil;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.utils.image.BitmapLoader;
import com.bravelin.classmates.view.myActivity.MyActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/****
 * 钱包-忘记密码
 */

public class ActivityLostPursePass extends MyActivity implements View.OnClickListener{

    private EditText newPassEt;//新支付密码
    private EditText confirmPassEt;//确认新支付密码
    private EditText codeEt;//验证码
    /**
     * newPass, confirmPass and validateCode are trimmed copies of the inputs, read on each submit
     * tap.
     */
    private String newPass;
    private String confirmPass;
    private String validateCode;
    Button codeButton;
    /**
     * Created in onCreate and started on every tap of the code button; cancelled in onDestroy.
     */
    private ResendCountDown countDown;
    private ImageView frontImage;//身份证正面照
    private ImageView backImage;//身份证反面照

    private MeHttpUtil httpUtil;
    private UserManager userManager;//登陆管理用类

    /**
     * Path of the file the camera is asked to write; onActivityResult reads it back.
     */
    private String photoPath;
    /**
     * picIndex 1 or 2 picks the front or back slot, and picTypeIndex 0 or 1 picks the file name
     * base. onClick sets the two together.
     */
    private int picIndex = 1;
    private boolean enabled = true;
    /**
     * File name bases for the two captures, separate from those of the identification screen.
     */
    private String[] imageNames = new String[]{"lostFront", "lostReverse"};
    private int picTypeIndex = 0;
    private ContentResolver contentResolver;
    /**
     * frontImagePath and backImagePath are set only after a capture is compressed successfully.
     */
    String frontImagePath;//身份证正本面路径
    String backImagePath;//身份证反面路径

    /**
     * Target longest side, in pixels, for the preview decode.
     */
    final int maxImageSize = 1024;


    /**
     * Decodes with a power-of-two sample size that brings the longest side near maxImageSize. A
     * 2048 px side gives a ratio of 0.5 and an exponent of exactly 1: scale 2, 1024 px. A 3000 px
     * side gives 1.55, which rounds to 2: scale 4, 750 px. Returns null if the file cannot be
     * opened or read.
     */
    private Bitmap loadScaledBitmap(String filePath) {
        int scale = 1;
        Uri uri = Uri.fromFile(new File(filePath));
        try {
            InputStream in = contentResolver.openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without decoding any pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            // The bounds pass consumed the stream, so a fresh one is opened for the sampled
            // decode.
            in.close();
            if (options.outHeight > maxImageSize || options.outWidth > maxImageSize) {
                scale = (int) Math.pow(2, (int) Math.round(Math.log(maxImageSize / (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));
            }
            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = scale;
            in = contentResolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, sampleOptions);
            in.close();
            return bitmap;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }

        return null;
    }

    /**
     * Launches the camera with a fixed output file, lostFront.jpg or lostReverse.jpg, picked by
     * picTypeIndex. The path is kept in photoPath, because the result Intent is not used to find
     * the image.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String path = "";
        switch (picTypeIndex) {
            case 0:
                path = imageNames[0] + ".jpg";
                break;
            case 1:
                path = imageNames[1] + ".jpg";
                break;

            default:
                break;
        }
        File file = new File(ImageFileUtil.getImageDir(), path);
        photoPath = file.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 2 matches the only case that onActivityResult handles.
        startActivityForResult(intent, 2);
    }

    /**
     * Uploads one photo with the user's identifiers. type 6 or 7 marks the side and is also handed
     * to LostPassUploadHandler.
     */
    private void uploadImage(String photoUrl, final String type) {
        MeRequestParams headers = new MeRequestParams();
        MeRequestParams params = new MeRequestParams();
        // With no logged-in user, the three identifiers are sent as empty strings.
        if (userManager.getUser()!=null) {
            headers.put("UUID", userManager.getUser().getUUID());
            params.put("UID", userManager.getUser().getUID());
            params.put("RANDOMUSERID", userManager.getUser().getRANDOMUSERID());
        }else{
            headers.put("UUID", "");
            params.put("UID", "");
            params.put("RANDOMUSERID", "");
        }
        try {
            File photo = new File(photoUrl);
            // If the file is missing, the request still goes out, without PHOTO.
            if(photo.exists()){
                params.put("PHOTO", photo);
            }
        } catch (Exception e) {

        }
        params.put("TYPE", type);//6,7分别为身份证正面照、身份证反面照
        httpUtil.post(ApiUrls.UPLOAD_PHOTO, RequestHeaders.create(),headers,params,
                new LostPassUploadHandler(this, type));
    }


    /**
     * Acts only on request code 2 with RESULT_OK. The compressed copy is stored, uploaded and
     * previewed in the slot that picIndex chooses.
     */
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String fileName;
        String absolutePath;
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    fileName = ImageFileUtil.getImageName(imageNames[picTypeIndex]);
                    // A null path from compressImage is reported as a read failure, and no slot is
                    // changed.
                    absolutePath = BitmapLoader.compressImage(photoPath, fileName);
                    if (absolutePath != null) {
                        if (picIndex == 1) {
                            frontImagePath = absolutePath;//身份证正面照片路径;
                            uploadImage(absolutePath,"6");
                            // These preview bitmaps are locals and are not kept for later
                            // recycling.
                            Bitmap frontBitmap = loadScaledBitmap(absolutePath);
                            frontImage.setImageBitmap(frontBitmap);
                        } else if (picIndex == 2) {
                            backImagePath = absolutePath;//身份证反面照片路径;
                            uploadImage(absolutePath,"7");
                            Bitmap backBitmap = loadScaledBitmap(absolutePath);
                            backImage.setImageBitmap(backBitmap);
                        }
                    } else {
                        showToast(this, "照片读取失败", 1500);
                    }
                    // Cleared once an OK result has been handled, whether or not compression
                    // succeeded.
                    photoPath = null;
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // Only the code branch and the submit branch create params.
        MeRequestParams bodyParams=null;
        MeRequestParams headerParams=null;
        boolean isOk=false;
        switch (v.getId()) {
            case R.id.backLinear://返回按钮
                finish();
                break;
            case R.id.acLostPursePassCodeBtn://获取验证码
                bodyParams = new MeRequestParams();
                // TEL is sent empty; UID identifies the user.
                bodyParams.put("TEL", "");
                bodyParams.put("UID", userManager.getUser().getUID());
                // 获取验证码
                httpUtil.post(ApiUrls.SEND_VALIDATE_CODE, RequestHeaders.create(),bodyParams,
                        new ValidateCodeHandler(this));
                // The countdown starts as soon as the request is sent, without waiting for a
                // response.
                countDown.start();

                break;

            case R.id.acLostPursePassPicFront://身份证正面照
                picIndex = 1;
                picTypeIndex = 0;
                takePhoto();
                break;
            case R.id.acLostPursePassPicBack://身份证反面照
                picIndex = 2;
                picTypeIndex = 1;
                takePhoto();
                break;
            case R.id.acLostPursePassMakeTrueLinear://确定按钮
                bodyParams = new MeRequestParams();
                headerParams = new MeRequestParams();
                newPass=newPassEt.getText().toString().trim();
                confirmPass=confirmPassEt.getText().toString().trim();
                validateCode=codeEt.getText().toString().trim();

                // The checks run in order, and the first failure gets focus and an inline error.
                // For example, "123456" and "123465" pass both length checks but fail the equality
                // check.
                if(null==newPass||newPass.length()<=0){
                    newPassEt.requestFocus();
                    newPassEt.setError(Html
                            .fromHtml("<font color=\"red\">密码不能为空</font>"));
                }else if(null==confirmPass||confirmPass.length()<=0){
                    confirmPassEt.requestFocus();
                    confirmPassEt.setError(Html
                            .fromHtml("<font color=\"red\">确认密码不能为空</font>"));
                }else if(null==validateCode||validateCode.length()<=0){
                    codeEt.requestFocus();
                    codeEt.setError(Html
                            .fromHtml("<font color=\"red\">验证码不能为空</font>"));
                }else if(newPass.length()!=6){
                    newPassEt.requestFocus();
                    newPassEt.setError(Html
                            .fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
                }else if(!newPass.equals(confirmPass)){
                    confirmPassEt.requestFocus();
                    confirmPassEt.setError(Html
                            .fromHtml("<font color=\"red\">两次密码输入不一致</font>"));
                }else if(validateCode.length()!=6){
                    codeEt.requestFocus();
                    codeEt.setError(Html
                            .fromHtml("<font color=\"red\">验证码位数不正确</font>"));
                }else{
                    isOk=true;
                }

                if (isOk) {
                    headerParams.put("UUID", userManager.getUser().getUUID());
                    // Only the MD5 hash of the new password is sent; confirmPass is used only for
                    // the comparison.
                    bodyParams.put("NEWPASS", MeMd5.MD5(newPass));
                    bodyParams.put("VALIDATECODE", validateCode);
                    // The local paths of the compressed photos are sent as they are stored.
                    bodyParams.put("IDCARD_IMG1",frontImagePath);
                    bodyParams.put("IDCARD_IMG2",backImagePath);
                    System.out.println("---------身份证前------------"+frontImagePath);
                    System.out.println("----------身份证后-----------"+backImagePath);
                    httpUtil.post(ApiUrls.RESET_PURSE_PASS, RequestHeaders.create(),headerParams,bodyParams,
                            new LostPassSubmitHandler(this));
                }
                break;

            default:
                break;
        }
    }


    /**
     * Created during construction, before onCreate runs, with a reference to this activity.
     */
    Handler handler=new PassHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView for the no-title window feature to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_lost_purse_pass);
        httpUtil = MeHttpUtil.getInstance(this);
        userManager = UserManager.getInstance(this);
        // Must exist before the code button can be tapped, since onClick starts it without a null
        // check.
        countDown=new ResendCountDown(this);
        contentResolver=this.getContentResolver();
        // Restores the camera path, the slot indices and the captured photo paths written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
            picIndex = savedInstanceState.getInt("picIndex", 1);
            picTypeIndex = savedInstanceState.getInt("picTypeIndex", 0);
            frontImagePath = savedInstanceState.getString("frontImagePath");
            backImagePath = savedInstanceState.getString("backImagePath");
        }
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.backLinear);
        newPassEt = (EditText) findViewById(R.id.acLostPursePassNewEt);
        confirmPassEt = (EditText) findViewById(R.id.acLostPursePassMakeTrueNewEt);
        codeEt = (EditText) findViewById(R.id.acLostPursePassCodeEt);
        codeButton = (Button) findViewById(R.id.acLostPursePassCodeBtn);
        frontImage = (ImageView) findViewById(R.id.acLostPursePassPicFront);
        backImage = (ImageView) findViewById(R.id.acLostPursePassPicBack);

        LinearLayout makeTrueLayout= (LinearLayout) findViewById(R.id.acLostPursePassMakeTrueLinear);
        // All five clickable views route to onClick, which switches on the view id.
        linearLayout.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        makeTrueLayout.setOnClickListener(this);

        frontImage.setOnClickListener(this);
        backImage.setOnClickListener(this);



    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read back in onCreate.
        outState.putString("photoPath", photoPath);
        outState.putInt("picIndex", picIndex);
        outState.putInt("picTypeIndex", picTypeIndex);
        outState.putString("frontImagePath", frontImagePath);
        outState.putString("backImagePath", backImagePath);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown if it is still running when the activity is destroyed.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

}
