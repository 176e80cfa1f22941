/* Part of the backend stand-in (see StubServer): the community. Posts live in the shared "posts"
 * table (categoryId 3 = community post, 2 = video) and are listed by the content list (HomeApi); a
 * user publishes, re-edits a rejected post, deletes his own (it is marked deleted), and lists his
 * posts with their review state. The stand-in has no reviewer: what is published or re-edited
 * passes review at once (auditStatus 2), so it shows in the feed. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

final class CommunityApi {
    /** auditStatus: 1 under review, 2 passed, 3 rejected. */
    static final int REJECTED = 3;

    static void register(StubServer s) {
        Store st = s.store;
        // The signature the video upload presents.
        s.route("/lwyx-resource/tencent/endpoint/getSignature", req -> {
            long me = req.requireUser();
            long now = System.currentTimeMillis() / 1000;
            String original = "userId=" + me + "&currentTimeStamp=" + now + "&expireTime=" + (now + 86400)
                    + "&random=" + UUID.randomUUID().toString().replace("-", "");
            // Unlike the upload signature Tencent Cloud VOD checks, which is the Base64 of an
            // HMAC-SHA1 digest of this string keyed with the account's SecretKey followed by the
            // string itself, this is the Base64 of the plain string alone. It also carries userId
            // where that format has secretId.
            return Base64.getEncoder().encodeToString(original.getBytes(StandardCharsets.UTF_8));
        });
        s.route("/lwyx-post/app/patient/portalPostAuditHistory/publishArticle", req -> {
            long me = req.requireUser();
            JsonObject post = new JsonObject();
            post.addProperty("categoryId", req.intParam("categoryId", 3));
            post.addProperty("publisher", me);
            post.addProperty("createUser", me);
            fill(post, req);
            post.addProperty("createTime", LocalDateTime.now().format(HomeApi.TIME));
            post.addProperty("isDeleted", 0);
            for (String count : new String[]{"praiseNum", "commentNum", "shareNum", "collectNum", "viewNum"}) {
                post.addProperty(count, 0);
            }
            st.insert("posts", post);
            return post.get("id").getAsLong();
        });
        // Only a rejected post of one's own can be edited; it is then reviewed (and passed) again.
        s.route("/lwyx-post/app/patient/portalPostAuditHistory/editRejectArticle", req -> {
            long me = req.requireUser();
            JsonObject post = ownPost(st, req.param("id"), me);
            if (post.get("auditStatus").getAsInt() != REJECTED) {
                throw new StubServer.Fail(400, "只能编辑被驳回的内容");
            }
            fill(post, req);
            post.addProperty("updateTime", LocalDateTime.now().format(HomeApi.TIME));
            return post.get("id").getAsLong();
        });
        s.route("/lwyx-post/app/doctor/portalPost/remove/", req -> {
            long me = req.requireUser();
            ownPost(st, req.tail, me).addProperty("isDeleted", 1);
            return null;
        });
        // My posts in every review state, with the reasons of a rejection.
        s.route("/lwyx-post/app/patient/portalPostUser/getMinePosts", req -> {
            long me = req.requireUser();
            String category = req.param("categoryId");
            List<JsonObject> rows = newestFirst(st.rows("posts", p -> p.get("publisher").getAsLong() == me
                    && deleted(p) == 0
                    && (category == null || category.equals(p.get("categoryId").getAsString()))));
            List<JsonObject> records = rows.stream().map(p -> ContentApi.detailView(st, p, me)).collect(Collectors.toList());
            return Store.page(records, req.intParam("current", 1), req.intParam("size", 10));
        });
    }

    /** Takes the fields of a publish or edit request; a community post needs text, a video a title and file. */
    private static void fill(JsonObject post, Req req) {
        int category = post.get("categoryId").getAsInt();
        String content = req.param("content", ""), title = req.param("title", ""), videoUrl = req.param("videoUrl", "");
        if (category == 3 && content.trim().isEmpty()) {
            throw new StubServer.Fail(400, "内容不能为空");
        }
        if (category == 2 && (title.trim().isEmpty() || videoUrl.isEmpty())) {
            throw new StubServer.Fail(400, "标题和视频不能为空");
        }
        post.addProperty("title", title);
        post.addProperty("content", content);
        post.addProperty("cover", req.param("cover", ""));
        post.addProperty("videoUrl", videoUrl);
        post.addProperty("txFileId", req.param("txFileId", ""));
        post.addProperty("displayStyle", req.intParam("displayStyle", 0));
        post.addProperty("client", req.intParam("client", 2));
        post.addProperty("auditStatus", HomeApi.PASSED);
        post.add("rejectReasonList", new JsonArray());
    }

    private static JsonObject ownPost(Store st, String id, long me) {
        JsonObject post = id == null ? null : st.row("posts", "id", id);
        if (post == null || deleted(post) == 1) {
            throw new StubServer.Fail(400, "内容不存在");
        }
        if (post.get("publisher").getAsLong() != me) {
            throw new StubServer.Fail(403, "无权操作");
        }
        return post;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject p) -> HomeApi.text(p, "createTime")).reversed()
                .thenComparing(p -> -p.get("id").getAsLong()));
        return rows;
    }

    private static int deleted(JsonObject post) {
        JsonElement e = post.get("isDeleted");
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
