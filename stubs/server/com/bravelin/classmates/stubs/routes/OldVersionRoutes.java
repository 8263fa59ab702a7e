package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;
import com.bravelin.classmates.stubs.StubServer.Request;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The backend stand-in's paths that only the older screens (view/, guide/) call: a code sent to
 * the signed-in user's own mobile, photo uploads ("userPhotos": {UID, TYPE, FILE}; TYPE 0 is the
 * head image; the bytes are FileRoutes' files) and their download, a job's detail in the older
 * field names, and an application for a job without choosing a work place (a row of the shared
 * "signups" table, at the first place with room).
 */
public final class OldVersionRoutes {

    public static void register(StubServer s) {
        s.route("/validatecode/send", r -> {
            String tel = r.param("TEL", s.user(r).getString("TEL"));
            LoginRegisterRoutes.storeCode(s, tel, "");
            return StubServer.obj("RETURN_MSG", "验证码已发送");
        });
        // The photo is kept under its name and its big picture's name (NAME_big.EXT); the path
        // answered carries a version after the name, as the head picture screen reads it.
        s.route("/user/uploadPhoto", r -> {
            JSONObject u = s.user(r);
            String file = r.required("PHOTO");
            String type = r.required("TYPE");
            String path = "photo/" + u.getString("UID") + "/" + type + "_" + file;
            byte[] bytes = r.files.get("PHOTO");
            s.putFile("/" + path, bytes);
            int dot = path.lastIndexOf('.');
            s.putFile("/" + path.substring(0, dot) + "_big" + path.substring(dot), bytes);
            String url = path + "?v=" + System.currentTimeMillis();
            s.table("userPhotos").add(StubServer.obj("UID", u.getString("UID"), "TYPE", type, "FILE", url));
            if ("0".equals(type)) {
                u.put("HEADIMG", url);
            }
            return StubServer.obj("RETURN_MSG", "上传成功", "PHOTO_URL", url);
        });
        // FILEPATH: a photo's path, with or without the version after it.
        s.route("/user/photoDownload", r -> FileRoutes.file(s, "/" + r.required("FILEPATH").split("\\?")[0]));
        s.route("/job/info", r -> detail(s, r, false));
        s.route("/job/allInfo", r -> detail(s, r, true));
        // Recruiting jobs of a category (the job's JTID or its parent LJTID), a page of them.
        s.route("/job/typeList", r -> {
            String type = r.required("JTID");
            JSONArray found = new JSONArray();
            for (Object o : s.table("jobs")) {
                JSONObject job = (JSONObject) o;
                if (!"1".equals(job.getString("ISEND")) && (type.equals(job.getString("JTID")) || type.equals(job.getString("LJTID")))) {
                    found.add(job);
                }
            }
            return StubServer.page(found, r);
        });
        s.route("/userJob/apply", r -> {
            JSONObject u = s.user(r);
            JSONObject job = JobRoutes.job(s, r.required("JID"));
            if (JobRoutes.signup(s, u.getString("UID"), job.getString("JID")) != null) {
                throw new Refusal("您已报名该职位");
            }
            if ("1".equals(job.getString("ISEND"))) {
                throw new Refusal("该职位已结束招聘");
            }
            JSONObject place = null;
            JSONArray places = job.getJSONArray("WORK_PLACE_LIST");
            for (int i = 0; places != null && i < places.size() && place == null; i++) {
                if (places.getJSONObject(i).getIntValue("REMAINING_JOB") > 0) {
                    place = places.getJSONObject(i);
                }
            }
            if (place == null) {
                throw new Refusal("该职位名额已满");
            }
            place.put("REMAINING_JOB", String.valueOf(place.getIntValue("REMAINING_JOB") - 1));
            job.put("HIRE_NUM", String.valueOf(job.getIntValue("HIRE_NUM") + 1));
            String ujid = "UJ" + (s.table("signups").size() + 1) + "-" + u.getString("UID");
            s.table("signups").add(StubServer.obj("UJID", ujid, "UID", u.getString("UID"), "JID", job.getString("JID"),
                    "JOB_PLACE_ID", place.getString("JOB_PLACE_ID"), "SIGNUP_TIME", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                    "STATE", "1", "FAILELABEL", ""));
            return StubServer.obj("RETURN_MSG", "报名成功", "UJID", ujid);
        });
    }

    /** The job in the older screens' fields; an ended job only when ended ones are asked for. */
    private static JSONObject detail(StubServer s, Request r, boolean ended) {
        JSONObject job = JobRoutes.job(s, r.required("JID"));
        if (!ended && "1".equals(job.getString("ISEND"))) {
            throw new Refusal("该职位已结束招聘");
        }
        JSONObject viewer = JobRoutes.viewer(s, r);
        boolean favorite = viewer != null && JobRoutes.favorite(s, "favoriteJobs", "JID", viewer, job.getString("JID")) != null;
        JSONArray heads = new JSONArray();
        for (Object o : s.table("signups")) {
            JSONObject signup = (JSONObject) o;
            JSONObject u = job.getString("JID").equals(signup.getString("JID")) ? s.find("users", "UID", signup.getString("UID")) : null;
            if (u != null) {
                heads.add(StubServer.obj("UID", u.getString("UID"), "HEADIMG", u.getString("HEADIMG"), "SEX", u.getString("SEX")));
            }
        }
        return StubServer.obj("JID", job.getString("JID"), "JTID", job.getString("JTID"), "JTITLE", job.getString("JTITLE"),
                "ORGANIZATION", job.getString("ORGANIZATION"), "BID", job.getString("BUSINESS_ID"), "ISID", job.getString("ISID"),
                "IS_EMERGENCY", job.getString("IS_EMERGENCY"), "IS_PLATFORM_PAY", job.getString("IS_PLATFORM_PAY"),
                "IS_WEEKEND", job.getString("IS_WEEKEND"), "ISAUDITION", job.getString("IS_AUDITION"),
                "INCOME", job.getString("INCOME"), "INCOMEUNIT", job.getString("INCOMEUNIT"), "WORKTIME", job.getString("WORK_TIME"),
                "JADDRESS", job.getString("ADDRESS"), "JADDCOORDINATE1", job.getString("LONGITUDE"),
                "JADDCOORDINATE2", job.getString("LATITUDE"), "TOTALJOB", job.getString("TOTALJOB"),
                "APPOINTMENTSNUM", job.getString("HIRE_NUM"), "AFFIRMCOUNT", String.valueOf(heads.size()),
                "APPOINTENDTIME", job.getString("END_ENROLL_TIME"), "JCONTENT", job.getString("JOB_CONTENT"),
                "JREQUIRE", job.getString("REQUIRE_LABEL"), "REMARKS", job.getString("REMARKS"),
                "CONTACTS", job.getString("BUSINESS_PERSON"), "TEL", job.getString("BUSINESS_TEL"),
                "PUBTIME", job.getString("PUB_TIME"), "ISFAVORITE", favorite ? "1" : "0", "HEADIMGS", heads);
    }
}
