/* Part of the backend stand-in (see StubServer): what the mine tab asks: the patient's own profile
 * and its edits, his doctors ("doctorPatients", made when a doctor accepts him), his follows and fans,
 * the likes his posts received, his collections, feedback ("feedbacks") and the customer service
 * entries (from the dictionary). */
package com.org.lewenhealthy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class MineApi {
    static void register(StubServer s) {
        Store st = s.store;
        s.route("/lwyx-user/app/patient/patientApply/getPatientInfo/", req -> {
            long me = req.requireUser();
            JsonObject user = st.row("users", "id", req.tail);
            if (user == null) {
                throw new StubServer.Fail(400, "用户不存在");
            }
            JsonObject view = ContentApi.profile(st, user, me);
            if (user.get("id").getAsLong() == me) {
                view.add("phone", user.get("phone"));
            }
            return view;
        });
        s.route("/lwyx-user/app/patient/patientApply/updatePatientInfo", req -> {
            JsonObject user = st.row("users", "id", req.requireUser());
            JsonObject b = req.body();
            if (HomeApi.text(b, "nickName").trim().isEmpty()) {
                throw new StubServer.Fail(400, "昵称不能为空");
            }
            synchronized (st) {
                for (String field : new String[]{"nickName", "realName", "avatar", "sex", "birthday"}) {
                    if (b.has(field)) {
                        user.add(field, b.get(field));
                    }
                }
                // The region is sent as ids; the names are the region tree's.
                String[][] levels = {{"provinceId", "provinceName"}, {"cityId", "cityName"}, {"districtId", "districtName"}};
                for (String[] level : levels) {
                    if (b.has(level[0])) {
                        String name = regionName(st, HomeApi.text(b, level[0]));
                        if (name == null) {
                            throw new StubServer.Fail(400, "地区不存在");
                        }
                        user.addProperty(level[0], HomeApi.text(b, level[0]));
                        user.addProperty(level[1], name);
                    }
                }
            }
            return null;
        });
        s.route("/lwyx-user/app/patient/mine/getMyDoctorList", req -> {
            long me = req.requireUser();
            List<Map<String, Object>> records = new ArrayList<>();
            for (JsonObject a : st.rows("doctorPatients", a -> a.get("patientUserId").getAsLong() == me)) {
                JsonObject doctor = st.row("users", "id", a.get("doctorId").getAsLong());
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("doctorId", doctor.get("id").getAsLong());
                d.put("realName", HomeApi.text(doctor, "realName"));
                d.put("doctorAvatar", HomeApi.text(doctor, "avatar"));
                d.put("title", HomeApi.text(doctor, "title"));
                d.put("hospitalName", HomeApi.text(doctor, "hospitalName"));
                d.put("department", HomeApi.text(doctor, "departmentName"));
                d.put("visitTime", HomeApi.text(a, "createTime"));
                records.add(d);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", records);
            return data;
        });
        s.route("/lwyx-user/app/patient/patientApply/removeDoctor/", req -> {
            long me = req.requireUser();
            if (!st.delete("doctorPatients", a -> a.get("patientUserId").getAsLong() == me
                    && HomeApi.text(a, "doctorId").equals(req.tail))) {
                throw new StubServer.Fail(400, "未绑定该医生");
            }
            return null;
        });
        s.route("/lwyx-user/app/patient/mine/v3/getMineFollowsList", req -> {
            long me = req.requireUser();
            return people(st, req, me, st.rows("follows", f -> f.get("userId").getAsLong() == me), "followUserId");
        });
        s.route("/lwyx-user/app/patient/mine/v3/getMineFansList", req -> {
            long me = req.requireUser();
            return people(st, req, me, st.rows("follows", f -> f.get("followUserId").getAsLong() == me), "userId");
        });
        // The likes others gave the user's posts, newest first.
        s.route("/lwyx-post/app/patient/portalPostUser/getPraiseInfo", req -> {
            long me = req.requireUser();
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject p : newestFirst(st.rows("praises", p -> p.get("userId").getAsLong() != me))) {
                JsonObject post = st.row("posts", "id", p.get("postId").getAsLong());
                if (post == null || post.get("publisher").getAsLong() != me) {
                    continue;
                }
                JsonObject liker = st.row("users", "id", p.get("userId").getAsLong());
                JsonObject r = new JsonObject();
                r.addProperty("action", "赞了你的作品");
                r.add("categoryId", post.get("categoryId"));
                r.add("postId", post.get("id"));
                r.addProperty("cover", HomeApi.text(post, "cover"));
                r.addProperty("summary", HomeApi.text(post, "title"));
                r.addProperty("praiseTime", HomeApi.text(p, "createTime"));
                r.addProperty("praiseTimePeriod", HomeApi.timeAgo(HomeApi.text(p, "createTime")));
                r.add("praiseUserId", liker.get("id"));
                r.addProperty("praiseUserName", ImApi.name(liker));
                r.addProperty("praiseUserAvatar", HomeApi.text(liker, "avatar"));
                records.add(r);
            }
            return Store.page(records, req.intParam("current", 1), req.intParam("size", 10));
        });
        // The user's collected posts of a kind (categoryId), newest first; a post deleted since
        // stays listed with isDeleted 1.
        s.route("/lwyx-post/app/patient/postUserCollect/list", req -> {
            long me = req.requireUser();
            String category = req.param("categoryId");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject c : newestFirst(st.rows("collects", c -> c.get("userId").getAsLong() == me))) {
                JsonObject post = st.row("posts", "id", c.get("postId").getAsLong());
                if (post != null && (category == null || category.equals(HomeApi.text(post, "categoryId")))) {
                    JsonObject dto = new JsonObject();
                    dto.addProperty("itemType", 0);
                    dto.add("postInfo", HomeApi.postView(st, post, me));
                    dto.add("doctorInfo", HomeApi.publisherView(st, post.get("publisher").getAsLong(), me));
                    records.add(dto);
                }
            }
            return Store.page(records, req.intParam("current", 1), req.intParam("size", 10));
        });
        s.route("/lwyx-user/app/patient/userFeedbackInfo/add", req -> {
            long me = req.requireUser();
            if (req.param("description", "").trim().isEmpty()) {
                throw new StubServer.Fail(400, "反馈内容不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("description", req.param("description"));
            row.addProperty("contact", req.param("contact", ""));
            row.addProperty("supportPic", req.param("supportPic", ""));
            row.addProperty("createTime", LocalDateTime.now().format(HomeApi.TIME));
            st.insert("feedbacks", row);
            return null;
        });
        // The service screen's entries: the title and note kept for it, the QR image and phone
        // from the dictionary (lewen_health_code, lewen_health_phone); an empty one is not shown.
        s.route("/lwyx-user/app/patient/customerInfo", req -> {
            JsonObject info = st.data.getAsJsonObject("customerInfo");
            JsonObject dicts = st.data.getAsJsonObject("dicts");
            List<Map<String, Object>> entries = new ArrayList<>();
            entries.add(entry("titile", HomeApi.text(info, "title")));
            entries.add(entry("code", dictValue(dicts, "lewen_health_code")));
            entries.add(entry("detail", HomeApi.text(info, "detail")));
            entries.add(entry("phone", dictValue(dicts, "lewen_health_phone")));
            return entries;
        });
    }

    /** The users a list of follow rows names (V2DoctorInfo), with whether the user follows each. */
    private static Map<String, Object> people(Store st, Req req, long me, List<JsonObject> follows, String field) {
        List<JsonObject> records = newestFirst(follows).stream()
                .map(f -> HomeApi.publisherView(st, f.get(field).getAsLong(), me))
                .collect(Collectors.toList());
        return Store.page(records, req.intParam("current", 1), req.intParam("size", 10));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject r) -> HomeApi.text(r, "createTime")).reversed());
        return rows;
    }

    private static String regionName(Store st, String id) {
        List<JsonElement> level = new ArrayList<>();
        st.table("regions").forEach(level::add);
        while (!level.isEmpty()) {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement e : level) {
                JsonObject r = e.getAsJsonObject();
                if (HomeApi.text(r, "id").equals(id)) {
                    return HomeApi.text(r, "title");
                }
                if (r.has("children")) {
                    r.getAsJsonArray("children").forEach(next::add);
                }
            }
            level = next;
        }
        return null;
    }

    private static String dictValue(JsonObject dicts, String code) {
        return dicts.has(code) && dicts.getAsJsonArray(code).size() > 0
                ? HomeApi.text(dicts.getAsJsonArray(code).get(0).getAsJsonObject(), "dictValue") : "";
    }

    private static Map<String, Object> entry(String code, String content) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("content", content);
        e.put("display", content.isEmpty() ? 0 : 1);
        return e;
    }
}
