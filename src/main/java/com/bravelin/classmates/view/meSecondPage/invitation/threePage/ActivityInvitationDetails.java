/*
 * Shows the details of one job invitation and lets the user accept or refuse it. onCreate reads
 * JOID, STATE and four type/image lists from the intent, binds the views, then posts the
 * INVITATION_DETAIL request with a DetailLoadCallback. The static showDetail fills every view from
 * invitationDetail, so that field must be set before it runs. The company-info, map, accept and
 * refuse handlers read the same field. The accept and refuse rows post through postAction, and
 * once a contract is expected, the receive row opens contract-date entry using the userJoinId that
 * showDetail captured.
 */
package com.bravelin.classmates.view.meSecondPage.invitation.threePage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.modle.InvitationDetail;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.utils.StorageConfig;
import com.bravelin.classmates.view.companyMessage.ActivityCompanyMessage;
import com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate.ActivityContractDateCompile;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

/**
 *     邀请详情界面
 */
public class ActivityInvitationDetails extends MyFragmentActivity implements OnClickListener, OnTouchListener {
    /**
     * This stays null until the detail is loaded, and showDetail, postAction and several onClick
     * cases dereference it.
     */
    InvitationDetail invitationDetail;     // 招聘信息详情数据
    /**
     * In showDetail, "1" or "2" shows the choice row, "3" or "4" the receive row, and "5" or "6"
     * the refuse row.
     */
    String state = "";       // 招聘的状态
    /**
     * The accept and refuse clicks set this just before their request is posted.
     */
    boolean agreed = true;   // true：接受 false：拒绝
    /**
     * Stays empty until showDetail copies getUJID into it; it is then sent as the UJID extra to
     * the contract page.
     */
    String userJoinId = "";
    /**
     * 用户管理类
     **/
    private UserManager userManager;
    /**
     * httpUtil
     **/
    private MeHttpUtil httpUtil;
    /**
     * 招聘信息型类id
     **/
    public ArrayList<String> typeListIds;
    /**
     * 所有类型ID
     **/
    public ArrayList<String> allTypeIds;
    /**
     * 所有类型名字
     **/
    public ArrayList<String> allTypeNames;
    /**
     * 招聘信息图片名字数据
     **/
    public ArrayList<String> imageNames;

    /**
     * 返回
     **/
    private LinearLayout backLinear;

    ImageView iconImage;   // 招聘图标
    ImageView verifiedImage;     // 招聘信息是否认证
    private ImageView locationImage;    // 招聘位置
    TextView titleText, publicTimeText, unitText, descriptionText, incomeText, worktimeText, addressText, needPeopleText, hasPeopleText, genderOrderText, endTimeText, jobContentText, remarksText;
    // 招聘title, 招聘发布时间,公司名,职位描述,薪资待遇,工作时间,工作地点,招聘人数,已招聘人数,性别要求,截止时间,招聘内容,备注

    TextView receiveText;      // 接受
    LinearLayout choiceLinear; // 请选择 招聘信息状态容器
    LinearLayout receiveLinear; // 接受 容器
    LinearLayout refuseLinear; // 拒绝 容器
    TextView messageText;      // 邀请消息

    /**
     * 根据图片名称加载图片
     **/
    private static void loadImage(ImageView image, String imageName) {
        // decodeFile returns null when the file is missing or cannot be decoded, and
        // setImageBitmap(null) then leaves the view without a bitmap.
        String path = StorageConfig.IMAGE_PATH + File.separator + imageName + ".png";
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        image.setImageBitmap(bitmap);
    }

    /**
     * 显示邀请详情数据
     **/
    static void showDetail(ActivityInvitationDetails details) {
        // userJoinId is captured here so that the receive-row click can forward it later.
        details.userJoinId = details.invitationDetail.getUJID();
        String typeId = details.invitationDetail.getJTID();
        // 根据类型id选择招聘图标
        if (details.typeListIds != null && details.imageNames != null) {
            if (details.containsTypeId(typeId, 0)) {
                loadImage(details.iconImage, details.imageNames.get(0));
            } else if (details.containsTypeId(typeId, 1)) {
                loadImage(details.iconImage, details.imageNames.get(1));
            } else if (details.containsTypeId(typeId, 2)) {
                loadImage(details.iconImage, details.imageNames.get(2));
            } else if (details.containsTypeId(typeId, 3)) {
                loadImage(details.iconImage, details.imageNames.get(3));
            } else if (details.containsTypeId(typeId, 4)) {
                loadImage(details.iconImage, details.imageNames.get(4));
            } else if (details.typeListIds.size() > 5) {
                if (details.containsTypeId(typeId, 5)) {
                    loadImage(details.iconImage, details.imageNames.get(5));
                } else if (details.typeListIds.size() > 6 && details.containsTypeId(typeId, 6)) {
                    loadImage(details.iconImage, details.imageNames.get(6));
                } else if (details.typeListIds.size() > 7 && details.containsTypeId(typeId, 7)) {
                    loadImage(details.iconImage, details.imageNames.get(7));
                } else if (details.typeListIds.size() > 8 && details.containsTypeId(typeId, 8)) {
                    loadImage(details.iconImage, details.imageNames.get(8));
                } else if (details.typeListIds.size() > 9 && details.containsTypeId(typeId, 9)) {
                    loadImage(details.iconImage, details.imageNames.get(9));
                } else {
                    details.iconImage.setImageResource(R.drawable.default_image);
                }
            } else if (details.typeListIds.size() > 8) {
                if (details.containsTypeId(typeId, 8)) {
                    loadImage(details.iconImage, details.imageNames.get(8));
                } else if (details.containsTypeId(typeId, 9)) {
                    loadImage(details.iconImage, details.imageNames.get(9));
                } else {
                    details.iconImage.setImageResource(R.drawable.default_image);
                }
            }
        }
        details.titleText.setText(details.invitationDetail.getJTITLE());
        details.publicTimeText.setText(details.invitationDetail.getPUBTIME());
        details.unitText.setText(details.invitationDetail.getORGANIZATION());
        // Only ISID "1" shows the verified badge; any other value hides it.
        if (details.invitationDetail.getISID().equals("1")) {
            details.verifiedImage.setVisibility(View.VISIBLE);
        } else {
            details.verifiedImage.setVisibility(View.GONE);
        }
        String description = "";
        // When either full type list is missing, description stays "" and messageText is left
        // unchanged.
        if (details.allTypeNames != null && details.allTypeIds != null) {
            String jobTypeId = details.invitationDetail.getJTID();
            // 查找类型id在所有类型中的位置
            int index = -1;
            // A linear search takes the first position whose ID equals the job type, and index
            // stays -1 when there is none.
            for (int i = 0; i < details.allTypeIds.size(); i++) {
                if (details.allTypeIds.get(i).equals(jobTypeId)) {
                    index = i;
                    break;
                }
            }
            // If ISAUDITION is "0" the text is the type name plus [不需要面试], and if it is "1" the
            // text is the type name plus [需要面试]. Any other value, or a type that is not found,
            // leaves the text empty.
            if (details.invitationDetail.getISAUDITION().equals("0")) {
                if (index >= 0) {
                    description = details.allTypeNames.get(index) + "[不需要面试]";
                }
            } else if (details.invitationDetail.getISAUDITION().equals("1") && index >= 0) {
                description = details.allTypeNames.get(index) + "[需要面试]";
            }
            // TYPE "1" gives 面试 and "2" gives 录用; anything else gives an empty word in the
            // message.
            String inviteType = details.invitationDetail.getTYPE().equals("1") ? "面试"
                    : details.invitationDetail.getTYPE().equals("2") ? "录用" : "";
            // If the type is not found, typeName is "" and the message is still built, just
            // without the type.
            String typeName = index >= 0 ? details.allTypeNames.get(index) : "";
            details.messageText.setText(details.invitationDetail.getREALNAME() + "同学，你好！我们是"
                    + details.invitationDetail.getORGANIZATION() + "，我们需要" + typeName
                    + "兼职，查看简历后，觉得您的条件很适合这个岗位，希望你能接受我们的" + inviteType
                    + "邀请！(接受后我们将电话联系你～)");
        }
        details.descriptionText.setText(description);
        String income = "";
        // INCOMEUNIT 1 to 4 selects per hour, day, month or time; for example, INCOME "100" with
        // unit "2" gives "100元/天". Other units leave the field blank.
        if (details.invitationDetail.getINCOMEUNIT().equals("1")) {
            income = details.invitationDetail.getINCOME() + "元/小时";
        } else if (details.invitationDetail.getINCOMEUNIT().equals("2")) {
            income = details.invitationDetail.getINCOME() + "元/天";
        } else if (details.invitationDetail.getINCOMEUNIT().equals("3")) {
            income = details.invitationDetail.getINCOME() + "元/月";
        } else if (details.invitationDetail.getINCOMEUNIT().equals("4")) {
            income = details.invitationDetail.getINCOME() + "元/次";
        }
        details.incomeText.setText(income);
        details.worktimeText.setText(details.invitationDetail.getWORKTIME());
        details.addressText.setText(details.invitationDetail.getJADDRESS());
        details.needPeopleText.setText(details.invitationDetail.getTOTALJOB());
        details.hasPeopleText.setText(details.invitationDetail.getAPPOINTMENTSNUM());
        // The gender-requirement view is filled from getAFFIRMCOUNT.
        details.genderOrderText.setText(details.invitationDetail.getAFFIRMCOUNT());
        details.endTimeText.setText(details.invitationDetail.getAPPOINTENDTIME());
        details.jobContentText.setText(details.invitationDetail.getJCONTENT());
        details.remarksText.setText(details.invitationDetail.getREMARKS());
        // 根据状态显示对应的容器
        if (details.state.equals("1") || details.state.equals("2")) {
            details.choiceLinear.setVisibility(View.VISIBLE);
        } else if (details.state.equals("3") || details.state.equals("4")) {
            details.receiveLinear.setVisibility(View.VISIBLE);
        } else if (details.state.equals("5") || details.state.equals("6")) {
            details.refuseLinear.setVisibility(View.VISIBLE);
        }
        // With ISJOBCONTRACT "1", the receive row turns into a red 去签约 link and gets a click
        // listener that leads to the acInvitationDetailReceive case in onClick. With "0", it shows
        // 已接受 and no listener is added.
        if (details.invitationDetail.getISJOBCONTRACT().equals("1")) {
            details.receiveText.setText("去签约");
            details.receiveText.setTextColor(details.getResources().getColor(R.color.zRed));
            details.receiveLinear.setOnClickListener(details);
        } else if (details.invitationDetail.getISJOBCONTRACT().equals("0")) {
            details.receiveText.setText("已接受");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request comes after super.onCreate but still before setContentView, which it
        // must precede.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_invitation_details);
        httpUtil = MeHttpUtil.getInstance(this);
        userManager = UserManager.getInstance(this);
        // 从intent中获得的数据
        String JOID = getIntent().getStringExtra("JOID");
        // This is null when the STATE extra is absent.
        state = getIntent().getStringExtra("STATE");

        imageNames = new ArrayList<String>();
        typeListIds = new ArrayList<String>();
        allTypeIds = new ArrayList<String>();
        allTypeNames = new ArrayList<String>();
        // The intent lists replace the empty lists just created, and they are null if the extras
        // are missing, a case that showDetail checks for.
        imageNames = getIntent().getStringArrayListExtra("IMAGE_NAME");
        typeListIds = getIntent().getStringArrayListExtra("TYPE_LIST_ID");
        allTypeIds = getIntent().getStringArrayListExtra("ALL_TYPE_ID");
        allTypeNames = getIntent().getStringArrayListExtra("ALL_TYPE_NAME");

        // 底部拒绝 接受
        LinearLayout noAgreeLinear = (LinearLayout) findViewById(R.id.acInvitaDetailsNoAgreeLinear);
        LinearLayout agreeLinear = (LinearLayout) findViewById(R.id.acInvitaDetailsAgreeLinear);
        messageText = (TextView) findViewById(R.id.acInvitationDetailsMessageTv);
        iconImage = (ImageView) findViewById(R.id.invitation_detail_icon_img);
        titleText = (TextView) findViewById(R.id.invitation_detail_title_tv);
        publicTimeText = (TextView) findViewById(R.id.invitation_detail_publicTime_tv);
        unitText = (TextView) findViewById(R.id.invitation_detail_unit_tv);
        verifiedImage = (ImageView) findViewById(R.id.invitation_detail_isId_img);
        descriptionText = (TextView) findViewById(R.id.invitation_detail_description_tv);
        incomeText = (TextView) findViewById(R.id.invitation_detail_income_tv);
        worktimeText = (TextView) findViewById(R.id.invitation_detail_worktime_tv);
        addressText = (TextView) findViewById(R.id.invitation_detail_address_tv);
        locationImage = (ImageView) findViewById(R.id.invitation_detail_location_img);
        needPeopleText = (TextView) findViewById(R.id.invitation_detail_neePeople_tv);
        hasPeopleText = (TextView) findViewById(R.id.invitation_detail_hasPeople_tv);
        genderOrderText = (TextView) findViewById(R.id.invitation_detail_genderOrder_tv);
        endTimeText = (TextView) findViewById(R.id.invitation_detail_endTime_tv);
        jobContentText = (TextView) findViewById(R.id.invitation_detail_jobContent_tv);
        remarksText = (TextView) findViewById(R.id.invitation_detail_remarks_tv);
        backLinear = (LinearLayout) findViewById(R.id.back_lin);
        receiveText = (TextView) findViewById(R.id.acInvitationDetailReceiveTv);
        choiceLinear = (LinearLayout) findViewById(R.id.acInvitationDetailChoice);
        receiveLinear = (LinearLayout) findViewById(R.id.acInvitationDetailReceive);
        refuseLinear = (LinearLayout) findViewById(R.id.acInvitationDetailRefuse);
        LinearLayout companyMessageLinear = (LinearLayout) findViewById(R.id.invitation_CompanyMessageLinear);
        choiceLinear.setOnClickListener(this);
        companyMessageLinear.setOnClickListener(this);
        backLinear.setOnClickListener(this);
        unitText.setOnClickListener(this);
        locationImage.setOnClickListener(this);
        noAgreeLinear.setOnClickListener(this);
        // The touch listeners only recolor the label text, and onTouch returns false so that the
        // click handlers still fire.
        noAgreeLinear.setOnTouchListener(this);
        agreeLinear.setOnClickListener(this);
        agreeLinear.setOnTouchListener(this);
        // 请求数据
        MeRequestParams params1 = new MeRequestParams();
        // The UUID is the logged-in user's ID, or an empty string when nobody is logged in; the
        // same rule is repeated in postAction.
        if (userManager.isLogin()) {
            params1.put("UUID", userManager.getUser().getUUID());
        } else {
            params1.put("UUID", "");
        }
        MeRequestParams params2 = new MeRequestParams();
        params2.put("JOID", JOID);
        // The shared MeHttpUtil timeout is set to 30000 before every post made in this class.
        httpUtil.setTimeout(30000);
        httpUtil.post(ApiUrls.INVITATION_DETAIL, RequestHeaders.create(), params1, params2, new DetailLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //接受
            case R.id.acInvitationDetailReceive: {
                // userJoinId is empty unless showDetail has already run.
                Intent intent = new Intent(ActivityInvitationDetails.this, ActivityContractDateCompile.class);// 跳转到合同信息录入页面
                intent.putExtra("UJID", userJoinId);// 传递用户加入的id
                System.out.println("mUjidStr-------------" + userJoinId);
                startActivity(intent);
                overridePendingTransition(R.anim.fragment_in, R.anim.fragment_out);
                break;
            }
            case R.id.invitation_CompanyMessageLinear: {// 公司信息界面
                Intent intent = new Intent(this, ActivityCompanyMessage.class);
                // The type and image lists are forwarded under the same keys this activity
                // received them with.
                intent.putExtra("BID", invitationDetail.getBID());
                intent.putExtra("ALL_TYPE_ID", allTypeIds);
                intent.putExtra("ALL_TYPE_NAME", allTypeNames);
                intent.putExtra("IMAGE_NAME", imageNames);
                intent.putExtra("TYPE_LIST_ID", typeListIds);
                startActivity(intent);
                break;
            }
            case R.id.back_lin: {
                this.finish();
                break;
            }
            // 发送位置给地图
            case R.id.invitation_detail_location_img: {
                try {
                    // A geo: URI takes latitude then longitude, so JADDCOORDINATE2 fills the
                    // latitude slot and JADDCOORDINATE1 the longitude.
                    String location = "geo:" + invitationDetail.getJADDCOORDINATE2() + "," //工作地点的经纬度
                            + invitationDetail.getJADDCOORDINATE1();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(location));
                    // Restricting the intent to this package makes startActivity throw when that
                    // app is not installed, and that throw leads to the toast below.
                    intent.setPackage("com.baidu.BaiduMap");
                    startActivity(intent);
                } catch (Exception e) {
                    // Any exception in this block ends here, including one raised while building
                    // the URI.
                    showToast(this, "你尚未安装百度地图，请去下载安装", 1000);
                }
                break;
            }
            case R.id.acInvitaDetailsNoAgreeLinear: {
                // Refusing sets agreed to false, logs an analytics event, and posts to the refuse
                // endpoint with its success text.
                agreed = false;
                MobclickAgent.onEvent(this, "invitation_refuse");// 友盟，拒绝邀请.
                postAction(ApiUrls.REFUSE_INVITATION, "拒绝成功");
                break;
            }
            // 接受
            case R.id.acInvitaDetailsAgreeLinear: {
                agreed = true;
                MobclickAgent.onEvent(this, "invitation_receive");// 友盟， 接受邀请
                postAction(ApiUrls.RECEIVE_INVITATION, "接收成功");
                break;
            }
            default:
                break;
        }
    }

    /**
     * This field is initialised when the activity is constructed and set to null in onDestroy.
     */
    Handler handler = new DetailsHandler(this);// 招聘详情界面handler

    /**
     * 请求接受／／拒绝邀请
     *
     * @param url 请求地址
     * @param message 提示文字
     */
    private void postAction(String url, final String message) {
        // The UUID is taken from the logged-in user, or is empty when nobody is logged in.
        MeRequestParams headerParams = new MeRequestParams();
        if (userManager.isLogin()) {
            headerParams.put("UUID", userManager.getUser().getUUID());
        } else {
            headerParams.put("UUID", "");
        }
        // 传递JOID
        MeRequestParams postParams = new MeRequestParams();
        // The JOID is taken from the loaded detail rather than from the intent, so this needs
        // invitationDetail to be set.
        postParams.put("JOID", invitationDetail.getJOID());
        httpUtil.setTimeout(30000);
        httpUtil.post(url, RequestHeaders.create(), headerParams, postParams, new InvitationReplyCallback(this, message));
    }

    /**
     * 判断指定位置的类型id列表中是否包含该类型id
     */
    private boolean containsTypeId(String typeId, int pos) {
        // The entry at pos is split on ';' and each part is trimmed before an exact comparison;
        // for example, "12; 15" contains "15". get throws if pos is not less than the list size.
        boolean isContains = false;
        String singleTypeIdStr = typeListIds.get(pos);
        String[] singleTypeIds = singleTypeIdStr.split(";");
        for (int i = 0; i < singleTypeIds.length; i++) {
            if (singleTypeIds[i].trim().equals(typeId)) {
                isContains = true;
                break;
            }
        }
        return isContains;
    }

    @Override
    protected void onDestroy() {
        // The layout is swapped for view_null before the references are dropped, and
        // super.onDestroy runs last.
        setContentView(R.layout.view_null);
        userManager = null;
        httpUtil = null;
        invitationDetail = null;
        allTypeIds = null;
        allTypeNames = null;
        imageNames = null;
        typeListIds = null;
        handler = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd pairs with the onPageStart call in onResume, so that this screen's time is
        // recorded.
        MobclickAgent.onPageEnd("ActivityInvitationDetails");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ActivityInvitationDetails"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.acInvitaDetailsNoAgreeLinear: {
                // Pressing down turns the label red and lifting the finger restores blackBody;
                // other actions do not change the color.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((TextView) findViewById(R.id.acInvitaDetailsNoAgreeTv)).setTextColor(getResources().getColor(R.color.zRed));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((TextView) findViewById(R.id.acInvitaDetailsNoAgreeTv)).setTextColor(getResources().getColor(R.color.blackBody));
                }
                break;
            }
            case R.id.acInvitaDetailsAgreeLinear: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((TextView) findViewById(R.id.acInvitaDetailsAgreeTv)).setTextColor(getResources().getColor(R.color.LightGreen));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((TextView) findViewById(R.id.acInvitaDetailsAgreeTv)).setTextColor(getResources().getColor(R.color.blackBody));
                }
                break;
            }
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so onClick still receives the tap.
        return false;
    }

}
