package com.bravelin.classmates.view;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;
import com.json.util.JsonUtil;

/** The signed-in state a login leaves behind, for the older screens' tests. */
public final class OldTestSupport {

    private OldTestSupport() {
    }

    public static StubServer signIn(String uid) {
        StubServer server = TestSupport.server();
        JSONObject user = server.find("users", "UID", uid);
        server.signIn(user);
        CurrentUserManager.setCurrentUser(JsonUtil.fromJson(user.toJSONString(), UserInfo.class));
        return server;
    }
}
