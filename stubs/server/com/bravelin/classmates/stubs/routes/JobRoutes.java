package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;
import com.bravelin.classmates.stubs.StubServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * The backend stand-in's paths for jobs and businesses (ui/job and the screens that share its
 * paths): job detail, the job lists (nearby, guaranteed, daily pay, random, per business or
 * recommendation), sign-ups, favourites, business detail and comments, complaints and shares.
 *
 * Rows it keeps, for the other areas to read:
 * - "jobs": one row a job (JID, LJTID/JTID categories, CITY_ID, AID, PAYDAY, BUSINESS_ID, ISEND "1"
 *   once recruiting has ended, HIRE_NUM/TOTALJOB, WORK_PLACE_LIST of places with JOB_PLACE_ID and
 *   REMAINING_JOB ...); a sign-up raises HIRE_NUM and lowers the place's remaining counts.
 * - "signups": {UJID, UID, JID, JOB_PLACE_ID, STATE, FAILELABEL, SIGNUP_TIME}; STATE "1" signed up,
 *   "3" profile incomplete, "18" identification missing (FAILELABEL: the ID_IDs, comma-separated).
 * - "favoriteJobs": {UID, JID, TIME}; "favoriteBusinesses": {UID, BID, TIME}.
 * - "businessComments": {BID, UJID, USERID, REALNAME, HEADIMG, HEADIMG_OSS, SCORE, CONTENT, COMMENTTIME}.
 * - "complaints": {UID, JID, CONTENT, TIME}; "shares": {UID, TIME}.
 */
public final class JobRoutes {

    public static void register(StubServer s) {
        s.route("/job/detail", r -> detail(s, r, job(s, r.required("JID"))));
        s.route("/job/near", r -> paged(filter(s, r, false), r, true));
        s.route("/job/secured", r -> paged(filter(s, r, true), r, false));
        s.route("/job/dayPayList", r -> {
            List<JSONObject> jobs = new ArrayList<>();
            for (JSONObject j : hiring(s)) {
                if ("1".equals(j.getString("PAYDAY")) && inCity(j, r)) {
                    jobs.add(j);
                }
            }
            return pagedObject(jobs, r);
        });
        s.route("/job/randomList", r -> {
            List<JSONObject> jobs = new ArrayList<>();
            for (JSONObject j : hiring(s)) {
                if (inCity(j, r)) {
                    jobs.add(j);
                }
            }
            // One order a city, so paging through it neither repeats nor skips a job.
            Collections.shuffle(jobs, new Random(r.param("CITY_ID", "").hashCode()));
            return pagedObject(jobs, r);
        });
        s.route("/job/businessJobList", r -> StubServer.pageNum(businessJobs(s, r.required("BID"), false), r));
        s.route("/job/blist", r -> StubServer.pageNum(businessJobs(s, r.required("BID"), false), r));
        s.route("/job/bhlist", r -> StubServer.pageNum(businessJobs(s, r.required("BID"), true), r));
        s.route("/job/activityJobList", r -> {
            String list = r.required("JLID");
            List<JSONObject> jobs = new ArrayList<>();
            for (JSONObject j : hiring(s)) {
                if (Arrays.asList(j.getString("JLID") == null ? new String[0] : j.getString("JLID").split(","))
                        .contains(list)) {
                    jobs.add(j);
                }
            }
            return StubServer.pageNum(jobs, r);
        });

        s.route("/userJob/signUp", r -> signUp(s, r, false));
        s.route("/userJob/signUpAfter", r -> signUp(s, r, true));

        s.route("/favorite/jobadd", r -> {
            JSONObject u = s.user(r);
            String jid = job(s, r.required("JID")).getString("JID");
            if (favorite(s, "favoriteJobs", "JID", u, jid) != null) {
                throw new Refusal("已收藏该职位");
            }
            s.table("favoriteJobs").add(StubServer.obj("UID", u.getString("UID"), "JID", jid, "TIME", now()));
            return StubServer.obj("RETURN_MSG", "收藏成功");
        });
        // /favorite/jobdel and /favorite/businessdel are MeRoutes' paths; the collection screen's
        // removal does the same.
        s.route("/favorite/jobdelNew", r -> MeRoutes.unfavorite(s, s.user(r), "favoriteJobs", "JID", r.required("JIDS")));
        s.route("/favorite/businessadd", r -> {
            JSONObject u = s.user(r);
            String bid = business(s, r.required("BID")).getString("BID");
            if (favorite(s, "favoriteBusinesses", "BID", u, bid) != null) {
                throw new Refusal("已收藏该商家");
            }
            s.table("favoriteBusinesses").add(StubServer.obj("UID", u.getString("UID"), "BID", bid, "TIME", now()));
            return StubServer.obj("RETURN_MSG", "收藏成功");
        });

        s.route("/business/newDetail", r -> {
            JSONObject b = business(s, r.required("BID"));
            JSONObject out = new JSONObject(true);
            out.putAll(b);
            String bid = b.getString("BID");
            out.put("HIRINGJS", StubServer.page(businessJobs(s, bid, false), r.intParam("HJSPAGENUM", 1), r.intParam("HJSPAGESIZE", 20)));
            out.put("ENDJS", StubServer.page(businessJobs(s, bid, true), r.intParam("EJSPAGENUM", 1), r.intParam("EJSPAGESIZE", 20)));
            List<JSONObject> comments = comments(s, bid);
            out.put("LISTCOMMENT", StubServer.page(comments, r.intParam("CONMENTPAGENUM", 1), r.intParam("CONMENTPAGESIZE", 20)));
            double sum = 0;
            for (JSONObject c : comments) {
                sum += c.getDoubleValue("SCORE");
            }
            out.put("AVERAGESCORE", comments.isEmpty() ? "" : String.format("%.2f", sum / comments.size()));
            JSONObject u = viewer(s, r);
            out.put("ISFAVORITE", u != null && favorite(s, "favoriteBusinesses", "BID", u, bid) != null ? "1" : "0");
            return out;
        });
        s.route("/business/commentlist", r -> StubServer.pageNum(comments(s, business(s, r.required("BID")).getString("BID")), r));
        // A worker scores the business of a job they signed up for, once a sign-up.
        s.route("/score/business", r -> {
            JSONObject u = s.user(r);
            JSONObject signup = s.find("signups", "UJID", r.required("UJID"));
            if (signup == null || !u.getString("UID").equals(signup.getString("UID"))) {
                throw new Refusal("报名记录不存在");
            }
            if (s.find("businessComments", "UJID", signup.getString("UJID")) != null) {
                throw new Refusal("您已评价过该商家");
            }
            double sum = 0;
            for (int i = 1; i <= 4; i++) {
                double score = Double.parseDouble(r.required("SCORE" + i));
                if (score < 0 || score > 5) {
                    throw new Refusal("评分不正确");
                }
                sum += score;
            }
            s.table("businessComments").add(StubServer.obj(
                    "BID", job(s, signup.getString("JID")).getString("BUSINESS_ID"), "UJID", signup.getString("UJID"),
                    "USERID", u.getString("UID"), "REALNAME", u.getString("REALNAME"), "HEADIMG", u.getString("HEADIMG"),
                    "HEADIMG_OSS", u.getString("HEADIMG_OSS"), "SCORE", String.format("%.1f", sum / 4),
                    "CONTENT", r.param("CONTENT", ""), "COMMENTTIME", now()));
            return StubServer.obj("RETURN_MSG", "评价成功");
        });

        s.route("/job/complaint", r -> {
            String jid = job(s, r.required("JID")).getString("JID");
            JSONObject u = viewer(s, r);
            s.table("complaints").add(StubServer.obj("UID", u == null ? "" : u.getString("UID"), "JID", jid,
                    "CONTENT", r.required("CONTENT"), "TIME", now()));
            return StubServer.obj("RETURN_MSG", "投诉成功");
        });
        s.route("/job/share", r -> {
            s.table("shares").add(StubServer.obj("UID", s.user(r).getString("UID"), "TIME", now()));
            return StubServer.obj("RETURN_MSG", "分享成功");
        });
    }

    /** The job's detail as the viewer sees it: favourite, applied, and who has signed up. */
    private static JSONObject detail(StubServer s, Request r, JSONObject job) {
        JSONObject out = new JSONObject(true);
        out.putAll(job);
        String jid = job.getString("JID");
        JSONObject viewer = viewer(s, r);
        JSONObject mine = viewer == null ? null : signup(s, viewer.getString("UID"), jid);
        out.put("ISFAVORITE", viewer != null && favorite(s, "favoriteJobs", "JID", viewer, jid) != null ? "1" : "0");
        out.put("IS_APPLIED", mine != null ? "1" : "0");
        out.put("CUR_STATE", mine != null ? mine.getString("STATE") : "");
        out.put("TOTAL_JOB", job.getString("TOTALJOB"));
        JSONArray heads = new JSONArray();
        for (Object o : s.table("signups")) {
            JSONObject signup = (JSONObject) o;
            JSONObject u = jid.equals(signup.getString("JID")) ? s.find("users", "UID", signup.getString("UID")) : null;
            if (u != null) {
                heads.add(StubServer.obj("UID", u.getString("UID"), "HEADIMG", str(u, "HEADIMG"),
                        "ISLOOKED", u.containsKey("ISLOOKED") ? u.getString("ISLOOKED") : "1", "SEX", str(u, "SEX")));
            }
        }
        out.put("HEADIMGS", heads);
        return out;
    }

    /**
     * A sign-up for the place JOBPLACEID names. A user with no name or school gets STATE "3", one
     * who lacks an identification the job requires (REQUIRE_AUTH ids) gets "18" with those ids; a repeat sign-up for the same
     * job is refused, except that signUpAfter (after the profile or certification screens) checks
     * the held sign-up again and updates its state.
     */
    private static JSONObject signUp(StubServer s, Request r, boolean after) {
        JSONObject u = s.user(r);
        String placeId = r.required("JOBPLACEID");
        JSONObject job = null;
        JSONObject place = null;
        for (Object o : s.table("jobs")) {
            for (Object p : places((JSONObject) o)) {
                if (placeId.equals(((JSONObject) p).getString("JOB_PLACE_ID"))) {
                    job = (JSONObject) o;
                    place = (JSONObject) p;
                }
            }
        }
        if (job == null) {
            throw new Refusal("工作地点不存在");
        }
        String uid = u.getString("UID");
        JSONObject held = signup(s, uid, job.getString("JID"));
        if (held != null && !after) {
            throw new Refusal("您已报名该职位");
        }
        if (held == null) {
            if ("1".equals(job.getString("ISEND"))) {
                throw new Refusal("该职位已结束招聘");
            }
            String sex = "0".equals(u.getString("SEX")) ? "FEMALE" : "MALE";
            boolean bySex = quota(place, "MALE") > 0 || quota(place, "FEMALE") > 0;
            if (bySex ? quota(place, sex + "_REMAINING") <= 0 : quota(place, "REMAINING_JOB") <= 0) {
                throw new Refusal("该地点名额已满");
            }
            if (bySex) {
                place.put(sex + "_REMAINING", String.valueOf(quota(place, sex + "_REMAINING") - 1));
            }
            place.put("REMAINING_JOB", String.valueOf(quota(place, "REMAINING_JOB") - 1));
            job.put("HIRE_NUM", String.valueOf(quota(job, "HIRE_NUM") + 1));
            held = StubServer.obj("UJID", "UJ" + (s.table("signups").size() + 1) + "-" + uid, "UID", uid,
                    "JID", job.getString("JID"), "JOB_PLACE_ID", placeId, "SIGNUP_TIME", now());
            s.table("signups").add(held);
        }
        List<String> missing = new ArrayList<>();
        for (String id : str(job, "REQUIRE_AUTH").split(",")) {
            if (!id.trim().isEmpty() && !certified(s, uid, id.trim())) {
                missing.add(id.trim());
            }
        }
        String state = str(u, "REALNAME").isEmpty() || str(u, "SCHOOL").isEmpty() ? "3" : missing.isEmpty() ? "1" : "18";
        held.put("STATE", state);
        held.put("FAILELABEL", "18".equals(state) ? String.join(",", missing) : "");
        return StubServer.obj("UJID", held.getString("UJID"), "STATE", state, "FAILELABEL", held.getString("FAILELABEL"));
    }

    /**
     * Recruiting jobs of the city, narrowed by category, district and pay day, in the SORT order of
     * the app's sort table: 3 newest, 4 best paid, else (1 default, 2 nearest) nearest first.
     */
    private static List<JSONObject> filter(StubServer s, Request r, boolean securedOnly) {
        double lng = number(r.param("COORDINATES_L"));
        double lat = number(r.param("COORDINATES_D"));
        List<String> types = Arrays.asList(r.param("JTID", "").split(","));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject j : hiring(s)) {
            if (!inCity(j, r) || (securedOnly && !"1".equals(j.getString("IS_TCGUARANTEE")))
                    || (!r.param("JTID", "").isEmpty() && !types.contains(j.getString("JTID")) && !types.contains(j.getString("LJTID")))
                    || (!r.param("AID", "").isEmpty() && !r.param("AID").equals(j.getString("AID")))
                    || (!r.param("PAYDAY", "").isEmpty() && !r.param("PAYDAY").equals(j.getString("PAYDAY")))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.putAll(j);
            double jlng = number(j.getString("LONGITUDE"));
            double jlat = number(j.getString("LATITUDE"));
            boolean located = !Double.isNaN(lng) && !Double.isNaN(lat) && !Double.isNaN(jlng) && !Double.isNaN(jlat);
            row.put("DISTANCE", located ? String.valueOf(Math.round(metres(lat, lng, jlat, jlng))) : "");
            out.add(row);
        }
        String sort = r.param("SORT", "");
        Comparator<JSONObject> order = "4".equals(sort)
                ? Comparator.comparingDouble((JSONObject j) -> -number(j.getString("INCOME")))
                : "3".equals(sort) ? Comparator.comparing((JSONObject j) -> str(j, "PUB_TIME")).reversed()
                : Comparator.comparingDouble((JSONObject j) -> j.getString("DISTANCE").isEmpty()
                        ? Double.MAX_VALUE : Double.parseDouble(j.getString("DISTANCE")));
        out.sort(order);
        return out;
    }

    /** {HAS_MORE, DATA}; the nearby list keeps only jobs within 20 km when a position is known. */
    private static JSONObject paged(List<JSONObject> jobs, Request r, boolean nearOnly) {
        if (nearOnly) {
            jobs.removeIf(j -> !j.getString("DISTANCE").isEmpty() && Double.parseDouble(j.getString("DISTANCE")) > 20000);
        }
        return pagedObject(jobs, r);
    }

    private static JSONObject pagedObject(List<JSONObject> jobs, Request r) {
        return StubServer.obj("HAS_MORE", StubServer.hasMore(jobs, r), "DATA", StubServer.pageNum(jobs, r));
    }

    private static List<JSONObject> hiring(StubServer s) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table("jobs")) {
            if (!"1".equals(((JSONObject) o).getString("ISEND"))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static List<JSONObject> businessJobs(StubServer s, String bid, boolean ended) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table("jobs")) {
            JSONObject j = (JSONObject) o;
            if (bid.equals(j.getString("BUSINESS_ID")) && ended == "1".equals(j.getString("ISEND"))) {
                out.add(j);
            }
        }
        return out;
    }

    /** The business's comments, newest first. */
    private static List<JSONObject> comments(StubServer s, String bid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table("businessComments")) {
            if (bid.equals(((JSONObject) o).getString("BID"))) {
                out.add(0, (JSONObject) o);
            }
        }
        return out;
    }

    private static boolean inCity(JSONObject job, Request r) {
        String city = r.param("CITY_ID", r.param("CITYID", ""));
        return city.isEmpty() || city.equals(job.getString("CITY_ID"));
    }

    static JSONObject job(StubServer s, String jid) {
        JSONObject j = s.find("jobs", "JID", jid);
        if (j == null) {
            throw new Refusal("职位不存在");
        }
        return j;
    }

    private static JSONObject business(StubServer s, String bid) {
        JSONObject b = s.find("businesses", "BID", bid);
        if (b == null) {
            throw new Refusal("商家不存在");
        }
        return b;
    }

    private static JSONArray places(JSONObject job) {
        JSONArray p = job.getJSONArray("WORK_PLACE_LIST");
        return p == null ? new JSONArray() : p;
    }

    static JSONObject signup(StubServer s, String uid, String jid) {
        for (Object o : s.table("signups")) {
            JSONObject row = (JSONObject) o;
            if (uid.equals(row.getString("UID")) && jid.equals(row.getString("JID"))) {
                return row;
            }
        }
        return null;
    }

    static JSONObject favorite(StubServer s, String table, String key, JSONObject user, String id) {
        for (Object o : s.table(table)) {
            JSONObject row = (JSONObject) o;
            if (user.getString("UID").equals(row.getString("UID")) && id.equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    /** Whether the user's identification ID_ID passed review (MeRoutes' "userIdentifications"). */
    private static boolean certified(StubServer s, String uid, String id) {
        for (Object o : s.table("userIdentifications")) {
            JSONObject row = (JSONObject) o;
            if (uid.equals(row.getString("UID")) && id.equals(row.getString("ID_ID")) && "1".equals(row.getString("ID_STATE"))) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in user, or null for a guest. */
    static JSONObject viewer(StubServer s, Request r) {
        try {
            return s.user(r);
        } catch (Refusal e) {
            return null;
        }
    }

    private static int quota(JSONObject row, String field) {
        double n = number(row.getString(field));
        return Double.isNaN(n) ? 0 : (int) n;
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    private static String str(JSONObject row, String field) {
        String v = row.getString(field);
        return v == null ? "" : v;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
