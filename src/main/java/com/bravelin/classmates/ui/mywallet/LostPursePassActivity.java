/*
 * Resets the wallet password when the user has lost it. It gathers a new six-character password
 * typed twice, a verification code, and photos of the front and back of an ID card. Tapping a
 * photo slot sets photoSide and photoIndex, and takePhoto has the camera write into a temp file
 * whose path is kept in pendingPhotoPath; onActivityResult then compresses that file, records the
 * storage path for that side, starts a background upload and shows a downscaled preview. The
 * confirm button runs validateForm and, if it passes, submitNewPassword sends the hashed password,
 * the code and both image paths. Camera state and image paths go into the saved-instance bundle
 * and are read back in onCreate, so a screen recreated while the camera is open still knows where
 * the photo went.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.FileUtil;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.OSSOprUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 忘记钱包密码
 */
public class LostPursePassActivity extends BaseActivity implements View.OnClickListener {

    private EditText newPassEdit;
    private EditText confirmPassEdit;
    private EditText codeEdit;
    private String newPass;
    private String confirmPass;
    private String validateCode;
    Button getCodeButton;
    private LostPurseCodeTimer codeTimer;
    private ImageView frontImageView;
    private ImageView backImageView;
    /**
     * Absolute path of the file the camera is told to write. takePhoto sets it, and
     * onActivityResult reads it and then clears it after a successful capture.
     */
    private String pendingPhotoPath;
    private ContentResolver contentResolver;
    /**
     * Storage path sent as IDCARD_IMG1. When a front photo is handled it is set to "/" plus the
     * stored reset-password OSS path; until then it stays null.
     */
    private String idCardFrontUrl;
    /**
     * Storage path sent as IDCARD_IMG2, set the same way when a back photo is handled.
     */
    private String idCardBackUrl;
    OSSOprUtil ossUtil;
    /**
     * Largest height or width, in pixels, that decodeBitmap aims for when it picks a sample size
     * for the previews.
     */
    final int maxImageSize = 1024;//最大图片大小
    /**
     * onClick always sets photoSide and photoIndex together, pairing 1 with 0 and 2 with 1.
     * photoSide picks the branch in onActivityResult, and photoIndex picks the file name from
     * photoNames.
     */
    private int photoSide = 1;//当前拍照为前面还是反面，1=前面，2=反面
    private boolean initialized = true;
    private String[] photoNames = {"lostFront", "lostReverse"};
    private int photoIndex = 0;//当前照片下标（0、前面照片；1、反面照片）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题栏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//隐藏软键盘
        setContentView(R.layout.activity_lost_purse_pass);
        // Started each time the code button is tapped and cancelled in onDestroy, so the countdown
        // stops with the screen.
        codeTimer = new LostPurseCodeTimer(this, 60000L, 1000L);
        contentResolver = getContentResolver();
        // Restores the camera state saved in onSaveInstanceState; without it, a recreation during
        // capture would lose pendingPhotoPath and the photo could not be found. On a fresh start
        // the field defaults stand: side 1, index 0.
        if (savedInstanceState != null) {
            pendingPhotoPath = savedInstanceState.getString("pendingPhotoPath");
            photoSide = savedInstanceState.getInt("photoSide", 1);
            photoIndex = savedInstanceState.getInt("photoIndex", 0);
            idCardFrontUrl = savedInstanceState.getString("idCardFrontUrl");
            idCardBackUrl = savedInstanceState.getString("idCardBackUrl");
        }
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same five keys that onCreate reads back, so the key strings on both sides
        // must stay identical.
        outState.putString("pendingPhotoPath", pendingPhotoPath);
        outState.putInt("photoSide", photoSide);
        outState.putInt("photoIndex", photoIndex);
        outState.putString("idCardFrontUrl", idCardFrontUrl);
        outState.putString("idCardBackUrl", idCardBackUrl);
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {
        LinearLayout backLinearLayout = findViewById(R.id.backLinear);
        newPassEdit = findViewById(R.id.acLostPursePassNewEt);
        confirmPassEdit = findViewById(R.id.acLostPursePassMakeTrueNewEt);
        codeEdit = findViewById(R.id.acLostPursePassCodeEt);
        getCodeButton = findViewById(R.id.acLostPursePassCodeBtn);
        frontImageView = findViewById(R.id.acLostPursePassPicFront);
        backImageView = findViewById(R.id.acLostPursePassPicBack);
        LinearLayout makeTrueLinearLayout = findViewById(R.id.acLostPursePassMakeTrueLinear);
        backLinearLayout.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        makeTrueLinearLayout.setOnClickListener(this);
        frontImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLinear:
                finish();
                break;
            case R.id.acLostPursePassCodeBtn://获取验证码
                // The countdown starts as soon as the request is sent, whatever the server
                // answers.
                requestValidateCode();
                codeTimer.start();
                break;
            case R.id.acLostPursePassPicFront://拍摄前面照片
                photoSide = 1;
                photoIndex = 0;
                takePhoto();
                break;
            case R.id.acLostPursePassPicBack://拍摄反面照片
                photoSide = 2;
                photoIndex = 1;
                takePhoto();
                break;
            case R.id.acLostPursePassMakeTrueLinear:
                if (validateForm())
                    submitNewPassword();
                break;
        }
    }

    private boolean validateForm() {
        // The trimmed values are stored in fields because submitNewPassword reads them after this
        // method returns.
        newPass = newPassEdit.getText().toString().trim();
        confirmPass = confirmPassEdit.getText().toString().trim();
        validateCode = codeEdit.getText().toString().trim();
        // Empty fields are reported first, in screen order, and the first empty one takes focus
        // and shows the error.
        if (newPass == null || newPass.length() <= 0) {
            newPassEdit.requestFocus();
            newPassEdit.setError(Html.fromHtml("<font color=\"red\">密码不能为空</font>"));
            return false;
        } else if (confirmPass == null || confirmPass.length() <= 0) {
            confirmPassEdit.requestFocus();
            confirmPassEdit.setError(Html.fromHtml("<font color=\"red\">确认密码不能为空</font>"));
            return false;
        } else if (!confirmPassEdit.getText().toString().equals(newPassEdit.getText().toString())) {
            confirmPassEdit.requestFocus();
            confirmPassEdit.setError(Html.fromHtml("<font color=\"red\">两次密码不一样</font>"));
            return false;
        } else if (validateCode == null || validateCode.length() <= 0) {
            codeEdit.requestFocus();
            codeEdit.setError(Html.fromHtml("<font color=\"red\">验证码不能为空</font>"));
            return false;
        }
        // Only the length of the trimmed password is tested here, not its characters.
        if (newPass.length() != 6) {
            newPassEdit.requestFocus();
            newPassEdit.setError(Html.fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
            return false;
        } else if (!newPass.equals(confirmPass)) {
            confirmPassEdit.requestFocus();
            confirmPassEdit.setError(Html.fromHtml("<font color=\"red\">两次密码输入不一致</font>"));
            return false;
        } else if (validateCode.length() != 6) {
            codeEdit.requestFocus();
            codeEdit.setError(Html.fromHtml("<font color=\"red\">验证码位数不正确</font>"));
            return false;
        }
        return true;
    }

    private void submitNewPassword() {
        MeRequestParams params = new MeRequestParams();
        // The password leaves the device only as its MD5 hash, while the code is sent as entered.
        // An image path is null if the photo for that side was never handled.
        params.put("NEWPASS", MeMd5.MD5(newPass));
        params.put("VALIDATECODE", validateCode);
        params.put("IDCARD_IMG1", idCardFrontUrl);
        params.put("IDCARD_IMG2", idCardBackUrl);
        sendRequest(UrlConstants.USER_ACCOUNT_FORGET_PASSWORD, params, false, true, new ForgetPasswordCallback(this));
    }

    /**
     * 获取验证码
     */
    private void requestValidateCode() {
        MeRequestParams params = new MeRequestParams();
        // The code is requested for the logged-in user's phone number and UID, both read from
        // CurrentUserManager.
        params.put("TEL", CurrentUserManager.getCurrentUser().getTEL());
        params.put("UID", CurrentUserManager.getCurrentUser().getUID());
        sendRequest(UrlConstants.VALIDATECODE, params, false, true, new ValidateCodeCallback(this));
    }

    /**
     * 上传图片
     */
    private void uploadImage(String filePath, String type) {
        // The OSS helper is built once, on the first upload, and reused for later uploads.
        if (ossUtil == null) {
            ossUtil = new OSSOprUtil(this);
        }
        // Type "6" starts the front upload and "7" the back one, each on a new thread so the
        // upload stays off the UI thread. Any other type starts nothing.
        if (type.equals("6")) {//前面
            new Thread(new UploadFrontImageTask(this, filePath)).start();
        }
        if (type.equals("7")) {//反面
            new Thread(new UploadBackImageTask(this, filePath)).start();
        }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // photoIndex 0 gives lostFront.jpg and 1 gives lostReverse.jpg, so each side reuses its
        // own temp file name.
        String name = "";
        switch (photoIndex) {
            case 0:
                name = photoNames[0] + ".jpg";
                break;
            case 1:
                name = photoNames[1] + ".jpg";
                break;
        }
        File file = new File(FileUtil.getTempFilePath(), name);
        // The path is stored before the camera starts because onActivityResult reads the photo
        // from this path, not from the returned intent.
        pendingPhotoPath = file.getAbsolutePath();
        Uri photoUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 2 is the one onActivityResult handles.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2://拍照返回
                if (resultCode == RESULT_OK) {
                    // The compressed copy gets its own temp path named from photoNames. A null
                    // return from compressImage is treated as failure and leads to the toast
                    // below.
                    String compressedPath = FileUtil.generateTempImageFilePath(photoNames[photoIndex]);
                    compressedPath = ImageUtil.compressImage(pendingPhotoPath, compressedPath, 70);
                    if (compressedPath != null) {
                        if (photoSide == 1) {
                            // The storage path is recorded before the upload thread has run, so it
                            // is set whether or not that upload succeeds. The preview is then
                            // decoded from the compressed file.
                            idCardFrontUrl = "/" + Sharedprences.getIdCardOneForResetPwdOSSPath(this);
                            uploadImage(compressedPath, "6");
                            Bitmap bitmap = decodeBitmap(compressedPath);
                            frontImageView.setImageBitmap(bitmap);
                        } else if (photoSide == 2) {
                            idCardBackUrl = "/" + Sharedprences.getIdCardTwoForResetPwdOSSPath(this);
                            uploadImage(compressedPath, "7");
                            Bitmap bitmap = decodeBitmap(compressedPath);
                            backImageView.setImageBitmap(bitmap);
                        }
                    } else {
                        showToastMsgShort("照片读取失败");
                    }
                    // Cleared only after a successful capture. On cancel the old path stays until
                    // the next takePhoto overwrites it.
                    pendingPhotoPath = null;
                }
                break;
        }
    }

    private Uri toUri(String filePath) {
        return Uri.fromFile(new File(filePath));
    }

    /**
     * Decodes the file twice: first only its bounds, to choose a power-of-two sample size, then
     * the pixels at that size. Any failure to open or read the file returns null.
     */
    private Bitmap decodeBitmap(String filePath) {
        Uri uri = toUri(filePath);
        InputStream input;
        try {
            input = contentResolver.openInputStream(uri);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, opts);
            input.close();
            int scale = 1;
            // The scale is 2 raised to round(log base 0.5 of 1024 / longest side). For 4000x3000,
            // 1024/4000 = 0.256, which gives 1.97, rounded to 2, so scale 4 and a 1000x750 bitmap.
            // Because of rounding, a longest side of 1400 gives exponent 0 and is decoded at full
            // size.
            if (opts.outHeight > maxImageSize || opts.outWidth > maxImageSize) {
                scale = (int) Math.pow(2, (int) Math.round(Math.log(maxImageSize
                        / (double) Math.max(opts.outHeight, opts.outWidth)) / Math.log(0.5)));
            }
            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            opts2.inSampleSize = scale;
            // The stream is reopened because the bounds pass has already consumed the first one.
            input = contentResolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, opts2);
            input.close();
            return bitmap;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
        return null;
    }
}
