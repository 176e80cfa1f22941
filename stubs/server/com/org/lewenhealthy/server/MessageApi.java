/*
 * Part of the backend stand-in (see StubServer): what the messages tab and the chats ask besides the
 * IM service: the consultation orders and the service time left with a doctor (serviceOrders),
 * the first reply of a service,
 * a user's type, group (team) details and doctor-card
 * clicks.
 */
package com.org.lewenhealthy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageApi {
    static void register(StubServer s) {
        Store st = s.store;
        // A paid service runs for remainSeconds from the server's start; -1 marks one that has ended.
        long started = System.currentTimeMillis();
        for (JsonElement e : st.table("serviceOrders")) {
            JsonObject o = e.getAsJsonObject();
            long remain = o.get("remainSeconds").getAsLong();
            o.addProperty("endAt", remain > 0 ? started + remain * 1000 : 0);
            o.addProperty("placeTime", java.time.LocalDateTime.now().minusMinutes(o.remove("placedMinutesAgo").getAsLong())
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        // The patient's consultation orders, newest first: status 0 a team consultation before the
        // first reply in its group, 1 under way, 2 ended; orderDescription filters by its words.
        s.route("/lwyx-user/app/patient/payOrderRecord/service/page", req -> {
            long me = req.requireUser();
            String status = req.param("status", "");
            String keyword = req.param("orderDescription", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : st.rows("serviceOrders", o -> o.get("patientUserId").getAsLong() == me
                    && o.get("orderDescription").getAsString().contains(keyword))) {
                JsonObject out = o.deepCopy();
                String group = o.has("groupId") ? o.get("groupId").getAsString() : null;
                int state = o.get("endAt").getAsLong() <= System.currentTimeMillis() ? 2
                        : group != null && st.row("firstReplies", "groupId", group) == null ? 0 : 1;
                if (!status.isEmpty() && Integer.parseInt(status) != state) {
                    continue;
                }
                JsonObject u = st.row("users", "id", o.get("serviceUserId").getAsLong());
                JsonObject team = group == null ? null : st.row("teams", "groupId", group);
                out.addProperty("status", state);
                out.addProperty("payUserId", me);
                out.addProperty("serviceUserName", team != null ? team.get("name").getAsString() : u.get("realName").getAsString());
                out.addProperty("serviceUserAvatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
                rows.add(out);
            }
            rows.sort(java.util.Comparator.comparing((JsonObject o) -> o.get("placeTime").getAsString()).reversed());
            return Store.page(rows, Math.max(1, req.intParam("current", 1)), req.intParam("size", 10));
        });
        // canContinueService/{patient}/{doctor}: seconds left (>0), 0 without a time-limited
        // service, -1 when the service has ended.
        s.route("/lwyx-user/app/patient/payOrderRecord/service/canContinueService/", req -> {
            req.requireUser();
            String[] ids = req.tail.split("/", 2);
            String patient = ids[0], doctor = ids.length > 1 ? java.net.URLDecoder.decode(ids[1], "UTF-8") : "";
            int remain = 0;
            for (JsonObject o : st.rows("serviceOrders", o -> o.get("patientUserId").getAsString().equals(patient)
                    && o.get("serviceUserId").getAsString().equals(doctor))) {
                long end = o.get("endAt").getAsLong();
                remain = end > System.currentTimeMillis() ? (int) ((end - System.currentTimeMillis()) / 1000) : -1;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("serviceRemainTime", remain);
            d.put("isDone", remain < 0 ? 1 : 0);
            return d;
        });
        s.route("/lwyx-user/app/patient/payOrderRecord/service/setFirstReplyTime/", req -> {
            req.requireUser();
            if (st.row("firstReplies", "groupId", req.tail) == null) {
                JsonObject r = new JsonObject();
                r.addProperty("groupId", req.tail);
                r.addProperty("replyTime", System.currentTimeMillis());
                st.insert("firstReplies", r);
            }
            return null;
        });
        s.route("/lwyx-user/app/doctor/getUserInfo", req -> {
            JsonObject u = st.row("users", "id", req.param("userId", ""));
            if (u == null) {
                throw new StubServer.Fail(400, "用户不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", u.get("id").getAsLong());
            d.put("userType", u.get("userType").getAsInt());
            d.put("realName", u.has("realName") ? u.get("realName").getAsString() : "");
            d.put("nickName", ImApi.name(u));
            d.put("avatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
            return d;
        });
        s.route("/lwyx-user/app/patient/lwTeams/team/group/", req -> {
            JsonObject g = st.row("imGroups", "groupID", req.tail);
            if (g == null) {
                throw new StubServer.Fail(400, "群组不存在");
            }
            return team(st, g);
        });
        s.route("/lwyx-user/app/patient/lwUserFriend/getTeamGroupList", req -> {
            long me = req.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject g : st.rows("imGroups", g -> ImApi.members(g).contains(me))) {
                Map<String, Object> t = team(st, g);
                t.put("groupId", g.get("groupID").getAsString());
                t.put("avatar", g.has("faceUrl") ? g.get("faceUrl").getAsString() : "");
                list.add(t);
            }
            return list;
        });
        s.route("/lwyx-user/app/doctor/lwUserFriend/clickDoctorCard/", req -> {
            JsonObject click = new JsonObject();
            click.addProperty("userId", req.requireUser());
            click.addProperty("doctorUserId", req.tail);
            st.insert("cardClicks", click);
            return null;
        });
    }

    /** A group as its team: name, introduction and members with their profiles. */
    private static Map<String, Object> team(Store st, JsonObject g) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (long id : ImApi.members(g)) {
            JsonObject u = st.row("users", "id", id);
            if (u == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", id);
            m.put("userName", u.has("realName") ? u.get("realName").getAsString() : ImApi.name(u));
            m.put("userAvatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
            m.put("userType", u.get("userType").getAsInt());
            m.put("title", u.has("title") ? u.get("title").getAsString() : "");
            m.put("departmentName", u.has("departmentName") ? u.get("departmentName").getAsString() : "");
            m.put("hospitalName", u.has("hospitalName") ? u.get("hospitalName").getAsString() : "");
            m.put("isAgree", 1);
            members.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("teamName", g.get("groupName").getAsString());
        d.put("teamIntroduce", g.has("introduction") ? g.get("introduction").getAsString() : "");
        d.put("teamMemberList", members);
        return d;
    }
}
