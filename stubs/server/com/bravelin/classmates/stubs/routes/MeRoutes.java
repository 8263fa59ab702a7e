package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The backend stand-in's paths for ui/me: the resume (read from the user's row, which the profile
 * writes of LoginRegisterRoutes keep), album photo removal, identifications ("identifications"
 * menu, each user's state in "userIdentifications"), favourites ("favoriteJobs" and
 * "favoriteBusinesses" rows of UID and JID / BID, joined with "jobs" and "businesses"), settings
 * ("settings" with their defaults, each user's choice in "userSettings"), feedback ("feedbacks")
 * and sign-out.
 */
public final class MeRoutes {

    private static final String[] SCHOOL_PARTS = {"CITY", "SCHOOL", "COLLEGE", "ENTRANCETIME", "HOME_CITY"};
    /** The resume's fields: each is answered, empty where the user has none yet. */
    private static final String[] RESUME_FIELDS = {"REALNAME", "SEX", "TEL", "AGE", "HEIGHT", "WEIGHT", "DESIREDJOB",
            "FREESCHEDULE", "INTRODUCTION", "SKILL", "HEADIMG", "HEADIMG_OSS", "IMG1_OSS", "IMG2_OSS", "IMG3_OSS"};

    public static void register(StubServer s) {
        // The resume: the user's row without its password; CITY_SCHOOL ("city,school,college,
        // year,birthplace", the birthplace itself "province,city") is split into its five fields.
        s.route("/user/info", r -> {
            JSONObject out = new JSONObject(true);
            out.putAll(s.user(r));
            out.remove("PASS");
            String[] parts = out.getString("CITY_SCHOOL") == null ? new String[0] : out.getString("CITY_SCHOOL").split(",", SCHOOL_PARTS.length);
            for (int i = 0; i < parts.length; i++) {
                out.put(SCHOOL_PARTS[i], parts[i].trim());
            }
            for (String field : RESUME_FIELDS) {
                out.putIfAbsent(field, "");
            }
            for (String field : SCHOOL_PARTS) {
                out.putIfAbsent(field, "");
            }
            for (int i = 1; i <= 3; i++) {
                out.putIfAbsent("UPLOAD_IMG" + i + "_URL", "album/" + out.getString("UID") + "/img" + i + ".jpg");
            }
            return out;
        });
        // Removes album photo TYPE (1 to 3).
        s.route("/user/photodel", r -> {
            JSONObject u = s.user(r);
            String type = r.required("TYPE");
            if (!type.matches("[1-3]") || isEmpty(u.getString("IMG" + type + "_OSS"))) {
                throw new Refusal("照片不存在");
            }
            u.put("IMG" + type + "_OSS", "");
            return StubServer.obj("RETURN_MSG", "删除成功");
        });
        s.route("/user/idList", r -> {
            JSONObject u = s.user(r);
            JSONArray out = new JSONArray();
            for (Object o : s.table("identifications")) {
                JSONObject item = new JSONObject(true);
                item.putAll((JSONObject) o);
                JSONObject state = identification(s, u, item.getString("ID_ID"));
                item.put("ID_STATE", state == null ? "3" : state.getString("ID_STATE"));
                // The photo sent last, as the cloud bucket's address.
                JSONArray images = new JSONArray();
                if (state != null && !isEmpty(state.getString("IMAGEURL"))) {
                    images.add(StubServer.obj("IMG", StubServer.url("/oss" + state.getString("IMAGEURL"))));
                }
                item.put("IMG_URL", images);
                item.put("ID_UPLOAD_LABEL_URL", "label/" + u.getString("UID") + "/" + item.getString("ID_ID") + ".jpg");
                out.add(item);
            }
            return StubServer.obj("DATA", out);
        });
        // Submits identification LABELID: it waits for review ("2") until the operators decide.
        s.route("/user/saveMySkill", r -> {
            JSONObject u = s.user(r);
            String id = r.required("LABELID");
            if (s.find("identifications", "ID_ID", id) == null) {
                throw new Refusal("认证类型不存在");
            }
            JSONObject state = identification(s, u, id);
            if (state == null) {
                state = StubServer.obj("UID", u.getString("UID"), "ID_ID", id);
                s.table("userIdentifications").add(state);
            } else if ("1".equals(state.getString("ID_STATE"))) {
                throw new Refusal("已认证，无需重复提交");
            }
            state.put("ID_STATE", "2");
            state.put("IMAGEURL", r.param("IMAGEURL", ""));
            state.put("REMARK", r.param("REMARK", ""));
            return StubServer.obj("RETURN_MSG", "已提交认证");
        });
        s.route("/favorite/joblist", r -> favorites(s, s.user(r), "favoriteJobs", "JID", "jobs"));
        s.route("/favorite/businesslist", r -> favorites(s, s.user(r), "favoriteBusinesses", "BID", "businesses"));
        s.route("/favorite/jobdel", r -> unfavorite(s, s.user(r), "favoriteJobs", "JID", r.required("JIDS")));
        s.route("/favorite/businessdel", r -> unfavorite(s, s.user(r), "favoriteBusinesses", "BID", r.required("BIDS")));
        // The settings with the user's states, in the answer's array-of-one form.
        s.route("/setting/list", r -> {
            JSONObject u = s.user(r);
            JSONArray data = new JSONArray();
            for (Object o : s.table("settings")) {
                JSONObject item = new JSONObject(true);
                item.putAll((JSONObject) o);
                JSONObject mine = setting(s, u, item.getString("SETTING_ID"));
                item.put("SETTING_STATE", mine == null ? item.getString("SETTING_DEFAULT_STATE") : mine.getString("SETTING_STATE"));
                data.add(item);
            }
            JSONArray out = new JSONArray();
            out.add(StubServer.obj("DATA", data));
            return out;
        });
        s.route("/setting/set", r -> {
            JSONObject u = s.user(r);
            String id = r.required("SETTING_ID");
            String state = r.required("SETTING_STATE");
            if (s.find("settings", "SETTING_ID", id) == null || !state.matches("[01]")) {
                throw new Refusal("设置项不存在");
            }
            JSONObject mine = setting(s, u, id);
            if (mine == null) {
                mine = StubServer.obj("UID", u.getString("UID"), "SETTING_ID", id);
                s.table("userSettings").add(mine);
            }
            mine.put("SETTING_STATE", state);
            return StubServer.obj("RETURN_MSG", "设置成功");
        });
        s.route("/feedback/submit", r -> {
            JSONObject u = s.user(r);
            String content = r.required("CONTENT").trim();
            if (content.isEmpty() || content.length() > 140) {
                throw new Refusal("反馈内容需在1到140字之间");
            }
            s.table("feedbacks").add(StubServer.obj("UID", u.getString("UID"), "CONTENT", content,
                    "TIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            return StubServer.obj("RETURN_MSG", "提交成功");
        });
        s.route("/user/logout", r -> {
            s.signIn(null);
            return StubServer.obj("RETURN_MSG", "退出成功");
        });
    }

    private static JSONObject identification(StubServer s, JSONObject u, String id) {
        for (Object o : s.table("userIdentifications")) {
            JSONObject row = (JSONObject) o;
            if (u.getString("UID").equals(row.getString("UID")) && id.equals(row.getString("ID_ID"))) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject setting(StubServer s, JSONObject u, String id) {
        for (Object o : s.table("userSettings")) {
            JSONObject row = (JSONObject) o;
            if (u.getString("UID").equals(row.getString("UID")) && id.equals(row.getString("SETTING_ID"))) {
                return row;
            }
        }
        return null;
    }

    /** The user's favourites as the stored rows of the item table, newest first. */
    private static JSONArray favorites(StubServer s, JSONObject u, String table, String key, String items) {
        JSONArray out = new JSONArray();
        for (Object o : s.table(table)) {
            JSONObject fav = (JSONObject) o;
            JSONObject item = u.getString("UID").equals(fav.getString("UID")) ? s.find(items, key, fav.getString(key)) : null;
            if (item != null) {
                out.add(0, item);
            }
        }
        return out;
    }

    /** Removes the user's favourites whose ids the comma-separated list names. */
    static Object unfavorite(StubServer s, JSONObject u, String table, String key, String ids) {
        Set<String> wanted = new HashSet<>();
        for (String id : ids.split(",")) {
            wanted.add(id.trim());
        }
        int removed = 0;
        for (Iterator<Object> it = s.table(table).iterator(); it.hasNext(); ) {
            JSONObject fav = (JSONObject) it.next();
            if (u.getString("UID").equals(fav.getString("UID")) && wanted.contains(fav.getString(key))) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            throw new Refusal("收藏不存在");
        }
        return StubServer.obj("RETURN_MSG", "取消收藏成功");
    }

    private static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }
}
