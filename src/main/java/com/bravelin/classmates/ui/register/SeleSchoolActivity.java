/*
 * Lets the user pick an area and then a school, and saves the pair to the user's profile. Both
 * pickers are popups anchored on areaPopup and receive the same handler. applyResult takes a
 * picked result under the key "area" or "school", shows its text and sets the matching flag. The
 * school popup opens only once areaResult holds an area, because it needs that area's city id.
 * Saving requires both flags and posts area and school as one comma-joined VALUE;
 * SchoolSubmitListener handles the response.
 */
package com.bravelin.classmates.ui.register;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.Result;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

/**
 * 选择学校
 */
public class SeleSchoolActivity extends BaseActivity {
    static final String TAG = SeleSchoolActivity.class.getSimpleName();

    TextView rightBtn;

    TextView titleText;

    LinearLayout areaLayout;

    LinearLayout schoolLayout;

    TextView schoolText;

    TextView areaText;
    
    View areaPopup;
    
    ImageView backView;

    /**
     * Hides the back icon in the title bar and sets the title and right-button texts; it runs only
     * after the views are bound.
     */
    public void setupTitleBar() {
        backView.setVisibility(View.GONE);
        titleText.setText("选择学校");
        rightBtn.setText("保存");
    }
    
    public void goBack() {
        finish();
    }

    /**
     * Read once, when the activity object is constructed, and not refreshed afterwards.
     */
    private UserInfo currentUser = CurrentUserManager.getCurrentUser();
    /**
     * The same handler instance is passed to both the area popup and the school popup.
     */
    public Handler handler = new SchoolResultHandler(this);
    private boolean areaSelected = false;
    private boolean schoolSelected = false;
    Result areaResult;
    /**
     * A null or empty text is ignored, so the earlier choice and its flag stay as they were.
     * Picking an area does not clear an earlier school choice.
     */
    void applyResult(Result r , String key) {
    	switch (key) {
		case "area":
			if (!TextUtils.isEmpty(r.getText())) {
				areaSelected = true;
				areaText.setText(r.getText());
				areaText.setTextColor(getResources().getColor(R.color.theme_black));
			}
			break;
		case "school":
			if (!TextUtils.isEmpty(r.getText())) {
				schoolSelected = true;
				schoolText.setText(r.getText());
				schoolText.setTextColor(getResources().getColor(R.color.theme_black));
			}
		}
    }
    
    public void showSchoolPopup() {
    	if (areaResult == null) {
    		Toast.makeText(
    				getApplicationContext(),
    				"请先选择地区", Toast.LENGTH_SHORT).show();
    	} else {
    		new SchoolSelectPopup(this, areaPopup, handler, areaResult.getCityId());
    	}
    }

    public void showAreaPopup() {
    	new AreaSelectPopup(this, areaPopup, handler, false);
    }
    
    /**
     * Both flags must be set and the trimmed school text must be non-empty. The area text is never
     * empty once areaSelected is true, because the flag is only set together with a non-empty
     * text.
     */
    public void onSaveClick() {
        String school = schoolText.getText().toString().trim();
        String area = areaText.getText().toString().trim();
        if (!schoolSelected || !areaSelected || TextUtils.isEmpty(school) ) {
            showToastMsgShort("还未选择学校");
        } else {
            saveSchool(school,area);
        }
    }

    private void saveSchool(final String school, String area) {
        mLoading.show("正在保存...");
        MeRequestParams params = new MeRequestParams();
        // With no current user the request is still sent, with an empty UID.
        if (currentUser != null) {
            params.put("UID", currentUser.getUID());
        } else {
            params.put("UID", "");
        }
        params.put("PROPERTY", "CITY_SCHOOL");
        // 地区(去掉逗号),学校,后面补空字段
        params.put("VALUE", String.format("%s,%s", area.replace(",", ""), school)+",  ,  ,");
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/modifyuserinfo"), HttpsUtil.getNewHttpClient(), params, new SchoolSubmitListener(this, school));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 屏蔽返回键和菜单键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super means the default key handling never starts for
        // these two keys.
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
