/* Part of the backend stand-in (see StubServer): the home and content tabs. The content list of a
 * channel, category, publisher, topic or search from the shared "posts" table (passed posts only,
 * less what the user hid), the channels kept per user, the case managers near a location, the
 * user's pending tasks and health assessments with their questionnaire pages. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class HomeApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** posts.auditStatus of a post that passed review. */
    static final int PASSED = 2;
    /** The channels a user has before choosing any. */
    static final List<Long> DEFAULT_CHANNELS = Arrays.asList(1L, 2L, 3L, 4L, 5L);
    /** The user fields a post shows of its publisher (auditStatus: a doctor's certification, 2 passed). */
    private static final String[] PUBLIC_USER_FIELDS = {"id", "userId", "userType", "nickName", "realName", "avatar",
            "sex", "title", "hospitalName", "departmentName", "level", "instruction", "auditStatus"};

    static void register(StubServer s) {
        Store st = s.store;
        registerContent(s, st);
        registerChannels(s, st);
        registerCaseManagers(s, st);
        registerTasks(s, st);
        registerAssessments(s, st);
    }

    // ---- the content lists ----

    private static void registerContent(StubServer s, Store st) {
        s.route("/lwyx-post/app/patient/portalChannel/contentList", req -> {
            // A user's homepage asks for his content by kind ("searchType"): see ContentApi.
            if (req.param("searchType") != null) {
                return ContentApi.userContent(st, req);
            }
            Long me = req.user();
            String code = req.param("channelCode", "").toUpperCase();
            String channelId = req.param("channelId"), category = req.param("categoryId"),
                    publisher = req.param("publisher"), topic = req.param("topicTagId"), keyword = req.param("keyword");
            if ("FOLLOW".equals(code) && me == null) {
                throw new StubServer.Fail(401, "请求未授权");
            }
            Predicate<JsonObject> inChannel = channelFilter(st, code, channelId, me);
            List<JsonObject> rows = newestFirst(st.rows("posts", p -> intOf(p, "auditStatus") == PASSED
                    && intOf(p, "isDeleted") == 0
                    && inChannel.test(p)
                    && (category == null || category.equals(text(p, "categoryId")))
                    && (publisher == null || publisher.equals(text(p, "publisher")))
                    && (topic == null || topic.equals(text(p, "topicTagId")))
                    && (keyword == null || text(p, "title").contains(keyword) || text(p, "content").contains(keyword))
                    && (me == null || !hidden(st, me, p))));
            List<JsonObject> records = rows.stream().map(p -> {
                JsonObject dto = new JsonObject();
                dto.addProperty("itemType", 0);
                dto.add("postInfo", postView(st, p, me));
                dto.add("doctorInfo", publisherView(st, p.get("publisher").getAsLong(), me));
                return dto;
            }).collect(Collectors.toList());
            return Store.page(records, req.intParam("current", 1), req.intParam("size", 10));
        });
        // "Not interested": the post leaves this user's lists.
        s.route("/lwyx-post/app/patient/portalPostUserHate/add", req -> {
            long me = req.requireUser();
            String postId = req.param("postId");
            if (postId == null || st.row("posts", "id", postId) == null) {
                throw new StubServer.Fail(400, "内容不存在");
            }
            if (st.rows("hiddenPosts", h -> h.get("userId").getAsLong() == me && text(h, "postId").equals(postId)).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("postId", Long.parseLong(postId));
                st.insert("hiddenPosts", row);
            }
            return null;
        });
    }

    /**
     * Which posts a channel lists: recommend all but courses, KEPU the videos, LIVE the live rooms,
     * COURSE the courses, FOLLOW those of the people the user follows; any other channel (the app
     * sends it as DEFAULT with its id) the posts filed under that channel id.
     */
    private static Predicate<JsonObject> channelFilter(Store st, String code, String channelId, Long me) {
        switch (code) {
            case "":
                return p -> true;
            case "RECOMMEND":
                return p -> intOf(p, "categoryId") != 6;
            case "KEPU":
                return p -> intOf(p, "categoryId") == 2;
            case "LIVE":
                return p -> intOf(p, "categoryId") == 4;
            case "COURSE":
                return p -> intOf(p, "categoryId") == 6;
            case "FOLLOW":
                return p -> FollowApi.follows(st, me, p.get("publisher").getAsLong());
            default:
                return p -> channelId != null && p.has("channelIds")
                        && p.getAsJsonArray("channelIds").contains(new JsonPrimitive(Long.parseLong(channelId)));
        }
    }

    private static boolean hidden(Store st, long me, JsonObject post) {
        long id = post.get("id").getAsLong();
        return !st.rows("hiddenPosts", h -> h.get("userId").getAsLong() == me && h.get("postId").getAsLong() == id).isEmpty();
    }

    /**
     * A post as the lists read it (V2PostInfo): its row, the publisher's name, the time ago and
     * whether the user liked or collected it (ContentApi's "praises" and "collects").
     */
    static JsonObject postView(Store st, JsonObject post, Long me) {
        JsonObject view = post.deepCopy();
        view.remove("channelIds");
        if (!view.has("recommend")) {
            view.addProperty("recommend", 0); // not recommended
        }
        long id = post.get("id").getAsLong();
        JsonObject user = st.row("users", "id", post.get("publisher").getAsLong());
        view.addProperty("publisherName", user == null ? "" : text(user, "realName"));
        view.addProperty("createUser", post.get("publisher").getAsLong());
        view.addProperty("releaseTimePeriod", timeAgo(text(post, "createTime")));
        for (String mark : new String[]{"praises", "collects"}) {
            view.addProperty(mark.equals("praises") ? "isPraise" : "isCollect", me != null && !st.rows(mark,
                    r -> r.get("userId").getAsLong() == me && r.get("postId").getAsLong() == id).isEmpty());
        }
        return view;
    }

    /** The publisher as a card shows him (V2DoctorInfo), without phone or password. */
    static JsonObject publisherView(Store st, long userId, Long me) {
        JsonObject user = st.row("users", "id", userId);
        JsonObject view = new JsonObject();
        for (String field : PUBLIC_USER_FIELDS) {
            if (user != null && user.has(field)) {
                view.add(field, user.get(field));
            }
        }
        if (view.has("hospitalName")) {
            // The cards read a doctor's hospital under this name.
            view.add("customHospitalName", view.get("hospitalName"));
        }
        view.addProperty("isFollow", me != null && FollowApi.follows(st, me, userId));
        return view;
    }

    // ---- channels ----

    private static void registerChannels(StubServer s, Store st) {
        s.route("/api-user/portal-type-user/findAllTypes", req -> st.rows("channels", c -> true));
        // The home tabs: the user's channels, or the default ones for a guest or a new user.
        s.route("/lwyx-post/app/patient/portalChannel/homeList", req -> channels(st, chosen(st, req.user())));
        s.route("/lwyx-post/app/patient/portalChannel/list", req -> channels(st, chosen(st, req.requireUser())));
        s.route("/api-user/portal-type-user/save", req -> {
            long me = req.requireUser();
            List<Long> ids = new ArrayList<>(chosen(st, me));
            for (long id : typeIds(st, req)) {
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
            keep(st, me, ids);
            return channels(st, ids);
        });
        s.route("/api-user/portal-type-user/delete", req -> {
            long me = req.requireUser();
            List<Long> ids = new ArrayList<>(chosen(st, me));
            ids.removeAll(typeIds(st, req));
            keep(st, me, ids);
            return channels(st, ids);
        });
        // The whole list in the user's order.
        s.route("/api-user/portal-type-user/update", req -> {
            long me = req.requireUser();
            List<Long> ids = typeIds(st, req);
            keep(st, me, ids);
            return channels(st, ids);
        });
    }

    private static List<Long> chosen(Store st, Long me) {
        JsonObject row = me == null ? null : st.row("userChannels", "userId", me);
        if (row == null) {
            return DEFAULT_CHANNELS;
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : row.getAsJsonArray("typeIds")) {
            ids.add(e.getAsLong());
        }
        return ids;
    }

    private static void keep(Store st, long me, List<Long> ids) {
        JsonArray list = new JsonArray();
        ids.forEach(list::add);
        JsonObject row = st.row("userChannels", "userId", me);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", me);
            row.add("typeIds", list);
            st.insert("userChannels", row);
        } else {
            row.add("typeIds", list);
        }
    }

    /** The "typeIds" value "3,7" as ids of known channels. */
    private static List<Long> typeIds(Store st, Req req) {
        List<Long> ids = new ArrayList<>();
        for (String part : req.param("typeIds", "").split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            long id = Long.parseLong(part.trim());
            if (st.row("channels", "id", id) == null) {
                throw new StubServer.Fail(400, "频道不存在");
            }
            ids.add(id);
        }
        return ids;
    }

    private static List<JsonObject> channels(Store st, List<Long> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (long id : ids) {
            JsonObject c = st.row("channels", "id", id);
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    // ---- case managers near the user ----

    private static void registerCaseManagers(StubServer s, Store st) {
        // The district nearest to the point.
        s.route("/lwyx-user/app/patient/caseManager/getAreaByLocation", req -> {
            String lat = req.param("lat", ""), lng = req.param("lng", "");
            if (lat.isEmpty() || lng.isEmpty()) {
                throw new StubServer.Fail(400, "定位失败");
            }
            double y = Double.parseDouble(lat), x = Double.parseDouble(lng);
            JsonObject best = null;
            double bestDistance = Double.MAX_VALUE;
            for (JsonObject a : st.rows("areas", a -> true)) {
                double dy = a.get("lat").getAsDouble() - y, dx = a.get("lng").getAsDouble() - x;
                if (dy * dy + dx * dx < bestDistance) {
                    bestDistance = dy * dy + dx * dx;
                    best = a;
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("adcode", best == null ? "" : text(best, "adcode"));
            return d;
        });
        // The services of the case managers whose district starts with the area code.
        s.route("/lwyx-user/app/patient/caseManager/page", req -> {
            String area = req.param("areaCode", "");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject service : st.rows("caseManagerServices", c -> text(c, "areaCode").startsWith(area))) {
                JsonObject manager = st.row("users", "id", service.get("managerId").getAsLong());
                JsonObject r = new JsonObject();
                r.addProperty("id", text(service, "id"));
                r.addProperty("userId", text(service, "managerId"));
                r.addProperty("avatar", text(manager, "avatar"));
                r.addProperty("realName", text(manager, "realName"));
                r.addProperty("hospitalName", text(manager, "hospitalName"));
                r.addProperty("level", Integer.parseInt(text(manager, "level").isEmpty() ? "0" : text(manager, "level")));
                r.addProperty("serviceType", intOf(service, "serviceType"));
                r.addProperty("servicePackageName", text(service, "servicePackageName"));
                r.addProperty("tags", text(service, "tags"));
                records.add(r);
            }
            return Store.page(records, req.intParam("current", 1), req.intParam("size", 10));
        });
    }

    // ---- pending tasks ----

    private static void registerTasks(StubServer s, Store st) {
        // The user's tasks whose reminder is still on, newest first.
        s.route("/lwyx-user/app/patient/caseManager/taskPageList", req -> {
            long me = req.requireUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : newestFirst(st.rows("tasks", t -> t.get("userId").getAsLong() == me
                    && intOf(t, "patientRemindStatus") == 1))) {
                JsonObject view = t.deepCopy();
                view.remove("surveyUrl");
                view.addProperty("releaseTimePeriod", timeAgo(text(t, "createTime")));
                out.add(view);
            }
            return out;
        });
        s.route("/lwyx-user/app/patient/caseManager/cancelRemind/", req -> {
            long me = req.requireUser();
            JsonObject task = st.row("tasks", "id", req.tail);
            if (task == null || task.get("userId").getAsLong() != me) {
                throw new StubServer.Fail(404, "任务不存在");
            }
            task.addProperty("patientRemindStatus", 0);
            return null;
        });
    }

    /**
     * The page of the user's questionnaire task or assessment with this id, or null; SURVEY_URL
     * (FollowUpApi) answers with it.
     */
    static String surveyUrl(Store st, long me, String id) {
        JsonObject task = st.row("tasks", "id", id);
        if (task != null && task.get("userId").getAsLong() == me && task.has("surveyUrl")) {
            return task.get("surveyUrl").getAsString();
        }
        JsonObject assessment = st.row("assessments", "bizId", id);
        if (assessment != null && assessment.get("patientUserId").getAsLong() == me && assessment.has("surveyUrl")) {
            return assessment.get("surveyUrl").getAsString();
        }
        return null;
    }

    // ---- health assessments ----

    private static void registerAssessments(StubServer s, Store st) {
        // bizStatus 1 not filled in, 2 done; surveyName filters by name.
        s.route("/lwyx-user/app/patient/caseManager/healthAssessmentPage", req -> {
            long me = req.requireUser();
            String status = req.param("bizStatus"), name = req.param("surveyName", "");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject a : newestFirst(st.rows("assessments", a -> a.get("patientUserId").getAsLong() == me
                    && (status == null || status.equals(text(a, "bizStatus")))
                    && text(a, "surveyName").contains(name)))) {
                JsonObject r = a.deepCopy();
                r.remove("surveyUrl");
                r.remove("link");
                r.remove("linkResult");
                JsonObject doctor = st.row("users", "id", a.get("doctorUserId").getAsLong());
                r.addProperty("avatar", text(doctor, "avatar"));
                r.addProperty("realName", text(doctor, "realName"));
                r.addProperty("customHospitalName", text(doctor, "hospitalName"));
                records.add(r);
            }
            return Store.page(records, req.intParam("current", 1), req.intParam("size", 10));
        });
        // The form of an assessment still to fill in.
        s.route("/lwyx-user/app/patient/assessment/first/appDetail", req -> {
            long me = req.requireUser();
            JsonObject a = st.row("assessments", "bizId", req.param("id", ""));
            if (a == null || a.get("patientUserId").getAsLong() != me || !a.has("link")) {
                throw new StubServer.Fail(404, "评估不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", text(a, "surveyName"));
            d.put("link", text(a, "link"));
            return d;
        });
        // The page of an answered questionnaire or assessment, by its answer id (a chat card's).
        s.route("/lwyx-user/app/followupAnswer/urlByFollowupAnswerId/", req -> {
            long me = req.requireUser();
            JsonObject a = st.row("assessments", "answerId", req.tail);
            if (a == null || a.get("patientUserId").getAsLong() != me) {
                throw new StubServer.Fail(404, "答卷不存在");
            }
            return text(a, "linkResult");
        });
        // The report of a done assessment, by its answer id.
        s.route("/lwyx-user/app/patient/assessment/link/", req -> {
            long me = req.requireUser();
            JsonObject a = st.row("assessments", "answerId", req.tail);
            if (a == null || a.get("patientUserId").getAsLong() != me) {
                throw new StubServer.Fail(404, "评估报告不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("surveyName", text(a, "surveyName"));
            d.put("linkResult", text(a, "linkResult"));
            return d;
        });
    }

    // ---- helpers ----

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject p) -> text(p, "createTime")).reversed());
        return rows;
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前", or the date for older ones. */
    static String timeAgo(String createTime) {
        if (createTime.isEmpty()) {
            return "";
        }
        Duration ago = Duration.between(LocalDateTime.parse(createTime, TIME), LocalDateTime.now());
        if (ago.toMinutes() < 1) {
            return "刚刚";
        } else if (ago.toHours() < 1) {
            return ago.toMinutes() + "分钟前";
        } else if (ago.toDays() < 1) {
            return ago.toHours() + "小时前";
        } else if (ago.toDays() < 7) {
            return ago.toDays() + "天前";
        }
        return createTime.substring(0, 10);
    }

    private static int intOf(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
