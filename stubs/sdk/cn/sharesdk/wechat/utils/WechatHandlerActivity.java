// Stand-in for ShareSDK's WechatHandlerActivity (stubs/sdk): the screen WeChat opens to hand the app a message. The
// stand-in reads the request from its intent (extra "request": "get" or "show"; optional "extInfo" for
// an app message), passes the message to the subclass, then finishes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String request = intent == null ? null : intent.getStringExtra("request");
        if (request != null) {
            WXMediaMessage msg = new WXMediaMessage();
            if (intent.hasExtra("extInfo")) {
                WXAppExtendObject obj = new WXAppExtendObject();
                obj.extInfo = intent.getStringExtra("extInfo");
                msg.mediaObject = obj;
            }
            if ("get".equals(request)) {
                onGetMessageFromWXReq(msg);
            } else if ("show".equals(request)) {
                onShowMessageFromWXReq(msg);
            }
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
