package com.bravelin.classmates.stubs.routes;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.stubs.StubServer.Refusal;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's paths for login and registration (ui/login, ui/register): password and
 * code login, verification codes issued and kept per mobile in the "validatecodes" table,
 * registration that keeps the new user in "users", password reset and change, and the profile
 * writes of the register flow. users.PASS holds the MD5 hex of the password, as the app sends it
 * (compared ignoring case).
 */
public final class LoginRegisterRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(StubServer s) {
        s.route("/user/login", r -> {
            JSONObject u = s.find("users", "TEL", r.required("USERNAME"));
            if (u == null || !r.required("PASS").equalsIgnoreCase(u.getString("PASS"))) {
                throw new Refusal("用户名或密码错误");
            }
            s.signIn(u);
            return u;
        });
        s.route("/validatecode/get", r -> issueCode(s, r.required("TEL"), r.param("TYPE", "")));
        s.route("/validatecode/getother", r -> issueCode(s, r.required("TEL"), r.param("TYPE", "")));
        s.route("/validatecode/verify", r -> {
            checkCode(s, r.required("TEL"), r.required("CODE"), false);
            return StubServer.obj("RETURN_MSG", "验证成功");
        });
        s.route("/user/quickLogin", r -> {
            String tel = r.required("USERNAME");
            checkCode(s, tel, r.required("VALIDATECODE"), true);
            JSONObject u = s.find("users", "TEL", tel);
            // A mobile that has no account yet gets one, without a password.
            s.signIn(u != null ? u : newUser(s, tel, ""));
            return s.sessionUser();
        });
        s.route("/user/regist", r -> {
            String tel = r.required("USERNAME");
            if (s.find("users", "TEL", tel) != null) {
                throw new Refusal("该手机号已注册");
            }
            checkCode(s, tel, r.required("VALIDATECODE"), true);
            s.signIn(newUser(s, tel, r.required("PASS")));
            return s.sessionUser();
        });
        s.route("/user/forgetloginpass", r -> {
            String tel = r.required("USERNAME");
            JSONObject u = s.find("users", "TEL", tel);
            if (u == null) {
                throw new Refusal("该手机号未注册");
            }
            checkCode(s, tel, r.required("VALIDATECODE"), true);
            u.put("PASS", r.required("NEWPASS"));
            return StubServer.obj("RETURN_MSG", "密码设置成功");
        });
        s.route("/user/modifyloginpass", r -> {
            JSONObject u = s.user(r);
            if (!r.required("OLDPASS").equalsIgnoreCase(u.getString("PASS"))) {
                throw new Refusal("原密码错误");
            }
            u.put("PASS", r.required("NEWPASS"));
            return StubServer.obj("RETURN_MSG", "密码修改成功");
        });
        // One profile property (CITY_SCHOOL, DESIREDJOB, FREESCHEDULE ...) stored on the user.
        s.route("/user/modifyuserinfo", r -> {
            JSONObject u = s.user(r);
            String property = r.required("PROPERTY");
            String value = r.param("VALUE", "");
            u.put(property, value);
            if ("CITY_SCHOOL".equals(property) && value.split(",").length > 1) {
                u.put("SCHOOL", value.split(",")[1].trim());
            }
            return StubServer.obj("RETURN_MSG", "保存成功");
        });
        // The personal data the request names (REALNAME, SEX, SCHOOL, AGE ...) stored on the user.
        s.route("/user/modifypersoninfo", r -> {
            JSONObject u = s.user(r);
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!"UID".equals(e.getKey()) && !"TEL".equals(e.getKey())) {
                    u.put(e.getKey(), e.getValue());
                }
            }
            return StubServer.obj("RETURN_MSG", "保存成功");
        });
        // TYPE 0: the address of the head image's object in the cloud bucket (FileRoutes' /oss/)
        // becomes the user's HEADIMG_OSS; 1 to 3 the album's IMG1_OSS to IMG3_OSS.
        s.route("/user/savePhotoUrl", r -> {
            JSONObject u = s.user(r);
            String type = r.param("TYPE", "0");
            if (!type.matches("[0-3]")) {
                throw new Refusal("不支持的图片类型");
            }
            String field = "0".equals(type) ? "HEADIMG_OSS" : "IMG" + type + "_OSS";
            u.put(field, StubServer.url("/oss" + r.required("URL")));
            return StubServer.obj(field, u.getString(field));
        });
    }

    /** A new six-digit code for the mobile (TYPE 1 register, 2 password, 3 quick login). */
    private static Object issueCode(StubServer s, String tel, String type) {
        if (!tel.matches("1\\d{10}")) {
            throw new Refusal("手机号码格式错误");
        }
        boolean known = s.find("users", "TEL", tel) != null;
        if ("1".equals(type) && known) {
            throw new Refusal("该手机号已注册");
        }
        if ("2".equals(type) && !known) {
            throw new Refusal("该手机号未注册");
        }
        storeCode(s, tel, type);
        return StubServer.obj("RETURN_MSG", "验证码已发送");
    }

    /** Keeps a new six-digit code for the mobile, in place of the one it had. */
    static void storeCode(StubServer s, String tel, String type) {
        JSONObject row = s.find("validatecodes", "TEL", tel);
        if (row == null) {
            row = StubServer.obj("TEL", tel);
            s.table("validatecodes").add(row);
        }
        row.put("CODE", String.format("%06d", RANDOM.nextInt(1000000)));
        row.put("TYPE", type);
        // The text message the phone would show.
        System.out.println("SMS to " + tel + ": 验证码 " + row.getString("CODE"));
    }

    /** Refuses a code that is not the one last issued to the mobile; a used code is dropped. */
    private static void checkCode(StubServer s, String tel, String code, boolean use) {
        JSONObject row = s.find("validatecodes", "TEL", tel);
        if (row == null || !code.equals(row.getString("CODE"))) {
            throw new Refusal("验证码错误");
        }
        if (use) {
            s.table("validatecodes").remove(row);
        }
    }

    private static JSONObject newUser(StubServer s, String tel, String pass) {
        int n = s.table("users").size() + 1;
        while (s.find("users", "UID", String.valueOf(n)) != null) {
            n++;
        }
        String uid = String.valueOf(n);
        JSONObject u = StubServer.obj("UID", uid, "TEL", tel, "PASS", pass, "REALNAME", "", "SEX", "",
                "SCHOOL", "", "IDSTATE", "0", "ZHIMA_OPENID", "", "UUID", UUID.randomUUID().toString(),
                "RANDOMUSERID", "r" + uid, "HEADIMG", "", "HEADIMG_OSS", "",
                "UPLOAD_HEADIMG_URL", "avatar/" + uid + "/head.jpg");
        s.table("users").add(u);
        return u;
    }
}
