package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;
import com.bravelin.classmates.stubs.StubServer.Request;

import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The backend stand-in's paths for the wallet (ui/mywallet): the signed-in user's account in
 * "accounts" (ACCOUNT_CURRENT, purse PASSWORD as the MD5 hex the app sends, ALIPAY), its money log
 * in "walletDetails" (TYPE 1 wages, 2 red envelope, 3 withdrawal; WAY 1 in, 2 out), the user's
 * "coupons" and red envelopes ("bonuses", STATE 0 unused, 1 used, 2 expired), exchange codes in
 * "cdkeys" (TYPE 1 credits MONEY to the balance, TYPE 2 adds a coupon), and the sesame credit
 * service stand-in: "zhimaScores" holds the score the credit service reports for an ID number;
 * /user/getAuth answers the URL of an authorization page served here, whose link carries the token
 * that /user/getOpenId turns into the user's open id. Codes come from the "validatecodes" table
 * that /validatecode/get fills. Lists page by PAGENUM and PAGESIZE.
 */
public final class WalletRoutes {

    public static void register(StubServer s) {
        s.route("/userAccount/wallet", r -> {
            JSONObject a = account(s, r);
            return StubServer.obj("ACCOUNT_CURRENT", a.getString("ACCOUNT_CURRENT"),
                    "COUPON_NO_USED_NUM", String.valueOf(mine(s, "coupons", a, c -> "0".equals(c.getString("STATE"))).size()),
                    "RED_PAPER_NUM", String.valueOf(mine(s, "bonuses", a, c -> "0".equals(c.getString("STATE"))).size()),
                    "ISHAVE_PASSWORD", hasPassword(a) ? "1" : "0");
        });
        s.route("/userAccount/detailedList", r -> {
            JSONObject a = account(s, r);
            String way = r.param("WAY", "0");
            JSONArray rows = mine(s, "walletDetails", a, d -> "0".equals(way) || way.equals(d.getString("WAY")));
            return paged(rows, r, "DETAILED_LIST");
        });
        s.route("/userAccount/cash", r -> {
            JSONObject a = account(s, r);
            return StubServer.obj("IS_SET_PASSWORD", hasPassword(a) ? "1" : "0", "IDSTATE", s.user(r).getString("IDSTATE"),
                    "ALIPAY", a.getString("ALIPAY"), "ACCOUNT_CURRENT", a.getString("ACCOUNT_CURRENT"));
        });
        s.route("/userAccount/confirmCash", r -> {
            JSONObject a = account(s, r);
            if (!"1".equals(s.user(r).getString("IDSTATE")) || isEmpty(a.getString("ALIPAY"))) {
                throw new Refusal("请先绑定支付宝账号");
            }
            checkPassword(a, r.required("PASSWORD"));
            int money;
            try {
                money = Integer.parseInt(r.required("MONEY").trim());
            } catch (NumberFormatException e) {
                throw new Refusal("提现金额不正确");
            }
            if (money <= 0) {
                throw new Refusal("提现金额不正确");
            }
            if (money > balance(a)) {
                throw new Refusal("余额不足");
            }
            move(s, a, -money, "3");
            return StubServer.obj("RETURN_MSG", "提现申请已受理", "ACCOUNT_CURRENT", a.getString("ACCOUNT_CURRENT"));
        });
        s.route("/userAccount/setPassWord", r -> {
            JSONObject a = account(s, r);
            if (hasPassword(a)) {
                throw new Refusal("钱包密码已设置");
            }
            checkCode(s, r);
            a.put("PASSWORD", r.required("PASSWORD"));
            return StubServer.obj("RETURN_MSG", "设置成功");
        });
        s.route("/userAccount/modifyPassWord", r -> {
            JSONObject a = account(s, r);
            checkPassword(a, r.required("OLDPASS"));
            a.put("PASSWORD", r.required("NEWPASS"));
            return StubServer.obj("RETURN_MSG", "修改成功");
        });
        s.route("/userAccount/forgetPassWord", r -> {
            JSONObject a = account(s, r);
            idCardPhotos(s, r);
            checkCode(s, r);
            a.put("PASSWORD", r.required("NEWPASS"));
            return StubServer.obj("RETURN_MSG", "提交成功");
        });
        s.route("/userAccount/binding", r -> {
            JSONObject a = account(s, r);
            String idNo = r.required("IDCARD_NUM");
            if (!validIdCard(idNo)) {
                throw new Refusal("身份证号码不正确");
            }
            idCardPhotos(s, r);
            a.put("ALIPAY", r.required("ALIPAY"));
            a.put("IDCARD_NUM", idNo);
            JSONObject u = s.user(r);
            u.put("REALNAME", r.required("IDCARD_NAME"));
            u.put("IDSTATE", "1");
            return StubServer.obj("IDSTATE", "1");
        });
        s.route("/userAccount/reBinding", r -> {
            JSONObject a = account(s, r);
            if (!"1".equals(s.user(r).getString("IDSTATE"))) {
                throw new Refusal("请先完成实名认证");
            }
            checkPassword(a, r.required("PASSWORD"));
            a.put("ALIPAY", r.required("ALIPAY"));
            return StubServer.obj("ALIPAY", a.getString("ALIPAY"));
        });

        s.route("/businessActivity/couponList", r ->
                paged(mine(s, "coupons", account(s, r), c -> "0".equals(c.getString("STATE"))), r, "COUPON_LIST"));
        s.route("/businessActivity/usedCouponList", r ->
                paged(mine(s, "coupons", account(s, r), c -> !"0".equals(c.getString("STATE"))), r, "USED_COUPON_LIST"));
        s.route("/businessActivity/bonusList", r ->
                paged(mine(s, "bonuses", account(s, r), c -> "0".equals(c.getString("STATE"))), r, "BONUS_LIST"));
        s.route("/businessActivity/usedBonusList", r ->
                paged(mine(s, "bonuses", account(s, r), c -> !"0".equals(c.getString("STATE"))), r, "USED_BONUS_LIST"));
        s.route("/businessActivity/couponDetail", r -> item(s, r).get(0));
        // Uses a coupon or opens a red envelope: the item becomes used; an envelope's MONEY goes to
        // the balance.
        s.route("/businessActivity/bonus", r -> {
            JSONArray found = item(s, r);
            JSONObject item = found.getJSONObject(0);
            if (!"0".equals(item.getString("STATE"))) {
                throw new Refusal("2".equals(item.getString("STATE")) ? "已过期" : "已使用");
            }
            item.put("STATE", "1");
            item.put("USED_TIME", now("yyyy-MM-dd"));
            if ("bonuses".equals(found.getString(1))) {
                move(s, account(s, r), amount(item.getString("MONEY")), "2");
            }
            return StubServer.obj("RETURN_MSG", "领取成功", "MONEY", item.getString("MONEY"));
        });
        s.route("/businessActivity/coupon", r -> {
            JSONObject a = account(s, r);
            JSONObject key = s.find("cdkeys", "EXCHANGE_CODE", r.required("EXCHANGE_CODE").toUpperCase());
            if (key == null) {
                throw new Refusal("兑换码不存在");
            }
            if (!isEmpty(key.getString("USED_BY"))) {
                throw new Refusal("兑换码已被使用");
            }
            key.put("USED_BY", a.getString("UID"));
            if ("1".equals(key.getString("TYPE"))) {
                move(s, a, amount(key.getString("MONEY")), "2");
            } else {
                s.table("coupons").add(StubServer.obj("COUPON_ID", "C" + UUID.randomUUID().toString().substring(0, 8),
                        "UID", a.getString("UID"), "NAME", key.getString("NAME"), "TYPE", "2",
                        "CODE", key.getString("EXCHANGE_CODE"), "CONTENT", key.getString("NAME"),
                        "START_TIME", now("yyyy-MM-dd"), "END_TIME", key.getString("END_TIME"), "IMG_OSS", "",
                        "MONEY", key.getString("MONEY"), "STATE", "0"));
            }
            return StubServer.obj("MONEY", key.getString("MONEY"), "TYPE", key.getString("TYPE"), "NAME", key.getString("NAME"));
        });

        s.route("/user/getAuth", r -> {
            JSONObject u = s.user(r);
            JSONObject person = s.find("zhimaScores", "IDCARDNO", r.required("IDCARDNO").toUpperCase());
            if (person == null || !person.getString("NAME").equals(r.required("USERNAME"))) {
                throw new Refusal("姓名与身份证号不匹配");
            }
            person.put("TOKEN", UUID.randomUUID().toString().replace("-", ""));
            person.put("UID", u.getString("UID"));
            person.put("PAYTREASURE", r.required("PAYTREASURE"));
            return StubServer.obj("AUTHURL", serverUrl() + "/zhima/authorize?token=" + person.getString("TOKEN"));
        });
        // The credit service's authorization page; its link is the result URL the app hands back.
        s.route("/zhima/authorize", r -> {
            JSONObject person = s.find("zhimaScores", "TOKEN", r.required("token"));
            if (person == null) {
                throw new Refusal("授权已失效");
            }
            return "<html><body><h3>芝麻信用授权</h3><p>" + person.getString("NAME") + "</p>"
                    + "<a id=\"agree\" href=\"https://zmopenapi.zmxy.com.cn/zmsdk.htm?params="
                    + person.getString("TOKEN") + "\">同意授权</a></body></html>";
        });
        s.route("/user/getOpenId", r -> {
            String back = r.required("BACKURL");
            JSONObject person = s.find("zhimaScores", "TOKEN", back.substring(back.indexOf("params=") + 7));
            if (person == null) {
                throw new Refusal("授权失败");
            }
            person.remove("TOKEN");
            person.put("OPENID", "zm" + person.getString("IDCARDNO").hashCode());
            JSONObject u = s.find("users", "UID", person.getString("UID"));
            if (u != null) {
                u.put("ZHIMA_OPENID", person.getString("OPENID"));
            }
            return StubServer.obj("RESULT", person.getString("OPENID"));
        });
        // SCORE holds a JSON text whose "body" holds another, as the credit service answers.
        s.route("/user/getZhiMaScore", r -> {
            JSONObject person = s.find("zhimaScores", "OPENID", r.required("OPENID"));
            JSONObject body = person == null ? StubServer.obj("success", "false")
                    : StubServer.obj("success", "true", "zm_score", person.getString("SCORE"));
            return StubServer.obj("SCORE", StubServer.obj("body", body.toJSONString()).toJSONString());
        });
    }

    /** The signed-in user's account row, opened empty on first use. */
    /** IDCARD_IMG1 and IDCARD_IMG2 name the two ID-card photos as "/KEY" of the bucket's objects. */
    private static void idCardPhotos(StubServer s, Request r) {
        for (String photo : new String[]{r.param("IDCARD_IMG1"), r.param("IDCARD_IMG2")}) {
            if (isEmpty(photo) || s.file("/oss" + photo) == null) {
                throw new Refusal("请上传身份证正反面照片");
            }
        }
    }

    private static JSONObject account(StubServer s, Request r) {
        String uid = s.user(r).getString("UID");
        JSONObject a = s.find("accounts", "UID", uid);
        if (a == null) {
            a = StubServer.obj("UID", uid, "ACCOUNT_CURRENT", "0.00", "PASSWORD", "", "ALIPAY", "");
            s.table("accounts").add(a);
        }
        return a;
    }

    /** The rows of a table that belong to the account's user and pass the filter, newest first. */
    private static JSONArray mine(StubServer s, String table, JSONObject a, Predicate<JSONObject> filter) {
        JSONArray out = new JSONArray();
        JSONArray all = s.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject row = all.getJSONObject(i);
            if (a.getString("UID").equals(row.getString("UID")) && filter.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private static JSONObject paged(JSONArray rows, Request r, String listKey) {
        return StubServer.obj(listKey, StubServer.pageNum(rows, r), "HAS_MORE", StubServer.hasMore(rows, r));
    }

    /** The user's coupon or red envelope that COUPON_ID names, and the table it is in. */
    private static JSONArray item(StubServer s, Request r) {
        String id = r.required("COUPON_ID");
        String uid = account(s, r).getString("UID");
        for (String table : new String[]{"coupons", "bonuses"}) {
            JSONObject row = s.find(table, "COUPON_ID", id);
            if (row != null && uid.equals(row.getString("UID"))) {
                JSONArray out = new JSONArray();
                out.add(row);
                out.add(table);
                return out;
            }
        }
        throw new Refusal("优惠券不存在");
    }

    /** Changes the balance and logs the change (TYPE as the detail list reads it). */
    private static void move(StubServer s, JSONObject a, double money, String type) {
        a.put("ACCOUNT_CURRENT", String.format("%.2f", balance(a) + money));
        s.table("walletDetails").add(StubServer.obj("ACCOUNT_LOG_ID", UUID.randomUUID().toString(),
                "UID", a.getString("UID"), "APPLY_TIME", now("yyyy-MM-dd HH:mm"),
                "BALANCE_MONEY", a.getString("ACCOUNT_CURRENT"), "MONEY", String.format("%.2f", Math.abs(money)),
                "STATUS", "1", "TYPE", type, "WAY", money >= 0 ? "1" : "2"));
        JSONObject u = s.find("users", "UID", a.getString("UID"));
        if (u != null) {
            u.put("ACCOUNT_CURRENT", a.getString("ACCOUNT_CURRENT"));
        }
    }

    private static void checkPassword(JSONObject a, String md5) {
        if (!hasPassword(a)) {
            throw new Refusal("请先设置钱包密码");
        }
        if (!md5.equalsIgnoreCase(a.getString("PASSWORD"))) {
            throw new Refusal("钱包密码错误");
        }
    }

    /** The VALIDATECODE must be the code last issued to the user's mobile; it is used up (checked last). */
    private static void checkCode(StubServer s, Request r) {
        JSONObject row = s.find("validatecodes", "TEL", s.user(r).getString("TEL"));
        if (row == null || !r.required("VALIDATECODE").equals(row.getString("CODE"))) {
            throw new Refusal("验证码错误");
        }
        s.table("validatecodes").remove(row);
    }

    /** An 18-character resident ID number whose last character is its ISO 7064 check. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static boolean hasPassword(JSONObject a) {
        return !isEmpty(a.getString("PASSWORD"));
    }

    private static double balance(JSONObject a) {
        return Double.parseDouble(a.getString("ACCOUNT_CURRENT"));
    }

    /** The number in a MONEY text such as "5元". */
    private static double amount(String money) {
        return Double.parseDouble(money.replaceAll("[^0-9.]", ""));
    }

    private static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** This server's address, from res/raw/config's appserver.url. */
    private static String serverUrl() throws Exception {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream("src/main/res/raw/config")) {
            p.load(in);
        }
        return p.getProperty("appserver.url");
    }
}
