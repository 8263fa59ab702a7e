package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The backend stand-in's paths for the job subscription (ui/subscribe): the user's six settings
 * (/subscriber/view), changing one of them (/subscriber/modify) and the city's jobs that match them
 * (/subscriber/results), and the older home flow's save (/subscriber/modifyNew). Table
 * "subscriptions": {UID, SEX, AREA, SHOP, TIME, TYPE, LABEL, CYCLE}, each
 * setting the comma-joined ids the screens send (TIME as "mode:values"), missing when never set.
 * Shop and label names come from the app's own catalogues (assets allArea.json, label.json).
 */
public final class SubscribeRoutes {

    /** SUBSCRIBER_ID 1..6 names these settings, in the order /subscriber/view lists them. */
    static final List<String> SETTINGS = Arrays.asList("SEX", "AREA", "SHOP", "TIME", "TYPE", "LABEL");

    public static void register(StubServer s) {
        s.route("/subscriber/view", r -> {
            JSONObject sub = subscription(s, s.user(r).getString("UID"));
            JSONArray data = new JSONArray();
            for (int i = 0; i < SETTINGS.size(); i++) {
                String value = sub == null ? null : sub.getString(SETTINGS.get(i));
                data.add(StubServer.obj("SUBSCRIBER_ID", String.valueOf(i + 1), "SUBSCRIBER_USER", value == null ? "null" : value));
            }
            return StubServer.obj("DATA", data);
        });
        s.route("/subscriber/modify", r -> {
            String uid = s.user(r).getString("UID");
            int id = r.intParam("SUBSCRIBER_ID", 0);
            if (id < 1 || id > SETTINGS.size()) {
                throw new Refusal("订阅项不存在");
            }
            String value = r.param("SUBSCRIBER_USER", "");
            if (value.isEmpty()) {
                throw new Refusal("请至少选择一项");
            }
            if (id == 4 && !value.matches("[012]:.+")) {
                throw new Refusal("工作时间格式错误");
            }
            store(s, uid, SETTINGS.get(id - 1), value);
            return StubServer.obj("RETURN_MSG", "修改成功");
        });
        // The older flow's save: SUBSCRIBER_ID 1..6 as above or 7, the pay cycles (PAYDAY values);
        // an empty choice clears the setting. Answers {returncode, result: {code}}, code "0" refused.
        s.route("/subscriber/modifyNew", r -> {
            String uid = s.user(r).getString("UID");
            int id = r.intParam("SUBSCRIBER_ID", 0);
            String value = r.param("SUBSCRIBER_USER", "");
            boolean ok = id >= 1 && id <= SETTINGS.size() + 1 && (id != 4 || value.isEmpty() || value.matches("[012]:.+"));
            if (ok) {
                store(s, uid, id <= SETTINGS.size() ? SETTINGS.get(id - 1) : "CYCLE", value.isEmpty() ? null : value);
            }
            return StubServer.obj("returncode", "0001", "result", StubServer.obj("code", ok ? "1" : "0"));
        });
        s.route("/subscriber/results", r -> {
            String city = r.required("CITY_ID");
            JSONArray data = new JSONArray();
            for (JSONObject job : matches(s, s.user(r), city)) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"JID", "JTITLE", "ORGANIZATION", "LJTID", "ANAME", "INCOME", "INCOMEUNIT",
                        "PAYDAY", "HIRE_NUM", "TOTALJOB", "LONGITUDE", "LATITUDE", "ADDRESS", "WORK_TIME", "CUR_STATE",
                        "ISID", "IS_AUDITION", "IS_TCGUARANTEE", "IS_EMERGENCY", "IS_WEEKEND", "IS_PLATFORM_PAY"}) {
                    row.put(k, job.getString(k));
                }
                row.put("TOTAL_JOB", job.getString("TOTALJOB"));
                row.put("PUBLISHTIME", job.getString("PUB_TIME"));
                row.put("JOB_LABEL", labelNames(job.getString("JOB_LABEL")));
                data.add(row);
            }
            return StubServer.obj("DATA", data);
        });
    }

    /** The user's stored subscription, or null when none was ever saved. */
    static JSONObject subscription(StubServer s, String uid) {
        return s.find("subscriptions", "UID", uid);
    }

    /** Saves one setting of the user's subscription (null clears it), starting one when there is none. */
    private static void store(StubServer s, String uid, String setting, String value) {
        JSONObject sub = subscription(s, uid);
        if (sub == null) {
            sub = StubServer.obj("UID", uid);
            s.table("subscriptions").add(sub);
        }
        if (value == null) {
            sub.remove(setting);
        } else {
            sub.put(setting, value);
        }
    }

    /** How many of the city's jobs the user's subscription matches, or "null" when it has none. */
    public static String count(StubServer s, JSONObject user, String city) {
        return subscription(s, user.getString("UID")) == null ? "null" : String.valueOf(matches(s, user, city).size());
    }

    /** The city's open jobs that pass every setting the user saved. */
    static List<JSONObject> matches(StubServer s, JSONObject user, String city) {
        JSONObject sub = subscription(s, user.getString("UID"));
        List<JSONObject> out = new ArrayList<>();
        if (sub == null) {
            return out;
        }
        for (Object o : s.table("jobs")) {
            JSONObject job = (JSONObject) o;
            if (city.equals(job.getString("CITY_ID")) && "1".equals(job.getString("CUR_STATE"))
                    && !"1".equals(job.getString("ISEND")) && sexMatches(sub.getString("SEX"), job)
                    && anyOf(sub.getString("AREA"), job.getString("AID")) && shopMatches(sub.getString("SHOP"), job)
                    && timeMatches(sub.getString("TIME"), job) && anyOf(sub.getString("TYPE"), job.getString("JTID"))
                    && anyOf(sub.getString("LABEL"), job.getString("JOB_LABEL"))
                    && anyOf(sub.getString("CYCLE"), job.getString("PAYDAY"))) {
                out.add(job);
            }
        }
        return out;
    }

    /** True when the setting is unset or shares an id with the job's comma-joined ids. */
    private static boolean anyOf(String setting, String jobIds) {
        if (setting == null) {
            return true;
        }
        List<String> wanted = Arrays.asList(setting.split(","));
        for (String id : (jobIds == null ? "" : jobIds).split(",")) {
            if (wanted.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /** A job with no places set aside by sex takes anyone; else one of its places must have room for a wanted sex. */
    private static boolean sexMatches(String setting, JSONObject job) {
        if (setting == null) {
            return true;
        }
        JSONArray places = job.getJSONArray("WORK_PLACE_LIST");
        boolean quota = false;
        for (int i = 0; places != null && i < places.size(); i++) {
            JSONObject p = places.getJSONObject(i);
            quota |= p.getIntValue("MALE") + p.getIntValue("FEMALE") > 0;
            if (setting.contains("1") && p.getIntValue("MALE_REMAINING") > 0
                    || setting.contains("0") && p.getIntValue("FEMALE_REMAINING") > 0) {
                return true;
            }
        }
        return !quota;
    }

    /** A job lies in a chosen shopping area when its address names it. */
    private static boolean shopMatches(String setting, JSONObject job) {
        if (setting == null) {
            return true;
        }
        List<String> wanted = Arrays.asList(setting.split(","));
        JSONArray areas = JSON.parseObject(asset("allArea.json")).getJSONArray("BALIST");
        for (int i = 0; i < areas.size(); i++) {
            JSONObject a = areas.getJSONObject(i);
            if (wanted.contains(a.getString("ID")) && job.getString("ADDRESS").contains(a.getString("NAME"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A weekend job (IS_WEEKEND 1) needs a chosen Saturday or Sunday, any other a chosen weekday:
     * dates "0:MM-DD,..." of this year, weekdays "1:1..7" (1 Monday); days of the month ("2:...")
     * fall on both.
     */
    private static boolean timeMatches(String setting, JSONObject job) {
        if (setting == null || setting.startsWith("2:")) {
            return true;
        }
        boolean weekendJob = "1".equals(job.getString("IS_WEEKEND"));
        for (String v : setting.substring(2).split(",")) {
            int weekday;
            if (setting.startsWith("0:")) {
                Calendar c = Calendar.getInstance();
                c.set(c.get(Calendar.YEAR), Integer.parseInt(v.substring(0, 2)) - 1, Integer.parseInt(v.substring(3)));
                weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            } else {
                weekday = Integer.parseInt(v);
            }
            if (weekendJob == weekday >= 6) {
                return true;
            }
        }
        return false;
    }

    /** The names label.json gives the comma-joined label ids. */
    private static String labelNames(String ids) {
        JSONArray labels = JSON.parseArray(asset("label.json"));
        StringBuilder out = new StringBuilder();
        for (String id : (ids == null ? "" : ids).split(",")) {
            for (int i = 0; i < labels.size(); i++) {
                if (id.equals(labels.getJSONObject(i).getString("ID"))) {
                    out.append(out.length() == 0 ? "" : ",").append(labels.getJSONObject(i).getString("NAME"));
                }
            }
        }
        return out.toString();
    }

    private static String asset(String name) {
        try {
            return new String(Files.readAllBytes(Paths.get("src/main/assets", name)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(name, e);
        }
    }
}
