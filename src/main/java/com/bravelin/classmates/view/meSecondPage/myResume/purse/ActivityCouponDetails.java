/*
 * Shows the details of one coupon or wallet item, picked by the COUPONID extra. The ISNOTCOUPON
 * extra chooses which section is shown and what title is set: "0" for a coupon, "1" for a used
 * coupon, "2" for the wallet and "3" for a used wallet item. onCreate binds the views and then
 * posts the coupon id with the user's UUID to the detail endpoint, and CouponDetailCallback gets
 * this activity to handle the reply. showCouponDetail reads the couponDetail field, so that field
 * must be set before it runs. Tapping the address opens a map at the stored coordinates, a phone
 * row asks before calling, and the wallet case posts a use request.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.control.classlib.CallDialog;
import com.bravelin.classmates.control.classlib.RedPaperDialog;
import com.bravelin.classmates.modle.CouponDetail;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.ImageUtils;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;

/**
 * 优惠券详情
 */
public class ActivityCouponDetails extends MyActivity implements View.OnClickListener {
    private MeHttpUtil httpUtil;
    private UserManager userSession;
    /**
     * Holds the detail reply. showCouponDetail and the address and wallet click cases dereference
     * it.
     */
    CouponDetail couponDetail;
    private String couponId;
    TextView titleTv;
    TextView codeTv;
    TextView timeTv;
    TextView moneyTv;
    TextView moneyUnitTv;
    TextView messageTv;
    TextView businessNameTv;
    TextView businessAddressTv;
    TextView telOneTv;
    TextView telTwoTv;
    TextView usedMessageTv;
    TextView identifyingTv;
    ImageView picImage;
    ImageView stateImage;
    RelativeLayout addressLayout;
    CallDialog callDialog;
    /**
     * The raw ISNOTCOUPON extra, compared as a string. Every check tests for null first, so a
     * missing extra simply matches none of the cases.
     */
    String isNotCoupon;
    LinearLayout usedDetailLayout;
    private LinearLayout tempLayout;
    private LinearLayout couponDetailLayout;
    LinearLayout redPaperLayout;
    RedPaperDialog redPaperDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_coupon_details);
        httpUtil = MeHttpUtil.getInstance(this);
        userSession = UserManager.getInstance(this);
        couponId = getIntent().getStringExtra("COUPONID");
        isNotCoupon = getIntent().getStringExtra("ISNOTCOUPON");

        LinearLayout back = (LinearLayout) findViewById(R.id.backLinear);
        addressLayout = (RelativeLayout) findViewById(R.id.acCouponAdressRelative);
        RelativeLayout telTWoLayout = (RelativeLayout) findViewById(R.id.acCouponTelTwoRelative);
        RelativeLayout telOneLayout = (RelativeLayout) findViewById(R.id.acCouponTelOneRelative);
        usedDetailLayout = (LinearLayout) findViewById(R.id.couponUsedDetailLinear);
        couponDetailLayout = (LinearLayout) findViewById(R.id.couponDetailLinear);
        stateImage = (ImageView) findViewById(R.id.couponDetailPicImage);
        redPaperLayout = (LinearLayout) findViewById(R.id.redPaperDetailLinear);

        TextView typeTv;

        typeTv = (TextView) findViewById(R.id.acCouponDetailALLTitleTv);
        // Each branch makes one section visible and sets the title. None of them hides the other
        // sections, so those keep whatever visibility the layout gives them. With no match, the
        // title is left unset.
        if (isNotCoupon != null&&isNotCoupon.equals("0")) {

            couponDetailLayout.setVisibility(View.VISIBLE);

            typeTv.setText("优惠券");

        } else if (isNotCoupon != null&&isNotCoupon.equals("1")) {

            usedDetailLayout.setVisibility(View.VISIBLE);

            typeTv.setText("已使用优惠券");
        }else if (isNotCoupon != null&&isNotCoupon.equals("2")) {

            // "2" and "3" show the same wallet section and differ only in the title text.
            redPaperLayout.setVisibility(View.VISIBLE);

            typeTv.setText("钱包");
        }else if (isNotCoupon != null&&isNotCoupon.equals("3")) {

            redPaperLayout.setVisibility(View.VISIBLE);

            typeTv.setText("已使用钱包");
        }
        picImage = (ImageView) findViewById(R.id.couponDetaliImage);
        titleTv = (TextView) findViewById(R.id.couponDetailTitleTv);
        codeTv = (TextView) findViewById(R.id.couponDetailNumberTv);
        timeTv = (TextView) findViewById(R.id.couponDetailTimeTv);
        moneyTv = (TextView) findViewById(R.id.couponDetailMoneyTv);
        moneyUnitTv = (TextView) findViewById(R.id.couponDetailMoneyUnitTv);
        messageTv = (TextView) findViewById(R.id.couponDetailMoneyMessageTv);
        businessNameTv = (TextView) findViewById(R.id.couponDetailBusinessNameTv);
        businessAddressTv = (TextView) findViewById(R.id.couponDetailBusinessAdressTv);
        telOneTv = (TextView) findViewById(R.id.acCouponDtelilTelOneTv);
        telTwoTv = (TextView) findViewById(R.id.acCouponDtelilTelTwoTv);
        usedMessageTv = (TextView) findViewById(R.id.acCouponDtelilUsedMessage);
        identifyingTv = (TextView) findViewById(R.id.acCouponDetailIdentifyingTv);

        back.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        telOneLayout.setOnClickListener(this);
        telTWoLayout.setOnClickListener(this);
        // The same shape, UUID in the path and COUPON_ID in the body, is used again by the use
        // request in onClick.
        MeRequestParams meRequestParamsPath = new MeRequestParams();
        meRequestParamsPath.put("UUID", userSession.getUser().getUUID());
        MeRequestParams meRequestParamsBody = new MeRequestParams();
        System.out.println("-------------------" + couponId);
        meRequestParamsBody.put("COUPON_ID", couponId);

        httpUtil.post(ApiUrls.COUPON_DETAIL, RequestHeaders.create(), meRequestParamsPath, meRequestParamsBody, new CouponDetailCallback(this));
    }

    /**
     * Created when the object is constructed, before onCreate runs, and handed this activity.
     */
    Handler handler = new CouponDetailHandler(this);

    /**
     * 将加载到的详情显示到界面上
     */
    void showCouponDetail() {
        // The address row is shown for every displayed detail, even when B_ADDRESS is null.
        addressLayout.setVisibility(View.VISIBLE);
        // A non-null image path is appended to IMAGE_BASE_URL. With no path, the default drawable
        // is set as the background instead.
        if (couponDetail.getIMG() != null) {
            ImageUtils.display(this, ApiUrls.IMAGE_BASE_URL + couponDetail.getIMG(), picImage);
        } else {
            picImage.setBackgroundResource(R.drawable.default_image);
        }
        if (couponDetail.getNAME() != null) {
            titleTv.setText(couponDetail.getNAME());
        }
        // The last character is taken as the unit and the rest as the amount. For example, "50元"
        // shows "50" with the unit "元", and a one-character value such as "元" gives an empty
        // amount.
        if (couponDetail.getMONEY() != null) {
            String unit = couponDetail.getMONEY().substring(couponDetail.getMONEY().length() - 1, couponDetail.getMONEY().length());
            String amount = couponDetail.getMONEY().substring(0, couponDetail.getMONEY().length() - 1);
            moneyTv.setText(amount);
            moneyUnitTv.setText(unit);
        }
        // END_TIME is not checked here, so a null end date is printed as "null" by string
        // concatenation.
        if (couponDetail.getSTART_TIME() != null) {
            timeTv.setText("有效期" + couponDetail.getSTART_TIME() + "至" + couponDetail.getEND_TIME());
        }
        // STATE overrides the time text set just above. "1" shows the used date and a used stamp,
        // and "2" shows an expired stamp with the validity period spaced out. "0" repeats the
        // earlier period text, and any other value keeps the earlier text with no stamp.
        if (couponDetail.getSTART_TIME() != null && couponDetail.getSTATE() != null) {
            System.out.println("-----getSTATE--------" + couponDetail.getSTATE());
            if (couponDetail.getSTATE().equals("1")) {
                stateImage.setImageResource(R.drawable.img_yishiyong);
                timeTv.setText("使用日期 " + couponDetail.getUSED_TIME());
            } else if (couponDetail.getSTATE().equals("2")) {
                stateImage.setImageResource(R.drawable.img_guoqi);
                timeTv.setText("有效期 " + couponDetail.getSTART_TIME() + " 至 " + couponDetail.getEND_TIME());
            } else if (couponDetail.getSTATE().equals("0")) {
                timeTv.setText("有效期" + couponDetail.getSTART_TIME() + "至" + couponDetail.getEND_TIME());
            }
        }
        // For a wallet item ("2"), the wallet section is made visible again and CONTENT is not
        // written, even when present. The other cases write CONTENT when it is non-null.
        if (isNotCoupon != null && isNotCoupon.equals("2")) {
            redPaperLayout.setVisibility(View.VISIBLE);
        } else if (couponDetail.getCONTENT() != null) {
            messageTv.setText(couponDetail.getCONTENT());
        }
        // Each remaining field is written only when non-null, so a missing field keeps the view's
        // previous text. The phone rows later read that text to decide whether to offer a call.
        if (couponDetail.getCODE() != null) {
            codeTv.setText(couponDetail.getCODE());
        }
        if (couponDetail.getB_NAME() != null) {
            businessNameTv.setText(couponDetail.getB_NAME());
        }
        if (couponDetail.getB_ADDRESS() != null) {
            businessAddressTv.setText(couponDetail.getB_ADDRESS());
        }
        if (couponDetail.getB_TEL1() != null) {
            telOneTv.setText(couponDetail.getB_TEL1());
        }
        if (couponDetail.getB_TEL2() != null) {
            telTwoTv.setText(couponDetail.getB_TEL2());
        }
        if (couponDetail.getB_USE_DETAIL() != null) {
            usedMessageTv.setText(couponDetail.getB_USE_DETAIL());
        }
        if (couponDetail.getCAPTCHA() != null) {
            identifyingTv.setText(couponDetail.getCAPTCHA());
        }
    }

    /**
     * Sets the redPaperShown flag, which starts as true, to false. No other line in this class
     * writes that flag.
     */
    void clearRedPaperShown() {
        redPaperShown = false;
    }

    /**
     * 展示call的对话框
     *
     * @param callNumber
     */
    private void showCallDialog(final String callNumber) {
        // A new dialog is built on every call and replaces the previous callDialog reference. Its
        // buttons come from R.layout.dialog, so setContentView must run before the findViewById
        // calls.
        callDialog = new CallDialog(this);
        callDialog.setContentView(R.layout.dialog);
        callDialog.setCanceledOnTouchOutside(false);
        callDialog.show();
        Button cancel = (Button) callDialog.findViewById(R.id.loginDialog);
        Button qudingbutton = (Button) callDialog.findViewById(R.id.loginDialogOk);
        TextView tv = (TextView) callDialog.findViewById(R.id.dialogMessageTv);
        tv.setText("是否拨打:" + callNumber);
        cancel.setOnClickListener(new CallClickListener(this));
        // The confirm listener receives the same number shown in the prompt, so the number dialed
        // matches the text the user saw.
        qudingbutton.setOnClickListener(new CallOkListener(this, callNumber));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLinear:
                finish();
                break;
            case R.id.acCouponAdressRelative:
                try {
                    // The geo URI takes latitude first, so B_ADDRESS_Y is used as latitude and
                    // B_ADDRESS_X as longitude. For example, Y 39.9 and X 116.4 give
                    // "geo:39.9,116.4". Restricting the intent to one package makes startActivity
                    // throw when that app is not installed, and the catch turns that into a toast.
                    String uri = "geo:" + couponDetail.getB_ADDRESS_Y() + "," + couponDetail.getB_ADDRESS_X();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    intent.setPackage("com.baidu.BaiduMap");
                    startActivity(intent);
                } catch (Exception e) {
                    showToast(this, "您尚未安装百度地图，请先去下载安装", 1000);
                }

                break;
            case R.id.acCouponTelOneRelative:
                // The number is read back from the view and trimmed, so a row that got no number
                // from the reply does nothing when tapped.
                if (!telOneTv.getText().toString().trim().isEmpty()) {
                    showCallDialog(telOneTv.getText().toString().trim());
                }
                break;
            case R.id.acCouponTelTwoRelative:
                if (!telTwoTv.getText().toString().trim().isEmpty()) {
                    showCallDialog(telTwoTv.getText().toString().trim());
                }
                break;
            case R.id.redPaperDetailLinear:
                // The use request is posted for the coupon id from the reply, not the id from the
                // intent. CouponUseCallback, given this activity, handles the result.
                if (couponDetail.getCOUPON_ID() != null) {
                    String couponId = couponDetail.getCOUPON_ID();
                    MeRequestParams meRequestParamsPath = new MeRequestParams();
                    meRequestParamsPath.put("UUID", userSession.getUser().getUUID());
                    MeRequestParams meRequestParamsBody = new MeRequestParams();
                    meRequestParamsBody.put("COUPON_ID", couponId);
                    httpUtil.post(ApiUrls.USE_COUPON, RequestHeaders.create(), meRequestParamsPath, meRequestParamsBody, new CouponUseCallback(this));
                }
                break;
        }
    }

    boolean redPaperShown = true;

    /**
     * Builds and shows a dialog from R.layout.redpaper that ignores touches outside it. Both its
     * OK button and its dismissal are handed to listeners that get this activity.
     */
    public final void showRedPaperDialog() {
        redPaperDialog = new RedPaperDialog(this);
        redPaperDialog.setContentView(R.layout.redpaper);
        redPaperDialog.setCanceledOnTouchOutside(false);
        redPaperDialog.show();
        Button finishButton = (Button) redPaperDialog.findViewById(R.id.redPaperOkBtn);
        finishButton.setOnClickListener(new RedPaperOkListener(this));
        redPaperDialog.setOnDismissListener(new RedPaperDismissListener(this));
    }

    @Override
    protected void onDestroy() {
        // After swapping in an empty layout, every view, dialog and data field is nulled, and
        // super.onDestroy is called last.
        setContentView(R.layout.view_null);
        httpUtil = null;
        userSession = null;
        couponDetail = null;
        couponId = null;
        tempLayout = null;
        titleTv = null;
        codeTv = null;
        timeTv = null;
        moneyTv = null;
        moneyUnitTv = null;
        messageTv = null;
        businessNameTv = null;
        businessAddressTv = null;
        telOneTv = null;
        telTwoTv = null;
        usedMessageTv = null;
        identifyingTv = null;
        picImage = null;
        stateImage = null;
        addressLayout = null;
        callDialog = null;
        isNotCoupon = null;
        usedDetailLayout = null;
        couponDetailLayout = null;
        redPaperLayout = null;
        redPaperDialog = null;
        super.onDestroy();
    }
}
