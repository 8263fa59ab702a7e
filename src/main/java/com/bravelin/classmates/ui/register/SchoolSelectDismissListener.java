/*
 * When the school popup closes, sends message 257 to the popup's handler with a Result holding the
 * selected school's name and id.
 */
package com.bravelin.classmates.ui.register;

import android.os.Message;
import android.widget.PopupWindow;

import com.bravelin.classmates.ui.entity.Result;

class SchoolSelectDismissListener
  implements PopupWindow.OnDismissListener
{
  final SchoolSelectPopup popup;

  SchoolSelectDismissListener(SchoolSelectPopup popup)
  {
    this.popup = popup;
  }

  public void onDismiss()
  {
    Message message = new Message();
    message.what = 257;
    Result result = new Result();
    // With an empty list this check fails, and an empty Result is still sent.
    if (this.popup.schools.size() > this.popup.selectedIndex)
    {
      
      result.setText(this.popup.schools.get(this.popup.selectedIndex).getSchoolName());
      result.setCityId(this.popup.schools.get(this.popup.selectedIndex).getSchoolId());
    }
    message.obj = result;
    this.popup.handler.sendMessage(message);
  }
}
