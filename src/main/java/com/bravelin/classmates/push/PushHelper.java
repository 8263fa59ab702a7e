/*
 * Sets or clears this device's JPush alias; both report through AliasCallback, which only logs the
 * result.
 */
package com.bravelin.classmates.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushHelper {
    // 极光推送
    public static void setPushAlias(Context context, String userid) {
        // Push is resumed before the alias is set, so a device where push was stopped gets
        // messages again.
        JPushInterface.resumePush(context);
        JPushInterface.setAlias(context, userid, new AliasCallback());
    }

    // 清除别名：不再向此设备推送
    public static void clearAlias(Context context) {
        JPushInterface.setAlias(context, "", new AliasCallback());
    }


}
