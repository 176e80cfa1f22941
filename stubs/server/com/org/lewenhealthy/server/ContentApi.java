/* Part of the backend stand-in (see StubServer): a post read in full and what users do with it.
 * Likes, collections, shares, comments, replies and comment likes are kept per user (tables
 * "praises", "collects", "shares", "comments", "commentPraises") and counted on the post and the
 * comment; topics and who joined them ("topics", "topicMembers"); reports ("reports"); the short
 * video feed; a user's homepage profile and a user's content by kind. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Serves post, comment, topic, report, video-feed and profile routes over the shared Store tables,
 * and each handler changes stored rows in place. A read adds one to viewNum. Praise and collect
 * keep at most one row per user and post and move the post's count, which a cancel keeps from
 * going below zero. Replies carry their first-level comment as parentId, so removing a comment
 * also removes its replies and the likes left without a comment, and takes that many from
 * commentNum. Lookups fail with 400 on an unknown id, and detail, comment, topic and profile views
 * are deep copies.
 */
final class ContentApi {
    /** The categories of posts: article, video, community post, live room, course. */
    static final int ARTICLE = 1, VIDEO = 2, COMMUNITY = 3, LIVE = 4, COURSE = 6;

    static void register(StubServer s) {
        Store st = s.store;
        registerPost(s, st);
        registerComments(s, st);
        registerTopics(s, st);
        registerReports(s, st);
        registerVideos(s, st);
        registerProfiles(s, st);
    }

    // ---- a post and what a reader does with it ----

    private static void registerPost(StubServer s, Store st) {
        // Each read counts one view.
        s.route("/lwyx-post/app/patient/portalPost/", req -> {
            JsonObject post = post(st, req.tail);
            post.addProperty("viewNum", num(post, "viewNum") + 1);
            return detailView(st, post, req.user());
        });
        s.route("/lwyx-post/app/patient/postUserPraise/praise", req ->
                mark(st, "praises", "praiseNum", req.requireUser(), post(st, req.param("praisePostId")), true));
        s.route("/lwyx-post/app/patient/postUserPraise/cancelPraise", req ->
                mark(st, "praises", "praiseNum", req.requireUser(), post(st, req.param("praisePostId")), false));
        s.route("/lwyx-post/app/patient/postUserCollect/collect", req ->
                mark(st, "collects", "collectNum", req.requireUser(), post(st, req.param("collectPostId")), true));
        s.route("/lwyx-post/app/patient/postUserCollect/cancelCollect", req ->
                mark(st, "collects", "collectNum", req.requireUser(), post(st, req.param("collectPostId")), false));
        // A share is recorded for posts and also for the topics and profiles the app shares; only a
        // post has a share count.
        s.route("/lwyx-post/app/patient/postUserShare/share", req -> {
            String id = req.param("sharePostId", "");
            if (id.isEmpty()) {
                throw new StubServer.Fail(400, "分享内容不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.user());
            row.addProperty("postId", id);
            row.addProperty("createTime", now());
            st.insert("shares", row);
            JsonObject post = st.row("posts", "id", id);
            if (post != null) {
                post.addProperty("shareNum", num(post, "shareNum") + 1);
            }
            return null;
        });
        // Whether the first user follows the second: ".../{userId}/{authorId}".
        s.route("/attetion/getAttentionStatus/", req -> {
            String[] ids = req.tail.split("/");
            if (ids.length != 2) {
                throw new StubServer.Fail(400, "参数错误");
            }
            return FollowApi.follows(st, Long.parseLong(ids[0]), Long.parseLong(ids[1]));
        });
    }

    /** Adds (on) or removes the user's mark on a post and moves the post's count with it. */
    private static Object mark(Store st, String table, String count, long me, JsonObject post, boolean on) {
        long postId = post.get("id").getAsLong();
        Predicate<JsonObject> mine = r -> r.get("userId").getAsLong() == me && r.get("postId").getAsLong() == postId;
        boolean had = !st.rows(table, mine).isEmpty();
        if (on && !had) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("postId", postId);
            row.addProperty("createTime", now());
            st.insert(table, row);
            post.addProperty(count, num(post, count) + 1);
        } else if (!on && had) {
            st.delete(table, mine);
            post.addProperty(count, Math.max(0, num(post, count) - 1));
        }
        return null;
    }

    /** A post as the detail screens read it (V2PostDetailInfo), with the reader's own marks. */
    static JsonObject detailView(Store st, JsonObject post, Long me) {
        JsonObject view = post.deepCopy();
        view.remove("channelIds");
        long postId = post.get("id").getAsLong(), publisher = post.get("publisher").getAsLong();
        JsonObject user = st.row("users", "id", publisher);
        String name = HomeApi.text(user, "realName");
        view.addProperty("publisherName", name);
        view.addProperty("publisherAvatar", HomeApi.text(user, "avatar"));
        view.addProperty("publisherTitle", HomeApi.text(user, "title"));
        view.addProperty("publisherUserType", user == null ? 0 : user.get("userType").getAsInt());
        view.addProperty("userType", user == null ? 0 : user.get("userType").getAsInt());
        view.addProperty("createUser", publisher);
        view.addProperty("createUserName", name);
        view.addProperty("releaseTimePeriod", HomeApi.timeAgo(HomeApi.text(post, "createTime")));
        if (!post.has("source")) {
            view.addProperty("source", name);
        }
        if (num(post, "isDeleted") == 1) {
            view.addProperty("content", "");
        }
        view.addProperty("isPraise", me != null && marked(st, "praises", me, postId));
        view.addProperty("isCollect", me != null && marked(st, "collects", me, postId));
        view.addProperty("isFollow", me != null && FollowApi.follows(st, me, publisher));
        return view;
    }

    private static boolean marked(Store st, String table, long me, long postId) {
        return !st.rows(table, r -> r.get("userId").getAsLong() == me && r.get("postId").getAsLong() == postId).isEmpty();
    }

    // ---- comments and replies ----

    private static void registerComments(StubServer s, Store st) {
        // The first-level comments of a post, newest first.
        s.route("/lwyx-post/app/patient/portalPostComment/getComment/", req -> {
            long postId = post(st, req.tail).get("id").getAsLong();
            Long me = req.user();
            List<JsonObject> rows = st.rows("comments", c -> c.get("postId").getAsLong() == postId && parent(c) == 0);
            rows.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsLong()).reversed());
            List<JsonObject> views = rows.stream().map(c -> commentView(st, c, me)).collect(Collectors.toList());
            return Store.page(views, req.intParam("current", 1), req.intParam("size", 10));
        });
        // The replies under a first-level comment, oldest first.
        s.route("/lwyx-post/app/patient/portalPostComment/getSecondComment/", req -> {
            long commentId = comment(st, req.tail).get("id").getAsLong();
            Long me = req.user();
            List<JsonObject> rows = st.rows("comments", c -> parent(c) == commentId);
            rows.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsLong()));
            List<JsonObject> views = rows.stream().map(c -> commentView(st, c, me)).collect(Collectors.toList());
            return Store.page(views, req.intParam("current", 1), req.intParam("size", 10));
        });
        s.route("/lwyx-post/app/patient/portalPostComment/addComment", req -> {
            long me = req.requireUser();
            JsonObject post = post(st, req.param("postId"));
            JsonObject row = newComment(st, me, post, message(req));
            return commentView(st, row, me);
        });
        // A reply to a comment or to a reply; both hang under the first-level comment.
        s.route("/lwyx-post/app/patient/portalPostComment/addReply", req -> {
            long me = req.requireUser();
            JsonObject post = post(st, req.param("postId"));
            JsonObject target = comment(st, req.param("replyCommentId"));
            JsonObject row = newComment(st, me, post, message(req));
            row.addProperty("parentId", parent(target) == 0 ? target.get("id").getAsLong() : parent(target));
            row.addProperty("replyCommentId", target.get("id").getAsLong());
            row.addProperty("replyUserId", target.get("createUser").getAsLong());
            return commentView(st, row, me);
        });
        // Only its author removes a comment; its replies go with it.
        s.route("/lwyx-post/app/patient/portalPostComment/remove/", req -> {
            long me = req.requireUser();
            JsonObject c = comment(st, req.tail);
            if (c.get("createUser").getAsLong() != me) {
                throw new StubServer.Fail(403, "只能删除自己的评论");
            }
            long id = c.get("id").getAsLong();
            int before = st.table("comments").size();
            st.delete("comments", r -> r.get("id").getAsLong() == id || parent(r) == id);
            int removed = before - st.table("comments").size();
            st.delete("commentPraises", r -> st.row("comments", "id", r.get("commentId").getAsLong()) == null);
            JsonObject post = st.row("posts", "id", c.get("postId").getAsLong());
            if (post != null) {
                post.addProperty("commentNum", Math.max(0, num(post, "commentNum") - removed));
            }
            return null;
        });
        s.route("/lwyx-post/app/patient/portalPostCommentUserPraise/praise", req ->
                praiseComment(st, req.requireUser(), comment(st, req.param("commentId")), true));
        s.route("/lwyx-post/app/patient/portalPostCommentUserPraise/cancelPraise", req ->
                praiseComment(st, req.requireUser(), comment(st, req.param("commentId")), false));
    }

    static String message(Req req) {
        String message = req.param("message", "").trim();
        if (message.isEmpty()) {
            throw new StubServer.Fail(400, "评论内容不能为空");
        }
        return message;
    }

    static JsonObject newComment(Store st, long me, JsonObject post, String message) {
        JsonObject row = new JsonObject();
        row.addProperty("postId", post.get("id").getAsLong());
        row.addProperty("createUser", me);
        row.addProperty("message", message);
        row.addProperty("praiseNum", 0);
        row.addProperty("createTime", now());
        st.insert("comments", row);
        post.addProperty("commentNum", num(post, "commentNum") + 1);
        return row;
    }

    private static Object praiseComment(Store st, long me, JsonObject comment, boolean on) {
        long commentId = comment.get("id").getAsLong();
        Predicate<JsonObject> mine = r -> r.get("userId").getAsLong() == me && r.get("commentId").getAsLong() == commentId;
        boolean had = !st.rows("commentPraises", mine).isEmpty();
        if (on && !had) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("commentId", commentId);
            st.insert("commentPraises", row);
            comment.addProperty("praiseNum", num(comment, "praiseNum") + 1);
        } else if (!on && had) {
            st.delete("commentPraises", mine);
            comment.addProperty("praiseNum", Math.max(0, num(comment, "praiseNum") - 1));
        }
        return null;
    }

    /** A comment or reply as the lists read it (V2CommentInfo / V2ReplyInfo). */
    static JsonObject commentView(Store st, JsonObject c, Long me) {
        JsonObject view = c.deepCopy();
        long id = c.get("id").getAsLong();
        JsonObject author = st.row("users", "id", c.get("createUser").getAsLong());
        view.addProperty("commentUserName", displayName(author));
        view.addProperty("commentUserAvatar", HomeApi.text(author, "avatar"));
        view.addProperty("userType", author == null ? 0 : author.get("userType").getAsInt());
        view.addProperty("commentTimePeriod", HomeApi.timeAgo(HomeApi.text(c, "createTime")));
        view.addProperty("isPraise", me != null && !st.rows("commentPraises",
                r -> r.get("userId").getAsLong() == me && r.get("commentId").getAsLong() == id).isEmpty());
        view.addProperty("replyCount", st.rows("comments", r -> parent(r) == id).size());
        // A reply to another reply names whom it answers; a reply to the comment itself does not.
        if (c.has("replyCommentId") && c.get("replyCommentId").getAsLong() != parent(c)) {
            JsonObject to = st.row("users", "id", c.get("replyUserId").getAsLong());
            view.addProperty("replyUserName", displayName(to));
            view.addProperty("replyUserAvatar", HomeApi.text(to, "avatar"));
        }
        return view;
    }

    static long parent(JsonObject comment) {
        JsonElement e = comment.get("parentId");
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    // ---- topics ----

    private static void registerTopics(StubServer s, Store st) {
        s.route("/lwyx-post/app/patient/portalTopicTag/detail/", req -> {
            JsonObject topic = topic(st, req.tail);
            long id = topic.get("id").getAsLong();
            Long me = req.user();
            List<JsonObject> posts = st.rows("posts", p -> HomeApi.text(p, "topicTagId").equals(String.valueOf(id))
                    && num(p, "auditStatus") == HomeApi.PASSED && num(p, "isDeleted") == 0);
            JsonObject view = topic.deepCopy();
            view.addProperty("articleCount", posts.size());
            view.addProperty("articleViewNum", posts.stream().mapToLong(p -> num(p, "viewNum")).sum());
            view.addProperty("joinNum", st.rows("topicMembers", m -> m.get("tagId").getAsLong() == id).size());
            view.addProperty("isJoin", me != null && joined(st, me, id));
            return view;
        });
        // "tagIds" holds one id or several, comma-separated.
        s.route("/api-post/portal-user-tag/save", req -> {
            long me = req.requireUser();
            for (long id : tagIds(st, req)) {
                if (!joined(st, me, id)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", me);
                    row.addProperty("tagId", id);
                    st.insert("topicMembers", row);
                }
            }
            return "";
        });
        s.route("/api-post/portal-user-tag/delete", req -> {
            long me = req.requireUser();
            for (long id : tagIds(st, req)) {
                st.delete("topicMembers", m -> m.get("userId").getAsLong() == me && m.get("tagId").getAsLong() == id);
            }
            return "";
        });
    }

    private static boolean joined(Store st, long me, long tagId) {
        return !st.rows("topicMembers", m -> m.get("userId").getAsLong() == me && m.get("tagId").getAsLong() == tagId).isEmpty();
    }

    private static List<Long> tagIds(Store st, Req req) {
        List<Long> ids = new ArrayList<>();
        for (String part : req.param("tagIds", "").split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(topic(st, part.trim()).get("id").getAsLong());
            }
        }
        if (ids.isEmpty()) {
            throw new StubServer.Fail(400, "请选择话题");
        }
        return ids;
    }

    // ---- reports ----

    private static void registerReports(StubServer s, Store st) {
        s.route("/lwyx-post/app/patient/tipOff/tipOffContent", req -> {
            JsonObject row = report(st, req);
            row.addProperty("postId", post(st, req.param("postId")).get("id").getAsLong());
            return null;
        });
        s.route("/lwyx-user/app/patient/tipOff/tipOffUser", req -> {
            report(st, req);
            return null;
        });
    }

    private static JsonObject report(Store st, Req req) {
        long me = req.requireUser();
        String reason = req.param("reason", "");
        if (reason.isEmpty()) {
            throw new StubServer.Fail(400, "请选择举报原因");
        }
        JsonObject user = st.row("users", "id", req.param("userId", "0"));
        if (user == null) {
            throw new StubServer.Fail(400, "用户不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("reporter", me);
        row.addProperty("userId", user.get("id").getAsLong());
        row.addProperty("reason", reason);
        row.addProperty("description", req.param("description", ""));
        row.addProperty("createTime", now());
        return st.insert("reports", row);
    }

    // ---- the short video feed ----

    private static void registerVideos(StubServer s, Store st) {
        // The tapped video first, then the other videos of the same list (channel, publisher or
        // topic), newest first; live rooms list their replays.
        s.route("/lwyx-post/app/patient/portalChannel/videoList", req -> {
            Long me = req.user();
            String code = req.param("channelCode", "").toUpperCase();
            String publisher = req.param("publisher"), topic = req.param("topicTagId");
            int category = "LIVE".equals(code) ? LIVE : VIDEO;
            List<JsonObject> rows = newestFirst(st.rows("posts", p -> num(p, "categoryId") == category
                    && num(p, "auditStatus") == HomeApi.PASSED && num(p, "isDeleted") == 0
                    && (publisher == null || publisher.equals(HomeApi.text(p, "publisher")))
                    && (topic == null || topic.equals(HomeApi.text(p, "topicTagId")))
                    && (me == null || !hidden(st, me, p))));
            return videoPage(st, req, rows, me);
        });
        // The user's collected videos, last collected first.
        s.route("/lwyx-post/app/patient/portalPostUser/collect/videoList", req -> {
            long me = req.requireUser();
            List<JsonObject> marks = st.rows("collects", c -> c.get("userId").getAsLong() == me);
            marks.sort(Comparator.comparing((JsonObject c) -> HomeApi.text(c, "createTime")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : marks) {
                JsonObject p = st.row("posts", "id", c.get("postId").getAsLong());
                if (p != null && (num(p, "categoryId") == VIDEO || num(p, "categoryId") == LIVE)) {
                    rows.add(p);
                }
            }
            return videoPage(st, req, rows, me);
        });
    }

    private static Map<String, Object> videoPage(Store st, Req req, List<JsonObject> rows, Long me) {
        String postId = req.param("postId", "");
        List<JsonObject> ordered = new ArrayList<>();
        JsonObject current = postId.isEmpty() ? null : st.row("posts", "id", postId);
        if (current != null) {
            ordered.add(current);
        }
        for (JsonObject p : rows) {
            if (p != current) {
                ordered.add(p);
            }
        }
        List<JsonObject> views = ordered.stream().map(p -> detailView(st, p, me)).collect(Collectors.toList());
        Map<String, Object> page = Store.page(views, req.intParam("current", 1), req.intParam("size", 10));
        page.put("currentVideoId", postId);
        page.put("currentVideoIndex", 0);
        return page;
    }

    // ---- a user's homepage ----

    private static void registerProfiles(StubServer s, Store st) {
        s.route("/lwyx-user/app/patient/mine/getUserInfo/", req -> profile(st, user(st, req.tail), req.user()));
        s.route("/lwyx-user/app/doctor/info/", req -> profile(st, user(st, req.tail), req.user()));
    }

    /** A user's public profile (V2DoctorInfo) with counts and whether the reader follows him. */
    static JsonObject profile(Store st, JsonObject user, Long me) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("phone");
        view.remove("wxOpenId");
        long id = user.get("id").getAsLong();
        List<JsonObject> posts = st.rows("posts", p -> p.get("publisher").getAsLong() == id && num(p, "isDeleted") == 0);
        view.addProperty("fansCount", st.rows("follows", f -> f.get("followUserId").getAsLong() == id).size());
        view.addProperty("focusCount", st.rows("follows", f -> f.get("userId").getAsLong() == id).size());
        view.addProperty("praiseCount", posts.stream().mapToLong(p -> num(p, "praiseNum")).sum());
        view.addProperty("influence", posts.stream().mapToLong(p -> num(p, "viewNum")).sum());
        view.addProperty("isFollow", me != null && FollowApi.follows(st, me, id));
        return view;
    }

    /**
     * A user's published content by kind (V2SearchAllBean), for the homepage's first tab: an
     * empty kind lists every kind; "1" articles, "2" videos, "3" community posts, "4" live rooms,
     * "6" courses.
     */
    static Map<String, Object> userContent(Store st, Req req) {
        String kind = req.param("searchType", "");
        String publisher = req.param("publisher", "");
        Long me = req.user();
        List<JsonObject> posts = newestFirst(st.rows("posts", p -> HomeApi.text(p, "publisher").equals(publisher)
                && num(p, "auditStatus") == HomeApi.PASSED && num(p, "isDeleted") == 0
                && (kind.isEmpty() || kind.equals(HomeApi.text(p, "categoryId")))));
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("userList", new ArrayList<>());
        all.put("postList", cards(st, posts, ARTICLE, me));
        all.put("videoList", cards(st, posts, VIDEO, me));
        all.put("liveList", cards(st, posts, LIVE, me));
        all.put("communityList", cards(st, posts, COMMUNITY, me));
        all.put("courseList", cards(st, posts, COURSE, me));
        return all;
    }

    private static List<JsonObject> cards(Store st, List<JsonObject> posts, int category, Long me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) {
            if (num(p, "categoryId") == category) {
                JsonObject dto = new JsonObject();
                dto.addProperty("itemType", 0);
                dto.add("postInfo", HomeApi.postView(st, p, me));
                dto.add("doctorInfo", HomeApi.publisherView(st, p.get("publisher").getAsLong(), me));
                out.add(dto);
            }
        }
        return out;
    }

    // ---- helpers ----

    private static JsonObject post(Store st, String id) {
        JsonObject post = id == null ? null : st.row("posts", "id", id);
        if (post == null) {
            throw new StubServer.Fail(400, "内容不存在");
        }
        return post;
    }

    static JsonObject comment(Store st, String id) {
        JsonObject c = id == null ? null : st.row("comments", "id", id);
        if (c == null) {
            throw new StubServer.Fail(400, "评论不存在");
        }
        return c;
    }

    private static JsonObject topic(Store st, String id) {
        JsonObject t = id == null ? null : st.row("topics", "id", id);
        if (t == null) {
            throw new StubServer.Fail(400, "话题不存在");
        }
        return t;
    }

    private static JsonObject user(Store st, String id) {
        JsonObject u = id == null ? null : st.row("users", "id", id);
        if (u == null) {
            throw new StubServer.Fail(400, "用户不存在");
        }
        return u;
    }

    /** Whether the user hid the post from his lists ("hiddenPosts", kept by HIDE_ARTICLE). */
    private static boolean hidden(Store st, long me, JsonObject post) {
        long id = post.get("id").getAsLong();
        return !st.rows("hiddenPosts", h -> h.get("userId").getAsLong() == me && h.get("postId").getAsLong() == id).isEmpty();
    }

    private static String displayName(JsonObject user) {
        String real = HomeApi.text(user, "realName");
        return real.isEmpty() ? HomeApi.text(user, "nickName") : real;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject p) -> HomeApi.text(p, "createTime")).reversed());
        return rows;
    }

    private static long num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String now() {
        return LocalDateTime.now().format(HomeApi.TIME);
    }
}
