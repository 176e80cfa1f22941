/* Part of the backend stand-in (see StubServer): what the app asks at start (version, dictionaries,
 * switches, unread counts, reports) and the file store behind uploads and downloads. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CoreApi {
    static final String GW = "https://gw.prod.example";

    static void register(StubServer s) {
        Store st = s.store;
        // The update package the version check points at (its content is not a real APK).
        st.files.put(java.net.URI.create(st.data.getAsJsonObject("app").get("downloadUrl").getAsString()).getPath(),
                new byte[64 * 1024]);
        s.route("/lwyx-system/app/patient/appVersion/upgradeApp", req -> {
            JsonObject app = st.data.getAsJsonObject("app");
            String latest = app.get("latestVersion").getAsString();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isUpgrade", compareVersions(req.param("appVersion", "0"), latest) < 0);
            d.put("versionName", latest);
            d.put("content", app.get("releaseNotes").getAsString());
            d.put("downloadUrl", app.get("downloadUrl").getAsString());
            return d;
        });
        s.route("/lwyx-system/web/dict/dictTree", req -> st.data.getAsJsonObject("dicts").get(req.param("code", "")));
        s.route("/lwyx-system/app/doctor/appVersion/isGray", req -> st.data.getAsJsonObject("app").get("gray").getAsBoolean());
        s.route("/lwyx-system/endpoint/bp/add", req -> {
            JsonObject event = req.body();
            event.addProperty("userId", req.user());
            st.insert("events", event);
            return null;
        });
        s.route("/lwyx-system/app/patient/appVersion/active", req -> {
            JsonObject event = new JsonObject();
            event.addProperty("eventType", "active");
            event.addProperty("userId", req.requireUser());
            st.insert("events", event);
            return null;
        });
        s.route("/lwyx-notice/app/patient/notification/notReadCount", req -> {
            long me = req.requireUser();
            int system = 0, interaction = 0;
            for (JsonObject n : st.rows("notices", n -> n.get("userId").getAsLong() == me && n.get("readStatus").getAsInt() == 0)) {
                if (n.get("kind").getAsInt() == 1) {
                    system++;
                } else {
                    interaction++;
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("system", system);
            d.put("interaction", interaction);
            d.put("systemText", system > 0 ? "您有" + system + "条未读系统消息" : "暂无新消息");
            d.put("interactionText", interaction > 0 ? "您有" + interaction + "条未读互动消息" : "暂无新消息");
            return d;
        });
        s.route("/lwyx-resource/oss/endpoint/putFileAttach", req -> {
            if (req.files.isEmpty()) {
                throw new StubServer.Fail(400, "没有文件");
            }
            String field = req.files.keySet().iterator().next();
            String path = "/files/" + st.nextId() + "/" + req.fileNames.get(field);
            st.files.put(path, req.files.get(field));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("link", "https://file.prod.example" + path);
            d.put("name", req.fileNames.get(field));
            return d;
        });
        s.route("/files/", req -> {
            byte[] bytes = st.files.get(req.path);
            if (bytes == null) {
                throw new StubServer.Fail(404, "文件不存在");
            }
            return new StubServer.Raw(bytes, "application/octet-stream");
        });
    }

    /** Compares dotted version names numerically: 1.10 is after 1.9. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
