package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;
import com.bravelin.classmates.stubs.StubServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's paths for training and exams, missions and medals (ui/exemption,
 * ui/mymission, ui/mymedal). Rows it keeps:
 * - "missions": the special columns {MISSION_ID, CITY_ID, MISSION_TITLE, MISSION_IMG,
 *   MISSION_INTRODUCTION, MISSION_CONDITION, MISSION_MANUAL (HTML), JIDS: their jobs, comma-separated}.
 *   The mission square is the city's recruiting jobs that need no interview (jobs.IS_AUDITION "1").
 * - "trainings": {TRAIN_ID, TRAINCONTEXT (HTML)}; "exams": {EXAME_ID, PASS_SCORE, QUESTIONS: [{SUBJECT_ID,
 *   SUBJECT, ANSWER: the right OPTION_ID, OPTION_LIST: [{OPTION_ID, CONTENT}]}]}; "examResults":
 *   {UID, EXAME_ID, SCORE, ISPASS, STARTTIME, SUBMITTIME}, one a submitted exam.
 * - The mission bag reads JobRoutes' "signups" of no-interview jobs: STATE "2" waiting (the sign-up
 *   still lacks the profile or an identification), "0" doing (signed up or hired), "1" waiting for
 *   the business to confirm (WorkSignRoutes' contract of the sign-up in STATE "0").
 * - "skills": the medals {SKILLID, SKILLNAME, ITEMS: the item ids an application needs, SKILLLOGO};
 *   "skillItems": {ITEMID, ITEMNAME, URL, ID_UPLOAD_LABEL_URL}; "userSkillItems": {UID, ITEMID, VALUE},
 *   the user's answers; "userSkills": {UID, SKILLID, APPLYTIME}, the medals the user holds.
 */
public final class ExemptionMissionMedalRoutes {

    /** Sign-up states still waiting for the user's profile or identifications, and taken ones. */
    private static final List<String> WAITING = Arrays.asList("2", "3", "17", "18");
    private static final List<String> TAKEN = Arrays.asList("1", "14");

    public static void register(StubServer s) {
        // The city's special columns, as a bare array.
        s.route("/mission/specialCol", r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.table("missions")) {
                JSONObject m = (JSONObject) o;
                if (r.param("CITY_ID", "").isEmpty() || r.param("CITY_ID").equals(m.getString("CITY_ID"))) {
                    out.add(mission(m));
                }
            }
            return out;
        });
        s.route("/mission/detail", r -> mission(mission(s, r)));
        // One page of a column's jobs, with the column itself.
        s.route("/mission/job/list", r -> {
            JSONObject m = mission(s, r);
            List<JSONObject> jobs = new ArrayList<>();
            for (String jid : m.getString("JIDS").split(",")) {
                JSONObject job = s.find("jobs", "JID", jid.trim());
                if (job != null && !"1".equals(job.getString("ISEND"))) {
                    jobs.add(job);
                }
            }
            JSONObject out = mission(m);
            out.put("JOB_LIST", StubServer.pageNum(jobs, r));
            out.put("HAS_MORE", StubServer.hasMore(jobs, r));
            return out;
        });
        s.route("/mission/square", r -> {
            List<JSONObject> jobs = new ArrayList<>();
            for (Object o : s.table("jobs")) {
                JSONObject job = (JSONObject) o;
                if ("1".equals(job.getString("IS_AUDITION")) && !"1".equals(job.getString("ISEND"))
                        && (r.param("CITY_ID", "").isEmpty() || r.param("CITY_ID").equals(job.getString("CITY_ID")))) {
                    jobs.add(job);
                }
            }
            return StubServer.obj("HAS_MORE", StubServer.hasMore(jobs, r), "JOB_LIST", StubServer.pageNum(jobs, r));
        });
        s.route("/mission/bag", r -> {
            String uid = s.user(r).getString("UID");
            String state = r.required("STATE");
            if (!Arrays.asList("0", "1", "2").contains(state)) {
                throw new Refusal("任务状态不存在");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject signup : s.rows("signups", "UID", uid)) {
                JSONObject job = s.find("jobs", "JID", signup.getString("JID"));
                String st = signup.getString("STATE");
                boolean listed = "2".equals(state) ? WAITING.contains(st)
                        : TAKEN.contains(st) && "1".equals(state) == confirming(s, signup);
                if (job == null || !"1".equals(job.getString("IS_AUDITION")) || !listed) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.putAll(job);
                row.put("UJID", signup.getString("UJID"));
                row.put("CUR_STATE", signup.getString("STATE"));
                row.put("FAILELABEL", signup.getString("FAILELABEL") == null ? "" : signup.getString("FAILELABEL"));
                rows.add(row);
            }
            return StubServer.obj("HAS_MORE", StubServer.hasMore(rows, r), "DATA", StubServer.pageNum(rows, r));
        });

        s.route("/train/detail", r -> {
            JSONObject t = s.find("trainings", "TRAIN_ID", r.required("TRAIN_ID"));
            if (t == null) {
                throw new Refusal("培训不存在");
            }
            return t;
        });
        // The exam's questions with their right answers, as a bare array: the app scores itself.
        s.route("/exam/detail", r -> exam(s, r).getJSONArray("QUESTIONS"));
        // Stores the result; the score must be one the exam's questions can give, and ISPASS must
        // follow from it and the exam's pass line.
        s.route("/exam/resultSubmit", r -> {
            JSONObject exam = exam(s, r);
            String uid = s.user(r).getString("UID");
            int count = exam.getJSONArray("QUESTIONS").size();
            int score = r.intParam("SCORE", -1);
            boolean reachable = false;
            for (int right = 0; right <= count; right++) {
                reachable |= right * 100 / count == score;
            }
            if (!reachable) {
                throw new Refusal("成绩无效");
            }
            String pass = score >= exam.getIntValue("PASS_SCORE") ? "1" : "0";
            if (!pass.equals(r.required("ISPASS"))) {
                throw new Refusal("考试结果与成绩不符");
            }
            s.table("examResults").add(StubServer.obj("UID", uid, "EXAME_ID", exam.getString("EXAME_ID"),
                    "SCORE", String.valueOf(score), "ISPASS", pass, "STARTTIME", r.param("STARTTIME", ""),
                    "SUBMITTIME", r.param("SUBMITTIME", now())));
            return StubServer.obj("RETURN_MSG", "1".equals(pass) ? "考试通过" : "考试未通过");
        });

        s.route("/skill/list", r -> {
            String uid = s.user(r).getString("UID");
            JSONArray data = new JSONArray();
            for (Object o : s.table("skills")) {
                JSONObject skill = (JSONObject) o;
                data.add(StubServer.obj("SKILLID", skill.getString("SKILLID"), "SKILLNAME", skill.getString("SKILLNAME")));
            }
            List<String> held = new ArrayList<>();
            for (JSONObject row : s.rows("userSkills", "UID", uid)) {
                held.add(row.getString("SKILLID"));
            }
            return StubServer.obj("DATA", data, "USERSKILLS", String.join(",", held));
        });
        // The medal with each of its items and the value the user gave it last.
        s.route("/skill/info", r -> {
            JSONObject skill = skill(s, r);
            String uid = s.user(r).getString("UID");
            JSONArray data = new JSONArray();
            for (String id : skill.getString("ITEMS").split(",")) {
                JSONObject item = new JSONObject(true);
                item.putAll(s.find("skillItems", "ITEMID", id));
                JSONObject mine = item(s, uid, id);
                item.put("VALUE", mine == null ? "" : mine.getString("VALUE"));
                data.add(item);
            }
            JSONObject out = new JSONObject(true);
            out.putAll(skill);
            out.put("DATA", data);
            return out;
        });
        // VALUE is "itemId:value" pairs joined by ";"; every item of the medal needs a value.
        s.route("/skill/saveInfo", r -> {
            JSONObject skill = skill(s, r);
            String uid = s.user(r).getString("UID");
            List<String> items = Arrays.asList(skill.getString("ITEMS").split(","));
            if (r.intParam("COUNT", -1) != items.size()) {
                throw new Refusal("资料项数量不符");
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (String pair : r.required("VALUE").split(";")) {
                int colon = pair.indexOf(':');
                if (colon > 0) {
                    values.put(pair.substring(0, colon).trim(), pair.substring(colon + 1).trim());
                }
            }
            for (String id : items) {
                String v = values.get(id);
                if (v == null || v.isEmpty() || "null".equals(v) || "请选择".equals(v)) {
                    throw new Refusal("请完善" + s.find("skillItems", "ITEMID", id).getString("ITEMNAME"));
                }
            }
            for (String id : items) {
                JSONObject mine = item(s, uid, id);
                if (mine == null) {
                    mine = StubServer.obj("UID", uid, "ITEMID", id);
                    s.table("userSkillItems").add(mine);
                }
                mine.put("VALUE", values.get(id));
            }
            boolean held = false;
            for (JSONObject row : s.rows("userSkills", "UID", uid)) {
                held |= skill.getString("SKILLID").equals(row.getString("SKILLID"));
            }
            if (!held) {
                s.table("userSkills").add(StubServer.obj("UID", uid, "SKILLID", skill.getString("SKILLID"), "APPLYTIME", now()));
            }
            return StubServer.obj("RETURN_MSG", "保存成功");
        });
    }

    /** The column without its job ids, as TaskColuEntity reads it. */
    private static JSONObject mission(JSONObject m) {
        JSONObject out = new JSONObject(true);
        out.putAll(m);
        out.remove("JIDS");
        out.remove("CITY_ID");
        return out;
    }

    private static JSONObject mission(StubServer s, Request r) {
        JSONObject m = s.find("missions", "MISSION_ID", r.required("MISSION_ID"));
        if (m == null) {
            throw new Refusal("专题不存在");
        }
        return m;
    }

    private static JSONObject exam(StubServer s, Request r) {
        JSONObject e = s.find("exams", "EXAME_ID", r.required("EXAME_ID"));
        if (e == null) {
            throw new Refusal("考试不存在");
        }
        return e;
    }

    private static JSONObject skill(StubServer s, Request r) {
        JSONObject skill = s.find("skills", "SKILLID", r.required("SKILLID"));
        if (skill == null) {
            throw new Refusal("勋章不存在");
        }
        return skill;
    }

    private static JSONObject item(StubServer s, String uid, String itemId) {
        for (JSONObject row : s.rows("userSkillItems", "UID", uid)) {
            if (itemId.equals(row.getString("ITEMID"))) {
                return row;
            }
        }
        return null;
    }

    /** Whether the sign-up has a contract waiting for its business. */
    private static boolean confirming(StubServer s, JSONObject signup) {
        JSONObject contract = s.find("contracts", "UJID", signup.getString("UJID"));
        return contract != null && "0".equals(contract.getString("STATE"));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
