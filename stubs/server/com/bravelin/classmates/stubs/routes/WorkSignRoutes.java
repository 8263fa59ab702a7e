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
import java.util.List;

/**
 * The backend stand-in's paths for my work, my contracts and invitations (ui/mywork, ui/mysign),
 * read from JobRoutes' "signups" (STATE: 1, 2, 3, 17, 18 still applying, 14 hired, 15 not hired,
 * 16 cancelled) and from:
 * - "userJobLogs": {UJID, MODIFYTIME, OPERATECONTENT, STATE}, a sign-up's track after the sign-up.
 * - "contracts": {CID, UJID, UID, BID, JID, REALNAME, INCOME, INCOMEUNIT, PAYDAY, WORKTIME,
 *   JCONTENT, REMARKS, STATE "0" waiting for the business, "1" signed, PUBTIME}; TYPE "1" once the
 *   worker has scored the business (JobRoutes' "businessComments" of the UJID). The business
 *   confirms with its signing password, businesses.SIGN_PWD (MD5, as the app sends it).
 * - "joboffers": {JOID, UID, JID, TYPE "1" interview / "2" hire, STATE "1"/"2" waiting, "3"/"4"
 *   accepted, "5" refused, "6" refused by the system, PUBTIME, ISJOBCONTRACT, UJID}; accepting
 *   makes the user hired for the job, with a contract to sign when ISJOBCONTRACT is "1".
 */
public final class WorkSignRoutes {

    /** userJobList's STATE: 1 applying, 2 hired, 3 turned down; the sign-up states of each. */
    private static final List<List<String>> WORK_STATES = Arrays.asList(
            Arrays.asList("1", "2", "3", "17", "18"), Arrays.asList("14"), Arrays.asList("15", "16"));

    public static void register(StubServer s) {
        // Answered as an array whose first object holds the rows under DATA.
        s.route("/user/userJobList", r -> {
            JSONArray out = new JSONArray();
            out.add(StubServer.obj("DATA", StubServer.pageNum(works(s, r), r)));
            return out;
        });
        s.route("/userJob/doneBusiness", r -> {
            List<JSONObject> works = works(s, r);
            return StubServer.obj("HAS_MORE", works.size() > r.intParam("PAGENUM", 1) * r.intParam("PAGESIZE", 10) ? "1" : "0",
                    "DATA", StubServer.pageNum(works, r));
        });
        s.route("/userJob/detail", r -> {
            JSONObject signup = signup(s, r);
            JSONObject job = JobRoutes.job(s, signup.getString("JID"));
            JSONArray logs = new JSONArray();
            logs.add(StubServer.obj("UJLID", signup.getString("UJID") + "-0", "MODIFYTIME", signup.getString("SIGNUP_TIME"),
                    "OPERATECONTENT", "报名成功", "STATE", "1"));
            for (JSONObject log : s.rows("userJobLogs", "UJID", signup.getString("UJID"))) {
                JSONObject item = StubServer.obj("UJLID", signup.getString("UJID") + "-" + logs.size());
                item.putAll(log);
                logs.add(item);
            }
            return StubServer.obj("UJID", signup.getString("UJID"), "JID", job.getString("JID"), "JTITLE", job.getString("JTITLE"),
                    "JTID", job.getString("JTID"), "PUBTIME", job.getString("PUB_TIME"), "INCOME", job.getString("INCOME"),
                    "INCOMEUNIT", job.getString("INCOMEUNIT"), "STATE", signup.getString("STATE"),
                    "ISJOBCONTRACT", s.find("contracts", "UJID", signup.getString("UJID")) == null ? "0" : "1",
                    "USERJOBLOGLIST", logs);
        });

        // Contracts: STATE "1" lists the signed ones (TYPE "0" those not yet scored), "2" those
        // waiting for the business.
        s.route("/contract/list", r -> {
            String uid = s.user(r).getString("UID");
            String state = "2".equals(r.required("STATE")) ? "0" : r.param("STATE");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.rows("contracts", "UID", uid)) {
                JSONObject view = contract(s, c);
                if (state.equals(c.getString("STATE")) && (r.param("TYPE", "").isEmpty() || r.param("TYPE").equals(view.getString("TYPE")))) {
                    out.add(StubServer.obj("CONTRACTID", c.getString("CID"), "UJID", c.getString("UJID"), "STATE", c.getString("STATE"),
                            "JTITLE", view.getString("JTITLE"), "JTID", view.getString("JTID"), "INCOME", c.getString("INCOME"),
                            "INCOMEUNIT", c.getString("INCOMEUNIT"), "PUBTIME", c.getString("PUBTIME")));
                }
            }
            return StubServer.pageNum(out, r);
        });
        s.route("/contract/detail", r -> {
            JSONObject c = s.find("contracts", "UJID", r.required("UJID"));
            if (c == null || !c.getString("UID").equals(s.user(r).getString("UID"))) {
                throw new Refusal("合同不存在");
            }
            return contract(s, c);
        });
        s.route("/contract/modify", r -> {
            JSONObject c = ownContract(s, r);
            if (!"0".equals(c.getString("STATE"))) {
                throw new Refusal("合同已签约，不能修改");
            }
            if (!r.required("INCOME").matches("\\d+(\\.\\d+)?") || r.required("REALNAME").isEmpty()) {
                throw new Refusal("请填写正确的姓名和工资");
            }
            for (String field : new String[]{"REALNAME", "INCOME", "INCOMEUNIT", "PAYDAY", "WORKTIME", "JCONTENT", "REMARKS"}) {
                c.put(field, r.param(field, c.getString(field)));
            }
            return StubServer.obj("RETURN_MSG", "修改成功");
        });
        s.route("/contract/confirm", r -> {
            JSONObject c = ownContract(s, r);
            JSONObject business = s.find("businesses", "BID", c.getString("BID"));
            if (!c.getString("BID").equals(r.required("BID")) || business == null
                    || !r.required("PWD").equalsIgnoreCase(business.getString("SIGN_PWD"))) {
                throw new Refusal("商家签约密码不正确");
            }
            if (!"0".equals(c.getString("STATE"))) {
                throw new Refusal("合同已签约");
            }
            c.put("STATE", "1");
            log(s, c.getString("UJID"), "签约成功", "14");
            return StubServer.obj("RETURN_MSG", "签约成功");
        });

        // Invitations: STATE "0" all, "1" accepted, "2" refused.
        s.route("/joboffer/list", r -> {
            String state = r.param("STATE", "0");
            List<String> states = "1".equals(state) ? Arrays.asList("3", "4") : "2".equals(state) ? Arrays.asList("5", "6") : null;
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : s.rows("joboffers", "UID", s.user(r).getString("UID"))) {
                if (states == null || states.contains(o.getString("STATE"))) {
                    JSONObject job = JobRoutes.job(s, o.getString("JID"));
                    out.add(StubServer.obj("JOID", o.getString("JOID"), "JID", job.getString("JID"), "JTITLE", job.getString("JTITLE"),
                            "JTID", job.getString("JTID"), "PUBTIME", o.getString("PUBTIME"), "INCOME", job.getString("INCOME"),
                            "INCOMEUNIT", job.getString("INCOMEUNIT"), "STATE", o.getString("STATE"), "TYPE", o.getString("TYPE")));
                }
            }
            return StubServer.pageNum(out, r);
        });
        s.route("/joboffer/detail", r -> {
            JSONObject o = offer(s, r);
            JSONObject job = JobRoutes.job(s, o.getString("JID"));
            return StubServer.obj("JOID", o.getString("JOID"), "JID", job.getString("JID"), "BID", job.getString("BUSINESS_ID"),
                    "JTID", job.getString("JTID"), "JTITLE", job.getString("JTITLE"), "ISID", job.getString("ISID"),
                    "ISAUDITION", job.getString("IS_AUDITION"), "TYPE", o.getString("TYPE"), "STATE", o.getString("STATE"),
                    "ISJOBCONTRACT", o.getString("ISJOBCONTRACT"), "UJID", str(o, "UJID"), "PUBTIME", o.getString("PUBTIME"),
                    "INCOME", job.getString("INCOME"), "INCOMEUNIT", job.getString("INCOMEUNIT"), "TOTALJOB", job.getString("TOTALJOB"),
                    "APPOINTMENTSNUM", job.getString("HIRE_NUM"), "APPOINTENDTIME", job.getString("END_ENROLL_TIME"),
                    "WORKTIME", job.getString("WORK_TIME"), "ORGANIZATION", job.getString("ORGANIZATION"),
                    "JADDRESS", job.getString("ADDRESS"), "JADDCOORDINATE1", job.getString("LONGITUDE"),
                    "JADDCOORDINATE2", job.getString("LATITUDE"), "JREQUIRE", job.getString("REQUIRE_LABEL"),
                    "JCONTENT", job.getString("JOB_CONTENT"), "REMARKS", job.getString("REMARKS"),
                    "REALNAME", s.user(r).getString("REALNAME"), "AFFIRMCOUNT", genderRequirement(job));
        });
        s.route("/joboffer/accept", r -> {
            JSONObject o = waiting(offer(s, r));
            o.put("STATE", "1".equals(o.getString("STATE")) ? "3" : "4");
            JSONObject job = JobRoutes.job(s, o.getString("JID"));
            JSONObject user = s.user(r);
            JSONObject signup = null;
            for (JSONObject row : s.rows("signups", "UID", user.getString("UID"))) {
                signup = job.getString("JID").equals(row.getString("JID")) ? row : signup;
            }
            if (signup == null) {
                JSONArray places = job.getJSONArray("WORK_PLACE_LIST");
                signup = StubServer.obj("UJID", "UJ" + (s.table("signups").size() + 1) + "-" + user.getString("UID"),
                        "UID", user.getString("UID"), "JID", job.getString("JID"), "JOB_PLACE_ID",
                        places == null || places.isEmpty() ? "" : places.getJSONObject(0).getString("JOB_PLACE_ID"),
                        "FAILELABEL", "", "SIGNUP_TIME", now());
                s.table("signups").add(signup);
            }
            signup.put("STATE", "14");
            o.put("UJID", signup.getString("UJID"));
            log(s, signup.getString("UJID"), "接受邀请，已录用", "14");
            if ("1".equals(o.getString("ISJOBCONTRACT")) && s.find("contracts", "UJID", signup.getString("UJID")) == null) {
                s.table("contracts").add(StubServer.obj("CID", "C" + (s.table("contracts").size() + 1), "UJID", signup.getString("UJID"),
                        "UID", user.getString("UID"), "BID", job.getString("BUSINESS_ID"), "JID", job.getString("JID"),
                        "REALNAME", str(user, "REALNAME"), "INCOME", job.getString("INCOME"), "INCOMEUNIT", job.getString("INCOMEUNIT"),
                        "PAYDAY", job.getString("PAYDAY"), "WORKTIME", job.getString("WORK_TIME"), "JCONTENT", job.getString("JOB_CONTENT"),
                        "REMARKS", job.getString("REMARKS"), "STATE", "0", "PUBTIME", now()));
            }
            return StubServer.obj("UJID", signup.getString("UJID"));
        });
        s.route("/joboffer/refuse", r -> {
            JSONObject o = waiting(offer(s, r));
            o.put("STATE", "5");
            return StubServer.obj("UJID", str(o, "UJID"));
        });
    }

    /** The user's sign-ups in the group userJobList's STATE names, as the work lists show them. */
    private static List<JSONObject> works(StubServer s, Request r) {
        List<String> states = WORK_STATES.get(Math.max(1, Math.min(3, r.intParam("STATE", 1))) - 1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject signup : s.rows("signups", "UID", s.user(r).getString("UID"))) {
            if (states.contains(signup.getString("STATE"))) {
                JSONObject job = JobRoutes.job(s, signup.getString("JID"));
                out.add(StubServer.obj("UJID", signup.getString("UJID"), "JID", job.getString("JID"), "JTITLE", job.getString("JTITLE"),
                        "LJTID", job.getString("LJTID"), "INCOME", job.getString("INCOME"), "INCOMEUNIT", job.getString("INCOMEUNIT"),
                        "ORDER_TIME", signup.getString("SIGNUP_TIME"), "JOBPLACEID", signup.getString("JOB_PLACE_ID"),
                        "CURSTATE", signup.getString("STATE"), "REQUIRE_LABEL", job.getString("JOB_LABEL")));
            }
        }
        return out;
    }

    /** The contract as the letter screen reads it, with its job's and business's names. */
    private static JSONObject contract(StubServer s, JSONObject c) {
        JSONObject job = JobRoutes.job(s, c.getString("JID"));
        JSONObject business = s.find("businesses", "BID", c.getString("BID"));
        JSONObject out = new JSONObject(true);
        out.putAll(c);
        out.put("ORGANIZATION", job.getString("ORGANIZATION"));
        out.put("JTITLE", job.getString("JTITLE"));
        out.put("JTID", job.getString("JTID"));
        out.put("LOGO", business == null ? "" : str(business, "LOGO"));
        out.put("TYPE", s.find("businessComments", "UJID", c.getString("UJID")) == null ? "0" : "1");
        return out;
    }

    private static JSONObject ownContract(StubServer s, Request r) {
        JSONObject c = s.find("contracts", "CID", r.required("CID"));
        if (c == null || !c.getString("UID").equals(s.user(r).getString("UID"))) {
            throw new Refusal("合同不存在");
        }
        return c;
    }

    private static JSONObject signup(StubServer s, Request r) {
        JSONObject signup = s.find("signups", "UJID", r.required("UJID"));
        if (signup == null || !signup.getString("UID").equals(s.user(r).getString("UID"))) {
            throw new Refusal("报名记录不存在");
        }
        return signup;
    }

    private static JSONObject offer(StubServer s, Request r) {
        JSONObject o = s.find("joboffers", "JOID", r.required("JOID"));
        if (o == null || !o.getString("UID").equals(s.user(r).getString("UID"))) {
            throw new Refusal("邀请不存在");
        }
        return o;
    }

    /** The offer, if it still waits for an answer. */
    private static JSONObject waiting(JSONObject offer) {
        if (!"1".equals(offer.getString("STATE")) && !"2".equals(offer.getString("STATE"))) {
            throw new Refusal("该邀请已处理");
        }
        return offer;
    }

    private static void log(StubServer s, String ujid, String content, String state) {
        s.table("userJobLogs").add(StubServer.obj("UJID", ujid, "MODIFYTIME", now(), "OPERATECONTENT", content, "STATE", state));
    }

    /**
     * The job's gender requirement, from its places' quotas (MALE, FEMALE): "0" when every place
     * takes only women, "1" when every place takes only men, else "2" (either).
     */
    private static String genderRequirement(JSONObject job) {
        JSONArray places = job.getJSONArray("WORK_PLACE_LIST");
        boolean women = places != null && !places.isEmpty(), men = women;
        for (int i = 0; places != null && i < places.size(); i++) {
            int male = places.getJSONObject(i).getIntValue("MALE"), female = places.getJSONObject(i).getIntValue("FEMALE");
            women &= female > 0 && male == 0;
            men &= male > 0 && female == 0;
        }
        return women ? "0" : men ? "1" : "2";
    }

    private static String str(JSONObject row, String field) {
        String v = row.getString(field);
        return v == null ? "" : v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
