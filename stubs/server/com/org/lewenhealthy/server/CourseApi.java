/* Part of the backend stand-in (see StubServer): online courses. A course is a post of category 6 in
 * the shared "posts" table, with its price, subTitle, teacherIds and chapters (chapterList, played in
 * their sort order) on its row. The user's viewed courses ("courseViews", newest first), collected
 * courses ("courseCollects"), and the course's comments and replies, kept with the other comments
 * ("comments", see ContentApi). */
package com.org.lewenhealthy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class CourseApi {
    static final int COURSE = 6;
    /** How many other courses "guess you like" offers. */
    private static final int LIKE_COUNT = 4;

    static void register(StubServer s) {
        Store st = s.store;
        // Exact paths before the course id path they share a prefix with.
        s.route("/lwyx-post/app/doctor/portalCourse/guessYouLike", req -> {
            Long me = req.user();
            String id = req.param("id", "");
            return courses(st).stream()
                    .filter(p -> !HomeApi.text(p, "id").equals(id))
                    .limit(LIKE_COUNT)
                    .map(p -> courseInfo(st, p, me))
                    .collect(Collectors.toList());
        });
        s.route("/lwyx-post/app/doctor/portalCourse/", req -> courseInfo(st, course(st, req.tail), req.user()));
        s.route("/lwyx-post/app/patient/portalCourse/add2viewCourse/", req -> {
            long me = req.requireUser();
            JsonObject course = course(st, req.tail);
            long courseId = course.get("id").getAsLong();
            st.delete("courseViews", v -> v.get("userId").getAsLong() == me && v.get("courseId").getAsLong() == courseId);
            JsonObject view = new JsonObject();
            view.addProperty("userId", me);
            view.addProperty("courseId", courseId);
            view.addProperty("viewTime", LocalDateTime.now().format(HomeApi.TIME));
            st.insert("courseViews", view);
            course.addProperty("viewNum", intOf(course, "viewNum") + 1);
            return null;
        });
        s.route("/lwyx-post/app/patient/portalCourse/getOwnViewCourseList", req -> {
            long me = req.requireUser();
            List<JsonObject> views = st.rows("courseViews", v -> v.get("userId").getAsLong() == me);
            views.sort(Comparator.comparing((JsonObject v) -> HomeApi.text(v, "viewTime")).reversed());
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject v : views) {
                JsonObject post = st.row("posts", "id", v.get("courseId").getAsLong());
                if (post != null && intOf(post, "isDeleted") == 0) {
                    records.add(courseInfo(st, post, me));
                }
            }
            return Store.page(records, req.intParam("current", 1), req.intParam("size", 10));
        });
        // "12,15": the courses leave the user's viewed list.
        s.route("/lwyx-post/app/patient/portalCourse/removeViewCourse/", req -> {
            long me = req.requireUser();
            List<String> ids = new ArrayList<>();
            for (String part : req.tail.split(",")) {
                if (!part.trim().isEmpty()) {
                    ids.add(part.trim());
                }
            }
            if (ids.isEmpty()) {
                throw new StubServer.Fail(400, "未选择任何课程");
            }
            st.delete("courseViews", v -> v.get("userId").getAsLong() == me && ids.contains(HomeApi.text(v, "courseId")));
            return null;
        });
        registerCollects(s, st);
        registerComments(s, st);
    }

    // ---- collecting ----

    private static void registerCollects(StubServer s, Store st) {
        s.route("/lwyx-post/app/patient/postUserCollect/course/collect", req -> {
            long me = req.requireUser();
            JsonObject course = course(st, req.param("collectPostId", ""));
            long courseId = course.get("id").getAsLong();
            if (!collected(st, me, courseId)) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("postId", courseId);
                row.addProperty("collectTime", LocalDateTime.now().format(HomeApi.TIME));
                st.insert("courseCollects", row);
                course.addProperty("collectNum", intOf(course, "collectNum") + 1);
            }
            return null;
        });
        s.route("/lwyx-post/app/patient/postUserCollect/course/cancelCollect", req -> {
            long me = req.requireUser();
            JsonObject course = course(st, req.param("collectPostId", ""));
            long courseId = course.get("id").getAsLong();
            if (st.delete("courseCollects", c -> c.get("userId").getAsLong() == me && c.get("postId").getAsLong() == courseId)) {
                course.addProperty("collectNum", Math.max(0, intOf(course, "collectNum") - 1));
            }
            return null;
        });
        // The collected courses as the content lists show them, newest collected first.
        s.route("/lwyx-post/app/patient/postUserCollect/courseList", req -> {
            long me = req.requireUser();
            List<JsonObject> collects = st.rows("courseCollects", c -> c.get("userId").getAsLong() == me);
            collects.sort(Comparator.comparing((JsonObject c) -> HomeApi.text(c, "collectTime")).reversed());
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject c : collects) {
                JsonObject post = st.row("posts", "id", c.get("postId").getAsLong());
                if (post != null && intOf(post, "isDeleted") == 0) {
                    JsonObject dto = new JsonObject();
                    dto.addProperty("itemType", 0);
                    dto.add("postInfo", HomeApi.postView(st, post, me));
                    dto.add("doctorInfo", HomeApi.publisherView(st, post.get("publisher").getAsLong(), me));
                    records.add(dto);
                }
            }
            return Store.page(records, req.intParam("current", 1), req.intParam("size", 10));
        });
    }

    // ---- comments ----

    private static void registerComments(StubServer s, Store st) {
        s.route("/lwyx-post/app/patient/portalPostComment/course/addComment", req -> {
            long me = req.requireUser();
            JsonObject row = ContentApi.newComment(st, me, course(st, req.param("postId")), ContentApi.message(req));
            return ContentApi.commentView(st, row, me);
        });
        // A reply to a comment or to a reply; both hang under the first-level comment.
        s.route("/lwyx-post/app/patient/portalPostComment/course/addReply", req -> {
            long me = req.requireUser();
            JsonObject course = course(st, req.param("postId"));
            JsonObject target = ContentApi.comment(st, req.param("replyCommentId"));
            JsonObject row = ContentApi.newComment(st, me, course, ContentApi.message(req));
            long parent = ContentApi.parent(target);
            row.addProperty("parentId", parent == 0 ? target.get("id").getAsLong() : parent);
            row.addProperty("replyCommentId", target.get("id").getAsLong());
            row.addProperty("replyUserId", target.get("createUser").getAsLong());
            return ContentApi.commentView(st, row, me);
        });
        // Only its author removes a comment; its replies go with it.
        s.route("/lwyx-post/app/patient/portalPostComment/course/remove/", req -> {
            long me = req.requireUser();
            JsonObject c = ContentApi.comment(st, req.tail);
            if (c.get("createUser").getAsLong() != me) {
                throw new StubServer.Fail(403, "只能删除自己的评论");
            }
            JsonObject course = course(st, HomeApi.text(c, "postId"));
            long id = c.get("id").getAsLong();
            int before = st.table("comments").size();
            st.delete("comments", r -> r.get("id").getAsLong() == id || ContentApi.parent(r) == id);
            int removed = before - st.table("comments").size();
            st.delete("commentPraises", r -> st.row("comments", "id", r.get("commentId").getAsLong()) == null);
            course.addProperty("commentNum", Math.max(0, intOf(course, "commentNum") - removed));
            return null;
        });
    }

    // ---- helpers ----

    /** The published courses, newest first. */
    private static List<JsonObject> courses(Store st) {
        List<JsonObject> rows = st.rows("posts", p -> intOf(p, "categoryId") == COURSE
                && intOf(p, "auditStatus") == HomeApi.PASSED && intOf(p, "isDeleted") == 0);
        rows.sort(Comparator.comparing((JsonObject p) -> HomeApi.text(p, "createTime")).reversed());
        return rows;
    }

    private static JsonObject course(Store st, String id) {
        JsonObject post = id == null ? null : st.row("posts", "id", id);
        if (post == null || intOf(post, "categoryId") != COURSE || intOf(post, "isDeleted") != 0) {
            throw new StubServer.Fail(404, "课程不存在");
        }
        return post;
    }

    private static boolean collected(Store st, Long me, long courseId) {
        return me != null && !st.rows("courseCollects",
                c -> c.get("userId").getAsLong() == me && c.get("postId").getAsLong() == courseId).isEmpty();
    }

    /** The chapters of a course in their order. */
    private static JsonArray chapters(JsonObject post) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement list = post.get("chapterList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement c : list.getAsJsonArray()) {
                rows.add(c.getAsJsonObject().deepCopy());
            }
        }
        rows.sort(Comparator.comparingInt(c -> intOf(c, "sort")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** A course as the detail and the course lists read it (V2CourseInfo). */
    static JsonObject courseInfo(Store st, JsonObject post, Long me) {
        long id = post.get("id").getAsLong();
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(id));
        for (String field : new String[]{"title", "subTitle", "content", "cover", "verticalCover", "price", "commentNum"}) {
            if (post.has(field)) {
                info.add(field, post.get(field));
            }
        }
        info.addProperty("isCollect", collected(st, me, id));
        info.add("chapterList", chapters(post));
        JsonArray teachers = new JsonArray();
        JsonElement ids = post.get("teacherIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement t : ids.getAsJsonArray()) {
                teachers.add(HomeApi.publisherView(st, t.getAsLong(), me));
            }
        }
        info.add("teacherVoList", teachers);
        return info;
    }

    static int intOf(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
