/*
 * Runs an identification form page in a WebView and feeds it a photo and a remark through a
 * JavaScript bridge named AndroidWebView. The page calls openCamera to show a bottom dialog
 * offering camera, gallery or cancel. A camera shot (request 3023) or a gallery pick (3021) goes
 * to CropPicActivity (3022). The cropped file is then uploaded with OSSOprUtil under a
 * time-stamped name, and the page's changeIMG is called with the new image URL. The page's
 * setRemarkText stores the remark and submits the label ID, image path and remark to
 * /user/saveMySkill. authMenu, from the authEntity extra, supplies the URL, title, state and
 * upload path.
 */
package com.bravelin.classmates.ui.webview;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeFileUtil;
import com.minonex.util.MeStrUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.photoutil.CropPicActivity;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.OSSOprUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.IdentificationMenu;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IdentificationWebActivity extends BaseActivity implements View.OnClickListener {

	static final String TAG = IdentificationWebActivity.class.getSimpleName();
	/**
	 * Read from the "authEntity" extra and required by initViews, uploadImage and submitAuth. Its
	 * upload path is rewritten by each successful upload.
	 */
	IdentificationMenu authMenu;
	private Intent intent;
	private Dialog chooseDialog;

	WebView webView;
	private TextView titleView;
	private ImageView backButton;

	private String defaultUrl = "";

	private OSSOprUtil ossUtil;

	/**
	 * Target of the current camera shot. It is saved in onSaveInstanceState and restored in
	 * onCreate, so the camera result can still be found after the activity is recreated.
	 */
	private File cameraFile;
	private String imageFileName = "authentication";
	private String remarkText = "";

	private Button camButton;
	private Button albumButton;
	private Button cancelButton;

	private File photoDir = null;

	private View chooseView = null;

	private int screenWidth;

	/**
	 * Set only after an upload succeeds. submitAuth requires it when the label state is "3".
	 */
	private boolean imageUploaded = false;

	/**
	 * Page scripts call bridge methods off the UI thread, so the dialog is shown through
	 * runOnUiThread.
	 */
	@JavascriptInterface
	public void openCamera() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showChooseDialog();
			}
		});
	}

	@JavascriptInterface
	public void setRemarkText(final String rkText) {

		// The remark is stored before posting, so submitAuth, running later on the UI thread,
		// sends this text.
		remarkText = rkText;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				submitAuth();
			}
		});
	}

	private void checkStorageAndCapture() {
		String sdcard = Environment.getExternalStorageState();
		// The camera runs only when external storage is mounted, because the photo is written to
		// photoDir there.
		if (sdcard.equals(Environment.MEDIA_MOUNTED)) {
			capturePhoto();
		} else {
			showToastMsgShort("没有可用的存储卡");
		}
	}

	private void showChooseDialog() {
		// The dialog is built once and reused. chooseView must already be inflated by initViews,
		// and the dialog is 40 pixels narrower than the screen.
		if (chooseDialog == null) {
			chooseDialog = new Dialog(this);
			chooseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Window dialogWindow = chooseDialog.getWindow();
			dialogWindow.setBackgroundDrawableResource(R.color.transparent);
			dialogWindow.getAttributes();
			dialogWindow.setGravity(Gravity.BOTTOM);
			dialogWindow.setWindowAnimations(
					android.R.style.Animation_Dialog
					);
			chooseDialog.setCanceledOnTouchOutside(true);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth - 40, ViewGroup.LayoutParams.WRAP_CONTENT);
			chooseDialog.setContentView(chooseView, params);

		}

		chooseDialog.show();

	}

	protected void capturePhoto() {
		try {
			// The name is the current time in milliseconds plus ".jpg", so successive shots get
			// separate files.
			imageFileName = System.currentTimeMillis() + ".jpg";
			cameraFile = new File(photoDir, imageFileName);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
			// The camera writes the image straight to cameraFile through EXTRA_OUTPUT, and the
			// 3023 result reads that file rather than the returned intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
			startActivityForResult(intent, 3023);
		} catch (Exception e) {
			showToastMsgShort("未找到系统相机程序");
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.base_imgview_white_back:
			finish();
			break;

		case R.id.choose_cam:
			// The dialog is cancelled before each action so that it is not left open behind the
			// camera or gallery.
			chooseDialog.cancel();
			checkStorageAndCapture();
			break;

		case R.id.choose_album:
			chooseDialog.cancel();

			try {
				Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
				photoIntent.setType("image/*");
				startActivityForResult(photoIntent, 3021);

			} catch (ActivityNotFoundException e) {
				showToastMsgShort("没有找到照片");
			}

			break;

		case R.id.choose_cancel:
			chooseDialog.cancel();
			break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored.
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
			// picked from the gallery
			case 3021:

				Uri uri = data.getData();

				// Turns the picked content Uri into a file path; an empty result means the file
				// was not found on storage.
				String currentFilePath = ImageUtil.getRealFilePath(this, uri);
				if (!MeStrUtil.isEmpty(currentFilePath)) {

					Intent cropItent = new Intent(this, CropPicActivity.class);
					cropItent.putExtra("PATH", currentFilePath);

					LogUtil.error(TAG, "currentFilePath=" + currentFilePath);

					startActivityForResult(cropItent, 3022);
				} else {
					showToastMsgShort("未在存储卡中找到这个文件");
				}

				break;
			// cropped image ready
			case 3022:
				// CropPicActivity returns the cropped file's path in the PATH extra.
				String skillCutFullPath = data.getStringExtra("PATH");
				uploadImage(skillCutFullPath);
				break;

			// taken with the camera
			case 3023:

				// cameraFile may have been restored in onCreate if the activity was recreated
				// while the camera was open.
				String camFullPath = cameraFile.getPath();

				Intent camItent = new Intent(this, CropPicActivity.class);
				camItent.putExtra("PATH", camFullPath);

				startActivityForResult(camItent, 3022);
				break;

			}
		}

	}

	private void uploadImage(String currentFilePath) {

		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		String keyData = format.format(date);
		String fileParh = "";
		// Kept so that the catch block can restore the old path when any upload step throws.
		String previousPath = authMenu.getID_UPLOAD_LABEL_URL();

		if (ossUtil == null) {
			ossUtil = new OSSOprUtil(this);
		}

		try {

			// Everything from the first ".jpg" on is replaced by the timestamp key, so
			// "labels/a.jpg" with key K becomes "labels/aK.jpg". Each upload therefore gets a new
			// object name.
			fileParh = authMenu.getID_UPLOAD_LABEL_URL().split(".jpg")[0] + keyData + ".jpg";

			authMenu.setID_UPLOAD_LABEL_URL(fileParh);

			ossUtil.deleteFile(authMenu.getID_UPLOAD_LABEL_URL());

			ossUtil.uploadFile(currentFilePath, authMenu.getID_UPLOAD_LABEL_URL());

			// Passes the full image URL, quoted as a JavaScript string, to the page's changeIMG so
			// the form shows the new picture.
			webView.loadUrl("javascript:changeIMG(" + "'" + UrlConstants.getImgResourceUrl(authMenu.getID_UPLOAD_LABEL_URL()) + "')");

			imageUploaded = true;

		} catch (Exception e) {
			e.printStackTrace();
			authMenu.setID_UPLOAD_LABEL_URL(previousPath);
			showToastMsgShort("上传失败");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so the camera target survives the activity being recreated while the camera app is
		// in front.
		if (cameraFile != null) {
			outState.putString("cameraFile", cameraFile.getPath());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
			cameraFile = new File(savedInstanceState.getString("cameraFile"));
		}

		intent = getIntent();
		authMenu = (IdentificationMenu) intent.getSerializableExtra("authEntity");

		// The layout is set before initViews looks up the views.
		setContentView(R.layout.activity_identification_web);

		initDisplay();
		initViews();

	}

	private void initDisplay() {
		// screenWidth sizes the choose dialog. photoDir stays null when no image directory is
		// available, and the toast tells the user so.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();

		String photoDirPath = MeFileUtil.getFullImageDownPathDir();
		if (MeStrUtil.isEmpty(photoDirPath)) {
			showToastMsgShort("存储卡不存在");
		} else {
			photoDir = new File(photoDirPath);
		}

	}

	private void initViews() {
		webView = (WebView) findViewById(R.id.webview);
		titleView = (TextView) findViewById(R.id.base_tv_white_title);
		backButton = (ImageView) findViewById(R.id.base_imgview_white_back);

		chooseView = LayoutInflater.from(this).inflate(R.layout.choose_avatar, null);
		camButton = (Button) chooseView.findViewById(R.id.choose_cam);
		albumButton = (Button) chooseView.findViewById(R.id.choose_album);
		cancelButton = (Button) chooseView.findViewById(R.id.choose_cancel);

		camButton.setOnClickListener(this);
		albumButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// authMenu must have arrived with the intent, because its title and URL are read here
		// without a null check.
		titleView.setText(authMenu.getID_TITLE());

		String url = TextUtils.isEmpty(authMenu.getID_URL()) ? defaultUrl : authMenu.getID_URL();

		WebSettings webSettings = webView.getSettings();

		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// Exposes the @JavascriptInterface methods openCamera and setRemarkText to page scripts
		// under the name AndroidWebView.
		webView.addJavascriptInterface(this, "AndroidWebView");

		webView.setWebViewClient(new IdentificationUrlClient(this));
		webView.setWebChromeClient(new IdentificationChromeClient(this));

		webView.loadUrl(url);

		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
	}

	private void submitAuth() {

		// For state "3", an image must have been uploaded in this session; other states submit
		// without one.
		if (!imageUploaded && authMenu.getID_STATE().equals("3")) {
			showToastMsgShort("请添加图片");
		} else {

			mLoading.show("提交中...");

			MeRequestParams requestParams = new MeRequestParams();
			requestParams.put("LABELID", authMenu.getID_ID());
			// The stored upload path is sent with a leading slash, so "labels/aK.jpg" becomes
			// "/labels/aK.jpg".
			requestParams.put("IMAGEURL", "/" + authMenu.getID_UPLOAD_LABEL_URL());
			requestParams.put("REMARK", remarkText);

			// Posted through the client from HttpsUtil; IdentificationResponseListener receives
			// the reply.
			AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/saveMySkill"), HttpsUtil.getNewHttpClient(), requestParams,
					new IdentificationResponseListener(this)
					);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With history, one page is popped and the key is consumed. Without history, the activity
		// finishes and the key still goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
