/*
 * Points BaseCache at a per-user directory under userprofile, named by the UID of the user who is
 * current when the instance is constructed; later user changes do not update it.
 */
package com.bravelin.classmates.common.cache;

import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.io.File;

/**
 * 该类保存当前用户的数据缓存
 */
public class UserCache extends BaseCache {

  private String mCurrentUserId;

  public UserCache() {
    UserInfo user = CurrentUserManager.getCurrentUser();
    // With no current user mCurrentUserId stays null, and string concatenation in getCacheDir then
    // appends the text null to the path.
    if (user != null) {
      mCurrentUserId = user.getUID();
    }
  }


  @Override
  protected String getCacheDir() {
    return AppConfig.getDataDirectory() + File.separator + "userprofile" + File.separator + mCurrentUserId;
  }

  @Override
  protected String getTAG() {
    return "UserCache";
  }

  public String getUserId() {
    return mCurrentUserId;
  }
}
