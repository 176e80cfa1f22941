/*
 * Part of the backend stand-in (see StubServer): the IM service behind the IM SDK stand-in
 * (stubs/imsdk, paths under /im/) and the UserSig it checks. TXIM_USERSIG issues one sig per user
 * (table imSigs: {userId, userSig}); /im/login accepts a user only with that sig. A client polls
 * /im/sync for what changed since its last poll (a change counter, rev).
 */
package com.org.lewenhealthy.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class ImApi {
    /** The IM SDK's codes: not logged in, UserSig check failed. */
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_USERSIG_INVALID = 70003;

    private final Store st;
    /** IM sessions: session -> user id; a second login of a user ends the first (kicked). */
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final Map<Long, String> current = new ConcurrentHashMap<>();
    private final Set<String> kicked = ConcurrentHashMap.newKeySet();
    private final AtomicLong rev = new AtomicLong();

    private ImApi(Store st) {
        this.st = st;
    }

    static void register(StubServer s) {
        ImApi im = new ImApi(s.store);
        s.route("/lwyx-auth/tencent/endpoint/im/getUserSig", im::userSig);
        s.route("/im/login", im::login);
        s.route("/im/logout", req -> {
            String session = req.param("session", "");
            Long user = im.sessions.remove(session);
            if (user != null) {
                im.current.remove(user, session);
            }
            return null;
        });
        s.route("/im/sync", im::sync);
        s.route("/im/users", req -> {
            im.imUser(req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : req.param("ids", "").split(",")) {
                JsonObject u = s.store.row("users", "id", id.trim());
                if (u != null) {
                    out.add(im.profile(u));
                }
            }
            return out;
        });
    }

    /** TXIM_USERSIG: the sig of the logged-in user, made on first request. */
    private Object userSig(Req req) {
        long me = req.requireUser();
        String asked = req.param("userId");
        if (asked != null && !asked.isEmpty() && !asked.equals(String.valueOf(me))) {
            throw new StubServer.Fail(403, "只能获取本人的签名");
        }
        JsonObject row;
        synchronized (st) {
            row = st.row("imSigs", "userId", me);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("userSig", "sig-" + UUID.randomUUID().toString().replace("-", ""));
                st.table("imSigs").add(row);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userId", me);
        d.put("userSig", row.get("userSig").getAsString());
        return d;
    }

    private Object login(Req req) {
        String userID = req.param("userID", "");
        String sig = req.param("userSig", "");
        if (st.rows("imSigs", r -> r.get("userId").getAsString().equals(userID) && r.get("userSig").getAsString().equals(sig)).isEmpty()) {
            throw new StubServer.Fail(ERR_USERSIG_INVALID, "UserSig 校验失败");
        }
        long user = Long.parseLong(userID);
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, user);
        String before = current.put(user, session);
        if (before != null) {
            sessions.remove(before);
            kicked.add(before);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("session", session);
        d.put("rev", rev.get());
        return d;
    }

    /** What changed for the user since the client's rev. */
    private Object sync(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        if (kicked.remove(req.param("session", ""))) {
            d.put("kicked", true);
            return d;
        }
        imUser(req);
        d.put("kicked", false);
        d.put("rev", rev.get());
        return d;
    }

    /** The IM user of the request's session; without one the request fails as the SDK's "not logged in". */
    private long imUser(Req req) {
        Long user = sessions.get(req.param("session", ""));
        if (user == null) {
            throw new StubServer.Fail(ERR_NOT_LOGGED_IN, "未登录");
        }
        return user;
    }

    /** A user's IM profile: nick name, avatar, and the app's user type as the role. */
    private Map<String, Object> profile(JsonObject u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userID", u.get("id").getAsString());
        p.put("nickName", u.has("nickName") ? u.get("nickName").getAsString() : u.get("realName").getAsString());
        p.put("faceUrl", u.has("avatar") ? u.get("avatar").getAsString() : "");
        p.put("role", u.has("userType") ? u.get("userType").getAsInt() : 0);
        return p;
    }
}
