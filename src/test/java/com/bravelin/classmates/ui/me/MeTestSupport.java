package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;
import com.json.util.JsonUtil;

/** The signed-in state a login leaves behind, on the app's side and the server's. */
final class MeTestSupport {

    private MeTestSupport() {
    }

    static StubServer signIn(String uid) {
        StubServer server = TestSupport.server();
        JSONObject user = server.find("users", "UID", uid);
        server.signIn(user);
        CurrentUserManager.setCurrentUser(JsonUtil.fromJson(user.toJSONString(), UserInfo.class));
        return server;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
