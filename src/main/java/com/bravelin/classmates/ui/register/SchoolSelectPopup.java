/*
 * Shows a bottom popup with a wheel of the schools stored for one city code, and reports the pick
 * through the caller's handler. The constructor does all the work: it inflates the layout, shows
 * an inner PopupWindow at the anchor, loads the list from SchoolDBManager and attaches the
 * adapter. Each wheel change keeps selectedIndex current. SchoolSelectDismissListener reads that
 * index and the list when the popup closes.
 */
package com.bravelin.classmates.ui.register;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.SchoolWheelAdapter;
import com.bravelin.classmates.db.SchoolDBManager;
import com.bravelin.classmates.ui.entity.SchoolEntity;
import com.bravelin.classmates.ui.viewwidget.wheel.OnWheelChangedListener;
import com.bravelin.classmates.ui.viewwidget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SchoolSelectPopup extends PopupWindow
  implements OnWheelChangedListener
{
  /**
   * Package-private, like handler and schools, so that SchoolSelectDismissListener can read it.
   * Because it starts at 0, closing without scrolling reports the first school.
   */
  int selectedIndex = 0;
  Handler handler;

  @Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	  
		// Only the school wheel moves the index; changes from any other wheel id are ignored.
		switch (wheel.getId()) {
		case R.id.select_school_wheel_school:
			selectedIndex = newValue;
			break;

		default:
			break;
		}
	
}

  /**
   * The window that is shown and dismissed, which is separate from this object's own PopupWindow
   * base.
   */
  private PopupWindow schoolPopup;
  private Animation slideInAnimation;
  private Context context;
  private  View anchorView;
  private View contentView;
  private String cityCode;
  private WheelView wheelView;

  private LinearLayout wheelArea;

  private SchoolWheelAdapter schoolAdapter;

  List<SchoolEntity> schools;

  public SchoolSelectPopup(Context context, View anchorView, Handler handler, String cityCode)
  {
    this.context = context;
    this.anchorView = anchorView;
    this.handler = handler;
    this.cityCode = cityCode;
    initView();
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private void initView()
  {
    this.slideInAnimation = AnimationUtils.loadAnimation(this.context, R.anim.push_bottom_in);
    this.contentView = LayoutInflater.from(this.context).inflate(R.layout.popwindow_select_school, null, false);
    this.wheelView = ((WheelView)this.contentView.findViewById(R.id.select_school_wheel_school));
    this.wheelArea = ((LinearLayout)this.contentView.findViewById(R.id.select_school_wheelarea));
    this.wheelArea.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.push_bottom_in));
    WindowManager windowManager = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
    // The window is as wide as the display, 480 pixels tall and focusable.
    this.schoolPopup = new PopupWindow(this.contentView, windowManager.getDefaultDisplay().getWidth(), 480, true);
    ColorDrawable colorDrawable = new ColorDrawable(this.context.getApplicationContext().getResources().getColor(R.color.theme_transparent));
    this.schoolPopup.setBackgroundDrawable(colorDrawable);
    // At the bottom, with no offset.
    this.schoolPopup.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
    this.contentView.startAnimation(this.slideInAnimation);
    // The dismiss listener is attached before the schools load, so the early dismiss below for an
    // empty list still sends a Result to the handler.
    this.schoolPopup.setOnDismissListener(new SchoolSelectDismissListener(this));
    this.wheelView.addChangingListener(this);
    this.schools = new ArrayList<>();
    loadSchools();
    
    // With no schools, a toast is shown and the window is closed, but the adapter and wheel are
    // still set up below.
    if (this.schools.size() <= 0)
    {
      Toast.makeText(this.context, "没有可选的学校信息", Toast.LENGTH_SHORT).show();
      this.schoolPopup.dismiss();
    }
    this.schoolAdapter = new SchoolWheelAdapter(this.context, this.schools);
    this.wheelView.setViewAdapter(this.schoolAdapter);
    this.wheelView.setVisibleItems(3);
  }

  private void loadSchools()
  {
    this.schools = SchoolDBManager.querySchoolList(this.cityCode);
  }


}
