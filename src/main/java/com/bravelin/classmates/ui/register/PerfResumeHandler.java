/*
 * Routes messages for PerfResumeActivity by their what code to one of two image-picking methods;
 * other codes are ignored.
 */
package com.bravelin.classmates.ui.register;

import android.os.Handler;
import android.os.Message;

class PerfResumeHandler extends Handler
{
  final PerfResumeActivity activity;

  PerfResumeHandler(PerfResumeActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    case 8197:
      this.activity.pickImageSource();
      return;
    // This case has no body, so it leaves the switch and reaches pickFromGallery below.
    case 8196:
    }
    this.activity.pickFromGallery();
  }
}
