/*
 * Applies the results of AreaLoaderThread, CityListCallback and CityAreaCallback on the thread the
 * handler was made on. It works on lists it shares with the rest of the screen. Message 1 fills
 * choiceCities and choiceAreas. CityItemClickListener.choose later reads these lists to fill
 * areaIds and areaNames, and message 3 returns them to the caller.
 */
package com.bravelin.classmates.view.activityFirstPage;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bravelin.classmates.modle.ChoiceArea;
import com.bravelin.classmates.modle.ChoiceCity;
import com.bravelin.classmates.modle.City;

import java.util.List;

/**
 * 1: the cities and districts file was read; 2: the hot cities arrived; 3: the chosen city was
 * kept, so it goes back to the caller (result 521: CITY_ID, CITY_NAME and its districts); 4: the
 * located city; 0: shows the message.
 */
class ChoiceCityHandler extends Handler {

    final ActivityChoiceCity activity;

    ChoiceCityHandler(ActivityChoiceCity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        // Messages are dropped while choiceCities is null.
        if (activity.choiceCities == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                Object[] lists = (Object[]) msg.obj;
                // Clears and refills the lists in place, so any adapter holding these same list
                // objects shows the new rows on notifyDataSetChanged.
                activity.choiceCities.clear();
                activity.choiceCities.addAll((List<ChoiceCity>) lists[0]);
                activity.choiceAreas.clear();
                activity.choiceAreas.addAll((List<ChoiceArea>) lists[1]);
                activity.cityNames.clear();
                for (ChoiceCity city : activity.choiceCities) {
                    activity.cityNames.add(city.getCITYNAME());
                }
                activity.cityAdapter.notifyDataSetChanged();
                break;
            case 2:
                activity.selectedCity = (City) msg.obj;
                activity.cityLists.clear();
                if (activity.selectedCity.getCITY_LIST() != null) {
                    activity.cityLists.addAll(activity.selectedCity.getCITY_LIST());
                }
                // Hides the hot city title and grid together when CITY_LIST is missing or empty.
                int shown = activity.cityLists.isEmpty() ? View.GONE : View.VISIBLE;
                activity.hotCityLayout.setVisibility(shown);
                activity.hotCityTitleLayout.setVisibility(shown);
                activity.hotCityAdapter.notifyDataSetChanged();
                break;
            case 3:
                String[] chosen = (String[]) msg.obj;
                Intent data = new Intent();
                data.putExtra("CITY_ID", chosen[0]);
                data.putExtra("CITY_NAME", chosen[1]);
                // CityItemClickListener.choose filled these lists before sending the request whose
                // success posted this message.
                data.putStringArrayListExtra("AREALISTID", activity.areaIds);
                data.putStringArrayListExtra("AREALISTNAME", activity.areaNames);
                activity.setResult(521, data);
                activity.finish();
                break;
            case 4:
                activity.showCity((String) msg.obj);
                break;
            default:
                // Handles message 0 and any other code, and shows obj as text; a null obj shows as
                // "null".
                activity.showToast(activity, String.valueOf(msg.obj), 1500);
                break;
        }
    }
}
