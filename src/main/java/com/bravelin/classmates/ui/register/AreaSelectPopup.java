/*
 * Shows a two-wheel province and city picker at the bottom of the screen and tracks the selected
 * pair for AreaDismissListener. Construction inflates the layout and opens an inner PopupWindow at
 * once. It then loads the provinces queried under "0" and the first province's cities from
 * DistrictDBManager, and binds each list to its wheel. Wheel changes update selectedIndexes, and a
 * province change reloads the city list. On dismissal the listener reads provinces, cities,
 * selectedIndexes and handler, so those four fields are package-visible.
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

import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.DistrictWheelAdapter;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.viewwidget.wheel.OnWheelChangedListener;
import com.bravelin.classmates.ui.viewwidget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectPopup extends PopupWindow implements OnWheelChangedListener{

    private PopupWindow popupWindow;
    private WheelView provinceWheel;
    private WheelView cityWheel;

    private Context context;
    private View contentView;
    private LinearLayout wheelArea;
    private boolean fullHeight = false;
    private View anchorView;
    private DistrictWheelAdapter provinceAdapter;
    private DistrictWheelAdapter cityAdapter;


    List<DistrictEntity> provinces;
    List<DistrictEntity> cities;

    Handler handler;

    private Animation animation;

    /**
     * Holds the province index, then the city index. Both start at 0, so a dismissal without
     * scrolling reports the first province and its first city.
     */
    int[] selectedIndexes = {0,0};

    /**
     * With fullHeight the popup is as tall as anchorView; otherwise it is 480 pixels tall. The
     * constructor also shows the popup, so it is on screen once this returns.
     */
    public AreaSelectPopup(Context c, View anchorView, Handler eventHandler, boolean fullHeight) {

        this.context = c;
        this.anchorView = anchorView;
        this.handler = eventHandler;
        this.fullHeight = fullHeight;
        this.initViews();
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initViews(){

        animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);

        this.contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_select_area,null,false);


        wheelArea = (LinearLayout) contentView.findViewById(R.id.select_area_wheelarea);
        wheelArea.startAnimation(AnimationUtils.loadAnimation(context,
                R.anim.push_bottom_in));


        provinceWheel = (WheelView)contentView.findViewById(R.id.select_school_wheel_province);
        cityWheel = (WheelView)contentView.findViewById(R.id.select_school_wheel_city);


        WindowManager manager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        // Only the height depends on fullHeight; the width always follows the display width.
        if(fullHeight){
            this.popupWindow = new PopupWindow(contentView,manager.getDefaultDisplay().getWidth(),
                    anchorView.getHeight(),true);
        }else{
            this.popupWindow = new PopupWindow(contentView,manager.getDefaultDisplay().getWidth(),480,true);
        }

        ColorDrawable dw = new ColorDrawable(context.getApplicationContext()
                .getResources().getColor(R.color.theme_transparent));
        popupWindow.setBackgroundDrawable(dw);

        // The display height times zero gives a y offset of 0, so the window sits flush against
        // the bottom edge.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM,0,manager.getDefaultDisplay().getHeight() * 0);

        contentView.startAnimation(animation);


        // The dismiss listener goes on the inner window, because that is the window showAtLocation
        // opened.
        popupWindow.setOnDismissListener(new AreaDismissListener(this));

        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);

        // These empty lists are replaced by loadProvinces on the next call.
        provinces = new ArrayList<DistrictEntity>();
        cities = new ArrayList<DistrictEntity>();

        // This must run before the adapters are built, since each adapter wraps whatever list
        // object the field holds at that moment.
        loadProvinces();

        provinceAdapter = new DistrictWheelAdapter(context,provinces);
        provinceWheel.setViewAdapter(provinceAdapter);

        cityAdapter = new DistrictWheelAdapter(context,cities);
        cityWheel.setViewAdapter(cityAdapter);

        provinceWheel.setVisibleItems(3);
        cityWheel.setVisibleItems(3);

    }


    /**
     * Replaces cities with the list queried under the chosen province's id. It then builds a new
     * adapter, because the old one still wraps the previous list object.
     */
    private void loadCities(int proIndex){
        cities = DistrictDBManager.queryDistrictList(provinces.get(proIndex).getDistrictId());
        cityAdapter = new DistrictWheelAdapter(context,cities);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setVisibleItems(3);
    }

    /**
     * An empty province list makes get(0) throw IndexOutOfBoundsException. cities starts as the
     * first province's list to match the wheel's initial position 0.
     */
    private void loadProvinces(){
        provinces = DistrictDBManager.queryDistrictList("0");
        cities = DistrictDBManager.queryDistrictList(provinces.get(0).getDistrictId());
    }

    /**
     * Both wheels share this listener, so it branches on the wheel's view id. Example: scrolling
     * the provinces from 0 to 2 loads province 2's cities, rewinds the city wheel and leaves
     * selectedIndexes as {2, 0}.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        switch (wheel.getId()){
            case R.id.select_school_wheel_province:
                // The city wheel and index go back to the first city of the new list.
                loadCities(newValue);
                cityWheel.setCurrentItem(0);
                selectedIndexes[1] = 0;
                selectedIndexes[0] = newValue;
                break;
            // A city change only updates the second index; the province stays as it was.
            case R.id.select_school_wheel_city:
                selectedIndexes[1] = newValue;
                break;
            default:
                break;
        }

    }
}
