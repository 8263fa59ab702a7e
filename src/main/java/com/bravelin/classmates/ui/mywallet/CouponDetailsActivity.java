/*
 * Shows one coupon or red envelope, chosen by the COUPONID extra, in a layout chosen by the
 * ISNOTCOUPON extra. onCreate reads the extras, sets up the views and then requests the detail,
 * and CouponDetailResponseListener handles the reply. bindCoupon copies a loaded CouponDetail into
 * the views. Clicks on the address, phone and red-paper rows open a map app, show a call prompt,
 * or post COUPON_ID to the bonus endpoint, whose reply goes to CouponUseResponseListener. The
 * dialog buttons are handed to listener classes that receive this activity.
 */
package com.bravelin.classmates.ui.mywallet;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.CouponDetail;
import com.bravelin.classmates.user.CurrentUserManager;

/**
 * coupon detail
 * */
public class CouponDetailsActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView titleText, numberText, timeText, moneyText, moneyUnitText, moneyMessageText, businessNameText, businessAddressText,
            telOneText, telTwoText, usedMessageText, identifyingText;
    private ImageView couponImage;
    private RelativeLayout addressLayout, telTwoLayout, telOneLayout;
    private LinearLayout backLayout, couponDetailLayout;
    /**
     * Never assigned in this class. It is package-private so other classes in the package can set
     * it before bindCoupon runs.
     */
    CouponDetail coupon;
    private String couponId;
    /**
     * initViews maps the values as "0" coupon, "1" used coupon, "2" red paper and "3" used red
     * paper. Any other value, or null, leaves the detail layouts as the layout file sets them.
     */
    private String isNotCoupon;
    LinearLayout usedDetailLayout, redPaperDetailLayout;
    /**
     * Each dialog is rebuilt and stored here every time it is shown.
     */
    Dialog telDialog, redPaperDialog;
    ImageView stateImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_coupon_details);
        // readIntent must run first, because initViews reads isNotCoupon and loadCouponDetail
        // sends couponId.
        readIntent();
        initViews();
        loadCouponDetail();
    }

    /**
     * Either extra is null when the starting intent lacks it; this method does not check them.
     */
    private void readIntent() {
        couponId = getIntent().getStringExtra("COUPONID");
        isNotCoupon = getIntent().getStringExtra("ISNOTCOUPON");
    }

    /**
     * Called from the red-paper row click with the id of the loaded coupon.
     */
    private void fetchBonus(String id) {
        MeRequestParams params = new MeRequestParams();
        params.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
        //请求body参数
        MeRequestParams paramsBody = new MeRequestParams();
        paramsBody.put("COUPON_ID", id);

        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.BONUS), HttpsUtil.getNewHttpClient(),
                params, paramsBody, new CouponUseResponseListener(this));
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.lly_back);
        addressLayout = (RelativeLayout) findViewById(R.id.rll_couponAdress);
        telTwoLayout = (RelativeLayout) findViewById(R.id.rll_couponTelTwo);
        telOneLayout = (RelativeLayout) findViewById(R.id.rll_couponTelOne);
        usedDetailLayout = (LinearLayout) findViewById(R.id.lly_used_detail);
        couponDetailLayout = (LinearLayout) findViewById(R.id.couponDetailLinear);
        stateImage = (ImageView) findViewById(R.id.couponDetailPicImage);
        redPaperDetailLayout = (LinearLayout) findViewById(R.id.redPaperDetailLinear);
        TextView allTitle = (TextView) findViewById(R.id.acCouponDetailALLTitleTv);
        // Both "2" and "3" show the same red-paper layout and differ only in the title text.
        if (isNotCoupon != null && isNotCoupon.equals("0")) {
            // coupon
            couponDetailLayout.setVisibility(View.VISIBLE);
            allTitle.setText("优惠券");
        } else if (isNotCoupon != null && isNotCoupon.equals("1")) {
            // used coupon
            usedDetailLayout.setVisibility(View.VISIBLE);
            allTitle.setText("已使用优惠券");
        } else if (isNotCoupon != null && isNotCoupon.equals("2")) {
            // red paper
            redPaperDetailLayout.setVisibility(View.VISIBLE);
            allTitle.setText("钱包");
        } else if (isNotCoupon != null && isNotCoupon.equals("3")) {
            // used red paper
            redPaperDetailLayout.setVisibility(View.VISIBLE);
            allTitle.setText("已使用钱包");
        }

        couponImage = (ImageView) findViewById(R.id.couponDetaliImage);
        titleText = (TextView) findViewById(R.id.couponDetailTitleTv);
        numberText = (TextView) findViewById(R.id.couponDetailNumberTv);
        timeText = (TextView) findViewById(R.id.couponDetailTimeTv);
        moneyText = (TextView) findViewById(R.id.couponDetailMoneyTv);
        moneyUnitText = (TextView) findViewById(R.id.couponDetailMoneyUnitTv);
        moneyMessageText = (TextView) findViewById(R.id.couponDetailMoneyMessageTv);
        businessNameText = (TextView) findViewById(R.id.couponDetailBusinessNameTv);
        businessAddressText = (TextView) findViewById(R.id.couponDetailBusinessAdressTv);
        telOneText = (TextView) findViewById(R.id.acCouponDtelilTelOneTv);
        telTwoText = (TextView) findViewById(R.id.acCouponDtelilTelTwoTv);
        usedMessageText = (TextView) findViewById(R.id.acCouponDtelilUsedMessage);
        identifyingText = (TextView) findViewById(R.id.acCouponDetailIdentifyingTv);

        backLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        telOneLayout.setOnClickListener(this);
        telTwoLayout.setOnClickListener(this);
        // The whole red-paper layout is clickable; onClick turns a tap on it into a fetchBonus
        // call.
        redPaperDetailLayout.setOnClickListener(this);
    }

    /**
     * coupon must be non-null, because the method reads it with no guard. Text views are
     * overwritten only when a value is present, so absent values keep the layout's text. The
     * address row is made visible on every call.
     */
    final void bindCoupon() {
        addressLayout.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(coupon.getIMG_OSS())) {
            couponImage.setBackgroundResource(R.mipmap.default_image);
        } else {
            // Picasso fits the image to the view and shows the default image while it loads. With
            // no image URL, the default is set as the background instead.
            com.squareup.picasso.Picasso.with(this)
                    .load(coupon.getIMG_OSS())
                    .fit()
                    .placeholder(R.mipmap.default_image)
                    .into(couponImage);
        }

        if (!TextUtils.isEmpty(coupon.getNAME())) {
            titleText.setText(coupon.getNAME());
        }
        if (!TextUtils.isEmpty(coupon.getMONEY())) {
            String money = coupon.getMONEY();
            // The last character becomes the unit: "25元" gives the number "25" and the unit "元".
            String moneyUnit = money.substring(money.length() - 1, money.length());
            String moneyNumber = money.substring(0, money.length() - 1);
            moneyText.setText(moneyNumber);
            moneyUnitText.setText(moneyUnit);
        }
        if (coupon.getSTART_TIME() != null) {
            timeText.setText("有效期" + coupon.getSTART_TIME() + "至" + coupon.getEND_TIME());
        }
        // STATE is read only when START_TIME is set. "1" shows the used stamp and replaces the
        // validity text with the used date. "2" shows the expired stamp and spaced validity text.
        // "0" sets the same validity text as above.
        if (coupon.getSTART_TIME() != null && coupon.getSTATE() != null) {
            if (coupon.getSTATE().equals("1")) {
                stateImage.setImageResource(R.mipmap.img_yishiyong);
                timeText.setText("使用日期 " + coupon.getUSED_TIME());
            } else if (coupon.getSTATE().equals("2")) {
                stateImage.setImageResource(R.mipmap.img_guoqi);
                timeText.setText("有效期 " + coupon.getSTART_TIME() + " 至 " + coupon.getEND_TIME());
            } else if (coupon.getSTATE().equals("0")) {
                timeText.setText("有效期" + coupon.getSTART_TIME() + "至" + coupon.getEND_TIME());
            }
        }
        // In red-paper mode the content text is skipped and the red-paper layout is shown; every
        // other mode puts CONTENT in the money message.
        if (isNotCoupon != null && isNotCoupon.equals("2")) {
            redPaperDetailLayout.setVisibility(View.VISIBLE);
        } else {
            if (coupon.getCONTENT() != null) {
                moneyMessageText.setText(coupon.getCONTENT());
            }
        }
        if (coupon.getCODE() != null) {
            numberText.setText(coupon.getCODE());
        }

        if (coupon.getB_NAME() != null) {
            businessNameText.setText(coupon.getB_NAME());
        }
        if (coupon.getB_ADDRESS() != null) {
            businessAddressText.setText(coupon.getB_ADDRESS());
        }

        if (coupon.getB_TEL1() != null) {
            telOneText.setText(coupon.getB_TEL1());
        }
        if (coupon.getB_TEL2() != null) {
            telTwoText.setText(coupon.getB_TEL2());
        }
        if (coupon.getB_USE_DETAIL() != null) {
            usedMessageText.setText(coupon.getB_USE_DETAIL());
        }
        if (coupon.getCAPTCHA() != null) {
            identifyingText.setText(coupon.getCAPTCHA());
        }
    }

    /**
     * Sends couponId from the extra in the body, with the current user's UUID in the header.
     */
    private void loadCouponDetail() {
        //请求头
        MeRequestParams params = new MeRequestParams();
        params.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
        //请求body参数
        MeRequestParams paramsBody = new MeRequestParams();
        paramsBody.put("COUPON_ID", couponId);

        LogUtil.error("CouponDetailsActivity", "mCouponId=" + couponId + ",url=" + AppConfig.buildUrl(UrlConstants.GET_COUPOND_ETAIL));

        AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.GET_COUPOND_ETAIL), HttpsUtil.getNewHttpClient(),
                params, paramsBody, new CouponDetailResponseListener(this));
    }

    /**
     * Shows the red paper dialog.
     */
    public void showRedPaperDialog() {
        // Touching outside does not dismiss it, and its OK button is handled by
        // CouponDetailsCancelListener.
        redPaperDialog = new Dialog(this, R.style.Dialog);
        redPaperDialog.setContentView(R.layout.redpaper);
        redPaperDialog.setCanceledOnTouchOutside(false);
        redPaperDialog.show();

        Button cancel = (Button) redPaperDialog.findViewById(R.id.redPaperOkBtn);
        cancel.setOnClickListener(new CouponDetailsCancelListener(this));
    }


    /**
     * Asks whether to call the given number.
     */
    public void showCallDialog(String tel) {
        // A new Dialog is built on each call and kept in telDialog. The cancel and call listeners
        // receive this activity, and the call listener also receives the number.
        telDialog = new Dialog(this, R.style.Dialog);
        telDialog.setContentView(R.layout.dialog_jobdetail_dial);
        telDialog.setCanceledOnTouchOutside(false);
        telDialog.show();

        Button cancel = (Button) telDialog.findViewById(R.id.loginDialog);
        Button ok = (Button) telDialog.findViewById(R.id.loginDialogOk);
        TextView message = (TextView) telDialog.findViewById(R.id.dialogMessageTv);
        message.setText("是否拨打:" + tel);

        cancel.setOnClickListener(new CouponDetailsDismissListener(this));

        ok.setOnClickListener(new CouponDetailsCallListener(this, tel));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_back:

                this.finish();

                break;

            case R.id.rll_couponAdress:

                try {
                    // B_ADDRESS_Y goes first, in the slot a geo URI uses for latitude, followed by
                    // B_ADDRESS_X. The intent is then limited to the map app package set below.
                    String url = "geo:" + coupon.getB_ADDRESS_Y() + ","
                            + coupon.getB_ADDRESS_X();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.baidu.BaiduMap");
                    startActivity(intent);
                } catch (Exception e) {
                    showToastMsgShort("您尚未安装百度地图，请先去下载安装");
                }

                break;

            case R.id.rll_couponTelOne:

                // The number is read back from the bound text view, so the prompt appears only
                // when that view holds non-blank text after trimming.
                if (!TextUtils.isEmpty(telOneText.getText().toString().trim())) {
                    showCallDialog(telOneText.getText().toString().trim());

                }

                break;

            case R.id.rll_couponTelTwo:

                if (!TextUtils.isEmpty(telTwoText.getText().toString().trim())) {
                    showCallDialog(telTwoText.getText().toString().trim());

                }

                break;

            case R.id.redPaperDetailLinear:

                // Before the detail loads, coupon is null and the tap does nothing.
                if (coupon != null && coupon.getCOUPON_ID() != null) {
                    fetchBonus(coupon.getCOUPON_ID());
                }

                break;

            default:
                break;
        }

    }
}
