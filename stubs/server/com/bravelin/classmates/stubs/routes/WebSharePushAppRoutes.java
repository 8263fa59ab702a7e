package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;

/**
 * The backend stand-in's paths for web pages, sharing, push and ui/app: the web pages the app's
 * web screens open ("webPages" rows of NAME, TITLE, BODY) and the version check of the settings
 * copy (the stored release "version" with its UPDATE_DATA notes).
 */
public final class WebSharePushAppRoutes {
    public static void register(StubServer s) {
        s.route("/h5/page", r -> {
            JSONObject page = s.find("webPages", "NAME", r.required("name"));
            if (page == null) {
                throw new Refusal(404, "页面不存在");
            }
            return new StubServer.Bytes("page.html", ("<html><head><title>" + page.getString("TITLE") + "</title></head><body>"
                    + page.getString("BODY") + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.route("/system/versionFor3", r -> {
            JSONObject release = s.data().getJSONObject("version");
            boolean newer = CoreRoutes.compareVersions(release.getString("VERSION_NAME"), r.required("VERSION")) > 0;
            JSONObject out = StubServer.obj("HAS_NEW", newer ? "1" : "0");
            out.putAll(release);
            JSONArray notes = release.getJSONArray("UPDATE_DATA");
            out.put("UPDATE_DATA", notes == null ? new JSONArray() : notes);
            return out;
        });
    }
}
