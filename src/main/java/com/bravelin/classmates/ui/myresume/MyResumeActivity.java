/*
 * Shows a user's resume (avatar, basic details, school, job intention, a 3×7 free-time grid,
 * introduction and skill tags, and up to three photos) and lets the logged-in user edit each
 * section. onCreate reads the intent extras, and initViews then binds the views. initViews picks
 * view-only mode when a USER_UID extra is present and edit mode otherwise, and requests /user/info
 * when the network is available. fillUserInfo and loadImageList turn resumeBean into view content,
 * and every edit button starts another activity under one shared request code whose result
 * triggers a fresh load. Camera or album photos pass through CropPicActivity, then uploadPhoto,
 * which stores them under a time-stamped OSS key and posts that key to /user/savePhotoUrl. The
 * photo lists and the hasNewImages/hasDeletedImages flags carry pending photo edits between the
 * Edit and Save taps.
 */
package com.bravelin.classmates.ui.myresume;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.minonex.util.MeFileUtil;
import com.minonex.util.MeStrUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.photoutil.CropPicActivity;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.OSSOprUtil;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.model.CategoryBean;
import com.bravelin.classmates.model.ImageBean;
import com.bravelin.classmates.model.MyResumeBean;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;
import com.bravelin.classmates.ui.viewwidget.horizontallistview.HorizontalListView;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so every clickable view, including the three buttons
 * inside the avatar dialog, is routed through the single onClick switch keyed by view id.
 */
public class MyResumeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView titleText;
    private Dialog chooseAvatarDialog;
    /**
     * Value of the "dialog" intent extra; "wanshan" triggers an extra page-view event in onCreate,
     * and the value is forwarded unchanged to the basic-info editor.
     */
    private String fromPage;
    /**
     * Millisecond-stamped file name chosen in capturePhoto; cameraFile is built from it and is
     * what onActivityResult later reads.
     */
    private String cameraFileName;
    /**
     * Stays null when MeFileUtil reports no download directory, in which case only a toast is
     * shown and later camera files are created relative to a null parent.
     */
    private File imageDir = null;
    private int screenWidth;
    /**
     * Shared decode options; onActivityResult sets inSampleSize just before each camera decode, so
     * the value is reapplied on every photo.
     */
    private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    private View chooseAvatarView = null;
    private Button camButton;
    private Button albumButton;
    private Button cancelButton;

    private ImageView userImage;
    private TextView userNameText;
    private ImageView sexImage;
    //个人信息
    private TextView updateInfoText;
    private TextView trueNameText;
    private TextView sexText;
    private TextView ageText;
    private TextView heightText;
    private TextView weightText;
    //学校信息
    private TextView updateCollegeText;
    private TextView cityText;
    private TextView schoolText;
    private TextView collegeText;
    private TextView enterSchoolDateText;
    private TextView nativePlaceText;
    /**
     * Indices 0 to 4 hold city, school, college, entrance time and home city, filled by
     * fillUserInfo only for non-empty fields and sent whole to the school chooser.
     */
    private String[] resumeInfoArray = new String[5];
    //求职意向
    private TextView updateJobText;
    private TextView jobIntentionText;
    //空闲时间
    private TextView updateTimeText;
    /**
     * The 21 free-time cells form three rows of seven; showFreeTimeSlots maps slot numbers 1 to 21
     * onto them row by row.
     */
    private ImageView freeTimeRow1Slot1;
    private ImageView freeTimeRow1Slot2;
    private ImageView freeTimeRow1Slot3;
    private ImageView freeTimeRow1Slot4;
    private ImageView freeTimeRow1Slot5;
    private ImageView freeTimeRow1Slot6;
    private ImageView freeTimeRow1Slot7;
    private ImageView freeTimeRow2Slot1;
    private ImageView freeTimeRow2Slot2;
    private ImageView freeTimeRow2Slot3;
    private ImageView freeTimeRow2Slot4;
    private ImageView freeTimeRow2Slot5;
    private ImageView freeTimeRow2Slot6;
    private ImageView freeTimeRow2Slot7;
    private ImageView freeTimeRow3Slot1;
    private ImageView freeTimeRow3Slot2;
    private ImageView freeTimeRow3Slot3;
    private ImageView freeTimeRow3Slot4;
    private ImageView freeTimeRow3Slot5;
    private ImageView freeTimeRow3Slot6;
    private ImageView freeTimeRow3Slot7;
    //自我介绍
    private TextView updateIntroduceText;
    private TextView introduceText;
    private TagFlowLayout introduceTagLayout;
    /**
     * Backing list of introduceAdapter; fillUserInfo clears and refills this same instance, so the
     * adapter keeps seeing it without being replaced.
     */
    private List<String> introduceList = new ArrayList<String>();
    private TagAdapter<String> introduceAdapter;
    //个人技能
    private TextView updateSkillText;
    private TextView skillText;
    private TagFlowLayout skillTagLayout;
    private List<String> skillList = new ArrayList<String>();
    private TagAdapter<String> skillAdapter;
    private ImageView sealImage, waiterImage, liyiImage, paidanImage, anbaoImage, workImage;

    TextView noImageText;
    HorizontalListView imageListView;
    ImageListAdapter imageAdapter;
    TextView updateImageText;
    private ImageView backgroundImage;
    /**
     * Photos already on the server, with ids 1 to 3 for the three slots; when none exist it holds
     * a single placeholder with id 0, which the Save branch and the crop result both test.
     */
    List<ImageBean> imageList = new ArrayList<ImageBean>();
    /**
     * Cropped photos not yet uploaded, marked temporary; saveNewImages uploads the entry at
     * editImageIndex.
     */
    List<ImageBean> newImageList = new ArrayList<ImageBean>();
    /**
     * Photos marked for removal; deleteMarkedImages sends the id of the entry at deleteImageIndex
     * as the delete TYPE.
     */
    List<ImageBean> deletedImageList = new ArrayList<ImageBean>();
    /**
     * Tells the crop result and uploadPhoto whether the cropped picture is the avatar; a tap on
     * the avatar sets it and a tap on the photo edit button clears it.
     */
    boolean isAvatarEdit = false;
    /**
     * Select which slot a cropped photo fills in onActivityResult; slots 2 and 3 are checked
     * before slot 1, and only slot 1 clears newImageList first.
     */
    boolean isEditImage1 = false;
    boolean isEditImage2 = false;
    boolean isEditImage3 = false;

    OSSOprUtil ossUtil;

    /**
     * Resume data read by fillUserInfo and loadImageList and by the edit buttons, which do nothing
     * while it is null.
     */
    MyResumeBean resumeBean; //简历信息
    /**
     * Request codes that tell apart the album pick, the crop and the camera capture in
     * onActivityResult.
     */
    private final int ALBUM_PHOTO_RSP = 3021;
    private final int CROP_PHOTO_RSP = 3022;
    private final int CAM_PHOTO_RSP = 3023;
    /**
     * Positions in newImageList and deletedImageList of the entry that the next upload or delete
     * works on; both start at 0.
     */
    int editImageIndex = 0;
    int deleteImageIndex = 0;
    /**
     * Pending-change flags read by the Save branch of onClick; hasNewImages is forced false there
     * when newImageList is empty, and cancelling the avatar dialog or an empty crop result also
     * clears it.
     */
    boolean hasNewImages = false;
    boolean hasDeletedImages = false;
    /**
     * Set when a new avatar is cropped; the back button and the back key then return RESULT_OK so
     * the caller knows to refresh.
     */
    boolean infoChanged = false;
    /**
     * Shared by all section editors; any RESULT_OK under this code updates the cached user and
     * reloads the whole resume rather than patching one section.
     */
    private final int EDIT_RESUME_INFO_CODE = 4001;
    /**
     * "0" selects the female default avatar, and any other value, or none, selects the male one;
     * readIntentExtras overwrites this default with the "sex" extra even when that extra is
     * missing.
     */
    private String sexCode = "1";
    /**
     * Handled in onActivityResult by redrawing the free-time grid from the returned HASTIME
     * string, or clearing it when that string is empty.
     */
    private final int ALL_INFO_ACTIVITY_CODE = 4006;//空闲时间页面


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resume);
        // Must run before initViews, which reads sexCode for the default avatar and later needs
        // screenWidth to size the dialog.
        readIntentExtras();
        initViews();
        // The isEmpty check comes first, so a missing extra is never dereferenced.
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("wanshan")) {
            UMengUtils.Page_View(this, "完善简历");
        }
    }

    /**
     * Gathers what later steps need from the intent and the device: the calling page, the sex
     * code, the screen width in pixels and the local image directory.
     */
    private void readIntentExtras() {
        fromPage = getIntent().getStringExtra("dialog");
        sexCode = getIntent().getStringExtra("sex");
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        String imagePath = MeFileUtil.getFullImageDownPathDir();
        // On an empty path only a toast is shown and imageDir stays null; the activity carries on.
        if (MeStrUtil.isEmpty(imagePath)) {
            showToastMsgShort("存储卡不存在");
        } else {
            imageDir = new File(imagePath);
        }
    }

    @Override
    public void onContextMenuClosed(Menu menu) {
        super.onContextMenuClosed(menu);
    }

    /**
     * Binds all views and adapters and shows the avatar passed in the intent. It then chooses
     * view-only or edit mode from the USER_UID extra and starts loading the resume.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
        titleText = (TextView) findViewById(R.id.base_tv_black_title);

        userImage = (ImageView) findViewById(R.id.my_resume_user_img);
        backgroundImage = (ImageView) findViewById(R.id.image_bg);
        userNameText = (TextView) findViewById(R.id.my_resume_user_name);
        sexImage = (ImageView) findViewById(R.id.my_resume_sex_img);
        waiterImage = (ImageView) findViewById(R.id.iamge_waiter);
        anbaoImage = (ImageView) findViewById(R.id.iamge_anbao);
        liyiImage = (ImageView) findViewById(R.id.iamge_liyi);
        paidanImage = (ImageView) findViewById(R.id.iamge_paidan);
        sealImage = (ImageView) findViewById(R.id.iamge_seal);
        workImage = (ImageView) findViewById(R.id.iamge_work);


        noImageText = (TextView) findViewById(R.id.tv_has_no_image);
        // The adapter is attached before any data arrives; loadImageList later hands it the list
        // and calls notifyDataSetChanged.
        imageAdapter = new ImageListAdapter(this);
        imageListView = (HorizontalListView) findViewById(R.id.horizon_listview);
        imageListView.setAdapter(imageAdapter);
        updateImageText = (TextView) findViewById(R.id.tv_updateimage);
// 更新基本信息
        updateInfoText = (TextView) findViewById(R.id.tv_updateinfo);
        trueNameText = (TextView) findViewById(R.id.my_resume_true_name);
        sexText = (TextView) findViewById(R.id.my_resume_sex_tv);
        ageText = (TextView) findViewById(R.id.my_resume_age);
        heightText = (TextView) findViewById(R.id.my_resume_height);
        weightText = (TextView) findViewById(R.id.my_resume_weight);
//        学校信息
        cityText = (TextView) findViewById(R.id.my_resume_city);
        schoolText = (TextView) findViewById(R.id.my_resume_school);
        collegeText = (TextView) findViewById(R.id.my_resume_colleage);
        enterSchoolDateText = (TextView) findViewById(R.id.my_resume_enter_school_date);
        nativePlaceText = (TextView) findViewById(R.id.my_resume_native_place);
        updateCollegeText = (TextView) findViewById(R.id.tv_updatecollege);
//        求职意向
        jobIntentionText = (TextView) findViewById(R.id.my_resume_job_intension);
        updateJobText = (TextView) findViewById(R.id.tv_updatejob);
        //空闲时间
        updateTimeText = (TextView) findViewById(R.id.tv_updatetime);
        introduceText = (TextView) findViewById(R.id.my_resume_my_introduce);
//        自我介绍
        updateIntroduceText = (TextView) findViewById(R.id.tv_updateintrduce);
        introduceTagLayout = (TagFlowLayout) findViewById(R.id.tag_introduce);
        // Both tag layouts get adapters over the field lists, which fillUserInfo mutates in place
        // before calling notifyDataChanged.
        introduceAdapter = new IntroduceTagAdapter(this, introduceList);
        introduceTagLayout.setAdapter(introduceAdapter);

        //空闲时间的格子图
        bindSlotImages();

        //        个人技能
        skillText = (TextView) findViewById(R.id.my_resume_my_skill);
        updateSkillText = (TextView) findViewById(R.id.tv_updateskill);
        skillTagLayout = (TagFlowLayout) findViewById(R.id.tag_skill);
        skillAdapter = new SkillTagAdapter2(this, skillList);
        skillTagLayout.setAdapter(skillAdapter);

        //选择头像的对话框
        chooseAvatarView = LayoutInflater.from(this).inflate(R.layout.choose_avatar, null);
        // The dialog's buttons are found here on the inflated view, but their listeners are set
        // only in edit mode by bindClickListeners.
        camButton = (Button) chooseAvatarView.findViewById(R.id.choose_cam);
        albumButton = (Button) chooseAvatarView.findViewById(R.id.choose_album);
        cancelButton = (Button) chooseAvatarView.findViewById(R.id.choose_cancel);

        //头像
        if (!TextUtils.isEmpty(getIntent().getStringExtra("USER_AVTOR"))) {
            // Picasso loads the same URL into both the avatar and the blurred background, using
            // the male default as placeholder; fillUserInfo later replaces both with the server
            // avatar.
            com.squareup.picasso.Picasso.with(this).load(getIntent().getStringExtra("USER_AVTOR")).fit().placeholder(R.mipmap.icon_default_mail_image).into(userImage);
            com.squareup.picasso.Picasso.with(this).load(getIntent().getStringExtra("USER_AVTOR")).fit().placeholder(R.mipmap.icon_default_mail_image).into(backgroundImage);
        } else {
            // With no avatar URL, only sexCode "0" chooses the female default; any other code, or
            // an empty one, falls back to the male default.
            if (!TextUtils.isEmpty(sexCode)) {
                if (sexCode.equals("0")) {
                    userImage.setImageResource(R.mipmap.icon_default_femail_image);
                    backgroundImage.setImageResource(R.mipmap.icon_default_femail_image);
                } else {
                    userImage.setImageResource(R.mipmap.icon_default_mail_image);
                    backgroundImage.setImageResource(R.mipmap.icon_default_mail_image);
                }
            } else {
                userImage.setImageResource(R.mipmap.icon_default_mail_image);
                backgroundImage.setImageResource(R.mipmap.icon_default_mail_image);
            }

        }

        backButton.setOnClickListener(this);

        // A non-empty USER_UID means another user's resume: the edit buttons are never shown and
        // none of the edit listeners are bound. Only the avatar tap, set later in fillUserInfo,
        // does anything.
        if (isOtherUserResume()) {
            //显示别人的简历
            userImage.setEnabled(true);
            // No request is sent when offline; a toast is shown and the views keep their defaults.
            if (MeAppUtil.isNetworkAvailable(this)) {
                loadUserInfo(getIntent().getStringExtra("USER_UID"));
                titleText.setText("简历");
            } else {
                Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
            }
        } else {
            //登录用户
            showEditButtons();
            if (MeAppUtil.isNetworkAvailable(this)) {
                // A missing current user sends an empty USERID rather than skipping the request.
                UserInfo user = CurrentUserManager.getCurrentUser();
                loadUserInfo((user == null) ? "" : user.getUID());
            } else {
                Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
            }
            titleText.setText("我的简历");
            bindClickListeners();

        }

    }


    /**
     * Makes visible the seven section edit buttons, whose starting visibility comes from the
     * layout; called only for the logged-in user's own resume.
     */
    private void showEditButtons() {
        updateImageText.setVisibility(View.VISIBLE);
        updateInfoText.setVisibility(View.VISIBLE);
        updateCollegeText.setVisibility(View.VISIBLE);
        updateTimeText.setVisibility(View.VISIBLE);
        updateJobText.setVisibility(View.VISIBLE);
        updateSkillText.setVisibility(View.VISIBLE);
        updateIntroduceText.setVisibility(View.VISIBLE);
    }

    /**
     * Decides the mode from the intent on every call, so onClick and initViews always agree.
     */
    final boolean isOtherUserResume() {
        return !TextUtils.isEmpty(getIntent().getStringExtra("USER_UID"));
    }

    /**
     * Looks up the 21 grid cells row by row; showFreeTimeSlots and clearTimeSlots both need these
     * fields set before they run.
     */
    private void bindSlotImages() {
        freeTimeRow1Slot1 = (ImageView) findViewById(R.id.fmResumeTimeImageOne1);
        freeTimeRow1Slot2 = (ImageView) findViewById(R.id.fmResumeTimeImageOne2);
        freeTimeRow1Slot3 = (ImageView) findViewById(R.id.fmResumeTimeImageOne3);
        freeTimeRow1Slot4 = (ImageView) findViewById(R.id.fmResumeTimeImageOne4);
        freeTimeRow1Slot5 = (ImageView) findViewById(R.id.fmResumeTimeImageOne5);
        freeTimeRow1Slot6 = (ImageView) findViewById(R.id.fmResumeTimeImageOne6);
        freeTimeRow1Slot7 = (ImageView) findViewById(R.id.fmResumeTimeImageOne7);

        freeTimeRow2Slot1 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo1);
        freeTimeRow2Slot2 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo2);
        freeTimeRow2Slot3 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo3);
        freeTimeRow2Slot4 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo4);
        freeTimeRow2Slot5 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo5);
        freeTimeRow2Slot6 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo6);
        freeTimeRow2Slot7 = (ImageView) findViewById(R.id.fmResumeTimeImageTwo7);

        freeTimeRow3Slot1 = (ImageView) findViewById(R.id.fmResumeTimeImageThree1);
        freeTimeRow3Slot2 = (ImageView) findViewById(R.id.fmResumeTimeImageThree2);
        freeTimeRow3Slot3 = (ImageView) findViewById(R.id.fmResumeTimeImageThree3);
        freeTimeRow3Slot4 = (ImageView) findViewById(R.id.fmResumeTimeImageThree4);
        freeTimeRow3Slot5 = (ImageView) findViewById(R.id.fmResumeTimeImageThree5);
        freeTimeRow3Slot6 = (ImageView) findViewById(R.id.fmResumeTimeImageThree6);
        freeTimeRow3Slot7 = (ImageView) findViewById(R.id.fmResumeTimeImageThree7);
    }

    /**
     * Public, but it must run after initViews has found every view, including the dialog buttons,
     * or the listener calls fail on null views.
     */
    public void bindClickListeners() {
        userImage.setOnClickListener(this);
        updateImageText.setOnClickListener(this);
        updateInfoText.setOnClickListener(this);
        updateCollegeText.setOnClickListener(this);
        updateJobText.setOnClickListener(this);
        updateTimeText.setOnClickListener(this);
        updateIntroduceText.setOnClickListener(this);
        updateSkillText.setOnClickListener(this);

        camButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    /**
     * 显示空闲时间
     *
     * @param freeTime 空闲时间字符串（1,4,6,9）
     */
    private void showFreeTimeSlots(String freeTime) {
        // Resetting first means a slot missing from the new string goes back to white instead of
        // keeping an old mark.
        clearTimeSlots();
        // String.split drops trailing empty pieces but never returns an empty array, so the length
        // check always passes. A non-numeric piece such as an empty one from "1,,4" makes parseInt
        // throw NumberFormatException.
        String[] slots = freeTime.split(",");
        if (slots.length > 0) {
            for (int i = 0; i < slots.length; i++) {
                // Slot n lands in row (n-1)/7+1, column (n-1)%7+1; for "1,4,9", cells row1/1,
                // row1/4 and row2/2 are marked. Numbers outside 1 to 21 match no case and are
                // ignored.
                switch (Integer.parseInt(slots[i].trim())) {
                    case 1:
                        freeTimeRow1Slot1.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 2:
                        freeTimeRow1Slot2.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 3:
                        freeTimeRow1Slot3.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 4:
                        freeTimeRow1Slot4.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 5:
                        freeTimeRow1Slot5.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 6:
                        freeTimeRow1Slot6.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 7:
                        freeTimeRow1Slot7.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 8:
                        freeTimeRow2Slot1.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 9:
                        freeTimeRow2Slot2.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 10:
                        freeTimeRow2Slot3.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 11:
                        freeTimeRow2Slot4.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 12:
                        freeTimeRow2Slot5.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 13:
                        freeTimeRow2Slot6.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 14:
                        freeTimeRow2Slot7.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 15:
                        freeTimeRow3Slot1.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 16:
                        freeTimeRow3Slot2.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 17:
                        freeTimeRow3Slot3.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 18:
                        freeTimeRow3Slot4.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 19:
                        freeTimeRow3Slot5.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 20:
                        freeTimeRow3Slot6.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                    case 21:
                        freeTimeRow3Slot7.setImageResource(R.mipmap.icon_me_have_time);
                        break;
                }
            }
        }
    }

    /**
     * Paints every cell with the white colour resource, the unmarked state that showFreeTimeSlots
     * starts from.
     */
    private void clearTimeSlots() {
        freeTimeRow1Slot1.setImageResource(R.color.white);
        freeTimeRow1Slot2.setImageResource(R.color.white);
        freeTimeRow1Slot3.setImageResource(R.color.white);
        freeTimeRow1Slot4.setImageResource(R.color.white);
        freeTimeRow1Slot5.setImageResource(R.color.white);
        freeTimeRow1Slot6.setImageResource(R.color.white);
        freeTimeRow1Slot7.setImageResource(R.color.white);

        freeTimeRow2Slot1.setImageResource(R.color.white);
        freeTimeRow2Slot2.setImageResource(R.color.white);
        freeTimeRow2Slot3.setImageResource(R.color.white);
        freeTimeRow2Slot4.setImageResource(R.color.white);
        freeTimeRow2Slot5.setImageResource(R.color.white);
        freeTimeRow2Slot6.setImageResource(R.color.white);
        freeTimeRow2Slot7.setImageResource(R.color.white);

        freeTimeRow3Slot1.setImageResource(R.color.white);
        freeTimeRow3Slot2.setImageResource(R.color.white);
        freeTimeRow3Slot3.setImageResource(R.color.white);
        freeTimeRow3Slot4.setImageResource(R.color.white);
        freeTimeRow3Slot5.setImageResource(R.color.white);
        freeTimeRow3Slot6.setImageResource(R.color.white);
        freeTimeRow3Slot7.setImageResource(R.color.white);
    }

    /**
     * Paired with onPageEnd in onPause; both use the same page name so the analytics library can
     * match the start and end calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyResumeActivity");
    }

    /**
     * Handles every click in the activity by view id. Section edit buttons open editors under
     * EDIT_RESUME_INFO_CODE, the photo button toggles between edit and save, and the dialog
     * buttons start the album or camera flow.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_imgview_black_back:
                // infoChanged is what tells the caller to refresh; without a change the result is
                // left unset.
                if (infoChanged) { //用户修改过资料
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.my_resume_user_img:
                // Set before branching so that a later crop result is treated as the avatar; the
                // photo edit button clears it again.
                isAvatarEdit = true;
                if (isOtherUserResume()) {
                    //显示别人头像
                    Intent intent = new Intent(this, ImageLargeActivity.class);
                    intent.putExtra("IMAGE", getIntent().getStringExtra("USER_AVTOR"));
                    startActivity(intent);
                } else {
                    //选择头像
                    showChooseDialog();
                }
                break;
            case R.id.tv_updateimage://点击编辑
                // Photo edits are not avatar edits, so a crop result after this goes into
                // newImageList instead of uploadPhoto.
                isAvatarEdit = false;
                // The button's label is the only record of the current mode: "编辑" (Edit) turns
                // into "保存" (Save) and back.
                if (updateImageText.getText().equals("编辑")) {
                    updateImageText.setText("保存");
                    if (imageList != null && imageList.size() > 0) {
                        imageListView.setVisibility(View.VISIBLE);
                        imageAdapter.notifyDataSetChanged();
                        noImageText.setVisibility(View.GONE);
                    }
                } else if (updateImageText.getText().equals("保存")) {
                    // The button is disabled while save requests run; onUploadFailed re-enables
                    // it, and so does the no-change branch below.
                    updateImageText.setEnabled(false);
                    updateImageText.setText("编辑");
                    // Guards against a stale flag: with nothing queued, hasNewImages is cleared so
                    // the branches below choose only between deletion and no change.
                    if (newImageList == null || newImageList.size() == 0) {
                        hasNewImages = false;
                    }
                    // When photos were both added and deleted, only the deletion is started here,
                    // the same call as the delete-only case.
                    if (hasDeletedImages && !hasNewImages) {
                        //删除标记的图片
                        deleteMarkedImages();
                    } else if (!hasDeletedImages && hasNewImages) {
                        //保存新增的图片
                        saveNewImages();
                    } else if (hasNewImages && hasDeletedImages) {
                        //删除标记的图片
                        deleteMarkedImages();
                    } else if (!hasDeletedImages && !hasNewImages) {
                        // With nothing to save, the view is restored at once: the button is
                        // enabled again and either the list or the no-image text is shown.
                        updateImageText.setEnabled(true);
                        imageAdapter.notifyDataSetChanged();
                        if (imageList != null && imageList.size() > 0) {
                            // An id of 0 is the placeholder that loadImageList adds when the
                            // server has no photos, so the no-image text is shown even though the
                            // list is not empty.
                            if (imageList.get(0).getId() == 0) {
                                noImageText.setVisibility(View.VISIBLE);
                                imageListView.setVisibility(View.GONE);
                            } else {
                                noImageText.setVisibility(View.GONE);
                                imageListView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            imageListView.setVisibility(View.GONE);
                            noImageText.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            case R.id.tv_updateinfo://更新基本信息
                // Each section editor opens only after resumeBean has loaded. The basic-info
                // editor gets the whole resume in a bundle so it can send it all back, and the
                // tv_updatecollege case, which does not read resumeBean, opens at any time.
                if (resumeBean != null) {
                    final Intent mIntent = new Intent();
                    mIntent.putExtra("dialog", fromPage);
                    mIntent.setClass(this, MyInformationResumeActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("REALNAME", resumeBean.getREALNAME());
                    mBundle.putString("SEX", resumeBean.getSEX());
                    mBundle.putString("AGE", resumeBean.getAGE());
                    mBundle.putString("TEL", resumeBean.getTEL());
                    mBundle.putString("WEIGHT", resumeBean.getWEIGHT());
                    mBundle.putString("HEIGHT", resumeBean.getHEIGHT());
                    mBundle.putString("SCHOOL", resumeBean.getSCHOOL());
                    mBundle.putString("DESIREDJOB", resumeBean.getDESIREDJOB());
                    mBundle.putString("FREESCHEDULE", resumeBean.getFREESCHEDULE());
                    mBundle.putString("SKILL", resumeBean.getSKILL());
                    mBundle.putString("INTRODUCTION", resumeBean.getINTRODUCTION());
                    mIntent.putExtras(mBundle);
                    startActivityForResult(mIntent, EDIT_RESUME_INFO_CODE);
                }
                break;
            case R.id.tv_updatecollege:
                Intent collegeIntent = new Intent();
                collegeIntent.setClass(this, ResumeChooseSchoolActivity.class);
                collegeIntent.putExtra("SCHOOL", "1");
                // Passes the five school fields; slots for fields the server left empty stay null,
                // or keep a value from an earlier load.
                collegeIntent.putExtra("SCHOOL_ALL_MESSAGE", resumeInfoArray);
                startActivityForResult(collegeIntent, EDIT_RESUME_INFO_CODE);
                break;
            case R.id.tv_updatejob: //修改求职意向
                if (resumeBean != null) {
                    Intent wantJobIntent = new Intent();
                    wantJobIntent.setClass(this, ResumeJobIntentionActivity.class);
                    wantJobIntent.putExtra("WANTJOB", resumeBean.getDESIREDJOB());
                    startActivityForResult(wantJobIntent, EDIT_RESUME_INFO_CODE);
                }
                break;
            case R.id.tv_updatetime://修改空闲时间
                if (resumeBean != null) {
                    Intent hasTimeIntent = new Intent();
                    hasTimeIntent.setClass(this, ResumeFreeTimeActivity.class);
                    hasTimeIntent.putExtra("HASTIME", resumeBean.getFREESCHEDULE());
                    startActivityForResult(hasTimeIntent, EDIT_RESUME_INFO_CODE);
                }
                break;
            case R.id.tv_updateintrduce://修改自我介绍
                if (resumeBean != null) {
                    Intent introduceIntent = new Intent();
                    introduceIntent.setClass(this, ResumeIntroduceActivity.class);
                    introduceIntent.putExtra("PROFILE", resumeBean.getINTRODUCTION());
                    startActivityForResult(introduceIntent, EDIT_RESUME_INFO_CODE);
                }
                break;
            case R.id.tv_updateskill://修改个人技能
                if (resumeBean != null) {
                    Intent skillIntent = new Intent();
                    skillIntent.putExtra("SKILL", resumeBean.getSKILL());
                    skillIntent.setClass(this, ResumeSkillActivity.class);
                    startActivityForResult(skillIntent, EDIT_RESUME_INFO_CODE);
                }
                break;
            case R.id.choose_album:
                chooseAvatarDialog.cancel();
                try {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT, null);
                    i.setType("image/*");
                    startActivityForResult(i, ALBUM_PHOTO_RSP);
                } catch (ActivityNotFoundException e) {
                    showToastMsgShort("没有找到照片");
                }

                break;
            case R.id.choose_cam:
                chooseAvatarDialog.cancel();
                startCameraIfAvailable();
                break;
            case R.id.choose_cancel:
                chooseAvatarDialog.cancel();
                // Cancelling the dialog also drops a pending new-image flag.
                hasNewImages = false;
                break;
        }

    }

    /**
     * The camera writes straight into external storage, so the capture starts only when that
     * storage is mounted.
     */
    private void startCameraIfAvailable() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            capturePhoto();
        } else {
            showToastMsgShort("没有可用的存储卡");
        }
    }

    /**
     * Any failure while building or starting the capture intent, such as having no camera app,
     * ends in a toast instead of a crash.
     */
    protected void capturePhoto() {
        try {
            // The millisecond-based name keeps each capture in its own file; cameraFile keeps the
            // full path for the CAM_PHOTO_RSP branch.
            cameraFileName = System.currentTimeMillis() + ".jpg";
            cameraFile = new File(imageDir, cameraFileName);
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            startActivityForResult(i, CAM_PHOTO_RSP);
        } catch (Exception e) {
            showToastMsgShort("未找到系统相机程序");
        }
    }

    /**
     * The dialog is built once on first use and then only shown again, so the window setup and
     * content view are applied a single time.
     */
    final void showChooseDialog() {
        if (chooseAvatarDialog == null) {
            chooseAvatarDialog = new Dialog(this);
            chooseAvatarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window dlgwin = chooseAvatarDialog.getWindow();
            dlgwin.setBackgroundDrawableResource(R.color.transparent);
            dlgwin.getAttributes();
            dlgwin.setGravity(Gravity.BOTTOM);
            dlgwin.setWindowAnimations(android.R.style.Animation_Dialog);// 添加动画
            chooseAvatarDialog.setCanceledOnTouchOutside(true);
            // Width is the screen width minus 40 pixels, for example 1080 becomes 1040, and height
            // wraps the content; the window is anchored to the bottom.
            chooseAvatarDialog.setContentView(chooseAvatarView, new LinearLayout.LayoutParams(screenWidth - 40, WindowManager.LayoutParams.WRAP_CONTENT));
        }
        chooseAvatarDialog.show();
    }

    /**
     * Rebuilds imageList from the resume: each non-empty IMG1_OSS to IMG3_OSS field adds a bean
     * with id 1 to 3 whose URL comes from the matching img1_path to img3_path preference, not from
     * the resume field itself. The failure parameter is not read.
     */
    private void loadImageList(MyResumeBean resumeBean, boolean failure) {
        //加载图片
        if (imageList != null)
            imageList.clear();
        //请求图片URL地址
        if (!TextUtils.isEmpty(resumeBean.getIMG1_OSS())) {
            ImageBean imageBean = new ImageBean();
            imageBean.setId(1);
            // The preference value is passed through String.valueOf, so a stored null becomes the
            // text "null" instead of a null URL.
            String url = String.valueOf(SharedPreferencesUtil.getParam("img1_path", ""));
            imageBean.setUrl(url);
            imageList.add(imageBean);
        }
        if (!TextUtils.isEmpty(resumeBean.getIMG2_OSS())) {
            ImageBean imageBean = new ImageBean();
            imageBean.setId(2);
            String url = String.valueOf(SharedPreferencesUtil.getParam("img2_path", ""));
            imageBean.setUrl(url);
            imageList.add(imageBean);
        }
        if (!TextUtils.isEmpty(resumeBean.getIMG3_OSS())) {
            ImageBean imageBean = new ImageBean();
            imageBean.setId(3);
            String url = String.valueOf(SharedPreferencesUtil.getParam("img3_path", ""));
            imageBean.setUrl(url);
            imageList.add(imageBean);
        }
        // The null test never fails here, because the list was used just above; the branch depends
        // only on the size.
        if (imageList != null && imageList.size() > 0) {
            noImageText.setVisibility(View.GONE);
            imageAdapter.setImageList(imageList);
            imageListView.setVisibility(View.VISIBLE);
            imageAdapter.notifyDataSetChanged();
        } else {
            noImageText.setVisibility(View.VISIBLE);
            // With no photos a single id-0 placeholder is stored so the list is never empty; the
            // Save branch and the crop result both recognise it by its id.
            ImageBean imageBean = new ImageBean();
            imageBean.setId(0);
            imageList.add(imageBean);
            imageListView.setVisibility(View.GONE);
            imageAdapter.setImageList(imageList);
            imageAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Posts USERID to /user/info; UserInfoCallback gets the response, and resumeBean must be set
     * before fillUserInfo or loadImageList can run.
     */
    public void loadUserInfo(String uid) {
        MeRequestParams param = new MeRequestParams();
        param.put("USERID", uid);
        sendRequest("/user/info", param, false, true, new UserInfoCallback(this));
    }

    /**
     * Copies resumeBean into every section; resumeBean must not be null. Empty fields get
     * placeholders: a space for names, "0" for age, "0 cm" and "0 kg", and "未设置" (not set) for
     * school fields, tags and job.
     */
    final void fillUserInfo() {
        //显示标签
        if (!TextUtils.isEmpty(resumeBean.getUSERLABEL())) {
            // USERLABEL is a comma list of codes "1" to "6"; each non-empty code lights one
            // category icon in showLabelIcon.
            String[] labels = resumeBean.getUSERLABEL().split(",");
            for (int i = 0; i < labels.length; i++) {
                if (!TextUtils.isEmpty(labels[i]))
                    showLabelIcon(labels[i]);

            }
        }
        if (TextUtils.isEmpty(resumeBean.getREALNAME())) {
            userNameText.setText(" ");
        } else {
            userNameText.setText(resumeBean.getREALNAME());
        }
        int defimge = R.mipmap.icon_default_mail_image;
        if ("0".equals(resumeBean.getSEX())) {
            sexText.setText("女");
            sexImage.setBackgroundResource(R.mipmap.icon_girl);
            defimge = R.mipmap.icon_default_femail_image;
        } else {
            sexText.setText("男");
            sexImage.setBackgroundResource(R.mipmap.icon_boy);
        }
        // A null avatar URL shows the sex-based default, while an empty one changes nothing and
        // leaves whatever initViews showed.
        if (resumeBean.getHEADIMG_OSS() != null) {
            if (!TextUtils.isEmpty(resumeBean.getHEADIMG_OSS())) {
                com.squareup.picasso.Picasso.with(this).load(resumeBean.getHEADIMG_OSS()).fit().placeholder(defimge).error(defimge).into(userImage);
                com.squareup.picasso.Picasso.with(this).load(resumeBean.getHEADIMG_OSS()).fit().placeholder(defimge).error(defimge).into(backgroundImage);
            }
        } else {
            userImage.setImageResource(defimge);
            backgroundImage.setImageResource(defimge);
        }
        // The listener is set again after every load, including for another user's resume, where
        // a tap opens the enlarged avatar.
        userImage.setOnClickListener(this);
        if (TextUtils.isEmpty(resumeBean.getREALNAME())) {
            trueNameText.setText(" ");
        } else {
            trueNameText.setText(resumeBean.getREALNAME());
        }
        // Height and weight values get their units appended directly, for example "170" becomes
        // "170cm", while the empty fallback has a space before the unit.
        if (TextUtils.isEmpty(resumeBean.getAGE())) {
            ageText.setText("0");
        } else {
            ageText.setText(resumeBean.getAGE());
        }
        if (TextUtils.isEmpty(resumeBean.getHEIGHT())) {
            heightText.setText("0 cm");
        } else {
            heightText.setText(resumeBean.getHEIGHT() + "cm");
        }
        if (TextUtils.isEmpty(resumeBean.getWEIGHT())) {
            weightText.setText("0 kg");
        } else {
            weightText.setText(resumeBean.getWEIGHT() + "kg");
        }
        if (TextUtils.isEmpty(resumeBean.getCITY())) {
            cityText.setText("未设置");
        } else {
            cityText.setText(resumeBean.getCITY());
            // Only non-empty values are written into resumeInfoArray, so a field cleared on the
            // server keeps its value from an earlier load.
            resumeInfoArray[0] = resumeBean.getCITY();
        }
        if (TextUtils.isEmpty(resumeBean.getSCHOOL())) {
            schoolText.setText("未设置");
        } else {
            schoolText.setText(resumeBean.getSCHOOL());
            resumeInfoArray[1] = resumeBean.getSCHOOL();
        }
        if (TextUtils.isEmpty(resumeBean.getCOLLEGE())) {
            collegeText.setText("未设置");
        } else {
            collegeText.setText(resumeBean.getCOLLEGE());
            resumeInfoArray[2] = resumeBean.getCOLLEGE();
        }
        if (TextUtils.isEmpty(resumeBean.getENTRANCETIME())) {
            enterSchoolDateText.setText("未设置");
        } else {
            enterSchoolDateText.setText(resumeBean.getENTRANCETIME());
            resumeInfoArray[3] = resumeBean.getENTRANCETIME();
        }
        if (TextUtils.isEmpty(resumeBean.getHOME_CITY())) {
            nativePlaceText.setText("未设置");
        } else {
            nativePlaceText.setText(resumeBean.getHOME_CITY());
            resumeInfoArray[4] = resumeBean.getHOME_CITY();
        }
        //设置个人技能标签
        if (skillList != null)
            skillList.clear();
        // SKILL holds comma-separated tags, with any free text after a newline in the last piece.
        // Every piece except the last becomes a tag when it is not blank, but tags are stored
        // untrimmed.
        if (!TextUtils.isEmpty(resumeBean.getSKILL()) && resumeBean.getSKILL().trim().length() > 0) {
            String skillTag = resumeBean.getSKILL();
            String[] skillTagArr = StringUtil.stringSliptArr(skillTag, ",");
            if (skillTagArr != null && skillTagArr.length > 0) {
                for (int j = 0; j < skillTagArr.length; j++) {
                    // The last piece is cut again at "\n". With exactly two parts the first is a
                    // tag and the trimmed second becomes skillText, otherwise its first part is a
                    // tag and skillText becomes a space.
                    if (j == skillTagArr.length - 1) {
                        String[] lastTagArr = StringUtil.stringSliptArr(skillTagArr[j], "\n");
                        if (lastTagArr != null) {
                            // A two-part split means free text follows the final tag; for example,
                            // pieces "a", "b" and "c\nfast typist" give tags a, b and c plus the
                            // text "fast typist".
                            if (lastTagArr.length == 2) {
                                if (!lastTagArr[0].trim().equals(""))
                                    skillList.add(lastTagArr[0]);
                                skillText.setText(lastTagArr[1].trim());
                            } else {
                                if (!lastTagArr[0].trim().equals(""))
                                    skillList.add(lastTagArr[0]);
                                skillText.setText(" ");
                            }
                        }
                    } else {
                        if (!skillTagArr[j].trim().equals(""))
                            skillList.add(skillTagArr[j]);
                    }
                }
            }

            skillAdapter.notifyDataChanged();
        } else {
            skillAdapter.notifyDataChanged();
            skillText.setText("未设置");
        }

        if (introduceList != null)
            introduceList.clear();
        // Introduction tags and free text are parsed with the same comma-then-newline rule as the
        // skills above.
        if (!TextUtils.isEmpty(resumeBean.getINTRODUCTION()) && resumeBean.getINTRODUCTION().trim().length() > 0) {
            String introduceTag = resumeBean.getINTRODUCTION();
            String[] introduceTagArr = StringUtil.stringSliptArr(introduceTag, ",");
            if (introduceTagArr != null && introduceTagArr.length > 0) {
                for (int j = 0; j < introduceTagArr.length; j++) {
                    if (j == introduceTagArr.length - 1) {
                        String[] lastTagArr = StringUtil.stringSliptArr(introduceTagArr[j], "\n");
                        if (lastTagArr != null) {
                            if (lastTagArr.length == 2) {
                                if (!lastTagArr[0].trim().equals(""))
                                    introduceList.add(lastTagArr[0]);
                                introduceText.setText(lastTagArr[1].trim());
                            } else {
                                if (!lastTagArr[0].trim().equals(""))
                                    introduceList.add(lastTagArr[0]);
                                introduceText.setText(" ");
                            }
                        }
                    } else {
                        if (!introduceTagArr[j].trim().equals(""))
                            introduceList.add(introduceTagArr[j]);
                    }
                }
            }

            introduceAdapter.notifyDataChanged();
        } else {
            introduceAdapter.notifyDataChanged();
            introduceText.setText("未设置");
        }

        // DESIREDJOB holds one category id or a comma list of ids; each id is looked up in the
        // local category table to get a display name.
        if (resumeBean.getDESIREDJOB() != null && resumeBean.getDESIREDJOB().length() > 0) {
            if (resumeBean.getDESIREDJOB().contains(",")) {
                // Ids with no matching category are skipped; names are joined as "name," and the
                // final comma is removed, so two found names A and B show as "A,B".
                String[] jobIds = resumeBean.getDESIREDJOB().split(",");
                CategoryBean jobClsBean;
                String joblist = "";
                for (int j = 0; j < jobIds.length; j++) {
                    jobClsBean = CategoryDBManager.queryCategoryById(jobIds[j]);
                    if (jobClsBean != null) {
                        joblist += jobClsBean.getCATEGORYNAME() + ",";
                    }
                }
                // When no id matches, the text is empty rather than "未设置".
                String joblistEnd = joblist.length() > 0 ? joblist.substring(0, joblist.length() - 1) : "";
                jobIntentionText.setText(joblistEnd);
            } else {
                CategoryBean jobClsBean = CategoryDBManager.queryCategoryById(resumeBean.getDESIREDJOB());
                jobIntentionText.setText(jobClsBean == null ? "" : jobClsBean.getCATEGORYNAME());
            }
        } else {
            jobIntentionText.setText("未设置");
        }

        //显示空闲时间
        if (resumeBean.getFREESCHEDULE() != null && resumeBean.getFREESCHEDULE().length() > 0) {
            // An empty schedule is only logged, so the grid keeps its current marks.
            showFreeTimeSlots(resumeBean.getFREESCHEDULE());
        } else {
            LogUtil.error("MyResumeActivity", "空闲时间为空");
        }

    }

    /**
     * Turns on the icon for one label code from "1" to "6"; any other code matches no case and
     * changes nothing.
     */
    private void showLabelIcon(String item) {
        switch (item) {
            case "1": //促销
                sealImage.setBackgroundResource(R.mipmap.menu_cuxiao_sel);
                break;
            case "2": //服务员
                waiterImage.setBackgroundResource(R.mipmap.menu_fuwuyuan_sel);
                break;
            case "3": //临时工
                workImage.setBackgroundResource(R.mipmap.menu_linshigong_sel);
                break;
            case "4": //礼仪
                liyiImage.setBackgroundResource(R.mipmap.menu_liyi_sel);
                break;
            case "5": //派单
                paidanImage.setBackgroundResource(R.mipmap.menu_paidan_sel);
                break;
            case "6": //安保
                anbaoImage.setBackgroundResource(R.mipmap.menu_anbao_sel);
                break;
        }
    }

    /**
     * Uploads only the new image at editImageIndex, passing its local path and slot id to
     * uploadPhoto.
     */
    final void saveNewImages() {
        if (newImageList != null && newImageList.size() > 0)
            uploadPhoto(newImageList.get(editImageIndex).getUrl(), newImageList.get(editImageIndex).getId());
    }

    /**
     * Deletes the marked image at deleteImageIndex, sending its slot id as text, for example "2";
     * an empty list sends nothing.
     */
    private void deleteMarkedImages() {
        if (deletedImageList.size() > 0) {
            deletePhoto("" + deletedImageList.get(deleteImageIndex).getId());
        }
    }

    //将照片上传到OSS并保存地址
    private void uploadPhoto(String path, int id) {
        // Builds the savePhotoUrl request: user ids, the local file, the OSS key as URL and the
        // slot as TYPE. Ids 1 to 3 are photo slots, and any other id counts as the avatar only
        // while isAvatarEdit is true.
        MeRequestParams p = new MeRequestParams();
        UserInfo user = CurrentUserManager.getCurrentUser();
        // Without a logged-in user, empty ids are still sent instead of aborting.
        if (user != null) {
            p.put("UID", user.getUID());
            p.put("RANDOMUSERID", user.getRANDOMUSERID());
        } else {
            p.put("UID", "");
            p.put("RANDOMUSERID", "");
        }
        try {
            File fi = new File(path);
            // The file is attached only if it exists; a missing file sends the request without
            // PHOTO.
            if (fi.exists()) {
                p.put("PHOTO", fi);
            }
        } catch (Exception e) {
            LogUtil.error("MyResumeActivity", "Exception.msg=" + e.getMessage().toString());
        }
        // The OSS helper is created lazily and reused by later uploads and deletes.
        if (ossUtil == null) ossUtil = new OSSOprUtil(this);
        Date dates = new Date(System.currentTimeMillis());
        // The yyyyMMddHHmmss pattern always gives 14 digits, the length that the \d{14}$ pattern
        // below removes from an old key.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String mTiem = formatter.format(dates);

        // A failed OSS upload runs onUploadFailed and returns before savePhotoUrl is called, so
        // the server never records a key whose file was not uploaded.
        if (id == 1) { //第一张图片
            try {
                String img1_oss = String.valueOf(SharedPreferencesUtil.getParam("img1_upload_path", ""));
                // split takes a regular expression, so the '.' in ".jpg" matches any character.
                // Everything before the first match is kept, a trailing stamp from an earlier
                // upload is removed, then a 14-digit yyyyMMddHHmmss stamp and ".jpg" are appended.
                // The stored key is overwritten each time, so "u/p1<stamp1>.jpg" becomes
                // "u/p1<stamp2>.jpg" and carries only one stamp.
                img1_oss = img1_oss.split(".jpg")[0].replaceAll("\\d{14}$", "") + mTiem + ".jpg";
                SharedPreferencesUtil.setParam("img1_upload_path", img1_oss);
                ossUtil.uploadFile(path, img1_oss);
                p.put("URL", "/" + img1_oss);
            } catch (Exception e) {
                e.printStackTrace();
                onUploadFailed();
                return;
            }
            p.put("TYPE", "1");
        } else if (id == 2) { //第2张图片
            try {
                String img2_oss = String.valueOf(SharedPreferencesUtil.getParam("img2_upload_path", ""));
                // Same key derivation as the first slot, stored under img2_upload_path; the third
                // slot and the avatar use their own preference keys.
                img2_oss = img2_oss.split(".jpg")[0].replaceAll("\\d{14}$", "") + mTiem + ".jpg";
                SharedPreferencesUtil.setParam("img2_upload_path", img2_oss);
                ossUtil.uploadFile(path, img2_oss);
                p.put("URL", "/" + img2_oss);
            } catch (Exception e) {
                e.printStackTrace();
                onUploadFailed();
                return;
            }
            p.put("TYPE", "2");
        } else if (id == 3) { //第3张图片
            try {
                String img3_oss = String.valueOf(SharedPreferencesUtil.getParam("img3_upload_path", ""));
                img3_oss = img3_oss.split(".jpg")[0].replaceAll("\\d{14}$", "") + mTiem + ".jpg";
                SharedPreferencesUtil.setParam("img3_upload_path", img3_oss);
                ossUtil.uploadFile(path, img3_oss);
                p.put("URL", "/" + img3_oss);
            } catch (Exception e) {
                e.printStackTrace();
                onUploadFailed();
                return;
            }
            p.put("TYPE", "3");
        } else if (isAvatarEdit) {
            try {
                String avator_oss = String.valueOf(SharedPreferencesUtil.getParam("avator_upload_path", ""));
                avator_oss = avator_oss.split(".jpg")[0].replaceAll("\\d{14}$", "") + mTiem + ".jpg";
                SharedPreferencesUtil.setParam("avator_upload_path", avator_oss);
                ossUtil.uploadFile(path, avator_oss);
                p.put("URL", "/" + avator_oss);
            } catch (Exception e) {
                e.printStackTrace();
                onUploadFailed();
                return;
            }
            p.put("TYPE", "0");
        }
        // PhotoUrlCallback handles the response; the OSS upload happens before this call in the
        // same method.
        sendRequest("/user/savePhotoUrl", p, false, true, new PhotoUrlCallback(this));
    }

    /**
     * Re-enables the photo edit button that Save disabled, so the user can try again.
     */
    private void onUploadFailed() {
        updateImageText.setEnabled(true);
        showToastMsgShort("上传失败");
    }

    /**
     * Routes the results of the album, camera, crop and section editors. Album and camera results
     * both feed CropPicActivity, and the crop result either uploads a new avatar or queues a
     * photo. Cancelled results are ignored because everything is gated on RESULT_OK.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String currentFilePath;

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ALBUM_PHOTO_RSP:
                    Uri originalUri = data.getData(); // 代表图库照片原始路径

                    // The content Uri is turned into a file path because CropPicActivity takes a
                    // PATH extra; an empty path ends in a toast.
                    currentFilePath = ImageUtil.getRealFilePath(this, originalUri);

                    if (!MeStrUtil.isEmpty(currentFilePath)) {
                        final Intent cropIntent = new Intent(this, CropPicActivity.class);

                        cropIntent.putExtra("PATH", currentFilePath);
                        LogUtil.error("MyResumeActivity", "currentFilePath=" + currentFilePath);
                        startActivityForResult(cropIntent, CROP_PHOTO_RSP);
                    } else {

                        showToastMsgShort("未在存储卡中找到这个文件");
                    }

                    break;
                case CROP_PHOTO_RSP:
                    // A crop that returns no data clears the pending-image flag.
                    if (data == null) {
                        hasNewImages = false;
                        break;
                    }
                    String path = data.getStringExtra("PATH");
                    // An avatar is shown straight from the cropped file, infoChanged is set, and
                    // the upload starts with id 4 so uploadPhoto takes its avatar branch.
                    if (isAvatarEdit) {
                        //头像
                        userImage.setImageDrawable(Drawable.createFromPath(path));
                        backgroundImage.setImageDrawable(Drawable.createFromPath(path));
                        infoChanged = true;
                        //1.调用上传照片的服务 2.上传 path 图片
                        uploadPhoto(path, 4);
                    } else {
                        // The crop result goes into slot 2, 3 or 1 by whichever isEditImage flag
                        // is set first in that order; with none set, nothing is queued but the
                        // list is still redrawn.
                        if (isEditImage2) {
                            //编辑时添加第2张图片
                            ImageBean imageBean = new ImageBean();
                            imageBean.setId(2);
                            imageBean.setUrl(path);
                            imageBean.setTemp(true);
                            newImageList.add(imageBean);
                        } else if (isEditImage3) {
                            //编辑时添加第3张图片
                            ImageBean imageBean = new ImageBean();
                            imageBean.setId(3);
                            imageBean.setUrl(path);
                            imageBean.setTemp(true);
                            newImageList.add(imageBean);
                        } else if (isEditImage1) {
                            // Choosing slot 1 clears any queued images first, so only that one new
                            // photo stays pending.
                            newImageList.clear();
                            ImageBean imageBean = new ImageBean();
                            imageBean.setId(1);
                            imageBean.setUrl(path);
                            imageBean.setTemp(true);
                            newImageList.add(imageBean);
                        }
                        imageListView.setVisibility(View.VISIBLE);

                        // The displayed list is the server photos followed by the queued ones.
                        // imageList is left unchanged, so Save and reloads still see only the
                        // server state.
                        List<ImageBean> mlist = new ArrayList<ImageBean>();
                        if (imageList.size() > 0) {
                            // The id-0 placeholder is left out so it does not show beside real
                            // photos.
                            if (imageList.get(0).getId() != 0) {
                                for (int i = 0; i < imageList.size(); i++) {
                                    mlist.add(imageList.get(i));
                                }
                            }
                        }
                        for (int i = 0; i < newImageList.size(); i++) {
                            mlist.add(newImageList.get(i));
                        }
                        imageAdapter.setImageList(mlist);
                        imageAdapter.notifyDataSetChanged();
                    }
                    break;
                case CAM_PHOTO_RSP:

                    // cameraFile was set by capturePhoto before the camera started; this branch
                    // reads the full-size file that the camera wrote there.
                    String filePath = cameraFile.getPath();
                    // inSampleSize 2 halves each dimension, for example 4000×3000 becomes
                    // 2000×1500, a quarter of the pixels.
                    decodeOptions.inSampleSize = 2;
                    Bitmap bitmap_tmp = BitmapFactory.decodeFile(filePath, decodeOptions);
                    final int rotate = ImageUtil.readPictureDegree(filePath);
                    // The image is turned by the EXIF angle read from the file and written back to
                    // the same path, so the crop screen gets an upright, smaller copy.
                    Bitmap temp = ImageUtil.rotaingImageView(rotate, bitmap_tmp);
                    ImageUtil.saveBitmap(temp, filePath);

                    final Intent intent = new Intent(this, CropPicActivity.class);
                    intent.putExtra("PATH", filePath);
                    startActivityForResult(intent, CROP_PHOTO_RSP);

                    break;
                case EDIT_RESUME_INFO_CODE:
                    final UserInfo cu = CurrentUserManager.getCurrentUser();
                    // Names and schools returned by an editor update the cached current user;
                    // empty values leave it as it was. The whole resume is then fetched again from
                    // the server.
                    if (data != null) {
                        if (!TextUtils.isEmpty(data.getStringExtra("NAME")))
                            cu.setREALNAME(data.getStringExtra("NAME"));
                        if (!TextUtils.isEmpty(data.getStringExtra("SCHOOL")))
                            cu.setSCHOOL(data.getStringExtra("SCHOOL"));
                    }
                    CurrentUserManager.setCurrentUser(cu);
                    loadUserInfo(CurrentUserManager.getCurrentUser().getUID());
                    break;
                case ALL_INFO_ACTIVITY_CODE://空闲时间页面
                    // HASTIME uses the same comma list as FREESCHEDULE; an empty value clears
                    // every slot.
                    String freeTime = data.getStringExtra("HASTIME");
                    if (freeTime != null && freeTime.length() > 0) {
                        showFreeTimeSlots(freeTime);
                    } else {
                        clearTimeSlots();
                    }
                    break;
            }
        }
    }

    //删除图片
    final void deletePhoto(final String id) {
        // The OSS helper is created here as in uploadPhoto, before the background thread starts.
        if (ossUtil == null) ossUtil = new OSSOprUtil(this);
        // PhotoUploadTask runs on its own thread while the delete request below is sent at the
        // same time; nothing here waits for the thread.
        Thread thread = new Thread(new PhotoUploadTask(this, id));
        thread.start();
        MeRequestParams param = new MeRequestParams();
        param.put("UID", CurrentUserManager.getCurrentUser().getUID());
        param.put("TYPE", id);
        // TYPE carries the slot id as text; PhotoDeleteCallback handles the server response.
        sendRequest(UrlConstants.PHOTODEL, param, false, true, new PhotoDeleteCallback(this));
    }

    /**
     * Ends the analytics page that onResume started, using the same page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyResumeActivity");
    }

    /**
     * Handles the back key like the on-screen back button: RESULT_OK is set only when the avatar
     * changed, then the activity finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (infoChanged) {
                setResult(RESULT_OK);
            }
            finish();
        }
        // The event is still passed to the superclass after finish.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Photo file of the current camera capture, set in capturePhoto and read in the CAM_PHOTO_RSP
     * branch.
     */
    private File cameraFile;
}
