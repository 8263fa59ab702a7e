package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;
import com.bravelin.classmates.stubs.StubServer.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The backend stand-in's paths for the start screens (ui/main): the home page of a city
 * (/index/view), the job lists with their filters (/job/all, /job/emergency), the signed-in user's
 * summary (/mine/view), the cities (/system/getHotCityList, /system/saveCityId), search with its
 * hot keys (/job/hotKeyList, /job/searchList) and the user's messages (/message/list,
 * /message/delete). Tables: "jobs", "cities", "users", "banners", "columns", "home_activities",
 * "hotkeys", "messages".
 */
public final class MainRoutes {

    public static void register(StubServer s) {
        // Six slots, each under CONTENT: banners, menu columns, the subscribed-job count, the
        // activity images (with RATE), the city's newest jobs and the signed-in user's message count.
        s.route("/index/view", r -> {
            String city = r.required("CITY_ID");
            JSONObject user = s.sessionUser();
            JSONArray jobs = new JSONArray();
            List<JSONObject> all = rows(s, "jobs");
            all.sort(Comparator.comparingInt((JSONObject j) -> j.getIntValue("JID")).reversed());
            for (JSONObject job : all) {
                if (city.equals(job.getString("CITY_ID")) && jobs.size() < 20) {
                    JSONObject content = listRow(job, r);
                    content.put("TOTAL_JOB", job.getString("TOTALJOB"));
                    jobs.add(content);
                }
            }
            JSONObject activities = StubServer.obj("RATE", s.data().getString("home_activity_rate"),
                    "CONTENT", s.table("home_activities"));
            return new JSONArray(Arrays.asList(
                    StubServer.obj("CONTENT", s.table("banners")),
                    StubServer.obj("CONTENT", s.table("columns")),
                    StubServer.obj("CONTENT", user == null ? "null" : SubscribeRoutes.count(s, user, city)),
                    activities,
                    StubServer.obj("CONTENT", jobs),
                    StubServer.obj("CONTENT", user == null ? "0" : String.valueOf(messagesOf(s, user).size()))));
        });
        s.route("/job/all", r -> jobPage(s, r, false));
        s.route("/job/emergency", r -> jobPage(s, r, true));
        s.route("/mine/view", r -> {
            JSONObject u = s.user(r);
            JSONObject out = StubServer.obj("REALNAME", u.getString("REALNAME"), "SEX", u.getString("SEX"),
                    "TEL", u.getString("TEL"), "HEADIMG_OSS", u.getString("HEADIMG_OSS"),
                    "HEAD_IMG_URL", u.getString("HEADIMG"), "LABEL", u.getString("LABEL"),
                    "ISHAVEPW", isEmpty(u.getString("PASS")) ? "0" : "1");
            for (String k : new String[]{"INTEGRAL", "DELIVERY_SUCCESS_NUM", "INTERVIEW_EMPLOY_NUM", "OFFER_NUM",
                    "CONTRACT_NOT_NUM", "CONMENT_NOT_NUM", "CONMENT_YES_NUM", "MISSION_TODO_NUM",
                    "MISSION_DOING_NUM", "MISSION_CONFIRMATION_NUM", "COUPON_NO_USED_NUM"}) {
                out.put(k, u.getString(k) == null ? "0" : u.getString(k));
            }
            out.put("ACCOUNT_CURRENT", u.getString("ACCOUNT_CURRENT") == null ? "0.00" : u.getString("ACCOUNT_CURRENT"));
            // The grab-work activity: its id, share texts and the milliseconds left until it starts.
            JSONObject activity = s.data().getJSONObject("grab_activity");
            if (activity != null) {
                long left = activity.getLongValue("START_TIME") - System.currentTimeMillis();
                out.put("ACTIVITYID", activity.getString("ACTIVITYID"));
                out.put("SHAREDTITLE", activity.getString("SHAREDTITLE"));
                out.put("SHARCONTENT", activity.getString("SHARCONTENT"));
                out.put("SURPLUS_TIME", String.valueOf(Math.max(0, left)));
            }
            return out;
        });
        s.route("/system/getHotCityList", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : rows(s, "cities")) {
                if ("1".equals(c.getString("HOT"))) {
                    list.add(StubServer.obj("CITY_ID", c.getString("CITY_ID"), "CITY_NAME", c.getString("CITY_NAME")));
                }
            }
            return StubServer.obj("CITY_LIST", list);
        });
        s.route("/system/saveCityId", r -> {
            String id = r.required("CITY_ID");
            if (s.find("cities", "CITY_ID", id) == null) {
                throw new Refusal("该城市暂未开通");
            }
            if (s.sessionUser() != null) {
                s.sessionUser().put("CITY_ID", id);
            }
            return StubServer.obj("RETURN_MSG", "保存成功");
        });
        // The most searched keys first.
        s.route("/job/hotKeyList", r -> {
            List<JSONObject> keys = rows(s, "hotkeys");
            keys.sort(Comparator.comparingInt((JSONObject k) -> k.getIntValue("TIMES")).reversed());
            JSONArray out = new JSONArray();
            for (JSONObject k : keys) {
                out.add(StubServer.obj("KEY", k.getString("KEY")));
            }
            return out;
        });
        // Jobs whose title, organization or address holds the key; each search counts for the key.
        s.route("/job/searchList", r -> {
            String key = r.required("KEY");
            JSONObject hot = s.find("hotkeys", "KEY", key);
            if (hot == null) {
                hot = StubServer.obj("KEY", key, "TIMES", 0);
                s.table("hotkeys").add(hot);
            }
            hot.put("TIMES", hot.getIntValue("TIMES") + 1);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject job : rows(s, "jobs")) {
                if (contains(job, "JTITLE", key) || contains(job, "ORGANIZATION", key) || contains(job, "ADDRESS", key)) {
                    found.add(listRow(job, r));
                }
            }
            return StubServer.pageNum(found, r);
        });
        s.route("/message/list", r -> {
            List<JSONObject> mine = messagesOf(s, s.user(r));
            mine.sort(Comparator.comparing((JSONObject m) -> m.getString("MTIME")).reversed());
            return StubServer.obj("DATA", StubServer.pageNum(mine, r));
        });
        // MIDS: the ids to delete, as "3, 7"; the user is the one the UUID names.
        s.route("/message/delete", r -> {
            JSONObject u = s.find("users", "UUID", r.required("UUID"));
            if (u == null) {
                throw new Refusal("用户未登录");
            }
            List<String> ids = new ArrayList<>();
            for (String id : r.required("MIDS").split(",")) {
                ids.add(id.trim());
            }
            s.table("messages").removeIf(m -> ids.contains(((JSONObject) m).getString("MID"))
                    && u.getString("UID").equals(((JSONObject) m).getString("UID")));
            return StubServer.obj("RETURN_MSG", "删除成功");
        });
    }

    /**
     * One page of a city's jobs with the filters the list sends: JTID (category ids, comma
     * separated), AID (district), PAYDAY (settlement) and SORT (the app's t_sort: 1 as stored, 2 nearest,
     * 3 newest, 4 best paid).
     */
    private static Object jobPage(StubServer s, Request r, boolean emergency) {
        String city = r.required("CITY_ID");
        List<String> categories = isEmpty(r.param("JTID")) ? null : Arrays.asList(r.param("JTID").split(","));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject job : rows(s, "jobs")) {
            if (city.equals(job.getString("CITY_ID"))
                    && (!emergency || "1".equals(job.getString("IS_EMERGENCY")))
                    && (categories == null || categories.contains(job.getString("JTID")))
                    && (isEmpty(r.param("AID")) || r.param("AID").equals(job.getString("AID")))
                    && (isEmpty(r.param("PAYDAY")) || r.param("PAYDAY").equals(job.getString("PAYDAY")))) {
                found.add(listRow(job, r));
            }
        }
        String sort = r.param("SORT", "");
        if ("2".equals(sort)) {
            found.sort(Comparator.comparingDouble(j -> isEmpty(j.getString("DISTANCE")) ? Double.MAX_VALUE : j.getDoubleValue("DISTANCE")));
        } else if ("3".equals(sort)) {
            found.sort(Comparator.comparingInt((JSONObject j) -> j.getIntValue("JID")).reversed());
        } else if ("4".equals(sort)) {
            found.sort(Comparator.comparingDouble((JSONObject j) -> j.getDoubleValue("INCOME")).reversed());
        }
        return StubServer.obj("HAS_MORE", StubServer.hasMore(found, r), "DATA", StubServer.pageNum(found, r));
    }

    /** A job as the lists show it, with its distance in metres from the request's coordinates. */
    private static JSONObject listRow(JSONObject job, Request r) {
        JSONObject row = new JSONObject(job);
        String lng = r.param("COORDINATES_L"), lat = r.param("COORDINATES_D");
        if (!isEmpty(lng) && !isEmpty(lat) && job.containsKey("LONGITUDE") && job.containsKey("LATITUDE")) {
            row.put("DISTANCE", String.valueOf(Math.round(metres(Double.parseDouble(lat), Double.parseDouble(lng),
                    job.getDoubleValue("LATITUDE"), job.getDoubleValue("LONGITUDE")))));
        } else {
            row.put("DISTANCE", "");
        }
        return row;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static List<JSONObject> messagesOf(StubServer s, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : rows(s, "messages")) {
            if (user.getString("UID").equals(m.getString("UID"))) {
                out.add(m);
            }
        }
        return out;
    }

    private static List<JSONObject> rows(StubServer s, String table) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table(table)) {
            out.add((JSONObject) o);
        }
        return out;
    }

    private static boolean contains(JSONObject row, String field, String key) {
        return row.getString(field) != null && row.getString(field).contains(key);
    }

    private static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }
}
