/*
 * Shows six job medals and lets the user open an application screen for each one. On creation it
 * binds the views, sets the title bar and requests the user's skill list. Tapping a medal starts
 * ApplyMedalActivity with that medal's skill id and whether the id is in ownedSkillIds. An OK
 * result for the medals with ids "3" or "6" swaps in the selected image and sets resultChanged.
 * Leaving through either back path then reports RESULT_OK to the caller.
 */
package com.bravelin.classmates.ui.mymedal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.ui.base.BaseActivity;

/**
 * @ClassName MyMedalActivity
 * @Description 我的勋章Activity
 */
public class MyMedalActivity extends BaseActivity {

    private final String TAG = "MyMedalActivity";
    /**
     * Only medals "3" and "6" get their own request codes, so onActivityResult can tell them
     * apart. The other four medals share requestCodeApply.
     */
    private final int requestCodeLinshi = 100;  //临时工
    private final int requestCodeAnbao = 101;   //安保
    private final int requestCodeApply = 102;

    /**
     * Becomes true once an OK result has lit a medal, so leaving through the back button or the
     * back key reports RESULT_OK to the caller.
     */
    private boolean resultChanged = false;

    @BindView(R.id.medal_img_linshi)
    ImageView imglinShi;
    @BindView(R.id.medal_img_cuxiao)
    ImageView imgCuXiao;
    @BindView(R.id.medal_img_fw)
    ImageView imgFW;
    @BindView(R.id.medal_img_liyi)
    ImageView imgLiYi;
    @BindView(R.id.medal_img_pd)
    ImageView imgPD;
    @BindView(R.id.medal_img_anbao)
    ImageView imgAnBao;

    @BindView(R.id.base_tv_white_munu)
    TextView tvRight;
    @BindView(R.id.base_tv_white_title)
    TextView tvTitle;

    Dialog introDialog;

    /**
     * Only isOwned reads this array. While it is null or empty, every medal counts as not owned.
     */
    String[] ownedSkillIds;   //请求服务器返回的用户拥有的技能列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_medal);
        ButterKnife.bind(this);

        initTitleViews();
        requestSkillList();

        UMengUtils.Page_View(this,"我的勋章页面");
    }

    private void initTitleViews() {
        tvTitle.setText("职位勋章");
        tvRight.setText("介绍");
        tvRight.setTextColor(Color.parseColor("#929292"));
    }

    private void requestSkillList() {
        sendRequest("/skill/list", null, false, true, new SkillListCallback(this));
    }

    /**
     * Maps skill ids "1" to "6" to their medal views and shows the selected image; any other id
     * changes nothing. skillId must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    final void updateMedalImage(String skillId) {
        switch (skillId) {
            case "1":
                imgCuXiao.setImageResource(R.mipmap.cuxiao_sel);
                break;
            case "2":
                imgFW.setImageResource(R.mipmap.fuwuyuan_sel);
                break;
            case "3":
                imglinShi.setImageResource(R.mipmap.linshigong_sel);
                break;
            case "4":
                imgLiYi.setImageResource(R.mipmap.liyi_sel);
                break;
            case "5":
                imgPD.setImageResource(R.mipmap.paidan_sel);
                break;
            case "6":
                imgAnBao.setImageResource(R.mipmap.anbao_sel);
                break;
            default:
                break;
        }
    }

    /**
     * Each medal passes its skill id; only ids "3" and "6" use a request code that
     * onActivityResult acts on.
     */
    @OnClick({R.id.medal_img_cuxiao, R.id.medal_img_fw, R.id.medal_img_linshi, R.id.medal_img_liyi,
            R.id.medal_img_pd, R.id.medal_img_anbao, R.id.base_imgview_white_back, R.id.base_tv_white_munu})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.medal_img_cuxiao:
                startApplyMedal("1", requestCodeApply);
                break;
            case R.id.medal_img_fw:
                startApplyMedal("2", requestCodeApply);
                break;
            case R.id.medal_img_linshi:
                startApplyMedal("3", requestCodeLinshi);
                break;
            case R.id.medal_img_liyi:
                startApplyMedal("4", requestCodeApply);
                break;
            case R.id.medal_img_pd:
                startApplyMedal("5", requestCodeApply);
                break;
            case R.id.medal_img_anbao:
                startApplyMedal("6", requestCodeAnbao);
                break;
            case R.id.base_imgview_white_back:
                // Same exit rule as the back key in onKeyDown: RESULT_OK is set only after a medal
                // has been lit here.
                if (resultChanged) setResult(RESULT_OK);
                finish();
                break;

            case R.id.base_tv_white_munu:
                showIntroduceDialog();
                break;
        }
    }

    private void startApplyMedal(String skillId, int requestCode) {
        Intent intent = new Intent(this, ApplyMedalActivity.class);
        intent.putExtra("SKILLID", skillId);
        // ISID tells the apply screen whether the user already owns this skill, as decided by
        // isOwned.
        intent.putExtra("ISID", isOwned(skillId));
        startActivityForResult(intent, requestCode);
    }

    // 判断该技能是否已在用户拥有的技能列表中
    private boolean isOwned(String skillId) {
        if (ownedSkillIds != null && ownedSkillIds.length > 0) {
            for (String id : ownedSkillIds) {
                // Null or empty entries are skipped; for example, {"", "3"} with skillId "3"
                // returns true on the second entry.
                if (!TextUtils.isEmpty(id) && id.equals(skillId)) return true;
            }
        }
        return false;
    }

    private void showIntroduceDialog() {
        // The dialog is built on the first tap only and the same instance is shown again later.
        if (introDialog == null) {
            introDialog = new Dialog(this, R.style.Dialog);
            introDialog.setContentView(R.layout.dialog_medal_introduce);
            introDialog.setCanceledOnTouchOutside(true);
            introDialog.setCancelable(true);
            introDialog.findViewById(R.id.medal_dialog_tv).setOnClickListener(new IntroDialogClickListener(this));
        }
        introDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results return early. requestCodeApply falls to default, so medals "1", "2",
        // "4" and "5" are not relit here.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case requestCodeLinshi:
                imglinShi.setImageResource(R.mipmap.linshigong_sel);
                resultChanged = true;
                break;
            case requestCodeAnbao:
                imgAnBao.setImageResource(R.mipmap.anbao_sel);
                resultChanged = true;
                break;
            default:
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity finishes itself on back, but the event is still passed on to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (resultChanged) setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
