/*
 * Fills the wallet screen from a JSON response, writing into the MyWalletActivity passed in. On
 * success it shows the unused-coupon count, the red-packet count and the account balance, and
 * stores the ISHAVE_PASSWORD value in the activity's pursePassState. On failure it shows the
 * server's RETURN_MSG as a short toast. The activity's views must already be bound when a response
 * arrives.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

class MyWalletInfoResponseListener extends MeStringHttpResponseListener {
    final MyWalletActivity activity;

    MyWalletInfoResponseListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // The raw failure body goes through ResponseError.toJsonString before fastjson parses it,
        // and only RETURN_MSG is shown.
        ResponseError e = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, e.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
            JSONObject json = new JSONObject(content);

            //未使用优惠券数量
            String number = json.optString("COUPON_NO_USED_NUM") + "张";
            // The count gets the "张" suffix, and the bare count is passed again as the second
            // argument. For example, "3" is shown from "3张" with "3" as the part passed.
            activity.couponText.setText(StringUtil.getSpannableStyleString(number, json.optString("COUPON_NO_USED_NUM")));


            //红包数量
            String redPaperNumber = json.optString("RED_PAPER_NUM") + "个";
            activity.redBagText.setText(StringUtil.getSpannableStyleString(redPaperNumber, json.optString("RED_PAPER_NUM")));

            //账户总金额
            String totalAmt = json.optString("ACCOUNT_CURRENT");
            activity.accountText.setText(totalAmt);
            // The withdraw button's background changes only when the balance parses to more than
            // zero, so "0.00" leaves its default look.
            if(Double.parseDouble(totalAmt) > 0){
                activity.withdrawButton.setBackground(activity.getResources().getDrawable(R.drawable.selector_yuanjiao_orangle));
            }
            //判断是否有支付密码
            activity.pursePassState = json.optString("ISHAVE_PASSWORD");
        } catch (JSONException e) {
            // A malformed body is only printed, so fields after the failing step keep their old
            // values.
            e.printStackTrace();
        }
    }
}
