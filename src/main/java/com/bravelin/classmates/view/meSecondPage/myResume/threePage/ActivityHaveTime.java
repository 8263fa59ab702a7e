/*
 * Lets the user mark which of 21 time slots, laid out as three rows of seven tappable cells, are
 * chosen, and posts that choice to the server. onCreate reads a comma-separated slot list from the
 * launching intent and sets the matching flags and images. It then wires every cell, plus the back
 * and save bars, to onClick. onClick either toggles one cell's flag and image, closes the screen,
 * or rebuilds the slot list from the 21 flags and posts it with the user's identifiers. The flags
 * and image views are state shared by both methods, so each flag must stay in step with the image
 * shown for its cell.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as its own click listener, so the single switch in onClick serves all 23 registered views:
 * 21 cells plus back and save.
 */
public class ActivityHaveTime extends MyFragmentActivity implements
		View.OnClickListener {

	/**
	 * Back and save bars, looked up near the end of onCreate; both route their taps to onClick.
	 */
	private LinearLayout backLayout;
	private LinearLayout saveLayout;

	/**
	 * Supplies the logged-in user's UUID and UID for the save request; onClick checks getUser()
	 * for null before reading them.
	 */
	private UserManager accountManager;
	/**
	 * Shared HTTP helper obtained through getInstance in onCreate; only its post method is used,
	 * and only on save.
	 */
	private MeHttpUtil httpUtil;

	/**
	 * First row: column n stands for slot n, so timeImageOne1 is slot 1 and timeImageOne7 is slot
	 * 7.
	 */
	private ImageView timeImageOne1;
	private ImageView timeImageOne2;
	private ImageView timeImageOne3;
	private ImageView timeImageOne4;
	private ImageView timeImageOne5;
	private ImageView timeImageOne6;
	private ImageView timeImageOne7;

	/**
	 * Second row: column n is slot 7 + n. For example, timeImageTwo3 is slot 10 and is driven by
	 * selected10.
	 */
	private ImageView timeImageTwo1;
	private ImageView timeImageTwo2;
	private ImageView timeImageTwo3;
	private ImageView timeImageTwo4;
	private ImageView timeImageTwo5;
	private ImageView timeImageTwo6;
	private ImageView timeImageTwo7;

	/**
	 * Third row: column n is slot 14 + n, so timeImageThree7 is slot 21, the last one.
	 */
	private ImageView timeImageThree1;
	private ImageView timeImageThree2;
	private ImageView timeImageThree3;
	private ImageView timeImageThree4;
	private ImageView timeImageThree5;
	private ImageView timeImageThree6;
	private ImageView timeImageThree7;

	/**
	 * selectedN is true exactly when slot N shows the have_time_selected drawable. onCreate and
	 * onClick always change a flag and its image together, and the save branch reads only the
	 * flags.
	 */
	private boolean selected1 = false;
	private boolean selected2 = false;
	private boolean selected3 = false;
	private boolean selected4 = false;
	private boolean selected5 = false;
	private boolean selected6 = false;
	private boolean selected7 = false;
	private boolean selected8 = false;
	private boolean selected9 = false;
	private boolean selected10 = false;
	private boolean selected11 = false;
	private boolean selected12 = false;
	private boolean selected13 = false;
	private boolean selected14 = false;
	private boolean selected15 = false;
	private boolean selected16 = false;
	private boolean selected17 = false;
	private boolean selected18 = false;
	private boolean selected19 = false;
	private boolean selected20 = false;
	private boolean selected21 = false;

	// Comma-separated numbers (1-21) of the selected time slots
	String selectedTimes;

	@Override
	public void onClick(View v) {
		// Dispatches on the id of the tapped view; the ids handled are the ones given listeners in
		// onCreate.
		switch (v.getId()) {
		case R.id.hastime_back_lin:
			// Closes without posting, so any toggles made since the screen opened are dropped.
			ActivityHaveTime.this.finish();

			break;
		case R.id.hastime_save_lin:
			// Rebuilds the list from scratch and discards the value that came with the intent.
			// Flags are checked in slot order, so the result is ascending with a trailing comma.
			// For example, slots 2, 10 and 21 give "2,10,21,", and no selection gives an empty
			// string.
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
			// Both parameter sets are new on every tap, so repeated saves share nothing.
			// headerparams is passed alongside the fixed headers from RequestHeaders.
			MeRequestParams payparams = new MeRequestParams();
			MeRequestParams headerparams = new MeRequestParams();
			// With no logged-in user, both identifiers are sent as empty strings rather than left
			// out, and the request is still posted.
			if (accountManager.getUser() != null) {
				headerparams.put("UUID", accountManager.getUser().getUUID());
				payparams.put("UID", accountManager.getUser().getUID());

			} else {

				headerparams.put("UUID", "");
				payparams.put("UID", "");
			}
			// VALUE is sent exactly as built, trailing comma included, under the FREESCHEDULE
			// property.
			payparams.put("PROPERTY", "FREESCHEDULE");
			payparams.put("VALUE", selectedTimes);
			// The reply goes to SaveTimeCallback, which is handed this activity. This branch
			// itself neither finishes the screen nor changes any flag.
			httpUtil.post(ApiUrls.FREE_SCHEDULE_URL,
					RequestHeaders.getHeaders(), headerparams, payparams,
					new SaveTimeCallback(ActivityHaveTime.this));
			break;
		// Each cell case flips its flag and swaps the image between the selected drawable and
		// plain white, so two taps restore the starting state. Example: a first tap on
		// fmTimeLinearOne1 sets selected1 and the drawable, and a second tap clears both.
		case R.id.fmTimeLinearOne1:
			if (!selected1) {
				timeImageOne1.setImageResource(R.drawable.have_time_selected);
				selected1 = true;
			} else {
				timeImageOne1.setImageResource(R.color.white);
				selected1 = false;
			}
			break;
		case R.id.fmTimeLinearOne2:
			if (!selected2) {
				timeImageOne2.setImageResource(R.drawable.have_time_selected);
				selected2 = true;
			} else {
				timeImageOne2.setImageResource(R.color.white);

				selected2 = false;
			}
			break;
		case R.id.fmTimeLinearOne3:
			if (!selected3) {
				timeImageOne3.setImageResource(R.drawable.have_time_selected);
				selected3 = true;
			} else {
				timeImageOne3.setImageResource(R.color.white);
				selected3 = false;
			}
			break;
		case R.id.fmTimeLinearOne4:
			if (!selected4) {
				timeImageOne4.setImageResource(R.drawable.have_time_selected);
				selected4 = true;
			} else {
				timeImageOne4.setImageResource(R.color.white);
				selected4 = false;
			}
			break;
		case R.id.fmTimeLinearOne5:
			if (!selected5) {
				timeImageOne5.setImageResource(R.drawable.have_time_selected);
				selected5 = true;
			} else {
				timeImageOne5.setImageResource(R.color.white);
				selected5 = false;
			}
			break;
		case R.id.fmTimeLinearOne6:
			if (!selected6) {
				timeImageOne6.setImageResource(R.drawable.have_time_selected);
				selected6 = true;
			} else {
				timeImageOne6.setImageResource(R.color.white);
				selected6 = false;
			}
			break;
		case R.id.fmTimeLinearOne7:
			if (!selected7) {
				timeImageOne7.setImageResource(R.drawable.have_time_selected);
				selected7 = true;
			} else {
				timeImageOne7.setImageResource(R.color.white);
				selected7 = false;
			}
			break;
		// The second row starts here, so its first column maps to selected8, not selected1.
		case R.id.fmTimeLinearTwo1:
			if (!selected8) {
				timeImageTwo1.setImageResource(R.drawable.have_time_selected);
				selected8 = true;
			} else {
				timeImageTwo1.setImageResource(R.color.white);
				selected8 = false;
			}
			break;
		case R.id.fmTimeLinearTwo2:
			if (!selected9) {
				timeImageTwo2.setImageResource(R.drawable.have_time_selected);
				selected9 = true;
			} else {
				timeImageTwo2.setImageResource(R.color.white);
				selected9 = false;
			}
			break;
		case R.id.fmTimeLinearTwo3:
			if (!selected10) {
				timeImageTwo3.setImageResource(R.drawable.have_time_selected);
				selected10 = true;
			} else {
				timeImageTwo3.setImageResource(R.color.white);
				selected10 = false;
			}
			break;
		case R.id.fmTimeLinearTwo4:
			if (!selected11) {
				timeImageTwo4.setImageResource(R.drawable.have_time_selected);
				selected11 = true;
			} else {
				timeImageTwo4.setImageResource(R.color.white);
				selected11 = false;
			}
			break;
		case R.id.fmTimeLinearTwo5:
			if (!selected12) {
				timeImageTwo5.setImageResource(R.drawable.have_time_selected);
				selected12 = true;
			} else {
				timeImageTwo5.setImageResource(R.color.white);
				selected12 = false;
			}
			break;
		case R.id.fmTimeLinearTwo6:
			if (!selected13) {
				timeImageTwo6.setImageResource(R.drawable.have_time_selected);
				selected13 = true;
			} else {
				timeImageTwo6.setImageResource(R.color.white);
				selected13 = false;
			}
			break;
		case R.id.fmTimeLinearTwo7:
			if (!selected14) {
				timeImageTwo7.setImageResource(R.drawable.have_time_selected);
				selected14 = true;
			} else {
				timeImageTwo7.setImageResource(R.color.white);
				selected14 = false;
			}
			break;
		// The third row starts here; its first column maps to selected15.
		case R.id.fmTimeLinearThree1:
			if (!selected15) {
				timeImageThree1.setImageResource(R.drawable.have_time_selected);
				selected15 = true;
			} else {
				timeImageThree1.setImageResource(R.color.white);
				selected15 = false;
			}
			break;
		case R.id.fmTimeLinearThree2:
			if (!selected16) {
				timeImageThree2.setImageResource(R.drawable.have_time_selected);
				selected16 = true;
			} else {
				timeImageThree2.setImageResource(R.color.white);
				selected16 = false;
			}
			break;
		case R.id.fmTimeLinearThree3:
			if (!selected17) {
				timeImageThree3.setImageResource(R.drawable.have_time_selected);
				selected17 = true;
			} else {
				timeImageThree3.setImageResource(R.color.white);
				selected17 = false;
			}
			break;
		case R.id.fmTimeLinearThree4:
			if (!selected18) {
				timeImageThree4.setImageResource(R.drawable.have_time_selected);
				selected18 = true;
			} else {
				timeImageThree4.setImageResource(R.color.white);
				selected18 = false;
			}
			break;
		case R.id.fmTimeLinearThree5:
			if (!selected19) {
				timeImageThree5.setImageResource(R.drawable.have_time_selected);
				selected19 = true;
			} else {
				timeImageThree5.setImageResource(R.color.white);
				selected19 = false;
			}
			break;
		case R.id.fmTimeLinearThree6:
			if (!selected20) {
				timeImageThree6.setImageResource(R.drawable.have_time_selected);
				selected20 = true;
			} else {
				timeImageThree6.setImageResource(R.color.white);
				selected20 = false;
			}
			break;
		case R.id.fmTimeLinearThree7:
			if (!selected21) {
				timeImageThree7.setImageResource(R.drawable.have_time_selected);
				selected21 = true;
			} else {
				timeImageThree7.setImageResource(R.color.white);
				selected21 = false;
			}
			break;

		// Any other view id is ignored.
		default:
			break;
		}
	}

	/**
	 * Built when the activity object is constructed, with a reference to this activity; the lint
	 * suppression covers the handler-leak warning for this field.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new HaveTimeHandler(this);

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView adds content, otherwise the platform throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_have_time);
		// Both helpers exist before any click can reach onClick, because listeners are attached
		// only at the end of this method.
		httpUtil = MeHttpUtil.getInstance(ActivityHaveTime.this);
		accountManager = UserManager.getInstance(this);
		// May be null when the launching intent carries no HASTIME extra; the check further down
		// then skips restoring.
		selectedTimes = this.getIntent().getStringExtra("HASTIME");
		// Cell containers are needed only to attach listeners, so they stay local. The images are
		// kept in fields because onClick updates them.
		LinearLayout lineaLayoutOne1 = (LinearLayout) findViewById(R.id.fmTimeLinearOne1);
		LinearLayout lineaLayoutOne2 = (LinearLayout) findViewById(R.id.fmTimeLinearOne2);
		LinearLayout lineaLayoutOne3 = (LinearLayout) findViewById(R.id.fmTimeLinearOne3);
		LinearLayout lineaLayoutOne4 = (LinearLayout) findViewById(R.id.fmTimeLinearOne4);
		LinearLayout lineaLayoutOne5 = (LinearLayout) findViewById(R.id.fmTimeLinearOne5);
		LinearLayout lineaLayoutOne6 = (LinearLayout) findViewById(R.id.fmTimeLinearOne6);
		LinearLayout lineaLayoutOne7 = (LinearLayout) findViewById(R.id.fmTimeLinearOne7);
		LinearLayout lineaLayoutTwo1 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo1);
		LinearLayout lineaLayoutTwo2 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo2);
		LinearLayout lineaLayoutTwo3 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo3);
		LinearLayout lineaLayoutTwo4 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo4);
		LinearLayout lineaLayoutTwo5 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo5);
		LinearLayout lineaLayoutTwo6 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo6);
		LinearLayout lineaLayoutTwo7 = (LinearLayout) findViewById(R.id.fmTimeLinearTwo7);
		LinearLayout lineaLayoutThree1 = (LinearLayout) findViewById(R.id.fmTimeLinearThree1);
		LinearLayout lineaLayoutThree2 = (LinearLayout) findViewById(R.id.fmTimeLinearThree2);
		LinearLayout lineaLayoutThree3 = (LinearLayout) findViewById(R.id.fmTimeLinearThree3);
		LinearLayout lineaLayoutThree4 = (LinearLayout) findViewById(R.id.fmTimeLinearThree4);
		LinearLayout lineaLayoutThree5 = (LinearLayout) findViewById(R.id.fmTimeLinearThree5);
		LinearLayout lineaLayoutThree6 = (LinearLayout) findViewById(R.id.fmTimeLinearThree6);
		LinearLayout lineaLayoutThree7 = (LinearLayout) findViewById(R.id.fmTimeLinearThree7);

		timeImageOne1 = (ImageView) findViewById(R.id.fmTimeImageOne1);
		timeImageOne2 = (ImageView) findViewById(R.id.fmTimeImageOne2);
		timeImageOne3 = (ImageView) findViewById(R.id.fmTimeImageOne3);
		timeImageOne4 = (ImageView) findViewById(R.id.fmTimeImageOne4);
		timeImageOne5 = (ImageView) findViewById(R.id.fmTimeImageOne5);
		timeImageOne6 = (ImageView) findViewById(R.id.fmTimeImageOne6);
		timeImageOne7 = (ImageView) findViewById(R.id.fmTimeImageOne7);
		timeImageTwo1 = (ImageView) findViewById(R.id.fmTimeImageTwo1);
		timeImageTwo2 = (ImageView) findViewById(R.id.fmTimeImageTwo2);
		timeImageTwo3 = (ImageView) findViewById(R.id.fmTimeImageTwo3);
		timeImageTwo4 = (ImageView) findViewById(R.id.fmTimeImageTwo4);
		timeImageTwo5 = (ImageView) findViewById(R.id.fmTimeImageTwo5);
		timeImageTwo6 = (ImageView) findViewById(R.id.fmTimeImageTwo6);
		timeImageTwo7 = (ImageView) findViewById(R.id.fmTimeImageTwo7);
		timeImageThree1 = (ImageView) findViewById(R.id.fmTimeImageThree1);
		timeImageThree2 = (ImageView) findViewById(R.id.fmTimeImageThree2);
		timeImageThree3 = (ImageView) findViewById(R.id.fmTimeImageThree3);
		timeImageThree4 = (ImageView) findViewById(R.id.fmTimeImageThree4);
		timeImageThree5 = (ImageView) findViewById(R.id.fmTimeImageThree5);
		timeImageThree6 = (ImageView) findViewById(R.id.fmTimeImageThree6);
		timeImageThree7 = (ImageView) findViewById(R.id.fmTimeImageThree7);

		// Restores the earlier selection. Example: "3,10," splits into ["3","10"] because split
		// drops trailing empty strings, so selected3 and selected10 are set and timeImageOne3 and
		// timeImageTwo3 show the selected drawable.
		if (selectedTimes != null && selectedTimes.length() > 0) {
			String[] ids = selectedTimes.split(",");
			// Input made only of commas, such as ",", splits into an empty array, and this guard
			// lets that pass with nothing restored.
			if (ids.length > 0) {
				for (int i = 0; i < ids.length; i++) {
					// A token that is not a plain integer, such as " 3" with a space or an empty
					// token between two commas, makes parseInt throw NumberFormatException, which
					// nothing here catches. Numbers outside 1 to 21 reach default and are ignored,
					// and a repeated number just sets the same flag again.
					switch (Integer.parseInt(ids[i])) {
					case 1:
						selected1 = true;
						timeImageOne1
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 2:
						selected2 = true;
						timeImageOne2
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 3:
						selected3 = true;
						timeImageOne3
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 4:
						selected4 = true;
						timeImageOne4
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 5:
						selected5 = true;
						timeImageOne5
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 6:
						selected6 = true;
						timeImageOne6
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 7:
						selected7 = true;
						timeImageOne7
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 8:
						selected8 = true;
						timeImageTwo1
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 9:
						selected9 = true;
						timeImageTwo2
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 10:
						selected10 = true;
						timeImageTwo3
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 11:
						selected11 = true;
						timeImageTwo4
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 12:
						selected12 = true;
						timeImageTwo5
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 13:
						selected13 = true;
						timeImageTwo6
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 14:
						selected14 = true;
						timeImageTwo7
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 15:
						selected15 = true;
						timeImageThree1
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 16:
						selected16 = true;
						timeImageThree2
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 17:
						selected17 = true;
						timeImageThree3
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 18:
						selected18 = true;
						timeImageThree4
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 19:
						selected19 = true;
						timeImageThree5
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 20:
						selected20 = true;
						timeImageThree6
								.setImageResource(R.drawable.have_time_selected);
						break;
					case 21:
						selected21 = true;
						timeImageThree7
								.setImageResource(R.drawable.have_time_selected);
						break;

					default:
						break;
					}
				}

			}
		}
		// Listeners are attached only after restoring. Every id looked up in this method must
		// exist in the layout, since each result is used without a null check.
		saveLayout = (LinearLayout) findViewById(R.id.hastime_save_lin);
		backLayout = (LinearLayout) findViewById(R.id.hastime_back_lin);
		backLayout.setOnClickListener(this);
		saveLayout.setOnClickListener(this);
		lineaLayoutOne1.setOnClickListener(this);
		lineaLayoutOne2.setOnClickListener(this);
		lineaLayoutOne3.setOnClickListener(this);
		lineaLayoutOne4.setOnClickListener(this);
		lineaLayoutOne5.setOnClickListener(this);
		lineaLayoutOne6.setOnClickListener(this);
		lineaLayoutOne7.setOnClickListener(this);
		lineaLayoutTwo1.setOnClickListener(this);
		lineaLayoutTwo2.setOnClickListener(this);
		lineaLayoutTwo3.setOnClickListener(this);
		lineaLayoutTwo4.setOnClickListener(this);
		lineaLayoutTwo5.setOnClickListener(this);
		lineaLayoutTwo6.setOnClickListener(this);
		lineaLayoutTwo7.setOnClickListener(this);
		lineaLayoutThree1.setOnClickListener(this);
		lineaLayoutThree2.setOnClickListener(this);
		lineaLayoutThree3.setOnClickListener(this);
		lineaLayoutThree4.setOnClickListener(this);
		lineaLayoutThree5.setOnClickListener(this);
		lineaLayoutThree6.setOnClickListener(this);
		lineaLayoutThree7.setOnClickListener(this);
	}

	/**
	 * Ends the page under the same name that onResume passes to onPageStart, then pauses the agent
	 * after super.onPause.
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ActivityHaveTime");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		// Mirrors onPause in reverse: the agent resumes after super.onResume, and the page starts
		// under the same name that onPause ends.
		super.onResume();
		MobclickAgent.onPageStart("ActivityHaveTime");
		MobclickAgent.onResume(this);
	}

}
