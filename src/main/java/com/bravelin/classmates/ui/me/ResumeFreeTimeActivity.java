/*
 * Lets the user mark free slots on a grid of three rows by seven columns of tappable cells, then
 * sends the chosen slots to the server. onCreate reads a comma-separated list of slot numbers from
 * the launching intent into selectedTimes. initViews then binds the cells, and through loadImages
 * and applySelectedTimes it marks each listed slot. Slots are numbered 1 to 21, row by row, and
 * each is held twice: as a selectedN flag and as the picture on its matching image view, and
 * onClick keeps the two in step on every tap. Tapping the save text rebuilds selectedTimes from
 * the flags and posts it, while the back image only finishes the activity.
 */
package com.bravelin.classmates.ui.me;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

/**
 * Implements View.OnClickListener so that a single onClick handles all 23 clickable views: the 21
 * grid cells plus the back image and the save text in the header.
 */
public class ResumeFreeTimeActivity extends BaseActivity implements View.OnClickListener {
    private final String tag = "ResumeFreeTimeActivity";         //实例化TAG

    /**
     * Header views found in initViews; the back image and the right-hand text are the only header
     * views that get click listeners.
     */
    private ImageView backButton;
    private TextView titleView, rightButton;
    /**
     * Check images for row One; imageOneK shows slot K, so imageOne1 to imageOne7 cover slots 1 to
     * 7.
     */
    private ImageView imageOne1, imageOne2, imageOne3, imageOne4, imageOne5, imageOne6, imageOne7;
    /**
     * Check images for row Two; imageTwoK shows slot 7+K, for example imageTwo3 shows slot 10.
     */
    private ImageView imageTwo1, imageTwo2, imageTwo3, imageTwo4, imageTwo5, imageTwo6, imageTwo7;
    /**
     * Check images for row Three; imageThreeK shows slot 14+K, for example imageThree6 shows slot
     * 20.
     */
    private ImageView imageThree1, imageThree2, imageThree3, imageThree4, imageThree5, imageThree6, imageThree7;

    /**
     * Holds the intent's list until loadImages applies it, and after buildTimeString it holds the
     * list that is posted. It is null when the intent has no HASTIME extra, and loadImages treats
     * that the same as an empty list.
     */
    private String selectedTimes;                               //已经空闲的时间

    /**
     * Flag N is true when slot N is chosen, and all start false. buildTimeString reads only these
     * flags, so they decide what is saved; the images only mirror them.
     */
    private boolean
            selected1 = false, selected2 = false, selected3 = false, selected4 = false, selected5 = false, selected6 = false, selected7 = false,
            selected8 = false, selected9 = false, selected10 = false, selected11 = false, selected12 = false, selected13 = false, selected14 = false,
            selected15 = false, selected16 = false, selected17 = false, selected18 = false, selected19 = false, selected20 = false, selected21 = false;

    /**
     * The 21 cell layouts stay local because they are only needed to attach click listeners; later
     * taps change the image field inside each cell, not the layout.
     */
    private void initViews() {
        LinearLayout layoutOne1 = (LinearLayout) findViewById(R.id.fmTimeLinearOne1);
        LinearLayout layoutOne2 = (LinearLayout) findViewById(R.id.fmTimeLinearOne2);
        LinearLayout layoutOne3 = (LinearLayout) findViewById(R.id.fmTimeLinearOne3);
        LinearLayout layoutOne4 = (LinearLayout) findViewById(R.id.fmTimeLinearOne4);
        LinearLayout layoutOne5 = (LinearLayout) findViewById(R.id.fmTimeLinearOne5);
        LinearLayout layoutOne6 = (LinearLayout) findViewById(R.id.fmTimeLinearOne6);
        LinearLayout layoutOne7 = (LinearLayout) findViewById(R.id.fmTimeLinearOne7);
        LinearLayout layoutTwo1 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo1);
        LinearLayout layoutTwo2 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo2);
        LinearLayout layoutTwo3 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo3);
        LinearLayout layoutTwo4 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo4);
        LinearLayout layoutTwo5 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo5);
        LinearLayout layoutTwo6 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo6);
        LinearLayout layoutTwo7 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo7);
        LinearLayout layoutThree1 = (LinearLayout) findViewById(R.id.fmTimeLinearThree1);
        LinearLayout layoutThree2 = (LinearLayout) findViewById(R.id.fmTimeLinearThree2);
        LinearLayout layoutThree3 = (LinearLayout) findViewById(R.id.fmTimeLinearThree3);
        LinearLayout layoutThree4 = (LinearLayout) findViewById(R.id.fmTimeLinearThree4);
        LinearLayout layoutThree5 = (LinearLayout) findViewById(R.id.fmTimeLinearThree5);
        LinearLayout layoutThree6 = (LinearLayout) findViewById(R.id.fmTimeLinearThree6);
        LinearLayout layoutThree7 = (LinearLayout) findViewById(R.id.fmTimeLinearThree7);

        // Runs before any listener is attached, so every image field is assigned and the initial
        // marks are drawn before onClick can touch them.
        loadImages();

        backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
        titleView = (TextView) findViewById(R.id.base_tv_black_title);
        rightButton = (TextView) findViewById(R.id.base_tv_black_rightbtn);

        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // Sets the shared header's title and turns its right-hand text into the save button that
        // onClick sends to saveFreeTime.
        titleView.setText("空闲时间");
        rightButton.setText("保存");

        // Each cell routes to onClick, which tells cells apart by layout id; a cell id missing
        // from that switch would fall to its default and do nothing.
        layoutOne1.setOnClickListener(this);
        layoutOne2.setOnClickListener(this);
        layoutOne3.setOnClickListener(this);
        layoutOne4.setOnClickListener(this);
        layoutOne5.setOnClickListener(this);
        layoutOne6.setOnClickListener(this);
        layoutOne7.setOnClickListener(this);
        layoutTwo1.setOnClickListener(this);
        layoutTwo2.setOnClickListener(this);
        layoutTwo3.setOnClickListener(this);
        layoutTwo4.setOnClickListener(this);
        layoutTwo5.setOnClickListener(this);
        layoutTwo6.setOnClickListener(this);
        layoutTwo7.setOnClickListener(this);
        layoutThree1.setOnClickListener(this);
        layoutThree2.setOnClickListener(this);
        layoutThree3.setOnClickListener(this);
        layoutThree4.setOnClickListener(this);
        layoutThree5.setOnClickListener(this);
        layoutThree6.setOnClickListener(this);
        layoutThree7.setOnClickListener(this);
    }

    /**
     * Parses a list such as "1,2,10,". String.split drops trailing empty strings, so this gives
     * ["1","2","10"], which marks slots 1, 2 and 10 (imageTwo3). It only sets flags to true and
     * never clears one, so it assumes every slot starts unselected.
     */
    private void applySelectedTimes(String timeStr) {
        String[] timeArr = timeStr.split(",");
        if (timeArr.length <= 0) {
            return;
        }
        for (int count = 0; count < timeArr.length; count++) {
            // Each piece must be a plain integer with no spaces; otherwise Integer.parseInt throws
            // NumberFormatException, and nothing here catches it.
            int theTime = Integer.parseInt(timeArr[count]);
            // A number outside 1 to 21 matches no case and is skipped. A repeated number just runs
            // the same assignment again.
            switch (theTime) {
                case 1:
                    selected1 = true;
                    imageOne1.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 2:
                    selected2 = true;
                    imageOne2.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 3:
                    selected3 = true;
                    imageOne3.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 4:
                    selected4 = true;
                    imageOne4.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 5:
                    selected5 = true;
                    imageOne5.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 6:
                    selected6 = true;
                    imageOne6.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 7:
                    selected7 = true;
                    imageOne7.setImageResource(R.mipmap.have_time_selected);
                    break;
                // Row Two starts here: slot n from 8 to 14 maps to imageTwo(n-7) and to flag n.
                case 8:
                    selected8 = true;
                    imageTwo1.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 9:
                    selected9 = true;
                    imageTwo2.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 10:
                    selected10 = true;
                    imageTwo3.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 11:
                    selected11 = true;
                    imageTwo4.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 12:
                    selected12 = true;
                    imageTwo5.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 13:
                    selected13 = true;
                    imageTwo6.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 14:
                    selected14 = true;
                    imageTwo7.setImageResource(R.mipmap.have_time_selected);
                    break;
                // Row Three starts here: slot n from 15 to 21 maps to imageThree(n-14), so slot 15
                // maps to imageThree1.
                case 15:
                    selected15 = true;
                    imageThree1.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 16:
                    selected16 = true;
                    imageThree2.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 17:
                    selected17 = true;
                    imageThree3.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 18:
                    selected18 = true;
                    imageThree4.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 19:
                    selected19 = true;
                    imageThree5.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 20:
                    selected20 = true;
                    imageThree6.setImageResource(R.mipmap.have_time_selected);
                    break;
                case 21:
                    selected21 = true;
                    imageThree7.setImageResource(R.mipmap.have_time_selected);
                    break;
            }
        }
    }

    /**
     * Binds all 21 image fields. It needs setContentView to have run first, because findViewById
     * returns null before then. It also applies the incoming selection.
     */
    private void loadImages() {
        imageOne1 = (ImageView) findViewById(R.id.fmTimeImageOne1);
        imageOne2 = (ImageView) findViewById(R.id.fmTimeImageOne2);
        imageOne3 = (ImageView) findViewById(R.id.fmTimeImageOne3);
        imageOne4 = (ImageView) findViewById(R.id.fmTimeImageOne4);
        imageOne5 = (ImageView) findViewById(R.id.fmTimeImageOne5);
        imageOne6 = (ImageView) findViewById(R.id.fmTimeImageOne6);
        imageOne7 = (ImageView) findViewById(R.id.fmTimeImageOne7);

        imageTwo1 = (ImageView) findViewById(R.id.fmTimeImageTwo1);
        imageTwo2 = (ImageView) findViewById(R.id.fmTimeImageTwo2);
        imageTwo3 = (ImageView) findViewById(R.id.fmTimeImageTwo3);
        imageTwo4 = (ImageView) findViewById(R.id.fmTimeImageTwo4);
        imageTwo5 = (ImageView) findViewById(R.id.fmTimeImageTwo5);
        imageTwo6 = (ImageView) findViewById(R.id.fmTimeImageTwo6);
        imageTwo7 = (ImageView) findViewById(R.id.fmTimeImageTwo7);

        imageThree1 = (ImageView) findViewById(R.id.fmTimeImageThree1);
        imageThree2 = (ImageView) findViewById(R.id.fmTimeImageThree2);
        imageThree3 = (ImageView) findViewById(R.id.fmTimeImageThree3);
        imageThree4 = (ImageView) findViewById(R.id.fmTimeImageThree4);
        imageThree5 = (ImageView) findViewById(R.id.fmTimeImageThree5);
        imageThree6 = (ImageView) findViewById(R.id.fmTimeImageThree6);
        imageThree7 = (ImageView) findViewById(R.id.fmTimeImageThree7);

        // A null value from a missing extra, or an empty string, leaves every cell unselected and
        // keeps the images as the layout draws them.
        if (selectedTimes != null && selectedTimes.length() > 0) {
            applySelectedTimes(selectedTimes);
        }
    }

    /**
     * Rebuilds the list from the flags in ascending slot order and puts a comma after each number.
     * For example, flags 2, 9 and 21 give "2,9,21,", and no flags give "". applySelectedTimes
     * reads this same format back, because split drops the final empty piece.
     */
    private void buildTimeString() {
        // Starting from an empty string stops numbers from an earlier save, or from the intent,
        // from piling up when save is tapped more than once.
        selectedTimes = "";
        if (selected1) {
            selectedTimes += "1,";
        }
        if (selected2) {
            selectedTimes += "2,";
        }
        if (selected3) {
            selectedTimes += "3,";
        }
        if (selected4) {
            selectedTimes += "4,";
        }
        if (selected5) {
            selectedTimes += "5,";
        }
        if (selected6) {
            selectedTimes += "6,";
        }
        if (selected7) {
            selectedTimes += "7,";
        }
        if (selected8) {
            selectedTimes += "8,";
        }
        if (selected9) {
            selectedTimes += "9,";
        }
        if (selected10) {
            selectedTimes += "10,";
        }
        if (selected11) {
            selectedTimes += "11,";
        }
        if (selected12) {
            selectedTimes += "12,";
        }
        if (selected13) {
            selectedTimes += "13,";
        }
        if (selected14) {
            selectedTimes += "14,";
        }
        if (selected15) {
            selectedTimes += "15,";
        }
        if (selected16) {
            selectedTimes += "16,";
        }
        if (selected17) {
            selectedTimes += "17,";
        }
        if (selected18) {
            selectedTimes += "18,";
        }
        if (selected19) {
            selectedTimes += "19,";
        }
        if (selected20) {
            selectedTimes += "20,";
        }
        if (selected21) {
            selectedTimes += "21,";
        }
    }

    /**
     * Sends the current selection. buildTimeString runs first so that VALUE reflects the flags as
     * toggled, not the list the activity was opened with.
     */
    private void saveFreeTime() {
        buildTimeString();
        UserInfo currentUser = CurrentUserManager.getCurrentUser();

        // Two parameter sets go to post separately: baseParams carries only UUID, and theParams
        // carries UID, PROPERTY and VALUE.
        MeRequestParams baseParams = new MeRequestParams();
        MeRequestParams theParams = new MeRequestParams();
        // With no current user, empty strings are sent so both keys are still present in the
        // request.
        if (currentUser != null) {
            baseParams.put("UUID", currentUser.getUUID());
            theParams.put("UID", currentUser.getUID());
        } else {
            baseParams.put("UUID", "");
            theParams.put("UID", "");
        }
        theParams.put("PROPERTY", "FREESCHEDULE");
        theParams.put("VALUE", selectedTimes);

        // Posts to the path built by AppConfig.buildUrl, using a new client from HttpsUtil on
        // every call. The response goes to a FreeTimeSaveListener built with this activity, and
        // the activity itself neither waits nor finishes here.
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/modifyuserinfo"), HttpsUtil.getNewHttpClient(), baseParams, theParams, new FreeTimeSaveListener(this));
    }

    /**
     * Dispatches on the clicked view's id. Each cell toggles its slot: an unselected slot gets the
     * have_time_selected picture and its flag set to true, and a selected slot gets the white
     * color resource and its flag set to false. For example, two taps on fmTimeLinearTwo3 turn
     * slot 10 on and then off again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_imgview_black_back:
                // Leaves without calling saveFreeTime, so toggles made since the last save are not
                // sent.
                finish();
                break;

            case R.id.base_tv_black_rightbtn:
                saveFreeTime();
                break;

            // Row One cases: layout fmTimeLinearOneK flips flag K and imageOneK.
            case R.id.fmTimeLinearOne1:
                if (!selected1) {
                    imageOne1.setImageResource(R.mipmap.have_time_selected);
                    selected1 = true;
                } else {
                    // Showing the white color clears the check picture. Flag and picture must flip
                    // together, because the next tap decides its direction from the flag alone.
                    imageOne1.setImageResource(R.color.white);
                    selected1 = false;
                }

                break;

            case R.id.fmTimeLinearOne2:
                if (!selected2) {
                    imageOne2.setImageResource(R.mipmap.have_time_selected);
                    selected2 = true;
                } else {
                    imageOne2.setImageResource(R.color.white);
                    selected2 = false;
                }

                break;

            case R.id.fmTimeLinearOne3:
                if (!selected3) {
                    imageOne3.setImageResource(R.mipmap.have_time_selected);
                    selected3 = true;
                } else {
                    imageOne3.setImageResource(R.color.white);
                    selected3 = false;
                }

                break;

            case R.id.fmTimeLinearOne4:
                if (!selected4) {
                    imageOne4.setImageResource(R.mipmap.have_time_selected);
                    selected4 = true;
                } else {
                    imageOne4.setImageResource(R.color.white);
                    selected4 = false;
                }

                break;

            case R.id.fmTimeLinearOne5:
                if (!selected5) {
                    imageOne5.setImageResource(R.mipmap.have_time_selected);
                    selected5 = true;
                } else {
                    imageOne5.setImageResource(R.color.white);
                    selected5 = false;
                }

                break;

            case R.id.fmTimeLinearOne6:
                if (!selected6) {
                    imageOne6.setImageResource(R.mipmap.have_time_selected);
                    selected6 = true;
                } else {
                    imageOne6.setImageResource(R.color.white);
                    selected6 = false;
                }

                break;

            case R.id.fmTimeLinearOne7:
                if (!selected7) {
                    imageOne7.setImageResource(R.mipmap.have_time_selected);
                    selected7 = true;
                } else {
                    imageOne7.setImageResource(R.color.white);
                    selected7 = false;
                }

                break;

            // Row Two cases: layout fmTimeLinearTwoK flips flag 7+K and imageTwoK, so Two1 is slot
            // 8.
            case R.id.fmTimeLinearTwo1:
                if (!selected8) {
                    imageTwo1.setImageResource(R.mipmap.have_time_selected);
                    selected8 = true;
                } else {
                    imageTwo1.setImageResource(R.color.white);
                    selected8 = false;
                }
                break;

            case R.id.fmTimeLinearTwo2:
                if (!selected9) {
                    imageTwo2.setImageResource(R.mipmap.have_time_selected);
                    selected9 = true;
                } else {
                    imageTwo2.setImageResource(R.color.white);
                    selected9 = false;
                }
                break;

            case R.id.fmTimeLinearTwo3:
                if (!selected10) {
                    imageTwo3.setImageResource(R.mipmap.have_time_selected);
                    selected10 = true;
                } else {
                    imageTwo3.setImageResource(R.color.white);
                    selected10 = false;
                }
                break;

            case R.id.fmTimeLinearTwo4:
                if (!selected11) {
                    imageTwo4.setImageResource(R.mipmap.have_time_selected);
                    selected11 = true;
                } else {
                    imageTwo4.setImageResource(R.color.white);
                    selected11 = false;
                }
                break;

            case R.id.fmTimeLinearTwo5:
                if (!selected12) {
                    imageTwo5.setImageResource(R.mipmap.have_time_selected);
                    selected12 = true;
                } else {
                    imageTwo5.setImageResource(R.color.white);
                    selected12 = false;
                }
                break;

            case R.id.fmTimeLinearTwo6:
                if (!selected13) {
                    imageTwo6.setImageResource(R.mipmap.have_time_selected);
                    selected13 = true;
                } else {
                    imageTwo6.setImageResource(R.color.white);
                    selected13 = false;
                }
                break;

            case R.id.fmTimeLinearTwo7:
                if (!selected14) {
                    imageTwo7.setImageResource(R.mipmap.have_time_selected);
                    selected14 = true;
                } else {
                    imageTwo7.setImageResource(R.color.white);
                    selected14 = false;
                }
                break;

            // Row Three cases: layout fmTimeLinearThreeK flips flag 14+K and imageThreeK, so
            // Three7 is slot 21.
            case R.id.fmTimeLinearThree1:
                if (!selected15) {
                    imageThree1.setImageResource(R.mipmap.have_time_selected);
                    selected15 = true;
                } else {
                    imageThree1.setImageResource(R.color.white);
                    selected15 = false;
                }
                break;

            case R.id.fmTimeLinearThree2:
                if (!selected16) {
                    imageThree2.setImageResource(R.mipmap.have_time_selected);
                    selected16 = true;
                } else {
                    imageThree2.setImageResource(R.color.white);
                    selected16 = false;
                }
                break;

            case R.id.fmTimeLinearThree3:
                if (!selected17) {
                    imageThree3.setImageResource(R.mipmap.have_time_selected);
                    selected17 = true;
                } else {
                    imageThree3.setImageResource(R.color.white);
                    selected17 = false;
                }
                break;

            case R.id.fmTimeLinearThree4:
                if (!selected18) {
                    imageThree4.setImageResource(R.mipmap.have_time_selected);
                    selected18 = true;
                } else {
                    imageThree4.setImageResource(R.color.white);
                    selected18 = false;
                }
                break;

            case R.id.fmTimeLinearThree5:
                if (!selected19) {
                    imageThree5.setImageResource(R.mipmap.have_time_selected);
                    selected19 = true;
                } else {
                    imageThree5.setImageResource(R.color.white);
                    selected19 = false;
                }
                break;

            case R.id.fmTimeLinearThree6:
                if (!selected20) {
                    imageThree6.setImageResource(R.mipmap.have_time_selected);
                    selected20 = true;
                } else {
                    imageThree6.setImageResource(R.color.white);
                    selected20 = false;
                }
                break;

            case R.id.fmTimeLinearThree7:
                if (!selected21) {
                    imageThree7.setImageResource(R.mipmap.have_time_selected);
                    selected21 = true;
                } else {
                    imageThree7.setImageResource(R.color.white);
                    selected21 = false;
                }
                break;

            // Clicks from any other view id are ignored.
            default:
                break;
        }
    }

    /**
     * Sets up the window, loads the layout, takes the incoming selection and binds the views, in
     * that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires requestWindowFeature before setContentView, or it throws. Removing the
        // default title bar leaves the layout's own header as the only title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_free_time);

        // May be null when the caller passes no HASTIME extra; loadImages checks for that before
        // parsing.
        selectedTimes = getIntent().getStringExtra("HASTIME");
        // Must follow both setContentView, so that findViewById can find the views, and the read
        // of selectedTimes, so that the initial marks are drawn.
        initViews();
    }
}
