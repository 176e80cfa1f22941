/*
 * Part of the backend stand-in (see StubServer): the address book and sharing a doctor's card.
 * A user's contacts are the users whose friend request with them was agreed (friendApplies,
 * isAgree 1); the doctor contacts are those among them who are doctors or case managers. Sharing a
 * doctor (specId: the doctor's user id) sends that doctor's card (a custom message, businessID
 * "ShareDoctorMessageSpecBean", the bean that shows it) from the user to a contact or into a group, and is
 * kept in doctorShares. The friend requests a user received (friendApplies) and the invitations into
 * a doctor's team (teamInvites) are listed for him, pending ones (isAgree -1) first, and only he may
 * answer a pending one (isAgree 1 agreed, 0 refused). The online customer service is a user marked
 * customerService, whom the app chats with.
 */
package com.org.lewenhealthy.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContactApi {
    static final String SHARE_DOCTOR = "ShareDoctorMessageSpecBean";

    static void register(StubServer s) {
        Store st = s.store;
        s.route("/lwyx-user/app/patient/lwUserFriend/getContacts", req -> contacts(st, req.requireUser(), false));
        s.route("/lwyx-user/app/patient/lwUserFriend/getDoctorContact", req -> contacts(st, req.requireUser(), true));
        s.route("/lwyx-consultation/mini/patient/contInfo/shareMDTExpert", req -> {
            long me = req.requireUser();
            JsonObject doctor = doctor(st, req.param("specId", ""));
            String to = req.param("to", "");
            share(s, me, doctor, to);
            return null;
        });
        s.route("/lwyx-user/mini/doctor/specialist/shareSpecialist", req -> {
            long me = req.requireUser();
            JsonObject doctor = doctor(st, req.param("specId", ""));
            for (String to : req.param("userIds", "").split(",")) {
                share(s, me, doctor, to.trim());
            }
            return null;
        });
        // The IM id of the online customer service (the user marked customerService).
        s.route("/lwyx-user/app/patient/lwUserFriend/getServiceIm", req -> {
            req.requireUser();
            List<JsonObject> service = st.rows("users", u -> u.has("customerService"));
            if (service.isEmpty()) {
                throw new StubServer.Fail(400, "暂无在线客服");
            }
            return service.get(0).get("id").getAsString();
        });
        s.route("/lwyx-user/app/patient/lwUserFriend/getFriendApplyList", req -> {
            long me = req.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st.rows("friendApplies", a -> a.get("friendUserId").getAsLong() == me)) {
                rows.add(request(st, a, a.get("userId").getAsLong()));
            }
            return Store.page(pendingFirst(rows), req.intParam("current", 1), req.intParam("size", 20));
        });
        s.route("/lwyx-user/app/patient/lwUserFriend/updateFriendRelations", req -> {
            answer(st.row("friendApplies", "id", req.param("id", "")), "friendUserId", req);
            return null;
        });
        s.route("/lwyx-user/app/patient/patientApply/getGroupListByPatientApp", req -> {
            long me = req.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : st.rows("teamInvites", i -> i.get("patientUserId").getAsLong() == me)) {
                JsonObject row = request(st, i, i.get("doctorId").getAsLong());
                JsonObject team = st.row("teams", "id", i.get("teamId").getAsString());
                row.addProperty("teamName", team == null ? "" : team.get("name").getAsString());
                rows.add(row);
            }
            return Store.page(pendingFirst(rows), req.intParam("current", 1), req.intParam("size", 20));
        });
        s.route("/lwyx-user/app/patient/patientApply/updateInviteJoin", req -> {
            answer(st.row("teamInvites", "id", req.param("id", "")), "patientUserId", req);
            return null;
        });
    }

    /** A received request as the list shows it: the request's id and answer, the sender's card. */
    private static JsonObject request(Store st, JsonObject a, long from) {
        JsonObject u = st.row("users", "id", from);
        JsonObject row = new JsonObject();
        row.addProperty("id", a.get("id").getAsLong());
        row.addProperty("userId", from);
        row.addProperty("userType", u.get("userType").getAsInt());
        row.addProperty("realName", u.has("realName") ? u.get("realName").getAsString() : ImApi.name(u));
        row.addProperty("avatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
        row.addProperty("auditStatus", u.has("auditStatus") ? u.get("auditStatus").getAsInt() : 0);
        row.addProperty("customHospitalName", HomeApi.text(u, "hospitalName"));
        row.addProperty("departmentName", HomeApi.text(u, "departmentName"));
        row.addProperty("title", HomeApi.text(u, "title"));
        row.addProperty("level", HomeApi.text(u, "level"));
        row.addProperty("isAgree", a.get("isAgree").getAsInt());
        row.addProperty("createTime", a.get("createTime").getAsString());
        row.addProperty("applyTimePeriod", HomeApi.timeAgo(a.get("createTime").getAsString()));
        row.addProperty("agreeTime", HomeApi.text(a, "agreeTime"));
        return row;
    }

    private static List<JsonObject> pendingFirst(List<JsonObject> rows) {
        rows.sort(java.util.Comparator.comparingInt((JsonObject r) -> r.get("isAgree").getAsInt() == -1 ? 0 : 1)
                .thenComparing(r -> r.get("createTime").getAsString(), java.util.Comparator.reverseOrder()));
        return rows;
    }

    /** The addressee answers a pending request: 1 agrees, 0 refuses. */
    private static void answer(JsonObject a, String addressee, Req req) {
        long me = req.requireUser();
        if (a == null || a.get(addressee).getAsLong() != me) {
            throw new StubServer.Fail(404, "申请不存在");
        }
        int isAgree = req.intParam("isAgree", -1);
        if (isAgree != 0 && isAgree != 1) {
            throw new StubServer.Fail(400, "参数错误");
        }
        if (a.get("isAgree").getAsInt() != -1) {
            throw new StubServer.Fail(400, "该申请已处理");
        }
        a.addProperty("isAgree", isAgree);
        a.addProperty("agreeTime", LocalDateTime.now().format(HomeApi.TIME));
    }

    private static Map<String, Object> contacts(Store st, long me, boolean doctorsOnly) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject a : st.rows("friendApplies", a -> a.get("isAgree").getAsInt() == 1
                && (a.get("userId").getAsLong() == me || a.get("friendUserId").getAsLong() == me))) {
            long other = a.get("userId").getAsLong() == me ? a.get("friendUserId").getAsLong() : a.get("userId").getAsLong();
            JsonObject u = st.row("users", "id", other);
            if (u == null || (doctorsOnly && !isDoctor(u))) {
                continue;
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("userId", String.valueOf(other));
            c.put("realName", u.has("realName") ? u.get("realName").getAsString() : ImApi.name(u));
            c.put("avatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
            c.put("userType", u.get("userType").getAsInt());
            all.add(c);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("all", all);
        return d;
    }

    private static boolean isDoctor(JsonObject u) {
        int type = u.get("userType").getAsInt();
        return type == 2 || type == 8;
    }

    private static JsonObject doctor(Store st, String specId) {
        JsonObject u = specId.isEmpty() ? null : st.row("users", "id", specId);
        if (u == null || !isDoctor(u)) {
            throw new StubServer.Fail(400, "医生不存在");
        }
        return u;
    }

    /** Sends the doctor's card from me to a user, or into a group when to is a group's id. */
    private static void share(StubServer s, long me, JsonObject doctor, String to) {
        boolean group = s.store.row("imGroups", "groupID", to) != null;
        if (!group && s.store.row("users", "id", to) == null) {
            throw new StubServer.Fail(400, "接收方不存在");
        }
        JsonObject card = new JsonObject();
        card.addProperty("businessID", SHARE_DOCTOR);
        card.addProperty("userId", doctor.get("id").getAsString());
        card.addProperty("userType", doctor.get("userType").getAsInt());
        card.addProperty("realName", doctor.has("realName") ? doctor.get("realName").getAsString() : ImApi.name(doctor));
        card.addProperty("avatar", doctor.has("avatar") ? doctor.get("avatar").getAsString() : "");
        card.addProperty("doctorTitle", doctor.has("title") ? doctor.get("title").getAsString() : "");
        card.addProperty("level", doctor.has("title") ? doctor.get("title").getAsString() : "");
        card.addProperty("customHospitalName", doctor.has("hospitalName") ? doctor.get("hospitalName").getAsString() : "");
        card.addProperty("departmentName", doctor.has("departmentName") ? doctor.get("departmentName").getAsString() : "");
        card.addProperty("patientAppDesc", "向您推荐" + card.get("realName").getAsString());
        card.addProperty("desc", "[推荐医生]");
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("data", card.toString());
        fields.put("desc", "[推荐医生]");
        s.im.deliver(me, group ? null : to, group ? to : null, 2, fields);
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("doctorUserId", doctor.get("id").getAsLong());
        row.addProperty("to", to);
        row.addProperty("createTime", LocalDateTime.now().format(HomeApi.TIME));
        s.store.insert("doctorShares", row);
    }
}
