/* Part of the backend stand-in (see StubServer): the QR codes the server issues (a user's own
 * code, a team's code, a meeting's applet code) and what a scan of them leads to: the user or team
 * behind a code, a friend request, an application to join a doctor's patient management (which answers
 * the team invitation it was made on). */
package com.org.lewenhealthy.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class ScanApi {
    private ScanApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // The logged-in user's own code, as a picture.
        s.route("/lwyx-user/app/doctor/mine/getQrCode", req -> new StubServer.Raw(png(userCode(st, req.requireUser())), "image/png"));
        s.route("/lwyx-user/app/doctor/mine/v2/qrCodeInfo", req -> {
            req.requireUser();
            JsonObject code = parse(req.param("qrCode", ""));
            String userId = code == null || !code.has("userId") ? "" : code.get("userId").getAsString();
            String key = code == null || !code.has("code") ? "" : code.get("code").getAsString();
            JsonObject issued = st.row("qrCodes", "code", key);
            if (issued == null || !issued.get("userId").getAsString().equals(userId)) {
                throw new StubServer.Fail(400, "二维码已失效");
            }
            return HomeApi.publisherView(st, issued.get("userId").getAsLong(), req.user());
        });
        s.route("/lwyx-user/app/doctor/lwTeams/groupQrCode", req -> {
            req.requireUser();
            JsonObject team = st.row("teams", "id", req.param("teamId", ""));
            if (team == null || !team.get("groupId").getAsString().equals(req.param("groupId", ""))) {
                throw new StubServer.Fail(404, "团队不存在");
            }
            JsonObject view = HomeApi.publisherView(st, team.get("leaderId").getAsLong(), req.user());
            view.addProperty("teamName", team.get("name").getAsString());
            return view;
        });
        s.route("/lwyx-user/app/patient/lwUserFriend/add", req -> {
            long me = req.requireUser();
            String other = req.param("friendUserId", "");
            JsonObject user = other.isEmpty() ? null : st.row("users", "id", other);
            if (user == null) {
                throw new StubServer.Fail(404, "用户不存在");
            }
            long friend = user.get("id").getAsLong();
            if (friend == me) {
                throw new StubServer.Fail(400, "不能添加自己为联系人");
            }
            if (!st.rows("friendApplies", a -> pair(a, me, friend) && a.get("isAgree").getAsInt() != 0).isEmpty()) {
                throw new StubServer.Fail(400, "已发送过申请");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("userId", me);
            apply.addProperty("friendUserId", friend);
            apply.addProperty("isAgree", -1);
            apply.addProperty("createTime", LocalDateTime.now().format(HomeApi.TIME));
            st.insert("friendApplies", apply);
            return null;
        });
        s.route("/lwyx-user/app/patient/patientApply/applyJoin", req -> {
            long me = req.requireUser();
            JsonObject b = req.body();
            JsonObject doctor = st.row("users", "id", str(b, "doctorId"));
            if (doctor == null || (doctor.get("userType").getAsInt() != 2 && doctor.get("userType").getAsInt() != 8)) {
                throw new StubServer.Fail(400, "该用户不接收患者申请");
            }
            if (str(b, "name").isEmpty()) {
                throw new StubServer.Fail(400, "姓名不能为空");
            }
            if (str(b, "phone").isEmpty()) {
                throw new StubServer.Fail(400, "手机号不能为空");
            }
            long doctorId = doctor.get("id").getAsLong();
            if (!st.rows("patientApplies", a -> a.get("patientUserId").getAsLong() == me
                    && a.get("doctorId").getAsLong() == doctorId && a.get("status").getAsInt() == 0).isEmpty()) {
                throw new StubServer.Fail(400, "已提交申请，请等待审核");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("patientUserId", me);
            apply.addProperty("doctorId", doctorId);
            apply.addProperty("inviteId", str(b, "id"));
            for (String field : new String[]{"name", "sex", "birthday", "phone", "identityNum", "provinceId", "cityId", "districtId"}) {
                apply.addProperty(field, str(b, field));
            }
            apply.addProperty("status", 0);
            apply.addProperty("createTime", LocalDateTime.now().format(HomeApi.TIME));
            st.insert("patientApplies", apply);
            keepProfile(st, me, apply);
            // Applying on a team's invitation answers it.
            JsonObject invite = st.row("teamInvites", "id", str(b, "id"));
            if (invite != null && invite.get("patientUserId").getAsLong() == me && invite.get("isAgree").getAsInt() == -1) {
                invite.addProperty("isAgree", 1);
                invite.addProperty("agreeTime", LocalDateTime.now().format(HomeApi.TIME));
            }
            return null;
        });
    }

    /** The content of a user's own code, issued once and kept. */
    public static String userCode(Store st, long userId) {
        JsonObject user = st.row("users", "id", userId);
        if (user == null) {
            throw new StubServer.Fail(404, "用户不存在");
        }
        JsonObject issued;
        synchronized (st) {
            List<JsonObject> own = st.rows("qrCodes", c -> c.get("userId").getAsLong() == userId);
            if (own.isEmpty()) {
                issued = new JsonObject();
                issued.addProperty("userId", userId);
                issued.addProperty("code", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                st.insert("qrCodes", issued);
            } else {
                issued = own.get(0);
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("userId", String.valueOf(userId));
        content.addProperty("userType", user.get("userType").getAsInt());
        content.addProperty("code", issued.get("code").getAsString());
        return content.toString();
    }

    /** The content of a team's code: its chat group and team id. */
    public static String teamCode(Store st, String teamId) {
        JsonObject team = st.row("teams", "id", teamId);
        if (team == null) {
            throw new StubServer.Fail(404, "团队不存在");
        }
        JsonObject content = new JsonObject();
        content.addProperty("type", "LW_TEAM");
        content.addProperty("groupId", team.get("groupId").getAsString());
        content.addProperty("teamId", teamId);
        return content.toString();
    }

    /** The content of a meeting's code: the meeting applet's page for the room (jumpMini). */
    public static String meetingCode(Store st, String roomId) {
        if (st.row("meetings", "roomId", roomId) == null) {
            throw new StubServer.Fail(404, "会议不存在");
        }
        JsonObject applet = st.data.getAsJsonObject("meetingApplet");
        JsonObject content = new JsonObject();
        content.addProperty("jumpMini", applet.get("appId").getAsString());
        content.addProperty("path", applet.get("path").getAsString());
        content.addProperty("query", "roomId=" + roomId);
        return content.toString();
    }

    static byte[] png(String content) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The details entered once are kept in the user's own entry for later applications. */
    private static void keepProfile(Store st, long me, JsonObject apply) {
        JsonObject self = RecordsApi.self(st, me);
        if (self == null) {
            return;
        }
        synchronized (st) {
            self.addProperty("name", apply.get("name").getAsString());
            self.addProperty("sex", apply.get("sex").getAsString().isEmpty() ? -1 : Integer.parseInt(apply.get("sex").getAsString()));
            self.addProperty("birth", apply.get("birthday").getAsString());
            self.addProperty("phone", apply.get("phone").getAsString());
            self.addProperty("identifyId", apply.get("identityNum").getAsString());
            self.addProperty("provinceId", apply.get("provinceId").getAsString());
            self.addProperty("cityId", apply.get("cityId").getAsString());
            self.addProperty("countyId", apply.get("districtId").getAsString());
        }
    }

    private static boolean pair(JsonObject apply, long a, long b) {
        long from = apply.get("userId").getAsLong();
        long to = apply.get("friendUserId").getAsLong();
        return (from == a && to == b) || (from == b && to == a);
    }

    private static JsonObject parse(String content) {
        try {
            return JsonParser.parseString(content).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject b, String name) {
        return b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsString() : "";
    }
}
