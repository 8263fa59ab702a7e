package com.bravelin.classmates.application;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start-up version check stores the update offer only when the server has a newer version. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Test
    public void newerVersionIsStoredAndSameVersionIsNot() {
        JSONObject release = TestSupport.server().data().getJSONObject("version");
        // The application's own check at start-up is answered first, so its answer can't come last.
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("version_update").stream().anyMatch(l -> l.msg.startsWith("content:")));
        release.put("VERSION_NAME", "1.1");
        release.put("DESCRIPTION", "新增职位订阅");

        VersionChecker.checkVersion();
        TestSupport.waitFor(() -> !"".equals(SharedPreferencesUtil.getParam("update_url", "")));
        assertEquals(release.getString("DOWNLOAD_URL"), SharedPreferencesUtil.getParam("update_url", ""));
        assertEquals("新增职位订阅\n软件大小:8.6M\n更新时间:2017-06-01", SharedPreferencesUtil.getParam("update_msg", ""));

        // The installed version (1.0) again: the answer says there is nothing new.
        release.put("VERSION_NAME", "1.0");
        release.put("DESCRIPTION", "same version");
        VersionChecker.checkVersion();
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("version_update").stream()
                .anyMatch(l -> l.msg.contains("same version")));
        assertEquals("", SharedPreferencesUtil.getParam("update_url", ""));
        assertEquals("", SharedPreferencesUtil.getParam("update_msg", ""));
    }
}
