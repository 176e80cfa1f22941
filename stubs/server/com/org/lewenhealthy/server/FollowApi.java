/* Part of the backend stand-in (see StubServer): who follows whom (table "follows": userId follows
 * followUserId) and the accounts recommended to a new user. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FollowApi {
    static void register(StubServer s) {
        Store st = s.store;
        s.route("/lwyx-user/app/patient/post/follow/", req -> {
            long me = req.requireUser();
            long other = target(st, req);
            if (!follows(st, me, other)) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("followUserId", other);
                row.addProperty("createTime", System.currentTimeMillis());
                st.insert("follows", row);
            }
            return null;
        });
        s.route("/lwyx-user/app/patient/post/unfollow/", req -> {
            long me = req.requireUser();
            long other = target(st, req);
            st.delete("follows", f -> f.get("userId").getAsLong() == me && f.get("followUserId").getAsLong() == other);
            return null;
        });
        s.route("/api-user/UserFollow/recommend", req -> {
            long me = req.requireUser();
            int n = req.intParam("n", 10);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject u : st.rows("users", u -> u.get("userType").getAsInt() != 1 && !u.has("closed") && !u.has("customerService"))) {
                long id = u.get("id").getAsLong();
                if (out.size() >= n || follows(st, me, id)) {
                    continue;
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("userId", id);
                d.put("username", AuthApi.str(u, "phone"));
                d.put("nickname", AuthApi.str(u, "nickName"));
                d.put("realname", AuthApi.str(u, "realName"));
                d.put("headImgUrl", AuthApi.str(u, "avatar"));
                d.put("workplace", AuthApi.str(u, "hospitalName"));
                d.put("department", AuthApi.str(u, "departmentName"));
                d.put("title", AuthApi.str(u, "title"));
                d.put("checked", true);
                out.add(d);
            }
            return out;
        });
    }

    /** Whether user me follows user other. */
    public static boolean follows(Store st, long me, long other) {
        return !st.rows("follows", f -> f.get("userId").getAsLong() == me && f.get("followUserId").getAsLong() == other).isEmpty();
    }

    private static long target(Store st, Req req) {
        long other = Long.parseLong(req.tail);
        if (st.row("users", "id", other) == null) {
            throw new StubServer.Fail(400, "用户不存在");
        }
        return other;
    }
}
