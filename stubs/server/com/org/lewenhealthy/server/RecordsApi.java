/* Part of the backend stand-in (see StubServer): family members (the people a patient keeps
 * records for), their case records, daily records and guidance notes as one timeline, reports and
 * adverse reactions, project materials, and the region tree the address picker shows. Picture text
 * recognition is handed on to Debian's tesseract (packages tesseract-ocr, tesseract-ocr-chi-sim). */
package com.org.lewenhealthy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RecordsApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    static void register(StubServer s) {
        Store st = s.store;
        registerFamily(s, st);
        registerCases(s, st);
        registerReports(s, st);
    }

    // ---- family members ----

    private static void registerFamily(StubServer s, Store st) {
        String p = "/lwyx-user/app/patient/userFamilyGroup/";
        s.route(p + "page", req -> {
            long me = req.requireUser();
            self(st, me);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.rows("families", m -> m.get("userId").getAsLong() == me)) {
                rows.add(withAge(m));
            }
            rows.sort(Comparator.comparingInt(m -> m.get("relation").getAsInt() == 0 ? 0 : 1));
            return Store.page(rows, Math.max(1, req.intParam("current", 1)), req.intParam("size", 10));
        });
        s.route(p + "getMineFamilyGroup", req -> withAge(self(st, req.requireUser())));
        s.route(p + "add", req -> {
            long me = req.requireUser();
            JsonObject m = new JsonObject();
            m.addProperty("userId", me);
            m.addProperty("createUser", String.valueOf(me));
            fillMember(st, m, req.body());
            if (m.get("relation").getAsInt() == 0 && self(st, me) != null) {
                throw new StubServer.Fail(400, "本人已存在");
            }
            st.insert("families", m);
            return null;
        });
        s.route(p + "update", req -> {
            JsonObject m = ownMember(st, req.requireUser(), req.param("id"));
            fillMember(st, m, req.body());
            return null;
        });
        s.route(p + "remove/", req -> {
            JsonObject m = ownMember(st, req.requireUser(), req.tail);
            if (m.get("relation").getAsInt() == 0) {
                throw new StubServer.Fail(400, "本人不可删除");
            }
            st.delete("families", r -> r == m);
            return null;
        });
        s.route("/lwyx-system/app/region/lazyTree", req -> st.table("regions"));
    }

    /** The user's own entry (relation 0), made from the user's profile the first time it is asked. */
    static JsonObject self(Store st, long me) {
        synchronized (st) {
            List<JsonObject> own = st.rows("families", m -> m.get("userId").getAsLong() == me && m.get("relation").getAsInt() == 0);
            if (!own.isEmpty()) {
                return own.get(0);
            }
            JsonObject u = st.row("users", "id", me);
            if (u == null) {
                return null;
            }
            JsonObject m = new JsonObject();
            m.addProperty("userId", me);
            m.addProperty("createUser", String.valueOf(me));
            // A new user has no sex, birthday (or phone, by WeChat) yet: served as absent, as a member added without them.
            m.addProperty("name", str(u, "realName"));
            m.addProperty("sex", str(u, "sex").isEmpty() ? -1 : u.get("sex").getAsInt());
            m.addProperty("birth", str(u, "birthday"));
            m.addProperty("phone", str(u, "phone"));
            m.addProperty("identifyId", "");
            m.addProperty("relation", 0);
            m.addProperty("defaultVisitor", true);
            return st.insert("families", m);
        }
    }

    private static JsonObject ownMember(Store st, long me, String id) {
        JsonObject m = id == null ? null : st.row("families", "id", id);
        if (m == null || m.get("userId").getAsLong() != me) {
            throw new StubServer.Fail(404, "就诊人不存在");
        }
        return m;
    }

    private static void fillMember(Store st, JsonObject m, JsonObject b) {
        String name = str(b, "name");
        if (name.isEmpty()) {
            throw new StubServer.Fail(400, "姓名不能为空");
        }
        String idNo = str(b, "identifyId");
        if (!idNo.isEmpty() && !validId(idNo)) {
            throw new StubServer.Fail(400, "身份证号格式不正确");
        }
        m.addProperty("name", name);
        m.addProperty("identifyId", idNo.toUpperCase());
        m.addProperty("sex", str(b, "sex").isEmpty() ? -1 : Integer.parseInt(str(b, "sex")));
        m.addProperty("birth", str(b, "birth"));
        m.addProperty("phone", str(b, "phone"));
        m.addProperty("relation", b.has("relation") ? b.get("relation").getAsInt() : -1);
        m.addProperty("defaultVisitor", b.has("defaultVisitor") && b.get("defaultVisitor").getAsBoolean());
        for (String level : new String[]{"province", "city", "county"}) {
            String code = str(b, level + "Id");
            m.addProperty(level + "Id", code);
            m.addProperty(level + "Name", regionName(st.table("regions"), code));
        }
        for (String history : new String[]{"pastIllnessHistory", "allergyHistory", "familyIllnessHistory"}) {
            if (b.has(history)) {
                m.addProperty(history, str(b, history));
            }
        }
    }

    static boolean validId(String id) {
        if (!id.matches("[1-9]\\d{16}[0-9Xx]")) {
            return false;
        }
        try {
            LocalDate.parse(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        } catch (java.time.DateTimeException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    private static String regionName(JsonArray nodes, String code) {
        if (code.isEmpty() || nodes == null) {
            return "";
        }
        for (JsonElement e : nodes) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("id").getAsString().equals(code)) {
                return r.get("title").getAsString();
            }
            String found = regionName(r.getAsJsonArray("children"), code);
            if (!found.isEmpty()) {
                return found;
            }
        }
        return "";
    }

    static JsonObject withAge(JsonObject m) {
        JsonObject out = m.deepCopy();
        String birth = str(m, "birth");
        out.addProperty("age", birth.isEmpty() ? 0 : Period.between(LocalDate.parse(birth), LocalDate.now()).getYears());
        return out;
    }

    // ---- case records, daily records and the timeline ----

    private static void registerCases(StubServer s, Store st) {
        String p = "/lwyx-user/app/patient/patientCase/";
        s.route(p + "patientCasePage", req -> {
            long me = req.requireUser();
            JsonObject self = self(st, me);
            String visitor = req.param("visitorId", self.get("id").getAsString());
            boolean forSelf = visitor.equals(self.get("id").getAsString());
            String year = req.param("createdYear", "");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : st.rows("patientCases", c -> c.get("patientUserId").getAsLong() == me && str(c, "visitorId").equals(visitor))) {
                items.add(item(c, 0, caseContent(st, c)));
            }
            if (forSelf) {
                for (JsonObject d : st.rows("dailyRecords", d -> d.get("patientUserId").getAsLong() == me)) {
                    JsonObject content = new JsonObject();
                    content.addProperty("id", d.get("id").getAsString());
                    content.addProperty("record", str(d, "record"));
                    items.add(item(d, 8, content));
                }
                for (JsonObject r : st.rows("patientReports", r -> r.get("patientUserId").getAsLong() == me)) {
                    items.add(item(r, r.get("bizType").getAsInt(), report(r)));
                }
                for (JsonObject g : st.rows("guidances", g -> g.get("patientUserId").getAsLong() == me)) {
                    JsonObject content = new JsonObject();
                    content.addProperty("id", g.get("id").getAsString());
                    content.addProperty("diseaseDescription", str(g, "diseaseDescription"));
                    content.addProperty("result", str(g, "result"));
                    items.add(item(g, 6, content));
                }
            }
            items.removeIf(i -> !year.isEmpty() && !i.get("time").getAsString().startsWith(year));
            items.sort(Comparator.comparing((JsonObject i) -> i.get("time").getAsString()).reversed());
            return Store.page(items, req.intParam("current", 1), req.intParam("size", 10));
        });
        s.route(p + "add", req -> {
            long me = req.requireUser();
            JsonObject c = new JsonObject();
            c.addProperty("patientUserId", me);
            c.addProperty("visitorId", req.param("visitorId", self(st, me).get("id").getAsString()));
            c.addProperty("doctorUserId", "-1");
            c.addProperty("createTime", now());
            fillCase(c, req.body());
            st.insert("patientCases", c);
            return null;
        });
        s.route(p + "update", req -> {
            long me = req.requireUser();
            JsonObject c = st.row("patientCases", "id", req.param("id", ""));
            if (c == null || c.get("patientUserId").getAsLong() != me) {
                throw new StubServer.Fail(404, "病历不存在");
            }
            fillCase(c, req.body());
            return null;
        });
        s.route(p + "send", req -> {
            long me = req.requireUser();
            if (req.param("to", "").isEmpty()) {
                throw new StubServer.Fail(400, "请选择接收人");
            }
            JsonObject sent = req.body().deepCopy();
            sent.addProperty("from", me);
            sent.addProperty("createTime", now());
            st.insert("sentCases", sent);
            return null;
        });
        s.route(p + "addDailyRecord", req -> {
            long me = req.requireUser();
            String record = req.param("record", "").trim();
            if (record.isEmpty()) {
                throw new StubServer.Fail(400, "请输入日常描述");
            }
            JsonObject d = new JsonObject();
            d.addProperty("patientUserId", me);
            d.addProperty("record", record);
            d.addProperty("createTime", now());
            st.insert("dailyRecords", d);
            return null;
        });
        // Registered before the detail prefix below, which would otherwise take these paths.
        s.route(p + "removeDailyRecord/", req -> {
            long me = req.requireUser();
            if (!st.delete("dailyRecords", d -> d.get("id").getAsString().equals(req.tail) && d.get("patientUserId").getAsLong() == me)) {
                throw new StubServer.Fail(404, "记录不存在");
            }
            return null;
        });
        // The answer to a doctor's (in a group, a team's) request to see the records: flag 1
        // granted, 0 declined; a later answer replaces the earlier one.
        s.route(p + "patientCase/query/operate/", req -> {
            long me = req.requireUser();
            String flag = req.param("flag", "");
            if (!flag.equals("0") && !flag.equals("1")) {
                throw new StubServer.Fail(400, "参数错误");
            }
            st.delete("recordAuths", a -> a.get("patientUserId").getAsLong() == me && str(a, "doctorUserId").equals(req.tail));
            JsonObject a = new JsonObject();
            a.addProperty("patientUserId", me);
            a.addProperty("doctorUserId", req.tail);
            a.addProperty("flag", Integer.parseInt(flag));
            a.addProperty("isGroup", Boolean.parseBoolean(req.param("isGroup", "false")));
            st.insert("recordAuths", a);
            return null;
        });
        s.route(p, req -> {
            long me = req.requireUser();
            JsonObject c = st.row("patientCases", "id", req.tail);
            if (c == null || c.get("patientUserId").getAsLong() != me) {
                throw new StubServer.Fail(404, "病历不存在");
            }
            return caseContent(st, c);
        });
        s.route("/lwyx-system/endpoint/aliThird/ocr", req -> {
            req.requireUser();
            if (req.files.isEmpty()) {
                throw new StubServer.Fail(400, "没有文件");
            }
            JsonObject r = new JsonObject();
            r.addProperty("content", recognise(req.files.values().iterator().next()));
            return r;
        });
    }

    /** The text Debian's tesseract reads from a picture (simplified Chinese and English), trimmed. */
    private static String recognise(byte[] picture) throws IOException, InterruptedException {
        Path file = Files.createTempFile("ocr", null);
        try {
            Files.write(file, picture);
            Process p = new ProcessBuilder("tesseract", file.toString(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new StubServer.Fail(500, "图片识别失败");
            }
            return text.trim();
        } finally {
            Files.delete(file);
        }
    }

    private static void fillCase(JsonObject c, JsonObject b) {
        if (str(b, "visitTime").isEmpty()) {
            throw new StubServer.Fail(400, "就诊时间不能为空");
        }
        if (str(b, "diagName").isEmpty()) {
            throw new StubServer.Fail(400, "诊断结果不能为空");
        }
        for (String f : new String[]{"visitTime", "diagName", "chiefComplaint", "presentIllnessHistory", "pastIllnessHistory",
                "files", "medication", "height", "weight", "remark"}) {
            c.addProperty(f, str(b, f));
        }
    }

    private static JsonObject caseContent(Store st, JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("id", c.get("id").getAsString());
        JsonObject member = st.row("families", "id", str(c, "visitorId"));
        out.addProperty("visitorName", member == null ? "" : str(member, "name"));
        return out;
    }

    private static JsonObject item(JsonObject row, int bizType, JsonObject content) {
        JsonObject i = new JsonObject();
        i.addProperty("id", row.get("id").getAsLong());
        i.addProperty("patientUserId", row.get("patientUserId").getAsLong());
        i.addProperty("bizId", row.get("id").getAsString());
        i.addProperty("bizType", bizType);
        i.addProperty("bizStatus", 0);
        i.addProperty("time", str(row, "createTime"));
        i.addProperty("doctorUserName", str(row, "doctorUserName"));
        i.addProperty("userType", 1);
        i.add("bizContent", content);
        return i;
    }

    // ---- reports, adverse reactions, follow-up check reports and project materials ----

    private static void registerReports(StubServer s, Store st) {
        s.route("/lwyx-user/app/patient/patientReports", req -> addReport(st, req, 9));
        s.route("/lwyx-user/app/patient/patientReports/adverseEffect", req -> addReport(st, req, 10));
        s.route("/lwyx-user/mini/patientReports/", req -> {
            long me = req.requireUser();
            JsonObject r = st.row("patientReports", "id", req.tail);
            if (r == null || r.get("patientUserId").getAsLong() != me) {
                throw new StubServer.Fail(404, "报告不存在");
            }
            return report(r);
        });
        s.route("/lwyx-user/app/patient/caseManager/uploadCheckReport", req -> {
            long me = req.requireUser();
            String contentId = req.param("followupContentId", "");
            JsonObject content = FollowUpApi.content(st, me, contentId);
            if (content == null) {
                throw new StubServer.Fail(404, "随访内容不存在");
            }
            if (req.param("pictures", "").isEmpty()) {
                throw new StubServer.Fail(400, "请选择图片");
            }
            JsonObject r = new JsonObject();
            r.addProperty("patientUserId", me);
            r.addProperty("followupContentId", contentId);
            r.addProperty("pictures", req.param("pictures"));
            r.addProperty("remark", req.param("remark", ""));
            r.addProperty("createTime", now());
            st.insert("followupReports", r);
            content.addProperty("bizStatus", 2);
            return null;
        });
        s.route("/lwyx-user/app/patient/caseManager/followup/check/report", req -> {
            long me = req.requireUser();
            String contentId = req.param("followupContentId", "");
            List<JsonObject> found = st.rows("followupReports", r -> r.get("patientUserId").getAsLong() == me
                    && r.get("followupContentId").getAsString().equals(contentId));
            return found.isEmpty() ? null : found.get(found.size() - 1);
        });
        // The case project a group chat belongs to, when it collects project materials; else "".
        s.route("/lwyx-user/app/patient/caseProject/material/eligible", req -> {
            req.requireUser();
            JsonObject project = st.row("caseProjects", "groupId", req.param("groupId", ""));
            return project == null ? "" : project.get("id").getAsString();
        });
        s.route("/lwyx-user/app/patient/caseProject/material", req -> {
            long me = req.requireUser();
            JsonObject b = req.body();
            if (st.row("caseProjects", "id", str(b, "caseProjectId")) == null) {
                throw new StubServer.Fail(404, "项目不存在");
            }
            JsonArray pictures = b.has("pictureUrls") ? b.getAsJsonArray("pictureUrls") : new JsonArray();
            if (pictures.isEmpty()) {
                throw new StubServer.Fail(400, "请上传图片");
            }
            JsonObject m = new JsonObject();
            m.addProperty("userId", me);
            m.addProperty("caseProjectId", str(b, "caseProjectId"));
            m.addProperty("groupId", str(b, "groupId"));
            m.add("pictureUrls", pictures);
            m.addProperty("remark", str(b, "remark"));
            m.addProperty("createTime", now());
            st.insert("projectMaterials", m);
            return null;
        });
    }

    private static Object addReport(Store st, Req req, int bizType) {
        long me = req.requireUser();
        JsonObject b = req.body();
        String pictures = str(b, "pictures");
        String remark = str(b, "remark");
        if (bizType == 9 && pictures.isEmpty()) {
            throw new StubServer.Fail(400, "请选择图片");
        }
        if (bizType == 10 && pictures.isEmpty() && remark.isEmpty()) {
            throw new StubServer.Fail(400, "请填写或者上传不良反应信息");
        }
        JsonObject r = new JsonObject();
        r.addProperty("patientUserId", me);
        r.addProperty("to", str(b, "to"));
        r.addProperty("pictures", pictures);
        r.addProperty("remark", remark);
        r.addProperty("bizType", bizType);
        r.addProperty("createTime", now());
        st.insert("patientReports", r);
        return null;
    }

    private static JsonObject report(JsonObject r) {
        JsonObject out = new JsonObject();
        out.addProperty("id", r.get("id").getAsString());
        out.addProperty("pictures", str(r, "pictures"));
        out.addProperty("remark", str(r, "remark"));
        return out;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
