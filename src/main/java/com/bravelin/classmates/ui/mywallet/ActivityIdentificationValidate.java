/*
 * Collects an Alipay account, real name, ID number, sex and photos of both sides of an ID card,
 * then submits them in one request. Tapping a picture records which side is being shot and
 * launches the camera into capturePath. onActivityResult compresses that capture, stores the
 * side's upload path, starts a background upload and shows a downsampled preview. The submit
 * button runs validateInput, which also fills the fields that submitIdentification sends.
 * capturePath, the side, the index and both upload paths survive activity recreation through
 * onSaveInstanceState and onCreate, which matters because the camera round trip may recreate this
 * screen.
 */
package com.bravelin.classmates.ui.mywallet;

import android.app.Activity;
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
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.FileUtil;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.OSSOprUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.dialog.HintMessageDialog;
import com.bravelin.classmates.ui.dialog.SexDialog;
import com.bravelin.classmates.ui.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ActivityIdentificationValidate extends BaseActivity
        implements View.OnClickListener {
    HintMessageDialog hintDialog;
    /**
     * Longest edge, in pixels, that decodeSampledBitmap aims previews near; larger images are
     * decoded with a power-of-two sample size.
     */
    final int maxImageSize = 1024;
    private Uri toUri(final String imagePath) {
        return Uri.fromFile(new File(imagePath));
    }

    /**
     * Builds a hint dialog that an outside touch cannot dismiss; both buttons get listeners
     * holding actionType, and dismissal is handled by IdentityDialogDismissListener.
     */
    void showHintDialog(String hintMsg, int actionType) {

        hintDialog = new HintMessageDialog(this, R.style.MyDialog);
        hintDialog.setContentView(R.layout.dialog_hint_message);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.show();
        Button dialogCancelBtn = (Button) hintDialog
                .findViewById(R.id.loginDialog);
        Button dialogConfirmBtn = (Button) hintDialog
                .findViewById(R.id.loginDialogOk);
        TextView hintMsgTextView = (TextView) hintDialog
                .findViewById(R.id.dialogHintMessageTv);
        hintMsgTextView.setText(hintMsg);

        // The button with id loginDialog acts as cancel and loginDialogOk as confirm; each
        // listener receives this activity and actionType.
        dialogCancelBtn
                .setOnClickListener(new RealNameConfirmClickListener(this, actionType));
        dialogConfirmBtn
                .setOnClickListener(new RealNameConfirmDialogClickListener(this, actionType));

        hintDialog.setOnDismissListener(new IdentityDialogDismissListener(this));

    }

    /**
     * 在后台线程上传身份证照片，type 为 "4" 时上传正面，为 "5" 时上传反面
     */
    private void uploadImage(String path, String type) {

        // The OSS helper is built once on the first upload, before any thread starts, and is
        // reused for later uploads.
        if (ossUtil == null) {
            ossUtil = new OSSOprUtil(this);
        }

        // Each call starts a new thread; a type other than "4" or "5" starts nothing.
        if (type.equals("4")) {
            new Thread(new IdCardFrontUploadTask(this, path)).start();
        }
        if (type.equals("5")) {
            new Thread(new IdCardBackUploadTask(this, path)).start();
        }
    }

    /**
     * Decodes in two passes: the first reads only the size, and the second decodes with an
     * inSampleSize chosen so the longest edge lands near maxImageSize.
     */
    private Bitmap decodeSampledBitmap(final String imagePath) {
        int scale = 1;
        Bitmap result;
        Uri uri = toUri(imagePath);
        try {
            // 根据解析的宽高计算缩放比例
            InputStream fis = contentResolver.openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeStream returns no bitmap but fills outWidth and
            // outHeight; the stream is used up, so it is closed and opened again for the real
            // decode.
            BitmapFactory.decodeStream(fis, null, options);
            fis.close();
            // Images with both edges at most 1024 keep scale 1. For 3000x4000 the ratio is
            // 1024/4000 = 0.256, and log base 0.5 of that is about 1.97, which rounds to 2, so
            // scale is 4 and the bitmap decodes at 750x1000.
            if (options.outHeight > maxImageSize || options.outWidth > maxImageSize) {
                double scaleHeight = maxImageSize / (double) Math.max(options.outHeight, options.outWidth);
                scale = (int) Math.pow(2d, (int) Math.round( Math.log(scaleHeight) / Math.log(0.5d)));
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;

            InputStream fis1 = contentResolver.openInputStream(uri);
            result = BitmapFactory.decodeStream(fis1, null, o2);
            fis1.close();
            return result;
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 2 is the one takePhoto uses; any other result is ignored here.
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // The compressed copy goes to a temp path named after the current side's image
                    // type, and is read from capturePath, where the camera wrote the photo.
                    String path = FileUtil.generateTempImageFilePath(
                            imageTypeNames[imageTypeIndex]);
                    String absPath = ImageUtil.compressImage(
							ActivityIdentificationValidate.this.capturePath, path, 70);
                    LogUtil.error("****", absPath);
                    if (null != absPath) {
                        // currentSide was set by onClick before takePhoto; 1 handles the front and
                        // 2 the back. The side's path is set to "/" plus the stored OSS path as
                        // soon as the upload thread is started, and validateInput only checks that
                        // this path is non-empty.
                        if (currentSide == 1) {
                            frontImagePath = "/" + Sharedprences.getIdCardOneForAlipayOSSPath(this);
							uploadImage(absPath, "4");
							frontBitmap = decodeSampledBitmap(absPath);
                            picFrontView.setImageBitmap(frontBitmap);
                        } else if (currentSide == 2) {
                            backImagePath = "/" + Sharedprences.getIdCardTwoForAlipayOSSPath(this);
							uploadImage(absPath, "5");
							backBitmap = decodeSampledBitmap(absPath);
                            picBackView.setImageBitmap(backBitmap);
                        }
                    } else {
                        showToastMsgShort("照片读取失败");
                    }
                    // capturePath is cleared once a successful result is handled, even when
                    // compression returned null.
                    ActivityIdentificationValidate.this.capturePath = null;
                }
                break;
            default:
                break;
        }
    }

    private MeHttpUtil httpUtil;
    private EditText accountEt, trueNameEt, idNumberEt;
    TextView sexTv;
    private String alipayAccount;
    String trueName;
    private String idNumber;
    private Bitmap frontBitmap;
    private Bitmap backBitmap;
    private ImageView picFrontView;
    private ImageView picBackView;
    /**
     * frontImagePath and backImagePath hold the server-side paths sent on submit; capturePath is
     * the file the camera writes the current shot to.
     */
    private String frontImagePath, backImagePath, capturePath;
    private ContentResolver contentResolver;
    OSSOprUtil ossUtil;
    private boolean validFlag = true;
    /**
     * imageTypeIndex (0 front, 1 back) picks the name in imageTypeNames, while currentSide (1
     * front, 2 back) picks the view and path to fill; onClick always sets the two together.
     */
    private int imageTypeIndex = 0;
    private String[] imageTypeNames = new String[]{"certificateFront", "certificateReverse"};
    private int currentSide = 1;

    private void initViews() {

        LinearLayout backLayout = (LinearLayout) findViewById(R.id.backLinear);
        accountEt = (EditText) findViewById(R.id.acIdentificationNameEt);
        trueNameEt = (EditText) findViewById(R.id.acIdentificationTrueNameEt);

        idNumberEt = (EditText) findViewById(R.id.acIdentificationNumberEt);
        LinearLayout sexLayout = (LinearLayout) findViewById(R.id.acIdentificationSexLinear);
        LinearLayout makeTrue = (LinearLayout) findViewById(R.id.acIdentificationMakeTrueLinear);

        sexTv = (TextView) findViewById(R.id.acIdentificationSexTv);
        picFrontView = (ImageView) findViewById(R.id.acIdentificationPicFront);
        picBackView = (ImageView) findViewById(R.id.acIdentificationPicBack);

        makeTrue.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        picFrontView.setOnClickListener(this);
        picBackView.setOnClickListener(this);
    }

    /**
     * The camera writes to a fixed file name per side in the temp directory, so retaking a side
     * overwrites the previous shot; capturePath remembers that file for onActivityResult.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        String fileName = "";
        switch (imageTypeIndex) {
            case 0:
                fileName = imageTypeNames[0] + ".jpg";
                break;
            case 1:
                fileName = imageTypeNames[1] + ".jpg";
                break;
        }

        File file = new File(FileUtil.getTempFilePath(), fileName);

        capturePath = file.getAbsolutePath();

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 2);
    }

    /**
     * Checks the fields in order and stops at the first failure, either focusing and marking that
     * field or showing a toast for a missing photo. It returns true only when every check passes.
     * It also stores the trimmed account, name and ID number that submitIdentification sends, so
     * it must run first. The ID number must be exactly 18 characters, so 17 or 19 fails.
     */
    private boolean validateInput() {
        boolean flag = false;
        alipayAccount = accountEt.getText().toString().trim();
        trueName = trueNameEt.getText().toString().trim();
        idNumber = idNumberEt.getText().toString().trim();
        if (alipayAccount == null || alipayAccount.length() <= 0) {
            accountEt.requestFocus();
            accountEt.setError(Html.fromHtml("<font color=\"red\">支付宝账号不能为空</font>"));
        } else if (trueName == null || trueName.length() <= 0) {
            trueNameEt.requestFocus();
            trueNameEt.setError(Html.fromHtml("<font color=\"red\">真实姓名不能为空</font>"));
        } else if (idNumber == null || idNumber.length() <= 0) {
            idNumberEt.requestFocus();
            idNumberEt.setError(Html.fromHtml("<font color=\"red\">身份证号码不能为空</font>"));
        } else if (idNumber.trim().length() != 18) {
            idNumberEt.requestFocus();
            idNumberEt.setError(Html.fromHtml("<font color=\"red\">身份证号码长度不正确</font>"));
        } else if (frontImagePath == null || frontImagePath.length() <= 0) {
            showToastMsgShort("请上传您的身份证正面照片");
        } else if (backImagePath == null || backImagePath.length() <= 0) {
            showToastMsgShort("请上传您的身份证反面照片");
        } else {
            flag = true;
        }
        return flag;
    }

    private void submitIdentification() {
        MeRequestParams params = new MeRequestParams();
        params.put("ALIPAY", alipayAccount);
        params.put("IDCARD_NAME", trueName);
        params.put("IDCARD_NUM", idNumber);
        // sexCode is 1 unless a gender choice changes it, and is sent as a string such as "1".
        params.put("IDCARD_SEX", sexCode + "");
        // Both images are sent as the bucket paths their upload tasks store them under.
        params.put("IDCARD_IMG1", frontImagePath);
        params.put("IDCARD_IMG2", backImagePath);
        httpUtil.post(AppConfig.buildUrl(UrlConstants.USER_ACCOUNT_BINGING),
                HttpsUtil.getNewHttpClient(), params, new IdentityValidateListener(this));
    }

    SexDialog sexDialog;

    /**
     * Shows a gender picker that an outside touch cannot dismiss; each option gets a listener
     * holding this activity.
     */
    public void showSexDialog() {

        sexDialog = new SexDialog(this, R.style.MyDialog);
        sexDialog.setContentView(R.layout.dialog_sex);
        sexDialog.setCanceledOnTouchOutside(false);
        sexDialog.show();
        LinearLayout manLayout = (LinearLayout) sexDialog
                .findViewById(R.id.dialogSexMan);
        LinearLayout girlLayout = (LinearLayout) sexDialog
                .findViewById(R.id.dialogSexGirl);

        manLayout.setOnClickListener(new GenderMaleClickListener(this));

        girlLayout.setOnClickListener(new GenderFemaleClickListener(this));

    }

    int sexCode = 1;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.backLinear:
                finish();
                break;
            case R.id.acIdentificationSexLinear:
                showSexDialog();
                break;
            // The front and back taps set the side and image index before takePhoto, which builds
            // the file name from imageTypeIndex.
            case R.id.acIdentificationPicFront:
                currentSide = 1;
                imageTypeIndex = 0;
                takePhoto();
                break;
            case R.id.acIdentificationPicBack:
                currentSide = 2;
                imageTypeIndex = 1;
                takePhoto();
                break;
            // Submission happens only when validateInput returns true; otherwise the user sees the
            // error or toast it produced.
            case R.id.acIdentificationMakeTrueLinear:
                if (validateInput()) {
                    submitIdentification();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_identification);
        httpUtil = MeHttpUtil.getInstance(this);
        contentResolver = getContentResolver();
        // Restores the camera and upload state saved in onSaveInstanceState; the defaults 1 and 0
        // match the field initialisers.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capturePath");
            currentSide = savedInstanceState.getInt("currentSide", 1);
            imageTypeIndex = savedInstanceState.getInt("imageTypeIndex", 0);
            frontImagePath = savedInstanceState.getString("frontImagePath");
            backImagePath = savedInstanceState.getString("backImagePath");
        }
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves what onActivityResult and validateInput need, so a result that arrives after the
        // activity is recreated still finds capturePath and the side it belongs to.
        super.onSaveInstanceState(outState);
        outState.putString("capturePath", capturePath);
        outState.putInt("currentSide", currentSide);
        outState.putInt("imageTypeIndex", imageTypeIndex);
        outState.putString("frontImagePath", frontImagePath);
        outState.putString("backImagePath", backImagePath);
    }

}
