package com.bravelin.classmates.ui.register;

import android.os.Message;
import android.widget.PopupWindow;

import com.bravelin.classmates.ui.entity.Result;
import com.bravelin.classmates.ui.entity.SchoolEntity;

/**
 * When the popup closes, reports the selection to the popup's handler as message 257.
 */
class SchoolSelectDismissListener
  implements PopupWindow.OnDismissListener
{
  final SchoolSelectPopup popup;

  SchoolSelectDismissListener(SchoolSelectPopup paramSchoolSelectPopup)
  {
    this.popup = paramSchoolSelectPopup;
  }

  public void onDismiss()
  {
    Message localMessage = new Message();
    localMessage.what = 257;
    Result localResult = new Result();
    // An index out of range, as with an empty list, sends an empty Result.
    if (this.popup.schools.size() > this.popup.selectedIndex)
    {
      
      localResult.setText(((SchoolEntity)this.popup.schools.get(this.popup.selectedIndex)).getSchoolName());
      // The school id goes into the cityId field.
      localResult.setCityId(((SchoolEntity)this.popup.schools.get(this.popup.selectedIndex)).getSchoolId());
    }
    localMessage.obj = localResult;
    this.popup.handler.sendMessage(localMessage);
  }
}
