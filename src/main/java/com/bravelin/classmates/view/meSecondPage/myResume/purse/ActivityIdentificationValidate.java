/*
 * Collects an Alipay account, real name, ID number, sex and two camera photos of an ID card, then
 * posts them for identity verification. Tapping a photo slot sets picIndex and picTypeIndex and
 * launches the camera with a fixed output file, whose path is kept in photoPath. onActivityResult
 * compresses that file, uploads it at once with its type code and shows a downscaled preview.
 * Submit in onClick checks the fields in order and posts only when every check passes, sending the
 * stored local paths of both compressed photos. photoPath, both indices and both image paths are
 * saved and restored across recreation, so a camera result still lands in the right slot.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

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
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.control.classlib.HintDialog;
import com.bravelin.classmates.ui.dialog.SexDialog;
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
 * 钱包-身份认证
 */

public class ActivityIdentificationValidate extends MyActivity implements View.OnClickListener{
    /**
     * Shared HTTP client obtained in onCreate; both the per-photo upload and the final submit use
     * it.
     */
    private MeHttpUtil httpUtil;
    UserManager userManager;//登陆管理用类
    private EditText accountEt;//支付宝账号
    private EditText realNameEt;//真实姓名
    private EditText idNumberEt;//身份证号码
    /**
     * account, realName and idNumber are trimmed copies of the three inputs, read again on each
     * submit tap.
     */
    private String account;
    String realName;
    private String idNumber;

    /**
     * A new dialog is built on every tap of the sex row; its two options write both sex and
     * sexText.
     */
    SexDialog sexDialog;
    TextView sexText;

    private ContentResolver contentResolver;
    private ImageView frontImage;//身份证正面照
    private ImageView backImage;//身份证反面照

    /**
     * Absolute path of the file the camera is told to write. onActivityResult reads it back and
     * clears it after an OK result.
     */
    private String photoPath;
    /**
     * frontImagePath and backImagePath are set only after a photo is compressed successfully.
     * Submit refuses to go on while either is null or empty.
     */
    String frontImagePath;//身份证正本面路径
    String backImagePath;//身份证反面路径
    HintDialog hintDialog;

    /**
     * Previews are kept in fields so that onDestroy can recycle them.
     */
    private Bitmap frontBitmap;
    private Bitmap backBitmap;
    /**
     * Longest side, in pixels, that loadScaledBitmap aims for when it picks a sample size.
     */
    final int maxImageSize = 1024;

    /**
     * picIndex 1 or 2 selects which slot (front or back) onActivityResult fills. picTypeIndex 0 or
     * 1 selects the file name base from imageNames. onClick always sets the two together.
     */
    private int picIndex = 1;
    private boolean enabled = true;
    private String[] imageNames = new String[]{"certificateFront", "certificateReverse"};
    private int picTypeIndex = 0;
    /**
     * 1 for male, 0 for female, defaulting to 1; sent as a string on submit.
     */
    int sex=1;//性别男;

    /**
     * Decodes the image at filePath with a power-of-two sample size, so that its longest side
     * lands near maxImageSize. Returns null if the file cannot be opened or read.
     */
    private Bitmap loadScaledBitmap(String filePath) {
        int scale = 1;
        Uri uri = Uri.fromFile(new File(filePath));
        try {
            InputStream in = contentResolver.openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixel memory.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            // The bounds pass consumes the stream, so a second stream is opened for the real
            // decode.
            in.close();
            if (options.outHeight > maxImageSize || options.outWidth > maxImageSize) {
                // The exponent is the log base 0.5 of maxImageSize divided by the longest side,
                // rounded to the nearest integer, so scale is the nearest power of two. A 4000 px
                // side gives 0.256 and 1.97, which rounds to 2: scale 4, decoded at 1000 px. 1500
                // px gives 0.55, which rounds to 1: scale 2, 750 px. 1100 px gives 0.10, which
                // rounds to 0: scale 1, full size.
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

        // Reached on FileNotFoundException or IOException. Callers pass the result straight to
        // setImageBitmap.
        return null;
    }

    /**
     * Launches the camera app and asks it to write the full-size picture to a fixed file in the
     * image directory, named from picTypeIndex (certificateFront.jpg or certificateReverse.jpg).
     * The path is recorded in photoPath, because the result Intent is never used to locate the
     * image.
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
        // With EXTRA_OUTPUT set, the camera writes the picture to this file instead of returning a
        // thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 2 is the only one onActivityResult acts on.
        startActivityForResult(intent, 2);
    }

    // 显示提示对话框,code 交给两个按钮的监听器
    static void showHintDialog(ActivityIdentificationValidate activity, String message, int code) {
        // The dialog is stored on the activity field, which onDestroy clears.
        activity.hintDialog = new HintDialog(activity);
        activity.hintDialog.setContentView(R.layout.dialog_hint_message);
        activity.hintDialog.setCanceledOnTouchOutside(false);
        activity.hintDialog.show();
        Button cancelButton = (Button) activity.hintDialog.findViewById(R.id.loginDialog);
        Button okButton = (Button) activity.hintDialog.findViewById(R.id.loginDialogOk);
        ((TextView) activity.hintDialog.findViewById(R.id.dialogHintMessageTv)).setText(message);
        cancelButton.setOnClickListener(new HintCancelListener(activity, code));
        okButton.setOnClickListener(new HintOkListener(activity, code));
        // The dismiss listener gets only the activity, not the code.
        activity.hintDialog.setOnDismissListener(new HintDismissListener(activity));
    }

    /**
     * Uploads one photo file together with the user's identifiers. type marks which side of the
     * card it is, and the same type is passed on to IdentificationUploadHandler.
     */
    private void uploadImage(String photoUrl, final String type) {
        MeRequestParams headers = new MeRequestParams();
        MeRequestParams params = new MeRequestParams();
        // With no logged-in user, empty strings go out for all three identifiers; the request is
        // still sent.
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
            // A missing file raises no error here: the request still goes out, just without PHOTO.
            if(photo.exists()){
                params.put("PHOTO", photo);
            }
        } catch (Exception e) {

        }

        params.put("TYPE", type);//4,5分别为身份证正面照、身份证反面照
        httpUtil.post(ApiUrls.UPLOAD_PHOTO, RequestHeaders.create(),headers,params,
                new IdentificationUploadHandler(this, type));
    }

    /**
     * Handles only the camera result (code 2) with RESULT_OK. A cancelled capture changes nothing,
     * not even photoPath.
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
                    // compressImage writes a compressed copy under the name from getImageName.
                    // That copy, not the raw capture, is the one that gets uploaded, previewed and
                    // later submitted. A null return is treated as a read failure.
                    absolutePath = BitmapLoader.compressImage(photoPath, fileName);
                    if (absolutePath != null) {
                        // picIndex was set by the tap that launched the camera, or restored from
                        // saved state, so it decides which slot this photo fills.
                        if (picIndex == 1) {
                            frontImagePath = absolutePath;//身份证正面照片路径;
                            uploadImage(absolutePath, "4");
                            frontBitmap = loadScaledBitmap(absolutePath);
                            frontImage.setImageBitmap(frontBitmap);
                        } else if (picIndex == 2) {
                            backImagePath = absolutePath;//身份证反面照片路径;
                            uploadImage(absolutePath, "5");
                            backBitmap = loadScaledBitmap(absolutePath);
                            backImage.setImageBitmap(backBitmap);
                        }
                    } else {
                        showToast(this, "照片读取失败", 1500);
                    }
                    // Cleared after both a successful and a failed compression.
                    photoPath = null;
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // Only the submit branch sets this.
        boolean isOk = false;
        switch (v.getId()) {
            case R.id.backLinear:
                finish();
                break;
            case R.id.acIdentificationSexLinear://性别
                sexDialog=new SexDialog(this, R.style.MyDialog);
                sexDialog.setContentView(R.layout.dialog_sex);
                sexDialog.setCanceledOnTouchOutside(false);
                sexDialog.show();
                LinearLayout manLL=(LinearLayout)sexDialog.findViewById(R.id.dialogSexMan);
                LinearLayout girlLL=(LinearLayout)sexDialog.findViewById(R.id.dialogSexGirl);
                manLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexDialog.dismiss();
                        // Both the value that gets sent and the visible label are updated
                        // together.
                        sex=1;
                        sexText.setText("男");
                    }
                });
                girlLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexDialog.dismiss();
                        sex=0;
                        sexText.setText("女");
                    }
                });
                break;
            case R.id.acIdentificationPicFront://身份证正面照
                // Both indices must be set before takePhoto, which reads picTypeIndex for the file
                // name.
                picIndex = 1;
                picTypeIndex=0;
                takePhoto();
                break;
            case R.id.acIdentificationPicBack://身份证反面照
                picIndex = 2;
                picTypeIndex=1;
                takePhoto();
                break;
            case R.id.acIdentificationMakeTrueLinear:
                MeRequestParams bodyParams = new MeRequestParams();
                MeRequestParams headerParams = new MeRequestParams();
                account=accountEt.getText().toString().trim();
                realName=realNameEt.getText().toString().trim();
                idNumber=idNumberEt.getText().toString().trim();

                // The checks run in order and stop at the first failure, which gets focus and an
                // inline red error. For example, an empty name with a filled account flags only
                // the name field.
                if(null==account||account.length()<=0){
                    accountEt.requestFocus();
                    accountEt.setError(Html
                            .fromHtml("<font color=\"red\">支付宝账号不能为空</font>"));
                }else if(null==realName||realName.length()<=0){
                    realNameEt.requestFocus();
                    realNameEt.setError(Html
                            .fromHtml("<font color=\"red\">真实姓名不能为空</font>"));
                }else if(null==idNumber||idNumber.length()<=0){
                    idNumberEt.requestFocus();
                    idNumberEt.setError(Html
                            .fromHtml("<font color=\"red\">身份证号码不能为空</font>"));
                }else if(idNumber.trim().length()!=18){
                    idNumberEt.requestFocus();
                    idNumberEt.setError(Html
                            .fromHtml("<font color=\"red\">身份证号码长度不正确</font>"));
                }else if(null==frontImagePath||frontImagePath.length()<=0){
                    showToast(this, "请上传您的身份证正面照片", 1500);
                }else if(null==backImagePath||backImagePath.length()<=0){
                    showToast(this, "请上传您的身份证反面照片", 1500);
                }else{
                    isOk=true;
                }

                if (isOk) {
                    // UUID goes into the header params and the form data into the body.
                    headerParams.put("UUID", userManager.getUser().getUUID());
                    bodyParams.put("ALIPAY", account);
                    bodyParams.put("IDCARD_NAME", realName);
                    bodyParams.put("IDCARD_NUM", idNumber);
                    bodyParams.put("IDCARD_SEX", sex+"");
                    // The local file paths of the compressed photos are sent, not the files
                    // themselves.
                    bodyParams.put("IDCARD_IMG1",frontImagePath);
                    bodyParams.put("IDCARD_IMG2",backImagePath);
                    System.out.println("---------身份证前------------"+frontImagePath);
                    System.out.println("----------身份证后-----------"+backImagePath);
                    httpUtil.post(ApiUrls.IDENTIFICATION_VALIDATE, RequestHeaders.create(),headerParams,bodyParams,
                            new IdentificationSubmitHandler(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView for the no-title feature to apply.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_identification);
        httpUtil = MeHttpUtil.getInstance(this);
        userManager = UserManager.getInstance(this);
        // loadScaledBitmap uses this to open image files by URI.
        contentResolver = this.getContentResolver();//获取contentresolver对象
        // Restores what onSaveInstanceState wrote. A camera result that arrives after recreation
        // then still finds photoPath and its slot, and submit still sees photos taken earlier.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
            picIndex = savedInstanceState.getInt("picIndex", 1);
            picTypeIndex = savedInstanceState.getInt("picTypeIndex", 0);
            frontImagePath = savedInstanceState.getString("frontImagePath");
            backImagePath = savedInstanceState.getString("backImagePath");
        }

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.backLinear);//身份认证返回按钮LinearLayout
        accountEt=(EditText)findViewById(R.id.acIdentificationNameEt);
        realNameEt=(EditText)findViewById(R.id.acIdentificationTrueNameEt);
        idNumberEt=(EditText)findViewById(R.id.acIdentificationNumberEt);
        LinearLayout sexLayout=(LinearLayout)findViewById(R.id.acIdentificationSexLinear);//性别选择
        LinearLayout makeTrueLayout=(LinearLayout)findViewById(R.id.acIdentificationMakeTrueLinear);//提交
        sexText=(TextView)findViewById(R.id.acIdentificationSexTv);
        frontImage = (ImageView) findViewById(R.id.acIdentificationPicFront);
        backImage = (ImageView) findViewById(R.id.acIdentificationPicBack);

        // All five clickable views route to onClick, which dispatches on the view id.
        makeTrueLayout.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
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
        // Swaps in an empty layout, which detaches the preview ImageViews before the bitmaps below
        // are recycled.
        setContentView(R.layout.view_null);
        // Only immutable bitmaps are recycled, and their fields are then nulled.
        if (frontBitmap != null && !frontBitmap.isMutable()) {
            frontBitmap.recycle();
            frontBitmap = null;
        }
        if (backBitmap != null && !backBitmap.isMutable()) {
            backBitmap.recycle();
            backBitmap = null;
        }

        httpUtil =null;
        userManager=null;
        accountEt=null;
        realNameEt=null;
        idNumberEt=null;
        account=null;
        realName=null;
        idNumber=null;
        sexDialog=null;
        sexText=null;
        contentResolver=null;
        hintDialog=null;
        super.onDestroy();
    }

}
