/* Part of the backend stand-in (see StubServer): follow-up plans from the patient's doctors, their
 * questionnaires, the education materials they send and the reads of them, and the patient's
 * medicine reminders with the doses taken on each day. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FollowUpApi {
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(StubServer s) {
        Store st = s.store;
        registerPlans(s, st);
        registerMaterials(s, st);
        registerMedicine(s, st);
    }

    // ---- follow-up plans and questionnaires ----

    private static void registerPlans(StubServer s, Store st) {
        // progress 0 not started, 1 ongoing, 2 done; one record per doctor with that doctor's plans.
        s.route("/lwyx-user/app/patient/caseManager/caseFollowupList", req -> {
            long me = req.requireUser();
            long patient = Long.parseLong(req.param("patientUserId", String.valueOf(me)));
            int progress = req.intParam("progress", 1);
            Map<Long, JsonObject> byDoctor = new LinkedHashMap<>();
            for (JsonObject plan : plans(st, me, patient)) {
                if (plan.get("progress").getAsInt() != progress) {
                    continue;
                }
                long doctorId = plan.get("doctorUserId").getAsLong();
                JsonObject record = byDoctor.computeIfAbsent(doctorId, id -> doctorRecord(st, id));
                record.getAsJsonArray("planList").add(plan);
            }
            return Store.page(new ArrayList<>(byDoctor.values()), req.intParam("current", 1), 10);
        });
        s.route("/lwyx-user/app/doctor/patientManage/getPatientInfoFamilyGroup/", req -> {
            long me = req.requireUser();
            long patient = Long.parseLong(req.tail);
            JsonObject u = st.row("users", "id", patient);
            if (u == null) {
                throw new StubServer.Fail(404, "患者不存在");
            }
            JsonObject info = RecordsApi.withAge(RecordsApi.self(st, patient));
            info.addProperty("id", patient);
            info.addProperty("userId", patient);
            info.addProperty("realName", u.get("realName").getAsString());
            info.addProperty("avatar", RecordsApi.str(u, "avatar"));
            int[] counts = new int[3];
            List<JsonObject> all = plans(st, me, patient);
            for (JsonObject plan : all) {
                counts[plan.get("progress").getAsInt()]++;
            }
            info.addProperty("planCount", String.valueOf(all.size()));
            info.addProperty("planNotStartedCount", counts[0]);
            info.addProperty("planStartingCount", counts[1]);
            info.addProperty("planFinishedCount", counts[2]);
            return info;
        });
        // The questionnaire page of a follow-up item (by its id), as the plan gives it, or of a
        // task or assessment sent to the user (HomeApi).
        s.route("/lwyx-user/app/caseFollowup/surveyUrl/", req -> {
            long me = req.requireUser();
            JsonObject content = content(st, me, req.tail);
            if (content == null || RecordsApi.str(content, "surveyUrl").isEmpty()) {
                String url = HomeApi.surveyUrl(st, me, req.tail);
                if (url != null) {
                    return url;
                }
                throw new StubServer.Fail(404, "问卷不存在");
            }
            return content.get("surveyUrl").getAsString();
        });
    }

    /** A patient's plans, seen by the patient or by the family account holding the patient's record. */
    private static List<JsonObject> plans(Store st, long me, long patient) {
        if (patient != me) {
            throw new StubServer.Fail(403, "无权查看");
        }
        return st.rows("followUpPlans", p -> p.get("patientUserId").getAsLong() == patient);
    }

    private static JsonObject doctorRecord(Store st, long doctorId) {
        JsonObject d = st.row("users", "id", doctorId);
        JsonObject r = new JsonObject();
        r.addProperty("avatar", d == null ? "" : RecordsApi.str(d, "avatar"));
        r.addProperty("realName", d == null ? "" : RecordsApi.str(d, "realName"));
        r.addProperty("title", d == null ? "" : RecordsApi.str(d, "title"));
        r.addProperty("hospitalName", d == null ? "" : RecordsApi.str(d, "hospitalName"));
        r.add("planList", new JsonArray());
        return r;
    }

    /** One item of the user's follow-up plans, by its id. */
    static JsonObject content(Store st, long me, String id) {
        for (JsonObject plan : st.rows("followUpPlans", p -> p.get("patientUserId").getAsLong() == me)) {
            for (JsonElement e : plan.getAsJsonArray("contentList")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- education materials ----

    private static void registerMaterials(StubServer s, Store st) {
        // One row per doctor who sent materials; the title filter matches the doctor or a material.
        s.route("/lwyx-user/app/patient/caseManager/followUpMaterialList", req -> {
            long me = req.requireUser();
            String title = req.param("title", "");
            Map<String, JsonObject> byDoctor = new LinkedHashMap<>();
            for (JsonObject m : st.rows("materials", m -> m.get("patientUserId").getAsLong() == me)) {
                String doctorId = m.get("doctorUserId").getAsString();
                JsonObject d = st.row("users", "id", doctorId);
                String name = d == null ? "" : RecordsApi.str(d, "realName");
                if (!title.isEmpty() && !name.contains(title) && !m.get("title").getAsString().contains(title)) {
                    continue;
                }
                JsonObject r = byDoctor.computeIfAbsent(doctorId, id -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("userId", id);
                    n.addProperty("title", name);
                    n.addProperty("cover", d == null ? "" : RecordsApi.str(d, "avatar"));
                    n.addProperty("count", 0);
                    n.addProperty("hasUpdate", false);
                    return n;
                });
                r.addProperty("count", r.get("count").getAsInt() + 1);
                if (!m.get("seen").getAsBoolean()) {
                    r.addProperty("hasUpdate", true);
                }
            }
            return Store.page(new ArrayList<>(byDoctor.values()), req.intParam("page", 1), 10);
        });
        // A doctor's materials for the user; isRead marks them seen (the list no longer shows news).
        s.route("/lwyx-user/app/patient/caseManager/followUpMaterialContentList", req -> {
            long me = req.requireUser();
            String doctor = req.param("userId", "");
            String plan = req.param("planId", "");
            List<JsonObject> rows = st.rows("materials", m -> m.get("patientUserId").getAsLong() == me
                    && m.get("doctorUserId").getAsString().equals(doctor)
                    && (plan.isEmpty() || m.get("planId").getAsString().equals(plan)));
            rows.sort(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed());
            if ("true".equals(req.param("isRead"))) {
                for (JsonObject m : rows) {
                    m.addProperty("seen", true);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("records", rows);
            return d;
        });
        // Reading a material (planId is the material's content id, then the post id) is recorded.
        s.route("/lwyx-user/app/patient/post/read/", req -> {
            long me = req.requireUser();
            String[] ids = req.tail.split("/");
            JsonObject read = new JsonObject();
            read.addProperty("userId", me);
            read.addProperty("planId", ids[0]);
            read.addProperty("postId", ids.length > 1 ? ids[1] : "");
            read.addProperty("createTime", RecordsApi.now());
            st.insert("materialReads", read);
            for (JsonObject m : st.rows("materials", m -> m.get("patientUserId").getAsLong() == me && m.get("planId").getAsString().equals(ids[0]))) {
                m.addProperty("read", true);
                m.addProperty("seen", true);
            }
            return null;
        });
        s.route("/lwyx-personal/app/doctor/lwBroadcastHistory/getPostList", req -> {
            List<String> ids = List.of(req.param("postIds", "").split(","));
            return st.rows("posts", p -> ids.contains(p.get("id").getAsString()));
        });
    }

    // ---- medicine reminders ----

    private static void registerMedicine(StubServer s, Store st) {
        // The reminders due on a day (today unless a date is given), each with that day's taken mark.
        s.route("/lwyx-user/mini/lwUseMedicineRecord/listByDate", req -> {
            long me = req.requireUser();
            String date = req.param("date", LocalDate.now().toString());
            String weekday = WEEKDAYS[LocalDate.parse(date).getDayOfWeek().getValue() - 1];
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : st.rows("medicineReminders", r -> r.get("userId").getAsLong() == me)) {
                if (!r.getAsJsonArray("medicineWeekdayArray").toString().contains("\"" + weekday + "\"")) {
                    continue;
                }
                JsonObject item = r.deepCopy();
                item.addProperty("id", r.get("id").getAsString());
                item.addProperty("userId", r.get("userId").getAsString());
                item.addProperty("status", taken(st, r, date) == null ? 0 : 1);
                out.add(item);
            }
            out.sort(Comparator.comparing((JsonObject r) -> r.get("medicineTime").getAsString()));
            return out;
        });
        s.route("/lwyx-user/app/patient/patientCase/addUseMedicineRecord", req -> {
            long me = req.requireUser();
            JsonObject r = new JsonObject();
            r.addProperty("userId", me);
            r.addProperty("createUser", String.valueOf(me));
            r.addProperty("createTime", RecordsApi.now());
            fillReminder(r, req.body());
            st.insert("medicineReminders", r);
            return null;
        });
        s.route("/lwyx-user/mini/lwUseMedicineRecord/update", req -> {
            JsonObject r = ownReminder(st, req.requireUser(), req.param("id", ""));
            fillReminder(r, req.body());
            return null;
        });
        // Marks today's dose taken, or not taken again.
        s.route("/lwyx-user/mini/lwUseMedicineRecord/updateStatus/", req -> {
            JsonObject r = ownReminder(st, req.requireUser(), req.tail);
            String today = LocalDate.now().toString();
            JsonObject t = taken(st, r, today);
            if (t == null) {
                t = new JsonObject();
                t.addProperty("recordId", r.get("id").getAsString());
                t.addProperty("date", today);
                t.addProperty("takenTime", RecordsApi.now());
                st.insert("medicineTaken", t);
            } else {
                JsonObject done = t;
                st.delete("medicineTaken", x -> x == done);
            }
            return null;
        });
        s.route("/lwyx-user/mini/lwUseMedicineRecord/remove/", req -> {
            JsonObject r = ownReminder(st, req.requireUser(), req.tail);
            st.delete("medicineReminders", x -> x == r);
            st.delete("medicineTaken", x -> x.get("recordId").getAsString().equals(r.get("id").getAsString()));
            return null;
        });
    }

    private static JsonObject taken(Store st, JsonObject reminder, String date) {
        List<JsonObject> t = st.rows("medicineTaken", x -> x.get("recordId").getAsString().equals(reminder.get("id").getAsString())
                && x.get("date").getAsString().equals(date));
        return t.isEmpty() ? null : t.get(0);
    }

    private static JsonObject ownReminder(Store st, long me, String id) {
        JsonObject r = st.row("medicineReminders", "id", id);
        if (r == null || r.get("userId").getAsLong() != me) {
            throw new StubServer.Fail(404, "提醒不存在");
        }
        return r;
    }

    private static void fillReminder(JsonObject r, JsonObject b) {
        JsonArray names = b.has("medicineName") ? b.getAsJsonArray("medicineName") : new JsonArray();
        JsonArray days = b.has("medicineWeekdayArray") ? b.getAsJsonArray("medicineWeekdayArray") : new JsonArray();
        String time = RecordsApi.str(b, "medicineTime");
        if (names.isEmpty()) {
            throw new StubServer.Fail(400, "请选择药品");
        }
        if (!time.matches("\\d{2}:\\d{2}")) {
            throw new StubServer.Fail(400, "请选择提醒时间");
        }
        if (days.isEmpty()) {
            throw new StubServer.Fail(400, "请选择提醒周期");
        }
        r.add("medicineName", names);
        r.addProperty("medicineTime", time);
        r.add("medicineWeekdayArray", days);
        r.addProperty("updateTime", RecordsApi.now());
    }
}
