/*
 * Part of the backend stand-in (see StubServer): the IM service behind the IM SDK stand-in
 * (stubs/imsdk, paths under /im/) and the UserSig it checks. TXIM_USERSIG issues one sig per user
 * (table imSigs: {userId, userSig}); /im/login accepts a user only with that sig. Messages
 * (imMessages) are stored once; each user has a row per conversation (imConversations: last
 * message, unread count, pin, marks, what was cleared); groups (imGroups) keep their members. Every
 * change takes the next value of one counter (rev); a client polls /im/sync for what is newer than
 * the rev it has.
 */
package com.org.lewenhealthy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class ImApi {
    /** The IM SDK's codes: not logged in, UserSig check failed. */
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_USERSIG_INVALID = 70003;
    /** ... no such group, already a member, not a member, no such user. */
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_MEMBER = 10013;
    static final int ERR_NOT_MEMBER = 10007;
    static final int ERR_NO_SUCH_USER = 20003;
    /**
     * Only the unread, fold and hide marks are handled here; the IM SDK also has a star mark
     * (value 1), which this stub ignores. A mark request carrying only that bit sets no flag, but
     * it still creates the conversation rows and raises their rev.
     */
    static final long MARK_UNREAD = 2, MARK_FOLD = 4, MARK_HIDE = 8;

    private final Store st;
    /** IM sessions: session -> user id; a second login of a user ends the first (kicked). */
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final Map<Long, String> current = new ConcurrentHashMap<>();
    private final Set<String> kicked = ConcurrentHashMap.newKeySet();
    private final AtomicLong rev = new AtomicLong();

    private ImApi(Store st) {
        this.st = st;
        long max = 0;
        for (JsonElement m : st.table("imMessages")) {
            max = Math.max(max, m.getAsJsonObject().get("rev").getAsLong());
        }
        rev.set(max);
    }

    static void register(StubServer s) {
        ImApi im = new ImApi(s.store);
        s.im = im;
        s.route("/lwyx-auth/tencent/endpoint/im/getUserSig", im::userSig);
        s.route("/im/login", im::login);
        s.route("/im/logout", req -> {
            String session = req.param("session", "");
            Long user = im.sessions.remove(session);
            if (user != null) {
                im.current.remove(user, session);
            }
            return null;
        });
        s.route("/im/sync", im::sync);
        s.route("/im/send", im::send);
        s.route("/im/messages", im::messages);
        s.route("/im/conversations", req -> {
            long me = im.imUser(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : im.conversationsOf(me)) {
                list.add(im.conversationView(c));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("conversations", list);
            d.put("unreadTotal", im.unreadTotal(me));
            return d;
        });
        s.route("/im/read", req -> im.changeConversation(req, c -> {
            c.addProperty("unreadCount", 0);
            c.addProperty("markUnread", false);
        }));
        s.route("/im/conversation/pin", req -> im.changeConversation(req,
                c -> c.addProperty("pinned", Boolean.parseBoolean(req.param("pinned", "false")))));
        s.route("/im/conversation/clear", req -> im.changeConversation(req,
                c -> c.addProperty("clearedRev", im.rev.get())));
        s.route("/im/conversation/delete", req -> im.changeConversation(req, c -> {
            c.addProperty("clearedRev", im.rev.get());
            c.addProperty("unreadCount", 0);
            c.addProperty("pinned", false);
            c.addProperty("deleted", true);
        }));
        s.route("/im/conversation/mark", im::mark);
        s.route("/im/group/join", req -> im.membership(req, true));
        s.route("/im/group/quit", req -> im.membership(req, false));
        s.route("/lwyx-ai/web/im/isActive", req -> im.current.containsKey(Long.parseLong(req.param("userId", "0"))));
        s.route("/im/users", req -> {
            im.imUser(req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : req.param("ids", "").split(",")) {
                JsonObject u = s.store.row("users", "id", id.trim());
                if (u != null) {
                    out.add(im.profile(u));
                }
            }
            return out;
        });
    }

    /** TXIM_USERSIG: the sig of the logged-in user, made on first request. */
    private Object userSig(Req req) {
        long me = req.requireUser();
        String asked = req.param("userId");
        if (asked != null && !asked.isEmpty() && !asked.equals(String.valueOf(me))) {
            throw new StubServer.Fail(403, "只能获取本人的签名");
        }
        JsonObject row;
        synchronized (st) {
            row = st.row("imSigs", "userId", me);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", me);
                // The UserSig here is a random token. It is stored once per user, never expires,
                // and login only compares it with the stored value. The real Tencent IM UserSig is
                // a ticket signed with the app's SDKAppID and secret key, it carries an expiry
                // time, and the server checks the signature.
                row.addProperty("userSig", "sig-" + UUID.randomUUID().toString().replace("-", ""));
                st.table("imSigs").add(row);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userId", me);
        d.put("userSig", row.get("userSig").getAsString());
        return d;
    }

    private Object login(Req req) {
        String userID = req.param("userID", "");
        String sig = req.param("userSig", "");
        if (st.rows("imSigs", r -> r.get("userId").getAsString().equals(userID) && r.get("userSig").getAsString().equals(sig)).isEmpty()) {
            throw new StubServer.Fail(ERR_USERSIG_INVALID, "UserSig 校验失败");
        }
        long user = Long.parseLong(userID);
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, user);
        String before = current.put(user, session);
        if (before != null) {
            sessions.remove(before);
            kicked.add(before);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("session", session);
        d.put("rev", rev.get());
        return d;
    }

    /** What changed for the user since the client's rev. */
    private Object sync(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        if (kicked.remove(req.param("session", ""))) {
            d.put("kicked", true);
            return d;
        }
        long me = imUser(req);
        long since = Long.parseLong(req.param("since", "0"));
        long now = rev.get();
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject m : st.rows("imMessages", m -> m.get("rev").getAsLong() > since && m.get("rev").getAsLong() <= now)) {
            JsonObject c = st.row("imConversations", "key", me + "/" + conversationIdFor(me, m));
            if (c != null && m.get("rev").getAsLong() > c.get("clearedRev").getAsLong()) {
                messages.add(m);
            }
        }
        List<Map<String, Object>> conversations = new ArrayList<>();
        for (JsonObject c : conversationsOf(me)) {
            if (c.get("rev").getAsLong() > since) {
                conversations.add(conversationView(c));
            }
        }
        d.put("kicked", false);
        d.put("rev", now);
        d.put("messages", messages);
        d.put("conversations", conversations);
        d.put("unreadTotal", unreadTotal(me));
        return d;
    }

    private Object send(Req req) {
        long me = imUser(req);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String k : new String[]{"msgID", "text", "data", "desc", "extension"}) {
            fields.put(k, req.param(k));
        }
        return deliver(me, req.param("receiverUserID"), req.param("groupID"), req.intParam("elemType", 1), fields);
    }

    /**
     * Stores a message from user me (by the user's client, or by the server for the user) and
     * brings it into the conversation of each user it reaches.
     */
    JsonObject deliver(long me, String receiver, String groupID, int elemType, Map<String, String> fields) {
        List<Long> reached = new ArrayList<>();
        if (groupID != null && !groupID.isEmpty()) {
            JsonObject g = group(groupID);
            if (!members(g).contains(me)) {
                throw new StubServer.Fail(ERR_NOT_MEMBER, "不是群成员");
            }
            reached.addAll(members(g));
        } else {
            if (receiver == null || st.row("users", "id", receiver) == null) {
                throw new StubServer.Fail(ERR_NO_SUCH_USER, "接收方不存在");
            }
            reached.add(me);
            reached.add(Long.parseLong(receiver));
        }
        JsonObject sender = st.row("users", "id", me);
        JsonObject m = new JsonObject();
        synchronized (st) {
            long r = rev.incrementAndGet();
            m.addProperty("msgID", fields.get("msgID") == null || fields.get("msgID").isEmpty() ? UUID.randomUUID().toString() : fields.get("msgID"));
            m.addProperty("rev", r);
            m.addProperty("senderUserID", String.valueOf(me));
            m.addProperty("receiverUserID", groupID == null || groupID.isEmpty() ? receiver : null);
            m.addProperty("groupID", groupID == null || groupID.isEmpty() ? null : groupID);
            m.addProperty("nickName", name(sender));
            m.addProperty("faceUrl", sender.has("avatar") ? sender.get("avatar").getAsString() : "");
            m.addProperty("elemType", elemType);
            for (String k : new String[]{"text", "data", "desc", "extension"}) {
                m.addProperty(k, fields.get(k));
            }
            m.addProperty("timestamp", System.currentTimeMillis() / 1000);
            st.table("imMessages").add(m);
            for (long user : reached) {
                JsonObject c = conversation(user, conversationIdFor(user, m));
                c.addProperty("lastRev", r);
                c.addProperty("rev", r);
                c.addProperty("deleted", false);
                c.addProperty("hidden", false);
                if (user != me) {
                    c.addProperty("unreadCount", c.get("unreadCount").getAsInt() + 1);
                }
            }
        }
        return m;
    }

    /** Up to count messages of a conversation older than beforeRev, oldest first. */
    private Object messages(Req req) {
        long me = imUser(req);
        JsonObject c = st.row("imConversations", "key", me + "/" + req.param("conversationID", ""));
        if (c == null) {
            return new ArrayList<>();
        }
        long cleared = c.get("clearedRev").getAsLong();
        long before = Long.parseLong(req.param("beforeRev", String.valueOf(Long.MAX_VALUE)));
        String id = c.get("conversationID").getAsString();
        List<JsonObject> all = st.rows("imMessages", m -> m.get("rev").getAsLong() > cleared
                && m.get("rev").getAsLong() < before && id.equals(conversationIdFor(me, m)));
        int count = req.intParam("count", 20);
        // Messages come back oldest first. The IM SDK's history-list calls return the newest
        // message first.
        return all.subList(Math.max(0, all.size() - count), all.size());
    }

    /** Sets or clears a mark on the user's conversations. */
    private Object mark(Req req) {
        long me = imUser(req);
        long type = Long.parseLong(req.param("markType", "0"));
        boolean enable = Boolean.parseBoolean(req.param("enable", "false"));
        synchronized (st) {
            long r = rev.incrementAndGet();
            for (JsonElement id : req.body().getAsJsonArray("conversationIDs")) {
                JsonObject c = conversation(me, id.getAsString());
                if ((type & MARK_UNREAD) != 0) {
                    c.addProperty("markUnread", enable);
                }
                if ((type & MARK_FOLD) != 0) {
                    c.addProperty("folded", enable);
                }
                if ((type & MARK_HIDE) != 0) {
                    c.addProperty("hidden", enable);
                }
                c.addProperty("rev", r);
            }
        }
        return null;
    }

    private Object membership(Req req, boolean join) {
        long me = imUser(req);
        JsonObject g = group(req.param("groupID", ""));
        synchronized (st) {
            JsonArray members = g.getAsJsonArray("members");
            boolean in = members(g).contains(me);
            if (join && in) {
                throw new StubServer.Fail(ERR_ALREADY_MEMBER, "已是群成员");
            }
            if (!join && !in) {
                throw new StubServer.Fail(ERR_NOT_MEMBER, "不是群成员");
            }
            if (join) {
                // Any logged-in user can join any group here, whatever its groupType. In Tencent
                // IM a Work group accepts no join requests and takes new members only by
                // invitation.
                members.add(me);
                conversation(me, "group_" + g.get("groupID").getAsString()).addProperty("rev", rev.incrementAndGet());
            } else {
                for (int i = members.size() - 1; i >= 0; i--) {
                    if (members.get(i).getAsLong() == me) {
                        members.remove(i);
                    }
                }
            }
        }
        return null;
    }

    /** Applies a change to one of the user's conversations (param conversationID). */
    private Object changeConversation(Req req, java.util.function.Consumer<JsonObject> change) {
        long me = imUser(req);
        synchronized (st) {
            JsonObject c = conversation(me, req.param("conversationID", ""));
            long r = rev.incrementAndGet();
            change.accept(c);
            c.addProperty("rev", r);
        }
        return null;
    }

    /** The user's row of a conversation, made when missing. */
    private JsonObject conversation(long user, String conversationID) {
        synchronized (st) {
            JsonObject c = st.row("imConversations", "key", user + "/" + conversationID);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("key", user + "/" + conversationID);
                c.addProperty("owner", user);
                c.addProperty("conversationID", conversationID);
                c.addProperty("unreadCount", 0);
                c.addProperty("pinned", false);
                c.addProperty("folded", false);
                c.addProperty("hidden", false);
                c.addProperty("markUnread", false);
                c.addProperty("deleted", false);
                c.addProperty("clearedRev", 0);
                c.addProperty("lastRev", 0);
                c.addProperty("rev", rev.get());
                st.table("imConversations").add(c);
            }
            return c;
        }
    }

    private List<JsonObject> conversationsOf(long user) {
        return st.rows("imConversations", c -> c.get("owner").getAsLong() == user && !c.get("deleted").getAsBoolean());
    }

    private int unreadTotal(long user) {
        int total = 0;
        for (JsonObject c : conversationsOf(user)) {
            total += c.get("unreadCount").getAsInt();
        }
        return total;
    }

    /** A conversation as the SDK reads it (V2TIMConversation). */
    private Map<String, Object> conversationView(JsonObject c) {
        String id = c.get("conversationID").getAsString();
        boolean isGroup = id.startsWith("group_");
        String peer = id.substring(isGroup ? 6 : 4);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("conversationID", id);
        v.put("type", isGroup ? 2 : 1);
        if (isGroup) {
            JsonObject g = st.row("imGroups", "groupID", peer);
            v.put("groupID", peer);
            v.put("groupType", g == null ? "Work" : g.get("groupType").getAsString());
            v.put("showName", g == null ? peer : g.get("groupName").getAsString());
            v.put("faceUrl", g == null || !g.has("faceUrl") ? "" : g.get("faceUrl").getAsString());
        } else {
            JsonObject u = st.row("users", "id", peer);
            v.put("userID", peer);
            v.put("showName", u == null ? peer : name(u));
            v.put("faceUrl", u == null || !u.has("avatar") ? "" : u.get("avatar").getAsString());
        }
        v.put("unreadCount", c.get("unreadCount").getAsInt());
        v.put("pinned", c.get("pinned").getAsBoolean());
        long last = c.get("lastRev").getAsLong();
        v.put("lastMessage", last > c.get("clearedRev").getAsLong() ? st.row("imMessages", "rev", last) : null);
        List<Long> marks = new ArrayList<>();
        if (c.get("markUnread").getAsBoolean()) {
            marks.add(MARK_UNREAD);
        }
        if (c.get("folded").getAsBoolean()) {
            marks.add(MARK_FOLD);
        }
        if (c.get("hidden").getAsBoolean()) {
            marks.add(MARK_HIDE);
        }
        v.put("markList", marks);
        v.put("orderKey", last);
        return v;
    }

    /** The conversation a message belongs to, seen by the given user. */
    private static String conversationIdFor(long user, JsonObject m) {
        JsonElement g = m.get("groupID");
        if (g != null && !g.isJsonNull()) {
            return "group_" + g.getAsString();
        }
        String sender = m.get("senderUserID").getAsString();
        return "c2c_" + (sender.equals(String.valueOf(user)) ? m.get("receiverUserID").getAsString() : sender);
    }

    JsonObject group(String groupID) {
        JsonObject g = st.row("imGroups", "groupID", groupID);
        if (g == null) {
            throw new StubServer.Fail(ERR_GROUP_NOT_FOUND, "群组不存在");
        }
        return g;
    }

    static List<Long> members(JsonObject g) {
        List<Long> list = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("members")) {
            list.add(e.getAsLong());
        }
        return list;
    }

    static String name(JsonObject u) {
        return u.has("nickName") ? u.get("nickName").getAsString() : u.get("realName").getAsString();
    }

    /** The IM user of the request's session; without one the request fails as the SDK's "not logged in". */
    private long imUser(Req req) {
        Long user = sessions.get(req.param("session", ""));
        if (user == null) {
            throw new StubServer.Fail(ERR_NOT_LOGGED_IN, "未登录");
        }
        return user;
    }

    /** A user's IM profile: nick name, avatar, and the app's user type as the role. */
    private Map<String, Object> profile(JsonObject u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userID", u.get("id").getAsString());
        p.put("nickName", name(u));
        p.put("faceUrl", u.has("avatar") ? u.get("avatar").getAsString() : "");
        p.put("role", u.has("userType") ? u.get("userType").getAsInt() : 0);
        return p;
    }
}
