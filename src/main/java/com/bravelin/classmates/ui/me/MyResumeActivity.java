/*
 * Shows a resume fetched from the server. It is either the signed-in user's own resume, which can
 * be edited, or another user's resume, which is read-only; read-only mode applies when the
 * USER_UID extra is non-empty. initViews binds the views and posts to /user/info with a listener
 * built with this activity, and fillResumeData and showResumeImages fill the screen from
 * resumeEntity. In own mode, tapping a section starts an editor with request code 4001, and a
 * successful result reloads the resume. Tapping the avatar or an empty picture slot opens a
 * camera/album chooser whose result runs album (3021) or camera (3023), then crop (3022), then
 * uploadPhoto, with the uploading flags recording which slot started the chain.
 */
package com.bravelin.classmates.ui.me;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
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
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.MyResumeEntity;
import com.bravelin.classmates.ui.viewwidget.ConfirmDialog;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 我的简历
 * 
 */
public class MyResumeActivity extends BaseActivity implements View.OnClickListener,View.OnLongClickListener{

	/** 标题返回 */
	private ImageView backImage;
	/** 标题 */
	private TextView titleText;  
	
	/** 头像 */
	ImageView userAvatarImg; 
	/** 姓名 */
	private TextView userNameText;
	/** 性别 */
	private ImageView sexImg;
	/** 电话 */
	private TextView phoneText;
	/** 图片1 */
	ImageView imgOne;
	/** 图片2 */
	ImageView imgTwo;
	/** 图片3 */
	ImageView imgThree;
	/** 个人基本信息布局 */
	private LinearLayout informationLayout;
	/** 真实姓名 */
	private TextView trueNameText;
	/** 性别 */
	private TextView sexText;
	/** 电话 */
	private TextView phoneDetailText;
	/** 年龄 */
	private TextView ageText;
	/** 身高 */
	private TextView heightText;
	/** 体重 */
	private TextView weightText;
	/** 所在城市 */
	private TextView cityText;
	/** 毕业学校 */
	private TextView schoolText;
	/** 学院 */
	private TextView collegeText;
	/** 入学时间 */
	private TextView enterSchoolDateText;
	/** 籍贯 */
	private TextView nativePlaceText;
	/** 学校信息布局 */
	private LinearLayout schoolLayout;
	/** 求职意向 */
	private TextView jobIntentionText;
	/** 求职意向布局 */
	private LinearLayout jobIntentionLayout;
	/** 空闲时间布局 */
	private LinearLayout freeTimeLayout;
	/** 自我介绍 */
	private TextView introduceText;
	/** 自我介绍布局 */
	private LinearLayout introduceLayout;
	/** 我的技能 */
	private TextView skillText;
	/** 我的技能布局 */
	private LinearLayout skillLayout;
	
	/**
	 * The 21 free-time cells: slots 1-7 are the One row ids, 8-14 the Two row and 15-21 the Three
	 * row, and slot n is marked when id n appears in the schedule string.
	 */
	private ImageView freeTimeSlot1;
	private ImageView freeTimeSlot2;
	private ImageView freeTimeSlot3;
	private ImageView freeTimeSlot4;
	private ImageView freeTimeSlot5;
	private ImageView freeTimeSlot6;
	private ImageView freeTimeSlot7;
	private ImageView freeTimeSlot8;
	private ImageView freeTimeSlot9;
	private ImageView freeTimeSlot10;
	private ImageView freeTimeSlot11;
	private ImageView freeTimeSlot12;
	private ImageView freeTimeSlot13;
	private ImageView freeTimeSlot14;
	private ImageView freeTimeSlot15;
	private ImageView freeTimeSlot16;
	private ImageView freeTimeSlot17;
	private ImageView freeTimeSlot18;
	private ImageView freeTimeSlot19;
	private ImageView freeTimeSlot20;
	private ImageView freeTimeSlot21;
	
	/** 简历实体 */
	MyResumeEntity resumeEntity;
	/** 城市、学校、学院、入学时间、籍贯 */
	private String [] schoolAllMessage = new String[5];
	
	/**
	 * True when the slot shows a picture. It is set by showResumeImages from the loaded entity and
	 * after a cropped picture is placed, and read to choose between the large view and the chooser
	 * and whether a long press offers deletion.
	 */
	boolean hasImgOne;
	boolean hasImgTwo;
	boolean hasImgThree;
	/**
	 * Each avatar or picture tap in onClick sets exactly one of these and uploadingAvatar to true
	 * and clears the others. The 3022 result and uploadPhoto read them to choose the target view,
	 * the stored upload path and the TYPE sent. All start false, so a crop result before any tap
	 * changes nothing.
	 */
	private boolean uploadingImgOne = false,uploadingImgTwo = false,uploadingImgThree = false;
	
	private boolean uploadingAvatar = false;
	
	/** 图片下载目录 */
	private File imageDownDir = null;
	
	/**
	 * Created on the first showAvatarDialog call and reused afterwards, so avatarDialogView is
	 * attached to a dialog only once.
	 */
	private Dialog avatarDialog;
	/**
	 * Inflated once in initViews; its buttons get this activity as click listener only in own
	 * mode.
	 */
	private View avatarDialogView = null;
	
	private Button camButton,albumButton,cancelButton;
	
	/**
	 * Shared by every camera result; inSampleSize is set to 2 before each decode.
	 */
	private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

	/**
	 * File the camera writes to. Its path is kept across activity recreation under the CAMERA_FILE
	 * key so the 3023 result can still find it.
	 */
	private File cameraFile;
	
	/**
	 * Current milliseconds plus .jpg, so each capture gets a new file instead of overwriting the
	 * last one.
	 */
	private String cameraFileName;

	/** 当前屏幕宽度 */
	private int screenWidth;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the capture target before any view is built; the key matches the one written in
		// onSaveInstanceState.
		if(savedInstanceState != null && savedInstanceState.getString("CAMERA_FILE") != null) {
			cameraFile = new File(savedInstanceState.getString("CAMERA_FILE"));
		}
		setResult(RESULT_OK);
		setContentView(R.layout.activity_my_resume);
		
		// initDisplay must run before initViews, because showAvatarDialog sizes the dialog from
		// screenWidth and startCamera creates files under imageDownDir.
		initDisplay();
		initViews();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only written once a capture was started; otherwise the key is absent and onCreate leaves
		// cameraFile null.
		if(cameraFile != null) {
			outState.putString("CAMERA_FILE", cameraFile.getPath());
		}
	}
	
	/**
	 * Confirm dialog for deleting a picture; a new instance is built on each qualifying long
	 * press.
	 */
	ConfirmDialog loadingDialog;
	
	/**
	 * type is the slot number as text, "1" to "3". Both buttons get listeners built with this
	 * activity, and only the confirm listener also receives type.
	 */
	private void showDeleteDialog(final String type){
		loadingDialog = new ConfirmDialog(this, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		// Touching outside does not dismiss it, so the user answers with one of the two buttons.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		Button loginDialogBut = (Button) loadingDialog
				.findViewById(R.id.loginDialog);
		Button liginDialogOkBut = (Button) loadingDialog
				.findViewById(R.id.loginDialogOk);
		TextView dialogMessageTv = (TextView) loadingDialog
				.findViewById(R.id.dialogMessageTv);
		TextView titileTv = (TextView) loadingDialog
				.findViewById(R.id.titileTv);
		dialogMessageTv.setText("是否删除");
		titileTv.setText("警告");
		loginDialogBut.setOnClickListener(new DismissDialogClickListener(this));
		liginDialogOkBut.setOnClickListener(new PicDeleteClickListener(this, type));
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews(){
		
		backImage = (ImageView) findViewById(R.id.base_imgview_white_back);
		titleText = (TextView) findViewById(R.id.base_tv_white_title);
		
		userAvatarImg = (ImageView) findViewById(R.id.my_resume_user_img);
		userNameText = (TextView) findViewById(R.id.my_resume_user_name);
		sexImg = (ImageView) findViewById(R.id.my_resume_sex_img);
		phoneText = (TextView) findViewById(R.id.my_resume_user_phone);
		imgOne = (ImageView) findViewById(R.id.myresume_img_one);
		imgTwo = (ImageView) findViewById(R.id.myresume_img_two);
		imgThree = (ImageView) findViewById(R.id.myresume_img_three);
		
		informationLayout = (LinearLayout) findViewById(R.id.my_resume_information_all);
		trueNameText = (TextView) findViewById(R.id.my_resume_true_name);
		sexText = (TextView) findViewById(R.id.my_resume_sex_tv);
		phoneDetailText = (TextView) findViewById(R.id.my_resume_phone);
		ageText = (TextView) findViewById(R.id.my_resume_age);
		heightText = (TextView) findViewById(R.id.my_resume_height);
		weightText = (TextView) findViewById(R.id.my_resume_weight);
		cityText = (TextView) findViewById(R.id.my_resume_city);
		schoolText = (TextView) findViewById(R.id.my_resume_school);
		collegeText = (TextView) findViewById(R.id.my_resume_colleage);
		enterSchoolDateText = (TextView) findViewById(R.id.my_resume_enter_school_date);
		nativePlaceText = (TextView) findViewById(R.id.my_resume_native_place);
		
		schoolLayout = (LinearLayout) findViewById(R.id.my_resume_school_all);
		jobIntentionText = (TextView) findViewById(R.id.my_resume_job_intension);
		jobIntentionLayout = (LinearLayout) findViewById(R.id.my_resume_job_intension_ly);
		freeTimeLayout = (LinearLayout) findViewById(R.id.my_resume_free_time_ly);
		introduceText = (TextView) findViewById(R.id.my_resume_my_introduce);
		introduceLayout = (LinearLayout) findViewById(R.id.my_resume_introduce_ly);
		
		initFreeTimeViews();
		
		skillText = (TextView) findViewById(R.id.my_resume_my_skill);
		skillLayout = (LinearLayout) findViewById(R.id.my_resume_skill_ly);
		
		// The chooser layout is inflated here, before any tap, so its buttons already exist when
		// setClickListeners wires them.
		avatarDialogView = LayoutInflater.from(this).inflate(R.layout.choose_avatar, null);
		camButton = ((Button) avatarDialogView.findViewById(R.id.choose_cam));
		albumButton = ((Button) avatarDialogView.findViewById(R.id.choose_album));
		cancelButton =  (Button) avatarDialogView.findViewById(R.id.choose_cancel);
		// 有传入的头像地址时直接加载，否则显示默认头像
		if(!TextUtils.isEmpty(getIntent().getStringExtra("USER_AVTOR"))) {
			// fit() scales the download to the view's measured size; the default user image shows
			// until it arrives.
			Picasso.with(this).load(getIntent().getStringExtra("USER_AVTOR")).fit().placeholder(R.mipmap.image_user).into(userAvatarImg);
		}else {
			userAvatarImg.setImageResource(R.mipmap.image_user);
		}
		
		backImage.setOnClickListener(this);
		
		// In read-only mode only the back button gets a listener in this method, so the sections
		// cannot be tapped to edit.
		if(isViewingOther()) {
			if(MeAppUtil.isNetworkAvailable(MyResumeActivity.this)) {
				// The other user's id comes straight from the extra; with no network the title
				// stays unset and nothing loads.
				loadUserInfo(getIntent().getStringExtra("USER_UID"));
				titleText.setText("简历");
			}else {
				Toast.makeText(MyResumeActivity.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
			}
		}else {
			// The update hints are made visible only in own mode; otherwise they keep the
			// visibility set in the layout.
			showUpdateHints();
			if(MeAppUtil.isNetworkAvailable(MyResumeActivity.this)) {
				UserInfo user = CurrentUserManager.getCurrentUser();
				// With no signed-in user an empty UID is sent.
				String uid = (user == null ? "" : user.getUID());
				loadUserInfo(uid);
			}else {
				Toast.makeText(MyResumeActivity.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
			}
			titleText.setText("我的简历");
			
			// 设置布局的点击监听
			setClickListeners();
		}
	}
	
	/**
	 * 显示更新提示文字
	 */
	private void showUpdateHints() {
		TextView updateImage = (TextView) findViewById(R.id.tv_updateimage);
		TextView updateInfo = (TextView) findViewById(R.id.tv_updateinfo);
		TextView updateCollege = (TextView) findViewById(R.id.tv_updatecollege);
		TextView updateTime = (TextView) findViewById(R.id.tv_updatetime);
		TextView updateJob = (TextView) findViewById(R.id.tv_updatejob);
		TextView updateSkill = (TextView) findViewById(R.id.tv_updateskill);
		TextView updateIntroduce = (TextView) findViewById(R.id.tv_updateintrduce);
		TextView deleteImageTextView = (TextView) findViewById(R.id.myresume_delete_tv);
		updateImage.setVisibility(View.VISIBLE);
		updateInfo.setVisibility(View.VISIBLE);
		updateCollege.setVisibility(View.VISIBLE);
		updateTime.setVisibility(View.VISIBLE);
		updateJob.setVisibility(View.VISIBLE);
		updateSkill.setVisibility(View.VISIBLE);
		updateIntroduce.setVisibility(View.VISIBLE);
		deleteImageTextView.setText("长按删除");
	}
	
	/**
	 * 初始化空闲时间
	 */
	private void initFreeTimeViews() {
		// The id groups One, Two and Three each hold seven cells, giving slots 1-7, 8-14 and
		// 15-21; showFreeTime depends on this numbering.
		this.freeTimeSlot1 = (ImageView) findViewById(R.id.fmResumeTimeImageOne1);
		this.freeTimeSlot2 = (ImageView) findViewById(R.id.fmResumeTimeImageOne2);
		this.freeTimeSlot3 = (ImageView) findViewById(R.id.fmResumeTimeImageOne3);
		this.freeTimeSlot4 = (ImageView) findViewById(R.id.fmResumeTimeImageOne4);
		this.freeTimeSlot5 = (ImageView) findViewById(R.id.fmResumeTimeImageOne5);
		this.freeTimeSlot6 = (ImageView) findViewById(R.id.fmResumeTimeImageOne6);
		this.freeTimeSlot7 = (ImageView) findViewById(R.id.fmResumeTimeImageOne7);
		this.freeTimeSlot8 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo1);
		this.freeTimeSlot9 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo2);
		this.freeTimeSlot10 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo3);
		this.freeTimeSlot11 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo4);
		this.freeTimeSlot12 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo5);
		this.freeTimeSlot13 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo6);
		this.freeTimeSlot14 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo7);
		this.freeTimeSlot15 = (ImageView) findViewById(R.id.fmResumeTimeImageThree1);
		this.freeTimeSlot16 = (ImageView) findViewById(R.id.fmResumeTimeImageThree2);
		this.freeTimeSlot17 = (ImageView) findViewById(R.id.fmResumeTimeImageThree3);
		this.freeTimeSlot18 = (ImageView) findViewById(R.id.fmResumeTimeImageThree4);
		this.freeTimeSlot19 = (ImageView) findViewById(R.id.fmResumeTimeImageThree5);
		this.freeTimeSlot20 = (ImageView) findViewById(R.id.fmResumeTimeImageThree6);
		this.freeTimeSlot21 = (ImageView) findViewById(R.id.fmResumeTimeImageThree7);
	}
	
	/**
	 * 是否是查看别人的简历
	 * 
	 * @return 如果是查看别人的简历，则返回true；如果是查看自己的简历，则返回false
	 */
	final boolean isViewingOther() {
		// Any non-empty USER_UID extra means read-only mode, even if it equals the signed-in
		// user's id.
		return !TextUtils.isEmpty(getIntent().getStringExtra("USER_UID"));
	}
	
	/**
	 * 设置点击监听
	 */
	public void setClickListeners() {
		// Long-click listeners go only on the three picture slots, which are the only deletable
		// items; the camera, album and cancel buttons belong to avatarDialogView.
		userAvatarImg.setOnClickListener(this);
		imgOne.setOnClickListener(this);
		imgTwo.setOnClickListener(this);
		imgThree.setOnClickListener(this);
		informationLayout.setOnClickListener(this);
		schoolLayout.setOnClickListener(this);
		jobIntentionLayout.setOnClickListener(this);
		freeTimeLayout.setOnClickListener(this);
		introduceLayout.setOnClickListener(this);
		skillLayout.setOnClickListener(this);
		camButton.setOnClickListener(this);
		albumButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		imgOne.setOnLongClickListener(this);
		imgTwo.setOnLongClickListener(this);
		imgThree.setOnLongClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.base_imgview_white_back:
			MyResumeActivity.this.finish();
			break;
		// 点击头像可以更换头像，只有在查看自己的简历时才可以更换头像
		case R.id.my_resume_user_img:
			// Routes a later crop result to the avatar and sets TYPE 0 for the upload.
			uploadingAvatar = true;
			uploadingImgOne = false;
			uploadingImgTwo = false;
			uploadingImgThree = false;
			// In read-only mode the avatar URL from the extra opens in the large view; otherwise
			// the chooser opens and the flags above send its result to the avatar.
			if(isViewingOther()) {
				intent = new Intent(MyResumeActivity.this, ImageLargeActivity.class);
				intent.putExtra("IMAGE", getIntent().getStringExtra("USER_AVTOR"));
				startActivity(intent);
			}else {
				showAvatarDialog();
			}
			
			break;
		// 已有图片时查看大图，没有图片时选择图片上传
		case R.id.myresume_img_one:
			uploadingImgOne = true;
			uploadingImgTwo = false;
			uploadingImgThree = false;
			uploadingAvatar = false;
			// A filled slot opens the large view. In both modes the URL comes from the slot-one
			// path stored by Sharedprences, not from resumeEntity.
			if(hasImgOne) {
				intent = new Intent(MyResumeActivity.this, ImageLargeActivity.class);
				if(isViewingOther()) {
					intent.putExtra("IMAGE", Sharedprences.getIMG1OSSPath(MyResumeActivity.this));
				}else {
					intent.putExtra("IMAGE", Sharedprences.getIMG1OSSPath(MyResumeActivity.this));
				}
				startActivity(intent);
			}else {
				showAvatarDialog();
			}
			
			break;
		case R.id.myresume_img_two:
			uploadingImgOne = false;
			uploadingImgTwo = true;
			uploadingImgThree = false;
			uploadingAvatar = false;
			if(hasImgTwo) {
				intent = new Intent(MyResumeActivity.this, ImageLargeActivity.class);
				if(isViewingOther()) {
					intent.putExtra("IMAGE", Sharedprences.getIMG2OSSPath(MyResumeActivity.this));
				}else {
					intent.putExtra("IMAGE", Sharedprences.getIMG2OSSPath(MyResumeActivity.this));
				}
				startActivity(intent);
			}else {
				showAvatarDialog();
			}
			break;
		case R.id.myresume_img_three:
			uploadingImgOne = false;
			uploadingImgTwo = false;
			uploadingImgThree = true;
			uploadingAvatar = false;
			if(hasImgThree) {
				intent = new Intent(MyResumeActivity.this, ImageLargeActivity.class);
				if(isViewingOther()) {
					intent.putExtra("IMAGE", Sharedprences.getIMG3OSSPath(MyResumeActivity.this));
				}else {
					intent.putExtra("IMAGE", Sharedprences.getIMG3OSSPath(MyResumeActivity.this));
				}
				startActivity(intent);
			}else {
				showAvatarDialog();
			}
			break;
		case R.id.my_resume_information_all:
			// Only after a resume has loaded; the bundle carries the current values for the edit
			// screen.
			if(resumeEntity != null) {
				intent = new Intent();
				intent.setClass(MyResumeActivity.this, MyInformationResumeActivity.class);
				Bundle b = new Bundle();
				b.putString("REALNAME", resumeEntity.getREALNAME());
				b.putString("SEX", resumeEntity.getSEX());
				b.putString("AGE", resumeEntity.getAGE());
				b.putString("TEL", resumeEntity.getTEL());
				b.putString("WEIGHT", resumeEntity.getWEIGHT());
				b.putString("HEIGHT", resumeEntity.getHEIGHT());
				b.putString("SCHOOL", resumeEntity.getSCHOOL());
				b.putString("DESIREDJOB", resumeEntity.getDESIREDJOB());
				b.putString("FREESCHEDULE", resumeEntity.getFREESCHEDULE());
				b.putString("SKILL", resumeEntity.getSKILL());
				b.putString("INTRODUCTION", resumeEntity.getINTRODUCTION());
				intent.putExtras(b);
				// Every edit screen shares request code 4001, so any of them finishing with
				// RESULT_OK triggers the same user update and reload.
				startActivityForResult(intent, 4001);
			}
			break;
		case R.id.my_resume_school_all:
			// Unlike the other editors this opens even before a load, passing schoolAllMessage as
			// it stands, whose unset entries are null.
			intent = new Intent();
			intent.setClass(MyResumeActivity.this, ResumeChooseSchoolActivity.class);
			intent.putExtra("SCHOOL", "1");
			intent.putExtra("SCHOOL_ALL_MESSAGE", schoolAllMessage);
			startActivityForResult(intent, 4001);
			break;
		case R.id.my_resume_job_intension_ly:
			if(resumeEntity != null) {
				intent = new Intent();
				intent.setClass(MyResumeActivity.this, ResumeJobIntentionActivity.class);
				intent.putExtra("WANTJOB", resumeEntity.getDESIREDJOB());
				startActivityForResult(intent, 4001);
			}
			break;
		case R.id.my_resume_free_time_ly:
			if(resumeEntity != null) {
				intent = new Intent();
				intent.setClass(MyResumeActivity.this, ResumeFreeTimeActivity.class);
				intent.putExtra("HASTIME", resumeEntity.getFREESCHEDULE());
				startActivityForResult(intent, 4001);
			}
			break;
		case R.id.my_resume_introduce_ly:
			if(resumeEntity != null) {
				intent = new Intent();
				intent.setClass(MyResumeActivity.this, ResumeIntroduceActivity.class);
				intent.putExtra("PROFILE", resumeEntity.getINTRODUCTION());
				startActivityForResult(intent, 4001);
			}
			break;
		case R.id.my_resume_skill_ly:
			if(resumeEntity != null) {
				intent = new Intent();
				intent.putExtra("SKILL", resumeEntity.getSKILL());
				intent.setClass(MyResumeActivity.this, ResumeSkillActivity.class);
				startActivityForResult(intent, 4001);
			}
			break;
		case R.id.choose_cam:
			// The chooser is closed before the next activity starts, and the uploading flag set by
			// the earlier tap stays in force.
			avatarDialog.cancel();
			openCameraIfMounted();
			break;
		case R.id.choose_album:
			avatarDialog.cancel();
			try {
				intent = new Intent(Intent.ACTION_GET_CONTENT,null);
				intent.setType("image/*");
				startActivityForResult(intent,3021);
			}catch (ActivityNotFoundException e) {
				showToastMsgShort("没有找到照片");
			}
			break;
		case R.id.choose_cancel:
			avatarDialog.cancel();
			break;
		default:
			break;
		}
	}

	/**
	 * Capture output goes to external storage, so the camera is only started when that storage is
	 * mounted.
	 */
	private void openCameraIfMounted() {
		String exteralStorageState = Environment.getExternalStorageState();
		if(exteralStorageState.equals(Environment.MEDIA_MOUNTED)) {
			startCamera();
		} else {
			showToastMsgShort("没有可用的存储卡");
		}
	}
	
	@Override
	public boolean onLongClick(View v) {
		// Returns true only when a delete dialog was shown, which consumes the event. For an empty
		// slot it returns false, so Android also delivers the tap and the chooser opens.
		switch(v.getId()) {
		case R.id.myresume_img_one:
			if(hasImgOne) {
				showDeleteDialog("1");
				return true;
			}
			break;
		case R.id.myresume_img_two:
			if(hasImgTwo) {
				showDeleteDialog("2");
				return true;
			}
			break;
		case R.id.myresume_img_three:
			if(hasImgThree) {
				showDeleteDialog("3");
				return true;
			}
			break;
		}
		return false;
	}
	
	/**
	 * 从网络获取个人简历的信息
	 * 
	 * @param uid
	 */
	public void loadUserInfo(String uid) {
		// Posts UID to /user/info with a 10-second timeout; the response goes to a listener built
		// with this activity, and this method does not wait for it.
		MeRequestParams params = new MeRequestParams();
		params.put("UID", uid);
		AppConfig.getHttpUtil().setTimeout(10000);
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/info"), HttpsUtil.getNewHttpClient(), params, new MyResumeLoadListener(this));
	}
	
	/**
	 * 启动系统相机拍照
	 */
	protected void startCamera() {
		try {
			cameraFileName = (System.currentTimeMillis() + ".jpg");
			// If initDisplay left imageDownDir null, File(null, name) resolves to a path made of
			// the name alone, relative to the working directory.
			cameraFile = new File(imageDownDir,cameraFileName);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE,null);
			Uri uri = Uri.fromFile(cameraFile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			// Any failure in building the file Uri or launching the camera is caught and shown as
			// a toast.
			startActivityForResult(intent, 3023);
		}catch (Exception e) {
			showToastMsgShort("未找到系统相机程序");
		}
	}

	/**
	 * 读取屏幕宽度和图片下载目录
	 */
	private void initDisplay() {
		// Display width in pixels, used for the chooser width.
		screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		String imageDir = MeFileUtil.getFullImageDownPathDir();
		// On an empty directory path imageDownDir stays null and only a toast is shown.
		if(MeStrUtil.isEmpty(imageDir)){
			showToastMsgShort("存储卡不存在");
		}else{
			imageDownDir = new File(imageDir);
		}
	}
	
	/**
	 * 显示拍照/相册选择对话框
	 */
	private void showAvatarDialog() {
		// Built once; later calls only show the same dialog again.
		if(avatarDialog == null) {
			avatarDialog = new Dialog(this);
			avatarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Window window = avatarDialog.getWindow();
			window.setBackgroundDrawableResource(R.color.transparent);
			window.getAttributes();
			// Anchors the transparent-backed chooser to the bottom of the screen.
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(android.R.style.Animation_Dialog);
			avatarDialog.setCanceledOnTouchOutside(true);
			// Width is screenWidth minus 40 pixels, for example 1080 becomes 1040; the height
			// wraps the buttons.
			avatarDialog.setContentView(avatarDialogView, new LinearLayout.LayoutParams(screenWidth-40, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		avatarDialog.show();
	}

	/**
	 * Only delegates to the platform implementation.
	 */
	@Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK are ignored for every request code.
		if (resultCode == RESULT_OK) {
			switch(requestCode) {
			// 相册选择图片
			case 3021:
				// The picker's Uri is turned into a file path because the crop screen takes a PATH
				// extra; an empty path means the file was not found on storage.
				Uri selectedImage = data.getData();
				String tempFilePath = ImageUtil.getRealFilePath(this,selectedImage);
				if (!MeStrUtil.isEmpty(tempFilePath)) {
					Intent intent = new Intent(MyResumeActivity.this,CropPicActivity.class);
					intent.putExtra("PATH", tempFilePath);
					LogUtil.error("MyResumeActivity", "currentFilePath=" + tempFilePath);
					startActivityForResult(intent, 3022);
				}else {
					showToastMsgShort("未在存储卡中找到这个文件");
				}
				break;
			// 照相机返回图片
			case 3023:
				// cameraFile is the field set by startCamera, or restored in onCreate after the
				// activity was recreated.
				String imageCameraPath = cameraFile.getPath();
				// Decodes at half width and height, a quarter of the pixels: a 4000x3000 capture
				// becomes 2000x1500.
				decodeOptions.inSampleSize = 2;
				// The EXIF rotation is read before the file is overwritten. The rotated,
				// downsampled bitmap then replaces the capture at the same path, so the crop
				// screen gets an upright image.
				int degree = ImageUtil.readPictureDegree(imageCameraPath);
				ImageUtil.saveBitmap(ImageUtil.rotaingImageView(degree, BitmapFactory.decodeFile(imageCameraPath,decodeOptions)), imageCameraPath);
				Intent intent2 = new Intent(MyResumeActivity.this,CropPicActivity.class);
				intent2.putExtra("PATH", imageCameraPath);
				startActivityForResult(intent2, 3022);
				break;
			// 返回图片
			case 3022:
				// The crop screen returns the final file in PATH; the flag set by the original tap
				// selects which view and upload type receive it.
				String myFinalPicPath = data.getStringExtra("PATH");
				if(uploadingAvatar) {
					// The local file is shown at once, before the upload completes.
					userAvatarImg.setImageDrawable(Drawable.createFromPath(myFinalPicPath));
					uploadPhoto(myFinalPicPath, this);
				}else if(uploadingImgTwo) {
					imgTwo.setImageDrawable(Drawable.createFromPath(myFinalPicPath));
					uploadPhoto(myFinalPicPath, this);
					// Marked as filled, so the next tap opens the large view and a long press
					// offers deletion.
					hasImgTwo = true;
				} else if (uploadingImgThree) {
					imgThree.setImageDrawable(Drawable.createFromPath(myFinalPicPath));
					uploadPhoto(myFinalPicPath, this);
					hasImgThree = true;
				}else if(uploadingImgOne) {
					imgOne.setImageDrawable(Drawable.createFromPath(myFinalPicPath));
					uploadPhoto(myFinalPicPath, this);
					hasImgOne = true;
				}
				break;
			// 简历资料编辑回调
			case 4001:
				// The signed-in user is dereferenced here. NAME and SCHOOL are copied only when
				// non-empty, so an editor that returns neither leaves them unchanged.
				UserInfo userInfo = CurrentUserManager.getCurrentUser();
				if(data!=null){
					if(!TextUtils.isEmpty(data.getStringExtra("NAME"))) {
						userInfo.setREALNAME(data.getStringExtra("NAME"));
					}
					if(!TextUtils.isEmpty(data.getStringExtra("SCHOOL"))) {
						userInfo.setSCHOOL(data.getStringExtra("SCHOOL"));
					}
				}
				// Storing the user first means the reload below reads the same UID from
				// CurrentUserManager.
				CurrentUserManager.setCurrentUser(userInfo);
				// 重新加载简历信息
				loadUserInfo(CurrentUserManager.getCurrentUser().getUID());
				break;
			// HASTIME carries a comma-separated slot list; a missing or empty value clears all 21
			// slots.
			case 4006:
				String freeTime = data.getStringExtra("HASTIME");
				if(freeTime != null && freeTime.length() > 0) {
					showFreeTime(freeTime);
				}else {
					resetFreeTimeViews();
				}
				break;
			}
		}
	}
	
	/**
	 * 显示空闲时间
	 * 
	 * @param freeTime
	 */
	private void showFreeTime(String freeTime) {
		// Resets first so slots missing from the new list turn back to white.
		resetFreeTimeViews();
		// For example, "2, 9,15" splits into three parts, which trim to 2, 9 and 15 and mark one
		// slot in each row. Numbers outside 1-21 match no case and are skipped. A part that is not
		// a number, such as the empty part in "1,,3", makes Integer.parseInt throw
		// NumberFormatException.
		String [] freeTimeIds = freeTime.split(",");
		if(freeTimeIds.length > 0) {
			for(int i=0;i<freeTimeIds.length;i++) {
				switch (Integer.parseInt(freeTimeIds[i].trim())) {
				case 1:
					this.freeTimeSlot1.setImageResource(R.mipmap.have_time_selected);
					break;
				case 2:
					this.freeTimeSlot2.setImageResource(R.mipmap.have_time_selected);
					break;
				case 3:
					this.freeTimeSlot3.setImageResource(R.mipmap.have_time_selected);
					break;
				case 4:
					this.freeTimeSlot4.setImageResource(R.mipmap.have_time_selected);
					break;
				case 5:
					this.freeTimeSlot5.setImageResource(R.mipmap.have_time_selected);
					break;
				case 6:
					this.freeTimeSlot6.setImageResource(R.mipmap.have_time_selected);
					break;
				case 7:
					this.freeTimeSlot7.setImageResource(R.mipmap.have_time_selected);
					break;
				case 8:
					this.freeTimeSlot8.setImageResource(R.mipmap.have_time_selected);
					break;
				case 9:
					this.freeTimeSlot9.setImageResource(R.mipmap.have_time_selected);
					break;
				case 10:
					this.freeTimeSlot10.setImageResource(R.mipmap.have_time_selected);
					break;
				case 11:
					this.freeTimeSlot11.setImageResource(R.mipmap.have_time_selected);
					break;
				case 12:
					this.freeTimeSlot12.setImageResource(R.mipmap.have_time_selected);
					break;
				case 13:
					this.freeTimeSlot13.setImageResource(R.mipmap.have_time_selected);
					break;
				case 14:
					this.freeTimeSlot14.setImageResource(R.mipmap.have_time_selected);
					break;
				case 15:
					this.freeTimeSlot15.setImageResource(R.mipmap.have_time_selected);
					break;
				case 16:
					this.freeTimeSlot16.setImageResource(R.mipmap.have_time_selected);
					break;
				case 17:
					this.freeTimeSlot17.setImageResource(R.mipmap.have_time_selected);
					break;
				case 18:
					this.freeTimeSlot18.setImageResource(R.mipmap.have_time_selected);
					break;
				case 19:
					this.freeTimeSlot19.setImageResource(R.mipmap.have_time_selected);
					break;
				case 20:
					this.freeTimeSlot20.setImageResource(R.mipmap.have_time_selected);
					break;
				case 21:
					this.freeTimeSlot21.setImageResource(R.mipmap.have_time_selected);
					break;
				}
			}
		}
	}
	
	/**
	 * 重置空闲时间布局中的每个时间段
	 */
	private void resetFreeTimeViews() {
		// The white colour resource marks a slot as not free; showFreeTime marks free slots with
		// have_time_selected.
		this.freeTimeSlot1.setImageResource(R.color.white);
		this.freeTimeSlot2.setImageResource(R.color.white);
		this.freeTimeSlot3.setImageResource(R.color.white);
		this.freeTimeSlot4.setImageResource(R.color.white);
		this.freeTimeSlot5.setImageResource(R.color.white);
		this.freeTimeSlot6.setImageResource(R.color.white);
		this.freeTimeSlot7.setImageResource(R.color.white);
		this.freeTimeSlot8.setImageResource(R.color.white);
		this.freeTimeSlot9.setImageResource(R.color.white);
		this.freeTimeSlot10.setImageResource(R.color.white);
		this.freeTimeSlot11.setImageResource(R.color.white);
		this.freeTimeSlot12.setImageResource(R.color.white);
		this.freeTimeSlot13.setImageResource(R.color.white);
		this.freeTimeSlot14.setImageResource(R.color.white);
		this.freeTimeSlot15.setImageResource(R.color.white);
		this.freeTimeSlot16.setImageResource(R.color.white);
		this.freeTimeSlot17.setImageResource(R.color.white);
		this.freeTimeSlot18.setImageResource(R.color.white);
		this.freeTimeSlot19.setImageResource(R.color.white);
		this.freeTimeSlot20.setImageResource(R.color.white);
		this.freeTimeSlot21.setImageResource(R.color.white);
	}
	
	/**
	 * Created on the first upload or delete and then shared by both.
	 */
	OSSOprUtil ossUtil;
	/**
	 * 上传头像，或照片墙
	 * 
	 * @param path
	 * @param context
	 */
	private void uploadPhoto(String path, Context context) {
		// Builds a /user/savePhotoUrl request with UUID as a header and UID, RANDOMUSERID, the
		// PHOTO file, URL and TYPE as parameters; with no signed-in user, the three ids are sent
		// as empty strings.
		MeRequestParams myParam = new MeRequestParams();
		MeRequestParams myHeaders = new MeRequestParams();
		UserInfo userInfo = CurrentUserManager.getCurrentUser();
		if(userInfo != null) {
			myHeaders.put("UUID", userInfo.getUUID());
			myParam.put("UID", userInfo.getUID());
			myParam.put("RANDOMUSERID", userInfo.getRANDOMUSERID());
		}else {
			myHeaders.put("UUID","");
			myParam.put("UID", "");
			myParam.put("RANDOMUSERID","");
		}
		try {
			File imgFile;
			imgFile = new File(path);
			// The file is attached only if it exists; otherwise the request goes out without
			// PHOTO.
			if(imgFile.exists())
				myParam.put("PHOTO", imgFile);
		}catch (Exception e) {
			LogUtil.error("MyResumeActivity", "Exception.msg=" +e.getMessage().toString());
		}
		if(ossUtil == null) {
			ossUtil = new OSSOprUtil(context);
		}
		Date date = new Date(System.currentTimeMillis());
		// The 14-digit yyyyMMddHHmmss stamp is appended to the stored object name, so uploads made
		// in different seconds get different names.
		SimpleDateFormat simpbleDateFromat = new SimpleDateFormat("yyyyMMddHHmmss");
		String oossUploadPath ;
		String dte = simpbleDateFromat.format(date);
		// Only one flag is set at a time, so checking slot one first and the avatar last does not
		// change which branch runs.
		if(uploadingImgOne) {
			try {
				// split takes a regular expression whose '.' matches any character, and the text
				// before the first match is kept. For example, a stored a/img1.jpg becomes a/img1
				// plus the stamp plus .jpg. The result is saved back, so the next upload starts
				// from that name and appends a second stamp.
				oossUploadPath = Sharedprences.getIMG1OSSUPLOADPath(this).split(".jpg")[0] + dte + ".jpg";
				Sharedprences.saveIMG1OSSUPLOADPath(this, oossUploadPath);
				// uploadFile is called before the server post below, and the same path is sent as
				// URL with a leading slash. If any step throws, the stack trace is printed and URL
				// is omitted, but TYPE is still set.
				ossUtil.uploadFile(path,oossUploadPath );
				myParam.put("URL", "/" + oossUploadPath);
			}catch (Exception e) {
				e.printStackTrace();
			}
			// TYPE names the target: 0 for the avatar, 1 to 3 for the picture slots.
			myParam.put("TYPE", "1");
		}else if(uploadingImgTwo) {
			try {
				oossUploadPath = Sharedprences.getIMG2OSSUPLOADPath(this).split(".jpg")[0] + dte + ".jpg";
				Sharedprences.saveIMG2OSSUPLOADPath(this, oossUploadPath);
				ossUtil.uploadFile(path,oossUploadPath );
				myParam.put("URL", "/" + oossUploadPath);
			}catch (Exception e) {
				e.printStackTrace();
			}
			myParam.put("TYPE", "2");
		}else if(uploadingImgThree) {
			try {
				oossUploadPath = Sharedprences.getIMG3OSSUPLOADPath(this).split(".jpg")[0] + dte + ".jpg";  
				Sharedprences.saveIMG3OSSUPLOADPath(this, oossUploadPath);
				ossUtil.uploadFile(path,oossUploadPath );
				myParam.put("URL", "/" + oossUploadPath);
			}catch (Exception e) {
				e.printStackTrace();
			}
			myParam.put("TYPE", "3");
		}else if(uploadingAvatar) {
			try {
				// The avatar path is built the same way but not saved back, so every avatar upload
				// starts from the same stored name.
				oossUploadPath = Sharedprences.getAvatorUploadOSSPath(this).split(".jpg")[0] + dte + ".jpg"; 
				LogUtil.error("MyResumeActivity", "avatorUploadPath="+oossUploadPath);
				ossUtil.uploadFile(path,oossUploadPath );
				myParam.put("URL", "/" + oossUploadPath);
			}catch (Exception e) {
				e.printStackTrace();
			}
			myParam.put("TYPE", "0");
		}
		
		// The same 10-second timeout as the load; the response goes to a listener built with both
		// this activity and context.
		AppConfig.getHttpUtil().setTimeout(10000);
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/savePhotoUrl"), HttpsUtil.getNewHttpClient(), myHeaders,
				myParam, new MyResumeUploadListener(this, context));
	}
	
	/**
	 * Requires resumeEntity to be non-null. Writes each field into its view, using a fallback text
	 * when the field is empty, and copies the non-empty school-related fields into
	 * schoolAllMessage for the school editor.
	 */
	final void fillResumeData() {
		if(TextUtils.isEmpty(resumeEntity.getREALNAME())) {
			userNameText.setText("同窗兼职");
		}else {
			userNameText.setText(resumeEntity.getREALNAME());
		}
		// Another user's phone number is always masked; the user's own number shows only when
		// non-empty.
		if(isViewingOther()) {
			phoneText.setText("***********");
			phoneDetailText.setText("***********");
		}else {
			if(!TextUtils.isEmpty(resumeEntity.getTEL())) {
				phoneText.setText(resumeEntity.getTEL());
				phoneDetailText.setText(resumeEntity.getTEL());
			} else {
				phoneText.setText("");
				phoneDetailText.setText("");
			}
		}
		
		// Only "0" means female; any other value, null included, shows male.
		if("0".equals(resumeEntity.getSEX())) {
			sexText.setText("女");
			sexImg.setBackgroundResource(R.mipmap.icon_girl);
		}else {
			sexText.setText("男");
			sexImg.setBackgroundResource(R.mipmap.icon_boy);
		}
		if(TextUtils.isEmpty(resumeEntity.getREALNAME())) {
			trueNameText.setText("同窗兼职");
		}else {
			trueNameText.setText(resumeEntity.getREALNAME());
		}
		if(TextUtils.isEmpty(resumeEntity.getAGE())) {
			ageText.setText("0");
		}else {
			ageText.setText(resumeEntity.getAGE());
		}
		if(TextUtils.isEmpty(resumeEntity.getHEIGHT())) {
			heightText.setText("0 cm");
		}else {
			heightText.setText(resumeEntity.getHEIGHT() + "cm");
		}
		if(TextUtils.isEmpty(resumeEntity.getWEIGHT())) {
			weightText.setText("0 kg");
		}else {
			weightText.setText(resumeEntity.getWEIGHT() + "kg");
		}
		if(TextUtils.isEmpty(resumeEntity.getCITY())) {
			cityText.setText("未设置");
		}else {
			cityText.setText(resumeEntity.getCITY());
			// schoolAllMessage is written only for non-empty values, so an entry from an earlier
			// load stays when a later load returns that field empty.
			schoolAllMessage[0] = resumeEntity.getCITY();
		}
		if(TextUtils.isEmpty(resumeEntity.getSCHOOL())) { 
			schoolText.setText("未设置");
		}else {
			schoolText.setText(resumeEntity.getSCHOOL());
			schoolAllMessage[1] = resumeEntity.getSCHOOL();
		}
		if(TextUtils.isEmpty(resumeEntity.getCOLLEGE())) {
			collegeText.setText("未设置");
		}else {
			collegeText.setText(resumeEntity.getCOLLEGE());
			schoolAllMessage[2] = resumeEntity.getCOLLEGE();
		}
		if(TextUtils.isEmpty(resumeEntity.getENTRANCETIME())) {
			enterSchoolDateText.setText("未设置");
		}else {
			enterSchoolDateText.setText(resumeEntity.getENTRANCETIME());
			schoolAllMessage[3] = resumeEntity.getENTRANCETIME();
		}
		if(TextUtils.isEmpty(resumeEntity.getHOME_CITY())) {
			nativePlaceText.setText("未设置");
		}else{
			nativePlaceText.setText(resumeEntity.getHOME_CITY());
			schoolAllMessage[4] = resumeEntity.getHOME_CITY();
		}
		skillText.setText(resumeEntity.getSKILL());
		introduceText.setText(resumeEntity.getINTRODUCTION());
		// DESIREDJOB holds category ids that are looked up in the local category table. For
		// example, "3,7" where only id 3 is known builds the name of 3 plus a comma, which is then
		// trimmed off; unknown ids are skipped. A single id with no comma is looked up directly
		// and shows empty if unknown.
		if(resumeEntity.getDESIREDJOB() != null && resumeEntity.getDESIREDJOB().length() > 0) {
			if(resumeEntity.getDESIREDJOB().contains(",")) {
				String [] desiredJobs = resumeEntity.getDESIREDJOB().split(",");
				String jobNames = "";
				for(int i=0;i<desiredJobs.length;i++) {
					CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(desiredJobs[i]);
					if(categoryEntity != null){
						jobNames += categoryEntity.getCATEGORYNAME()+",";
					}
				}
				// 去掉末尾的逗号
				if(jobNames.length() > 0) {
					jobNames = jobNames.substring(0, jobNames.length() - 1);
				}
				jobIntentionText.setText(jobNames);
			}else {
				CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(resumeEntity.getDESIREDJOB());
				jobIntentionText.setText(categoryEntity == null ? "" : categoryEntity.getCATEGORYNAME());
			}
		}else {
			jobIntentionText.setText("未设置");
		}
		
		// Only a non-empty schedule updates the slots; an empty one leaves them as they are and is
		// logged.
		if(resumeEntity.getFREESCHEDULE() != null && resumeEntity.getFREESCHEDULE().length() > 0) {
			showFreeTime(resumeEntity.getFREESCHEDULE());
		}else {
			LogUtil.error("MyResumeActivity", "空闲时间为空");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The caller gets RESULT_OK whatever happened on this screen; it is first set in onCreate.
		setResult(RESULT_OK);
	}
	
	/**
	 * 设置图片地址
	 * 
	 * @param image
	 * @param address
	 */
	private void loadImage2(ImageView image, String address) {
		// An empty address leaves the view untouched. The click listener is added here too, so in
		// read-only mode a loaded picture still opens the large view even though setClickListeners
		// was not called.
		if(!TextUtils.isEmpty(address)) {
			Picasso.with(this).load(address).fit().placeholder(R.mipmap.default_image).into(image);
			image.setOnClickListener(this);
		}
	}
	
	/**
	 * 显示照片墙的三张图片；只读时隐藏没有图片的位置
	 * 
	 * @param entity
	 * @param readOnly
	 */
	void showResumeImages(MyResumeEntity entity, boolean readOnly) {
		// readOnly hides empty slots, while own mode shows the add_pic image as an upload target.
		// Whether a slot is filled comes from the entity's IMG fields, but the URL loaded into it
		// comes from Sharedprences.
		TextView noImageText = (TextView) findViewById(R.id.tv_has_no_image);
		if(!TextUtils.isEmpty(entity.getIMG1_OSS())) {
			hasImgOne = true;
			loadImage2(imgOne, Sharedprences.getIMG1OSSPath(this));
		}else {
			hasImgOne = false;
			if(readOnly) {
				imgOne.setVisibility(View.GONE);
			}else {
				imgOne.setImageResource(R.mipmap.add_pic);
			}
		}
		if(!TextUtils.isEmpty(entity.getIMG2_OSS())) {
			hasImgTwo = true;
			loadImage2(imgTwo, Sharedprences.getIMG2OSSPath(this));
		}else {
			hasImgTwo = false;
			if(readOnly) {
				imgTwo.setVisibility(View.GONE);
			}else {
				imgTwo.setImageResource(R.mipmap.add_pic);
			}
		}
		if(!TextUtils.isEmpty(entity.getIMG3_OSS())) {
			hasImgThree = true;
			loadImage2(imgThree, Sharedprences.getIMG3OSSPath(this));
		}else {
			hasImgThree = false;
			if(readOnly) {
				imgThree.setVisibility(View.GONE);
			}else {
				imgThree.setImageResource(R.mipmap.add_pic);
			}
		}
		// The no-image text appears only in read-only mode with all three slots empty.
		if(!hasImgOne && !hasImgTwo && !hasImgThree && readOnly) {
			noImageText.setVisibility(View.VISIBLE);
		}else {
			noImageText.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 删除照片
	 */
	final void deletePic(final String index) {
		// index is "1" to "3" and is sent as TYPE. The signed-in user is dereferenced below, so
		// this needs one. ossUtil is created here if no upload has created it yet.
		if(ossUtil == null) {
			ossUtil = new OSSOprUtil(this);
		}
		// The background delete runs on its own thread while the server request is posted at the
		// same time, so the two are not ordered relative to each other.
		new Thread(new DeletePicRunnable(this, index)).start();
		MeRequestParams myParam = new MeRequestParams();
		MeRequestParams myHeaders = new MeRequestParams();
		myHeaders.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
		myParam.put("UID", CurrentUserManager.getCurrentUser().getUID());
		myParam.put("TYPE", index);
		AppConfig.getHttpUtil().setTimeout(10000);
		LogUtil.error("MyResumeActivity", "delPic()-url:" + AppConfig.buildUrl(UrlConstants.PHOTODEL));
		// The response is handled by a listener given this activity and the same index.
		AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.PHOTODEL), HttpsUtil.getNewHttpClient(), myHeaders, myParam, new DeletePicResponseListener(this,index));
	}

}
