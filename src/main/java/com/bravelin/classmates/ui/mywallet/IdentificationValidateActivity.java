/*
 * Collects the details for binding a withdrawal account: Alipay account, real name, ID number,
 * sex, and photos of both sides of an ID card. Tapping a card side sets side and sideIndex and
 * starts the camera with a target file. onActivityResult compresses the photo, sets that side's
 * storage path, starts a background upload and shows a downsampled preview. On confirm, checkInput
 * validates every field in order and submitAccount posts them with the two paths. The photo state
 * is written to the saved-instance bundle, so a result that comes back after the activity is
 * re-created still finds its file and side.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.FileUtil;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.OSSOprUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.dialog.HintMessageDialog;
import com.bravelin.classmates.ui.dialog.SexSelectDialog;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class IdentificationValidateActivity extends BaseActivity implements
		View.OnClickListener {
	 

	private ImageView frontImage, backImage;
	private Bitmap frontBitmap, backBitmap;
	HintMessageDialog hintDialog;
	private ContentResolver resolver;
	/**
	 * Longest edge, in pixels, that decodeSampledBitmap aims for when choosing a sample size.
	 */
	final int maxImageSize = 1024;
	private MaterialEditText alipayEt, trueNameEt, idNumberEt;
	private String tempPath, frontPath, backPath;
	/**
	 * 1 for the front and 2 for the back; onClick always sets it together with sideIndex (0 or 1)
	 * so the two stay paired.
	 */
	private int side = 1;
	private boolean allowUpload = true;
	/**
	 * Indexed by sideIndex; each entry names both the camera file and the compressed file for that
	 * side.
	 */
	private String[] sideKeys = { "certificateFront", "certificateReverse" };
	private int sideIndex = 0;

 

	String trueName;

 
	SexSelectDialog sexDialog;
	TextView sexText;
	OSSOprUtil ossUtil;
	/**
	 * Sent as IDCARD_SEX; starts at 1 and is changed through the sex dialog's listeners.
	 */
	int sexValue = 1;
	private String alipayAccount;
	private String idNumber;
	 
	String comeFrom = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_identification);
		resolver = getContentResolver();
		comeFrom = getIntent().getStringExtra("comeFrom");
		// The camera app can cause this activity to be re-created, so the photo state saved in
		// onSaveInstanceState is restored here before any result arrives.
		if (savedInstanceState != null) {
			tempPath = savedInstanceState.getString("tempPath");
			side = savedInstanceState.getInt("side", 1);
			sideIndex = savedInstanceState.getInt("sideIndex", 0);
			frontPath = savedInstanceState.getString("frontPath");
			backPath = savedInstanceState.getString("backPath");
		}
		initViews();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Each key here matches the one read back in onCreate; renaming one side alone loses that
		// value.
		outState.putString("tempPath", tempPath);
		outState.putInt("side", side);
		outState.putInt("sideIndex", sideIndex);
		outState.putString("frontPath", frontPath);
		outState.putString("backPath", backPath);
	}
	private void initViews() {
		LinearLayout back_linear = (LinearLayout) findViewById(R.id.backLinear); 
 
		alipayEt = (MaterialEditText) findViewById(R.id.acIdentificationNameEt);
		trueNameEt = (MaterialEditText) findViewById(R.id.acIdentificationTrueNameEt);
		idNumberEt = (MaterialEditText) findViewById(R.id.acIdentificationNumberEt);
		LinearLayout sex_liearl_layout = (LinearLayout) findViewById(R.id.acIdentificationSexLinear);
		LinearLayout make_true_linear = (LinearLayout) findViewById(R.id.acIdentificationMakeTrueLinear);
		sexText = (TextView) findViewById(R.id.acIdentificationSexTv);
		frontImage = (ImageView) findViewById(R.id.acIdentificationPicFront);
		backImage = (ImageView) findViewById(R.id.acIdentificationPicBack);
		make_true_linear.setOnClickListener(this);
 
		back_linear.setOnClickListener(this);
		sex_liearl_layout.setOnClickListener(this);
		frontImage.setOnClickListener(this);
		backImage.setOnClickListener(this);
	}

	private void takePhoto() {
		Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String imageName = "";
		switch (sideIndex) {
		case 0:
			imageName = sideKeys[0] + ".jpg";
			break;
		case 1:
			imageName = sideKeys[1] + ".jpg";
			break;
		}
		// The camera writes to this file, and tempPath remembers it because the returned intent is
		// not read.
		File myfile = new File(FileUtil.getTempFilePath(), imageName);
		tempPath = myfile.getAbsolutePath();
		cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(myfile));
		cameraintent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		// Request code 2 is the one onActivityResult handles.
		startActivityForResult(cameraintent, 2);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLinear:
			finish();
			break;
 
		case R.id.acIdentificationSexLinear:
			showSexDialog();
			break; 
		case R.id.acIdentificationPicFront: {
			side = 1;
			sideIndex = 0;
			takePhoto();
			break;
		}
		case R.id.acIdentificationPicBack: {
			side = 2;
			sideIndex = 1;
			takePhoto();
			break;
		}
		case R.id.acIdentificationMakeTrueLinear:{
			if(checkInput()){
				submitAccount();
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 2:
			if (resultCode == RESULT_OK) {

				// Compresses at quality 70 into a second file named after the same side; a null
				// result means the photo could not be read.
				String compressPath = FileUtil
						.generateTempImageFilePath(sideKeys[sideIndex]);
				String resultPath = com.bravelin.classmates.common.utils.ImageUtil
						.compressImage(tempPath, compressPath, 70);
				LogUtil.error("****", resultPath);
				if (resultPath != null) {
					if (side == 1) {
						// The path is set as soon as compression succeeds and before the
						// background upload finishes, so checkInput's photo check passes from this
						// point.
						frontPath = "/" + Sharedprences.getIdCardOneForAlipayOSSPath(this);
						// "4" marks the front image and "5" the back in uploadImage.
						uploadImage(resultPath, "4");
						frontBitmap = decodeSampledBitmap(resultPath);
						frontImage.setImageBitmap(frontBitmap);
					} else if (side == 2) {
						backPath = "/" + Sharedprences.getIdCardTwoForAlipayOSSPath(this);
						uploadImage(resultPath, "5");
						backBitmap = decodeSampledBitmap(resultPath);
						backImage.setImageBitmap(backBitmap);
					}

				} else {
					showToastMsgShort("照片读取失败");
				}
				// Cleared once handled, whether or not compression succeeded.
				tempPath = null;
			}
			break;
		}
	}
	public void showSexDialog() {
		// The dialog is shown before its views are looked up, so findViewById finds the inflated
		// layout.
		sexDialog = new SexSelectDialog(this, R.style.MyDialog);
		sexDialog.setContentView(R.layout.dialog_sex);
		sexDialog.setCanceledOnTouchOutside(false);
		sexDialog.show();
		LinearLayout male_linear = (LinearLayout) sexDialog
				.findViewById(R.id.dialogSexMan);
		LinearLayout female_linear = (LinearLayout) sexDialog
				.findViewById(R.id.dialogSexGirl);
		male_linear.setOnClickListener(new MalePickListener(this));
		female_linear.setOnClickListener(new FemalePickListener(this));
	}

	private Uri toUri(String filePath) {
		return Uri.fromFile(new File(filePath));
	}

	private Bitmap decodeSampledBitmap(String filePath) {
		Uri uri = toUri(filePath);
		try {
			InputStream imgInputStream = resolver.openInputStream(uri);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;

			// First pass reads only the size; the stream is then used up, so it is closed and
			// reopened for the real decode.
			BitmapFactory.decodeStream(imgInputStream, null, options);
			imgInputStream.close();
 
			int sampleSize = 1;
			// Sample size is 2 raised to the rounded log base 2 of longest edge / 1024: an edge of
			// 4000 gives 1024/4000 = 0.256, log ratio about 1.97, rounded to 2, size 4; 1500 gives
			// about 0.55, rounded to 1, size 2.
			if (options.outHeight > maxImageSize
					|| options.outWidth > maxImageSize) {
				sampleSize = (int) Math.pow(
						2d,
						(int) Math.round(Math.log(maxImageSize
								/ (double) Math.max(options.outHeight,
										options.outWidth))
								/ Math.log(0.5d)));
			}
			BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
			sampleOptions.inSampleSize = sampleSize;
			imgInputStream = resolver.openInputStream(uri);
			Bitmap imgBitmap = BitmapFactory.decodeStream(imgInputStream, null,
					sampleOptions);
			imgInputStream.close();
			return imgBitmap;
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		return null;
	}

	private boolean checkInput() {
		boolean result = false;
		alipayAccount = alipayEt.getText().toString().trim();
		trueName = trueNameEt.getText().toString().trim();
		idNumber = idNumberEt.getText().toString().trim();
		// Checks run in screen order and only the first failure is reported; the text fields are
		// checked before the photos.
		if (alipayAccount == null || alipayAccount.length() <= 0) {
			alipayEt.requestFocus();
			alipayEt.setError(Html
					.fromHtml("<font color=\"red\">支付宝账号不能为空</font>"));
		} else if (trueName == null || trueName.length() <= 0) {
			trueNameEt.requestFocus();
			trueNameEt.setError(Html
					.fromHtml("<font color=\"red\">真实姓名不能为空</font>"));
		} else if (idNumber == null || idNumber.length() <= 0) {
			idNumberEt.requestFocus();
			idNumberEt.setError(Html
					.fromHtml("<font color=\"red\">身份证号码不能为空</font>"));
		} else if (idNumber.trim().length() != 18) {
			idNumberEt.requestFocus();
			idNumberEt.setError(Html
					.fromHtml("<font color=\"red\">身份证号码长度不正确</font>"));
		} else if (frontPath == null || frontPath.length() <= 0) {
			showToastMsgShort("请上传您的身份证正面照片");
		} else if (backPath == null || backPath.length() <= 0) {
			showToastMsgShort("请上传您的身份证反面照片");
		} else {
			result = true;
		}
		return result;
	}

	 

 

	/**
	 * Only called after checkInput returns true, which fills alipayAccount, trueName and idNumber
	 * and ensures both photo paths are set.
	 */
	private void submitAccount() {
		MeRequestParams params = new MeRequestParams();
		params.put("ALIPAY", alipayAccount);
		params.put("IDCARD_NAME", trueName);
		params.put("IDCARD_NUM", idNumber);
		params.put("IDCARD_SEX", "" + sexValue);
		params.put("IDCARD_IMG1", frontPath);
		params.put("IDCARD_IMG2", backPath);
		sendRequest(UrlConstants.USER_ACCOUNT_BINGING, params, false, true,
				new BindAccountCallback(this));
	}
	final void loadWallet() {
 		sendRequest("/userAccount/wallet", null, false, true, new WalletLoadCallback(this));
	}
 
	private void uploadImage(String convertFilePath, final String fileType) {
		// Created on first use and reused for later uploads.
		if (ossUtil == null) {
			ossUtil = new OSSOprUtil(this);
		}
		// Each upload runs on its own new thread; a fileType other than "4" or "5" starts nothing.
		if (fileType.equals("4")) {
			new Thread(new FrontImageUploadTask(this, convertFilePath)).start();
		}
		if (fileType.equals("5")) {
			new Thread(new BackImageUploadTask(this, convertFilePath)).start();
		}
	}

	private void showHintDialog(String hintMessage, int fromType) {
		hintDialog = new HintMessageDialog(this, R.style.MyDialog);
		hintDialog.setContentView(R.layout.dialog_hint_message);
		hintDialog.setCanceledOnTouchOutside(false);
		hintDialog.show();
		Button cancelButton = (Button) hintDialog.findViewById(R.id.loginDialog);
		Button okButton = (Button) hintDialog.findViewById(R.id.loginDialogOk);
		// Only the OK button stays visible, and HintOkListener receives fromType to tell the
		// calling cases apart.
		cancelButton.setVisibility(View.GONE);
		TextView hintMsgTextView = (TextView) hintDialog
				.findViewById(R.id.dialogHintMessageTv);
		hintMsgTextView.setText(hintMessage);
		okButton.setOnClickListener(new HintOkListener(this, fromType));
		hintDialog.setOnDismissListener(new HintDismissListener(this));
	}
}
