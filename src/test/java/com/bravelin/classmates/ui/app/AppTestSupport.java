package com.bravelin.classmates.ui.app;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

/** The signed-in state a login leaves behind, on the app's side and the server's. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static StubServer signIn(String uid) {
        StubServer server = TestSupport.server();
        JSONObject user = server.find("users", "UID", uid);
        server.signIn(user);
        CurrentUserManager.setCurrentUser(com.alibaba.fastjson.JSON.parseObject(user.toJSONString(), UserInfo.class));
        return server;
    }
}
