/* Part of the backend stand-in (see StubServer): a patient's notifications, system (kind 1) and
 * interaction (kind 2), their read marks and clearing. The unread counts are in CoreApi. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class NoticeApi {
    private static final String P = "/lwyx-notice/app/patient/notification/";

    static void register(StubServer s) {
        Store st = s.store;
        // queryType 0 lists system notices, 1 interaction notices; newest first.
        s.route(P + "page", req -> {
            long me = req.requireUser();
            int kind = kindOf(req.param("queryType", "0"));
            List<JsonObject> rows = st.rows("notices", n -> n.get("userId").getAsLong() == me && n.get("kind").getAsInt() == kind);
            rows.sort(Comparator.comparing((JsonObject n) -> n.get("createTime").getAsString()).reversed());
            return Store.page(rows, req.intParam("current", 1), req.intParam("size", 10));
        });
        // Reading one notice, or clearing its unread dot, marks it read.
        s.route(P + "read/", req -> markRead(st, req));
        s.route(P + "clear/", req -> markRead(st, req));
        s.route(P + "readAll/100", req -> {
            long me = req.requireUser();
            for (JsonObject n : st.rows("notices", n -> n.get("userId").getAsLong() == me)) {
                n.addProperty("readStatus", 1);
            }
            return null;
        });
        // Clearing removes the user's notices of one kind (same type values as queryType).
        s.route(P + "clearAll/", req -> {
            long me = req.requireUser();
            int kind = kindOf(req.tail);
            st.delete("notices", n -> n.get("userId").getAsLong() == me && n.get("kind").getAsInt() == kind);
            return null;
        });
    }

    private static int kindOf(String queryType) {
        return "1".equals(queryType) ? 2 : 1;
    }

    private static Object markRead(Store st, Req req) {
        long me = req.requireUser();
        JsonObject n = st.row("notices", "id", req.tail);
        if (n == null || n.get("userId").getAsLong() != me) {
            throw new StubServer.Fail(404, "消息不存在");
        }
        n.addProperty("readStatus", 1);
        return null;
    }
}
