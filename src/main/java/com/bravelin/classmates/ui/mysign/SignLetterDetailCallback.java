/*
 * Loads one sign letter for MySignLetterActivity and fills its detail views from the parsed
 * result. A loading dialog covers the request. On success, the letter is parsed into the
 * activity's signLetter, and each label is built through StringUtil.getSpannableStyleString. The
 * coded INCOMEUNIT and PAYDAY values are turned into readable units and settlement names. STATE
 * and TYPE then decide the confirm button text and whether the edit link offers editing, a review,
 * or nothing.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.entity.SignLetterEntity;

class SignLetterDetailCallback extends MeStringHttpResponseListener {

    private final MySignLetterActivity activity;

    SignLetterDetailCallback(MySignLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.mLoading.showWithMessage("请稍后...");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.mLoading.dismissDialog();
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable error) {
        super.onFailure(statusCode, responseString, error);
    }

    @Override
    public void onSuccess(int statusCode, String responseString) {
        super.onSuccess(statusCode, responseString);
        // Stored on the activity, replacing any earlier copy; every view update below reads from
        // this field.
        activity.signLetter = com.alibaba.fastjson.JSON.parseObject(responseString,
                SignLetterEntity.class);
        // 公司名称
        activity.companyNameTv.setText(StringUtil.getSpannableStyleString("公司名称："
                        + activity.signLetter.getORGANIZATION(), activity.signLetter.getORGANIZATION(),
                0, 0, 0));
        // 职位名称
        activity.jobNameTv.setText(StringUtil.getSpannableStyleString("职位名称："
                + activity.signLetter.getJTITLE(), activity.signLetter.getJTITLE(), 0, 0, 0));
        // 真实姓名
        activity.realNameTv.setText(StringUtil.getSpannableStyleString("真实姓名："
                + activity.signLetter.getREALNAME(), activity.signLetter.getREALNAME(), 0, 0, 0));
        // 工资待遇
        if (("1").equals(activity.signLetter.getINCOMEUNIT())) {
            // INCOMEUNIT codes 1 to 4 map to per hour, day, month and time. For example, INCOME
            // "120" with unit "2" shows "120元/天" after the label. Any other code leaves incomeTv
            // with its previous text.
            activity.incomeTv.setText(StringUtil.getSpannableStyleString("工资待遇："
                            + activity.signLetter.getINCOME() + "元/小时",
                    activity.signLetter.getINCOME() + "元/小时", 0, 0, 0));
        } else if (("2").equals(activity.signLetter.getINCOMEUNIT())) {
            activity.incomeTv.setText(StringUtil.getSpannableStyleString("工资待遇："
                            + activity.signLetter.getINCOME() + "元/天",
                    activity.signLetter.getINCOME() + "元/天", 0, 0, 0));
        } else if (("3").equals(activity.signLetter.getINCOMEUNIT())) {
            activity.incomeTv.setText(StringUtil.getSpannableStyleString("工资待遇："
                            + activity.signLetter.getINCOME() + "元/月",
                    activity.signLetter.getINCOME() + "元/月", 0, 0, 0));
        } else if (("4").equals(activity.signLetter.getINCOMEUNIT())) {
            activity.incomeTv.setText(StringUtil.getSpannableStyleString("工资待遇："
                            + activity.signLetter.getINCOME() + "元/次",
                    activity.signLetter.getINCOME() + "元/次", 0, 0, 0));
        }
        // 结算方式
        if (("0").equals(activity.signLetter.getPAYDAY())) {
            // PAYDAY codes 0, 1, 7, 15 and 30 are the same codes the edit screen's settlement
            // listeners store. A code outside this set leaves payDayTv unchanged.
            activity.payDayTv.setText(StringUtil.getSpannableStyleString("结算方式：完工结",
                    "完工结", 0, 0, 0));
        } else if (("1").equals(activity.signLetter.getPAYDAY())) {
            activity.payDayTv.setText(StringUtil.getSpannableStyleString("结算方式：日结",
                    "日结", 0, 0, 0));
        } else if (("7").equals(activity.signLetter.getPAYDAY())) {
            activity.payDayTv.setText(StringUtil.getSpannableStyleString("结算方式：周结",
                    "周结", 0, 0, 0));
        } else if (("15").equals(activity.signLetter.getPAYDAY())) {
            activity.payDayTv.setText(StringUtil.getSpannableStyleString("结算方式：半月结",
                    "半月结", 0, 0, 0));
        } else if (("30").equals(activity.signLetter.getPAYDAY())) {
            activity.payDayTv.setText(StringUtil.getSpannableStyleString("结算方式：月结",
                    "月结", 0, 0, 0));
        }
        // 工作时间
        activity.workTimeTv.setText(StringUtil.getSpannableStyleString("工作时间："
                + activity.signLetter.getWORKTIME(), activity.signLetter.getWORKTIME(), 0, 0, 0));
        // 工作内容
        activity.jobContentTv.setText(activity.signLetter.getJCONTENT());
        // 其他备注
        activity.noteTv.setText(activity.signLetter.getREMARKS());
        // STATE "0" means not yet signed: the button offers merchant confirmation and the link
        // offers editing. STATE "1" means signed. Any other STATE changes neither the button nor
        // the link.
        if (("0").equals(activity.signLetter.getSTATE())) {
            // 未签约
            activity.confirmButton.setText("商家确认");
            activity.editLayout.setVisibility(View.VISIBLE);
            activity.editTextView.setText("编辑");
        } else if (("1").equals(activity.signLetter.getSTATE())) {
            // 已签约
            activity.confirmButton.setText("已签约");
            // Once signed, TYPE "0" turns the link into a review entry, while TYPE "1" hides it
            // with INVISIBLE, which keeps its space in the layout.
            if (("0").equals(activity.signLetter.getTYPE())) {
                // 未评价
                activity.editLayout.setVisibility(View.VISIBLE);
                activity.editTextView.setText("评价");
            } else if (("1").equals(activity.signLetter.getTYPE())) {
                // 已评价
                activity.editLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
