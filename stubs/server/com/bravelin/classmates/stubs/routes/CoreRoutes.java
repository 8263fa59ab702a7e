package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;

/** The backend stand-in's paths for this area. */
public final class CoreRoutes {
    public static void register(StubServer s) {
        // The version check: the stored release ("version") against the client's VERSION.
        s.route("/system/version", r -> {
            String clientVersion = r.required("VERSION");
            JSONObject release = s.data().getJSONObject("version");
            boolean newer = compareVersions(release.getString("VERSION_NAME"), clientVersion) > 0;
            JSONObject out = StubServer.obj("HAS_NEW", newer ? "1" : "0");
            out.putAll(release);
            return out;
        });
    }

    /** Compares dotted version names part by part as numbers ("1.10" is after "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
