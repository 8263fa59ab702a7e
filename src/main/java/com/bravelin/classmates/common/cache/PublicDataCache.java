/*
 * Supplies BaseCache with its tag and a cache directory under the app data directory at
 * cache/public_data, and can delete that whole directory, reporting the outcome as a boolean.
 */
package com.bravelin.classmates.common.cache;

import com.bravelin.classmates.common.utils.FileUtil;

import com.bravelin.classmates.application.AppConfig;

import java.io.File;
import java.io.IOException;

/**
 * app 公共数据缓存的实现
 */
public class PublicDataCache extends BaseCache {

  @Override
  protected String getTAG() {
    return "PubicDataCache";
  }

  @Override
  protected String getCacheDir() {
    return AppConfig.getDataDirectory() + File.separator + "cache" + File.separator + "public_data";
  }

  /*
   * 删除公共数据缓存目录
   */
  public boolean clearPubData() {
    boolean result = false;
    try {
      FileUtil.deleteDirectory(new File(getCacheDir()));
      // Reached only when the deletion threw no IOException; a failure is printed and returned as
      // false instead of propagating.
      result = true;
    } catch (IOException e) {
      e.printStackTrace();
      result = false;
    }
    return result;
  }
}
