/*
 * Lets the user reset the wallet password without the old one: they enter a new six-character
 * password twice, an SMS verification code, and photos of both sides of an ID card. Tapping a card
 * image sets picSide and picIndex, takePhoto sends the camera to a temp file, and onActivityResult
 * compresses that file, records the card's remote path, starts a background upload thread and
 * shows a downsampled preview. The confirm bar runs validateInput and, only if it passes,
 * submitNewPassword posts the MD5 of the password with the code and both card paths. Photo state
 * and card paths are written in onSaveInstanceState and read back in onCreate, so a camera round
 * trip survives recreation of the activity.
 */
package com.bravelin.classmates.ui.mywallet;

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
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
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
 * 丢失密码界面
 */
public class ActivityLostPursePass extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in initViews; validateInput reads and trims their text on each confirm tap.
     */
    private EditText newPasswordEt, makeTrueNewPasswordEt, validateCodeEt;
    //拍照片功能相关
    private String tempImagePath; // 照片地址
    /**
     * Taken in onCreate; decodeSampledBitmap opens the file Uri through it twice, once for bounds
     * and once for pixels.
     */
    private ContentResolver contentResolver;
    /**
     * Compared with the longer side in decodeSampledBitmap; because of rounding there, sides
     * somewhat above this can still pass unscaled.
     */
    final int maxImageSize = 1024; // 图片边长像素上限
    private ImageView frontImage, backImage;
    /**
     * 1 is the front and 2 is the back. onActivityResult branches on this value, so it must be set
     * before takePhoto runs.
     */
    private int picSide = 1; // 判断照片正反面
    private boolean enabled = true;
    /**
     * Filled by validateInput and read by submitNewPassword, so a submit relies on a successful
     * validation just before it.
     */
    private String password, confirmPassword, validateCode;
    /**
     * Set to "/" plus the stored front path once a front photo is compressed. It is still null if
     * that side was never photographed, and it is posted as IDCARD_IMG1.
     */
    private String idCardFrontPath;
    /**
     * Back-side counterpart of idCardFrontPath, posted as IDCARD_IMG2.
     */
    private String idCardBackPath;
    Button validateCodeButton;
    /**
     * Built in onCreate with 60000 ms in total and a tick every 1000 ms (60 ticks). It is started
     * on each code-button tap and cancelled in onDestroy.
     */
    private LostPurseCountDownTimer countDownTimer;
    private MeHttpUtil httpUtil;
    /**
     * Created by the first uploadImage call on the UI thread, before any upload thread starts.
     */
    OSSOprUtil ossUtil;
    /**
     * Indexed by picIndex: entry 0 names the front photo files and entry 1 the back ones, both for
     * the camera output and for the compressed copy.
     */
    private String[] imageNames = {"lostFront", "lostReverse"}; // 照片的前缀名
    /**
     * 0 for the front, 1 for the back. It is set together with picSide in onClick and saved across
     * recreation.
     */
    private int picIndex = 0;

    /**
     * Request code for the camera intent; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int TAKE_PHOTO = 2;

    // 将文件路径转成Uri

    private Uri toFileUri(String path) {

        // Used by decodeSampledBitmap to open the local file through the ContentResolver.
        File photoFile = new File(path);
        return Uri.fromFile(photoFile);
    }

    /**
     * Must run after setContentView. It makes this activity the click listener of the back bar,
     * the code button, the confirm bar and both card images, and onClick dispatches on their ids.
     */
    private void initViews() {
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLinear);
        newPasswordEt = (EditText) findViewById(R.id.acLostPursePassNewEt);
        makeTrueNewPasswordEt = (EditText) findViewById(R.id.acLostPursePassMakeTrueNewEt);
        validateCodeEt = (EditText) findViewById(R.id.acLostPursePassCodeEt);
        validateCodeButton = (Button) findViewById(R.id.acLostPursePassCodeBtn);
        frontImage = (ImageView) findViewById(R.id.acLostPursePassPicFront);
        backImage = (ImageView) findViewById(R.id.acLostPursePassPicBack);
        LinearLayout changeLinear = (LinearLayout) findViewById(R.id.acLostPursePassMakeTrueLinear);

        backLayout.setOnClickListener(this);
        validateCodeButton.setOnClickListener(this);
        changeLinear.setOnClickListener(this);
        frontImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    /**
     * Type "6" uploads the front photo and "7" the back, each on a new thread so the UI thread
     * does not wait. Any other type only ensures that ossUtil exists.
     */
    private void uploadImage(String path, String type) {
        if (ossUtil == null) {
            ossUtil = new OSSOprUtil(ActivityLostPursePass.this);
        }
        if (type.equals("6")) {
            Thread threadFaceFront = new Thread(new ResetPwdIdCardFrontUploadTask(this, path));
            threadFaceFront.start();
        }
        if (type.equals("7")) {
            Thread threadFaceFro = new Thread(new ResetPwdIdCardBackUploadTask(this, path));
            threadFaceFro.start();
        }

    }

    // 处理照片

    private Bitmap decodeSampledBitmap(String imagePath) {
        Bitmap bitmap = null;
        Uri uri = toFileUri(imagePath);

        // The file is read twice: first for its bounds to pick a sample size, then for the scaled
        // pixels.
        try {
            InputStream input = contentResolver.openInputStream(uri);

            int sampleSize = 1;

            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
            // returns no bitmap.
            sampleOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, sampleOptions);
            // The bounds pass has consumed this stream, so it is closed here and a fresh one is
            // opened for the real decode.
            input.close();

            // The sample size is 2 to the power of the rounded log2 of the longer side over
            // maxImageSize. For 3000x4000: 1024/4000 = 0.256, log(0.256)/log(0.5) ≈ 1.97, which
            // rounds to 2, giving 4 and a decode of about 750x1000. A longer side below about 1448
            // rounds to 0 and keeps sample size 1.
            if (sampleOptions.outHeight > maxImageSize ||
                    sampleOptions.outWidth > maxImageSize) {
                sampleSize = (int) Math.pow(2d, (int) Math.round(Math
                        .log(maxImageSize
                                / (double) Math.max(sampleOptions.outHeight,
                                sampleOptions.outWidth)) / Math.log(0.5)));
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;

            input = contentResolver.openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(input, null, options);
            input.close();

        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }

        return bitmap;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which focuses that field, shows a
     * red error and returns false. Emptiness is reported before any length or match check. Only
     * the lengths of the password and the code are checked, not their characters.
     */
    private boolean validateInput() {
        boolean flag = false;
        password = newPasswordEt.getText().toString().trim();
        confirmPassword = makeTrueNewPasswordEt.getText().toString().trim();
        validateCode = validateCodeEt.getText().toString().trim();
        if (password == null || password.length() <= 0) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(Html.fromHtml("<font color=\"red\">密码不能为空</font>"));
        } else if (confirmPassword == null || confirmPassword.length() <= 0) {
            makeTrueNewPasswordEt.requestFocus();
            makeTrueNewPasswordEt.setError(Html
                    .fromHtml("<font color=\"red\">确认密码不能为空</font>"));
        } else if (validateCode == null || validateCode.length() <= 0) {
            validateCodeEt.requestFocus();
            validateCodeEt.setError(Html
                    .fromHtml("<font color=\"red\">验证码不能为空</font>"));
        } else if (password.length() != 6) {
            newPasswordEt.requestFocus();
            newPasswordEt.setError(Html.fromHtml("<font color=\"red\">密码必须为六位数字</font>"));
        } else if (!password.equals(confirmPassword)) {
            makeTrueNewPasswordEt.requestFocus();
            makeTrueNewPasswordEt.setError(Html
                    .fromHtml("<font color=\"red\">两次密码输入不一致</font>"));
        } else if (validateCode.length() != 6) {
            validateCodeEt.requestFocus();
            validateCodeEt.setError(Html
                    .fromHtml("<font color=\"red\">验证码位数不正确</font>"));
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Reads password and validateCode from fields, so it must follow a successful validateInput.
     * The password goes out as an MD5 hash and the card paths as set in onActivityResult;
     * LostPurseSubmitListener gets the reply.
     */
    private void submitNewPassword() {
        MeRequestParams params = new MeRequestParams();
        params.put("NEWPASS", MeMd5.MD5(password));
        params.put("VALIDATECODE", validateCode);
        params.put("IDCARD_IMG1", idCardFrontPath);
        params.put("IDCARD_IMG2", idCardBackPath);
        System.out.println("---------身份证前------------" + idCardFrontPath);
        System.out.println("----------身份证后-----------" + idCardBackPath);
        httpUtil.post(AppConfig.buildUrl(UrlConstants.USER_ACCOUNT_FORGET_PASSWORD), HttpsUtil.getNewHttpClient(), params, new LostPurseSubmitListener(this));
    }

    /**
     * Reads the phone number and UID from CurrentUserManager.getCurrentUser(), so a null current
     * user would throw here. The reply goes to LostPurseSmsListener.
     */
    private void requestValidateCode() {
        MeRequestParams params = new MeRequestParams();
        params.put("TEL", CurrentUserManager.getCurrentUser().getTEL());
        params.put("UID", CurrentUserManager.getCurrentUser().getUID());
        httpUtil.post(AppConfig.buildUrl(UrlConstants.VALIDATECODE), HttpsUtil.getNewHttpClient(), params, new LostPurseSmsListener(this));
    }

    /**
     * The file name comes from imageNames by picIndex, so repeated shots of one side overwrite the
     * same temp file.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String name = "";
        switch (picIndex) {
            case 0:
                name = imageNames[0] + ".jpg";
                break;
            case 1:
                name = imageNames[1] + ".jpg";
                break;
            default:
                break;
        }
        File outImage = new File(FileUtil.getTempFilePath(), name);
        // The camera writes to the EXTRA_OUTPUT file rather than returning the image, so the path
        // is kept for onActivityResult and saved in onSaveInstanceState.
        tempImagePath = outImage.getAbsolutePath(); // 记住照片地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outImage));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 设置清晰度
        startActivityForResult(intent, TAKE_PHOTO); // 带返回的意图请求，需要加请求码
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a TAKE_PHOTO result with RESULT_OK is handled; a cancelled shot keeps the previous
        // preview and card path.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    String tmpUserPhotoPath = FileUtil.generateTempImageFilePath(imageNames[picIndex]); // 生成图片临时路径
                    // Compresses at quality 70 into a temp path for that side; a null return leads
                    // to the toast below.
                    String localPath = ImageUtil.compressImage(tempImagePath, tmpUserPhotoPath, 70); // 压缩图片，并将图片保存到新路径
                    if (localPath != null) {
                        if (picSide == 1) {
                            // The card path is set from the stored value here, independently of
                            // the upload thread that starts next.
                            this.idCardFrontPath = "/" + Sharedprences.getIdCardOneForResetPwdOSSPath(this);
                            uploadImage(localPath, "6");
                            Bitmap bitmap = decodeSampledBitmap(localPath);
                            frontImage.setImageBitmap(bitmap);
                        } else if (picSide == 2) {
                            this.idCardBackPath = "/" + Sharedprences.getIdCardTwoForResetPwdOSSPath(this);
                            uploadImage(localPath, "7");
                            Bitmap bitmap = decodeSampledBitmap(localPath);
                            backImage.setImageBitmap(bitmap);
                        }
                    } else {
                        showToastMsgShort("照片读取失败");
                    }
                    tempImagePath = null;//清空照片地址
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLinear:
                finish();
                break;
            case R.id.acLostPursePassCodeBtn:
                // The countdown starts as soon as the request is sent, without waiting for the
                // reply.
                requestValidateCode();
                countDownTimer.start();
                break;
            case R.id.acLostPursePassPicFront:
                // picSide and picIndex are set together before takePhoto, because the file name
                // and the branch in onActivityResult depend on them.
                this.picSide = 1;
                this.picIndex = 0; // 区分路径
                takePhoto();
                break;
            case R.id.acLostPursePassPicBack:
                this.picSide = 2;
                this.picIndex = 1; // 区分路径
                takePhoto();
                break;
            case R.id.acLostPursePassMakeTrueLinear:
                if (validateInput()) {
                    submitNewPassword();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Built when the activity object is constructed, before onCreate runs.
     */
    Handler handler = new LostPurseLoadingHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, and initViews after it, because
        // findViewById needs the inflated layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_lost_purse_pass);
        httpUtil = MeHttpUtil.getInstance(this);
        countDownTimer = new LostPurseCountDownTimer(this, 60000, 1000);
        contentResolver = getContentResolver();
        // State is restored before initViews, so a photo taken just before recreation still finds
        // its temp path and side.
        if (savedInstanceState != null) {
            tempImagePath = savedInstanceState.getString("tempImagePath");
            picSide = savedInstanceState.getInt("picSide", 1);
            picIndex = savedInstanceState.getInt("picIndex", 0);
            idCardFrontPath = savedInstanceState.getString("idCardFrontPath");
            idCardBackPath = savedInstanceState.getString("idCardBackPath");
        }
        initViews();
    }

    /**
     * The keys match the reads in onCreate. Without tempImagePath and picSide, onActivityResult
     * could not find or place a photo after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tempImagePath", tempImagePath);
        outState.putInt("picSide", picSide);
        outState.putInt("picIndex", picIndex);
        outState.putString("idCardFrontPath", idCardFrontPath);
        outState.putString("idCardBackPath", idCardBackPath);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks do not reach a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
