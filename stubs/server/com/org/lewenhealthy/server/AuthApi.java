/* Part of the backend stand-in (see StubServer): SMS codes, log-in, registration, passwords, the
 * phone number and WeChat of an account, log-out and closing the account. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class AuthApi {
    /** How long an SMS code (and a phone checked with it) stays valid. */
    static final long CODE_MILLIS = 5 * 60 * 1000;

    static void register(StubServer s) {
        Store st = s.store;
        s.route("/lwyx-auth/oauth/mobile-validate", req -> {
            String mobile = mobile(req);
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
            st.delete("smsCodes", c -> c.get("phone").getAsString().equals(mobile));
            JsonObject row = new JsonObject();
            row.addProperty("phone", mobile);
            row.addProperty("code", code);
            row.addProperty("type", req.param("type", ""));
            row.addProperty("expireAt", System.currentTimeMillis() + CODE_MILLIS);
            st.insert("smsCodes", row);
            // The code is only printed to the server's standard output, and no text message is
            // sent.
            System.out.println("[sms] " + mobile + " 验证码 " + code);
            return null;
        });
        s.route("/lwyx-auth/validate/verify", req -> {
            String mobile = mobile(req);
            checkCode(st, mobile, req.param("code"));
            JsonObject row = new JsonObject();
            row.addProperty("phone", mobile);
            row.addProperty("expireAt", System.currentTimeMillis() + CODE_MILLIS);
            st.delete("verifiedPhones", v -> v.get("phone").getAsString().equals(mobile));
            st.insert("verifiedPhones", row);
            return true;
        });
        s.route("/lwyx-auth/oauth/token", req -> {
            String grant = req.param("grant_type", "");
            JsonObject user;
            if (grant.equals("mobile_password")) {
                user = byPhone(st, mobile(req));
                if (user == null || !has(user, "password") || !user.get("password").getAsString().equals(req.param("password"))) {
                    throw new StubServer.Fail(400, "手机号或密码错误");
                }
            } else if (grant.equals("mobile_code")) {
                String mobile = mobile(req);
                checkCode(st, mobile, req.param("code"));
                user = byPhone(st, mobile);
                if (user == null) {
                    throw new StubServer.Fail(400, "该手机号未注册");
                }
                st.delete("smsCodes", c -> c.get("phone").getAsString().equals(mobile));
            } else if (grant.equals("wechat")) {
                // WeChat's code exchange can't be reached from here: the code stands for the openid.
                String openId = req.param("code", "");
                if (openId.isEmpty()) {
                    throw new StubServer.Fail(400, "微信授权失败");
                }
                user = st.row("users", "wxOpenId", openId);
                if (user == null) {
                    user = newPatient(st, null);
                    user.addProperty("wxOpenId", openId);
                }
            } else {
                throw new StubServer.Fail(400, "不支持的登录方式");
            }
            return session(st, user);
        });
        s.route("/lwyx-user/app/patient/register", req -> {
            String mobile = mobile(req);
            checkCode(st, mobile, req.param("code"));
            if (byPhone(st, mobile) != null) {
                throw new StubServer.Fail(400, "该手机号已注册");
            }
            return String.valueOf(newPatient(st, mobile).get("id").getAsLong());
        });
        s.route("/lwyx-user/app/patient/getByMobile", req -> {
            JsonObject user = byPhone(st, req.param("mobile", ""));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", user == null ? 0 : 1);
            d.put("bindWechat", user != null && has(user, "wxOpenId"));
            d.put("needResetPwd", user != null && !has(user, "password"));
            return d;
        });
        s.route("/lwyx-user/app/patient/retrievePassword", req -> {
            String mobile = mobile(req);
            checkCode(st, mobile, req.param("code"));
            JsonObject user = byPhone(st, mobile);
            if (user == null) {
                throw new StubServer.Fail(400, "该手机号未注册");
            }
            user.addProperty("password", password(req.param("password")));
            st.delete("smsCodes", c -> c.get("phone").getAsString().equals(mobile));
            return null;
        });
        s.route("/lwyx-user/app/patient/changePassword", req -> {
            JsonObject me = me(st, req);
            if (!req.param("mobile", "").equals(str(me, "phone"))) {
                throw new StubServer.Fail(400, "手机号与账号不符");
            }
            if (has(me, "password") && !me.get("password").getAsString().equals(req.param("oldPassword"))) {
                throw new StubServer.Fail(400, "原密码错误");
            }
            me.addProperty("password", password(req.param("newPassword")));
            return null;
        });
        s.route("/lwyx-user/app/patient/right/password", req -> {
            JsonObject me = me(st, req);
            return has(me, "password") && me.get("password").getAsString().equals(req.param("password")) ? 1 : -1;
        });
        s.route("/lwyx-user/app/patient/users/changeMobile", req -> {
            JsonObject me = me(st, req);
            String mobile = verified(st, mobile(req));
            if (byPhone(st, mobile) != null) {
                throw new StubServer.Fail(400, "该手机号已注册");
            }
            me.addProperty("phone", mobile);
            return null;
        });
        s.route("/lwyx-user/app/patient/bindPhone", req -> {
            JsonObject me = me(st, req);
            String mobile = verified(st, mobile(req));
            JsonObject owner = byPhone(st, mobile);
            if (owner == null) {
                me.addProperty("phone", mobile);
                return session(st, me);
            }
            if (has(owner, "wxOpenId")) {
                throw new StubServer.Fail(400, "该手机号已绑定其他微信");
            }
            // The WeChat account joins the account that already has this phone number.
            owner.add("wxOpenId", me.get("wxOpenId"));
            me.add("wxOpenId", null);
            closeAccount(st, me);
            return session(st, owner);
        });
        s.route("/lwyx-user/app/patient/bindWeChat", req -> {
            JsonObject me = me(st, req);
            if (!"true".equals(req.param("ifBindWechat"))) {
                me.add("wxOpenId", null);
                return null;
            }
            String openId = req.param("code", "");
            JsonObject other = openId.isEmpty() ? null : st.row("users", "wxOpenId", openId);
            if (openId.isEmpty() || other != null && other != me) {
                throw new StubServer.Fail(400, "该微信已绑定其他账号");
            }
            me.addProperty("wxOpenId", openId);
            return null;
        });
        s.route("/lwyx-auth/oauth/logout", req -> {
            if (req.user() != null) {
                st.revokeTokens(req.user());
            }
            return null;
        });
        s.route("/lwyx-user/app/patient/logout", req -> {
            closeAccount(st, me(st, req));
            return null;
        });
    }

    /** The log-in reply the app stores: its token and who the user is. */
    static Map<String, Object> session(Store st, JsonObject user) {
        long id = user.get("id").getAsLong();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("accessToken", st.issueToken(id));
        d.put("userId", id);
        d.put("userType", user.get("userType").getAsInt());
        d.put("nickName", str(user, "nickName"));
        d.put("avatar", str(user, "avatar"));
        d.put("phone", str(user, "phone"));
        d.put("hasLogin", has(user, "lastLoginTime"));
        user.addProperty("lastLoginTime", System.currentTimeMillis());
        return d;
    }

    static JsonObject newPatient(Store st, String mobile) {
        JsonObject user = new JsonObject();
        long id = st.nextId();
        user.addProperty("id", id);
        user.addProperty("userId", id);
        user.addProperty("userType", 1);
        user.addProperty("phone", mobile);
        user.addProperty("nickName", mobile == null ? "微信用户" : "用户" + mobile.substring(7));
        user.addProperty("realName", "");
        user.addProperty("avatar", "");
        return st.insert("users", user);
    }

    /** A closed account keeps its row (others may point at it) but loses its phone, WeChat and tokens. */
    static void closeAccount(Store st, JsonObject user) {
        user.addProperty("closed", true);
        user.add("phone", null);
        user.add("wxOpenId", null);
        st.revokeTokens(user.get("id").getAsLong());
    }

    static JsonObject me(Store st, Req req) {
        return st.row("users", "id", req.requireUser());
    }

    static JsonObject byPhone(Store st, String mobile) {
        return st.row("users", "phone", mobile);
    }

    static String mobile(Req req) {
        String mobile = req.param("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Fail(400, "请输入正确的手机号");
        }
        return mobile;
    }

    static String password(String password) {
        if (password == null || password.length() < 8 || password.length() > 10) {
            throw new StubServer.Fail(400, "密码需为8-10位");
        }
        return password;
    }

    static void checkCode(Store st, String mobile, String code) {
        for (JsonObject c : st.rows("smsCodes", c -> c.get("phone").getAsString().equals(mobile))) {
            if (c.get("code").getAsString().equals(code) && c.get("expireAt").getAsLong() > System.currentTimeMillis()) {
                return;
            }
        }
        throw new StubServer.Fail(400, "验证码错误");
    }

    /** The phone, if it was checked with a code in the last minutes. */
    static String verified(Store st, String mobile) {
        for (JsonObject v : st.rows("verifiedPhones", v -> v.get("phone").getAsString().equals(mobile))) {
            if (v.get("expireAt").getAsLong() > System.currentTimeMillis()) {
                return mobile;
            }
        }
        throw new StubServer.Fail(400, "请先验证手机号");
    }

    static boolean has(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull();
    }

    static String str(JsonObject row, String key) {
        return has(row, key) ? row.get(key).getAsString() : "";
    }
}
