/*
 * When the area popup closes, this listener packs the chosen province and city into a Result. It
 * posts the Result to the popup's handler as message 258, which SchoolResultHandler treats as an
 * area result.
 */
package com.bravelin.classmates.ui.register;

import android.os.Message;
import android.widget.PopupWindow;

import com.bravelin.classmates.ui.entity.Result;

class AreaDismissListener implements PopupWindow.OnDismissListener {

    final AreaSelectPopup popup;
    AreaDismissListener(AreaSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {

        Message message = new Message();
        message.what = 258;
        Result result = new Result();

        // Both indexes are checked against the current list sizes first. If either list is too
        // short, an empty Result is still sent under 258.
        if(popup.provinces.size()>popup.selectedIndexes[0]&&
                popup.cities.size()>popup.selectedIndexes[1]){
            // Text joins both names with a comma, as "Province,City"; cityId takes the city
            // entry's id.
            result.setText(popup.provinces.get(popup.selectedIndexes[0]).getDistrictName() + ","+
                    popup.cities.get(popup.selectedIndexes[1]).getDistrictName());
            result.setCityId(popup.cities.get(popup.selectedIndexes[1]).getDistrictId());
        }

        message.obj = result;
        popup.handler.sendMessage(message);
    }

}
