/* Part of the backend stand-in (see StubServer): what the applet entries ask the server: the applet
 * settings, whether a patient has a consultation with a specialty (MDT), whether a follow-up item
 * still exists, and the meetings a meeting code names. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class AppletApi {
    static void register(StubServer s) {
        Store st = s.store;
        s.route("/lwyx-system/mini/config/info", req -> st.data.getAsJsonObject("appletConfig"));
        s.route("/lwyx-consultation/mini/patient/contInfo/hasSpecRelation", req -> {
            req.requireUser();
            String patient = req.param("patientUserId", "");
            String spec = req.param("specId", "");
            return !st.rows("specRelations", r -> r.get("patientUserId").getAsString().equals(patient)
                    && r.get("specId").getAsString().equals(spec)).isEmpty();
        });
        // exist/{caseFollowupId}/{planId}: the follow-up plan and its item, and for a material the
        // material itself.
        s.route("/lwyx-user/app/caseFollowup/exist/", req -> {
            String[] ids = req.tail.split("/");
            JsonObject plan = st.row("followUpPlans", "id", ids[0]);
            JsonObject item = null;
            if (plan != null && ids.length > 1) {
                for (JsonElement e : plan.getAsJsonArray("contentList")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(ids[1])) {
                        item = e.getAsJsonObject();
                    }
                }
            }
            boolean exist = item != null;
            boolean postExist = exist && (item.get("type").getAsInt() != 0
                    || st.row("materials", "bizId", item.get("bizId").getAsString()) != null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("exist", exist);
            data.put("postExist", postExist);
            data.put("errorMessage", !exist ? "该随访已失效" : !postExist ? "该资料已删除" : "");
            return data;
        });
        s.route("/lwyx-system/app/patient/meeting/", req -> {
            req.requireUser();
            JsonObject meeting = st.row("meetings", "roomId", req.tail);
            if (meeting == null) {
                throw new StubServer.Fail(404, "会议不存在");
            }
            return meeting;
        });
    }
}
