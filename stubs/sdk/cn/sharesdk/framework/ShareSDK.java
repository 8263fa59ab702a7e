// Stand-in for ShareSDK's ShareSDK entry class (stubs/sdk): initialisation and the platforms shares go to.
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {

    public static void initSDK(Context ctx) {
        Log.i("ShareSDK", "initSDK");
    }

    public static Platform getPlatform(String name) {
        return name == null ? null : new Platform(name);
    }
}
