/* Part of the backend stand-in (see StubServer): live rooms. A room ("liveRooms", status 2 while
 * live, 3 once ended) belongs to a post of category 4 in "posts" (postId); the feeds send the room
 * id as the post's communityId. Who is in a room ("liveViewers": joined, heartbeat, left) and the
 * likes sent to it ("livePraises", summed into the room's praiseNum). */
package com.org.lewenhealthy.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

final class LiveApi {
    /** liveRooms.status of a room that is broadcasting. */
    static final String LIVE = "2";

    static void register(StubServer s) {
        Store st = s.store;
        s.route("/lwyx-live/app/liveRoom/history/", req -> {
            Long me = req.user();
            JsonObject room = room(st, req.tail);
            long host = room.get("createUser").getAsLong();
            JsonObject user = st.row("users", "id", host);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", room.get("id").getAsLong());
            d.put("postId", room.get("postId").getAsLong());
            d.put("roomName", HomeApi.text(room, "roomName"));
            d.put("status", HomeApi.text(room, "status"));
            d.put("liveType", CourseApi.intOf(room, "liveType"));
            d.put("fileCover", HomeApi.text(room, "fileCover"));
            d.put("createUser", host);
            d.put("createUserName", HomeApi.text(user, "realName"));
            d.put("hospitalName", HomeApi.text(user, "hospitalName"));
            d.put("departmentName", HomeApi.text(user, "departmentName"));
            d.put("title", HomeApi.text(user, "title"));
            d.put("focus", me != null && FollowApi.follows(st, me, host));
            return d;
        });
        s.route("/lwyx-live/app/liveRoom/into/", req -> {
            long me = req.requireUser();
            JsonObject room = liveRoom(st, req.tail);
            JsonObject viewer = viewer(st, room, me);
            if (viewer == null) {
                viewer = new JsonObject();
                viewer.addProperty("roomId", room.get("id").getAsLong());
                viewer.addProperty("userId", me);
                st.insert("liveViewers", viewer);
            }
            String now = LocalDateTime.now().format(HomeApi.TIME);
            viewer.addProperty("inRoom", true);
            viewer.addProperty("joinTime", now);
            viewer.addProperty("beatTime", now);
            room.addProperty("watchNum", CourseApi.intOf(room, "watchNum") + 1);
            return null;
        });
        s.route("/lwyx-live/app/liveRoom/praiseWatchNumber/", req -> {
            JsonObject room = room(st, req.tail);
            long roomId = room.get("id").getAsLong();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("praiseNum", CourseApi.intOf(room, "praiseNum"));
            d.put("watchNumber", st.rows("liveViewers", v -> v.get("roomId").getAsLong() == roomId
                    && v.get("inRoom").getAsBoolean()).size());
            return d;
        });
        s.route("/lwyx-live/app/liveRoom/praise/", req -> {
            long me = req.requireUser();
            JsonObject room = liveRoom(st, req.tail);
            int num = req.intParam("praiseNum", 0);
            if (num <= 0) {
                throw new StubServer.Fail(400, "点赞数无效");
            }
            JsonObject praise = new JsonObject();
            praise.addProperty("roomId", room.get("id").getAsLong());
            praise.addProperty("userId", me);
            praise.addProperty("praiseNum", num);
            praise.addProperty("createTime", LocalDateTime.now().format(HomeApi.TIME));
            st.insert("livePraises", praise);
            room.addProperty("praiseNum", CourseApi.intOf(room, "praiseNum") + num);
            return null;
        });
        s.route("/lwyx-live/app/liveRoom/beat/", req -> {
            long me = req.requireUser();
            JsonObject viewer = viewer(st, room(st, req.tail), me);
            if (viewer == null || !viewer.get("inRoom").getAsBoolean()) {
                throw new StubServer.Fail(400, "未进入直播间");
            }
            viewer.addProperty("beatTime", LocalDateTime.now().format(HomeApi.TIME));
            return null;
        });
        s.route("/lwyx-live/app/liveRoom/leave/", req -> {
            long me = req.requireUser();
            JsonObject viewer = viewer(st, room(st, req.tail), me);
            if (viewer != null) {
                viewer.addProperty("inRoom", false);
                viewer.addProperty("leaveTime", LocalDateTime.now().format(HomeApi.TIME));
            }
            return null;
        });
    }

    private static JsonObject room(Store st, String id) {
        JsonObject room = id == null ? null : st.row("liveRooms", "id", id);
        if (room == null) {
            throw new StubServer.Fail(404, "直播间不存在");
        }
        return room;
    }

    /** A room that is broadcasting now; an ended one can't be entered. */
    private static JsonObject liveRoom(Store st, String id) {
        JsonObject room = room(st, id);
        if (!LIVE.equals(HomeApi.text(room, "status"))) {
            throw new StubServer.Fail(400, "直播已结束");
        }
        return room;
    }

    private static JsonObject viewer(Store st, JsonObject room, long me) {
        long roomId = room.get("id").getAsLong();
        for (JsonObject v : st.rows("liveViewers", v -> v.get("roomId").getAsLong() == roomId && v.get("userId").getAsLong() == me)) {
            return v;
        }
        return null;
    }
}
