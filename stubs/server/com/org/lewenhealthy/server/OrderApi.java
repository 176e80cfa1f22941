/* Part of the backend stand-in (see StubServer): the patient's pay orders (list by state, detail,
 * cancel, free orders, Alipay and WeChat pay requests, pay status, refunds) and the case managers'
 * service packages with the codes a patient receives them by, and a patient's registrations for a
 * package. No payment is ever taken here: a pay
 * request only hands out the order string or the WeChat parameters; an order stays unpaid. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class OrderApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** orderQueryStatus: 0 unpaid; 1 paid (1, -4 paid, 2 completed); 2 closed (-1 closed, -2 refunded, -3 cancelled). */
    private static final int[][] QUERY_STATES = {{0}, {1, -4, 2}, {-1, -2, -3}};

    static void register(StubServer s) {
        Store st = s.store;
        // Seeded orders are dated relative to the server's start.
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : st.table("payOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("createdMinutesAgo")) {
                o.addProperty("createTime", now.minusMinutes(o.remove("createdMinutesAgo").getAsLong()).format(TIME));
                o.addProperty("updateTime", o.get("createTime").getAsString());
            }
            if (o.has("payMinutesAgo")) {
                o.addProperty("payTime", now.minusMinutes(o.remove("payMinutesAgo").getAsLong()).format(TIME));
            }
        }
        registerOrders(s, st);
        registerPackages(s, st);
        registerPackageOrders(s, st);
    }

    private static void registerOrders(StubServer s, Store st) {
        String user = "/lwyx-user/app/patient/payOrderRecord/";
        s.route(user + "page", req -> {
            long me = req.requireUser();
            List<String> subjects = Arrays.asList(req.param("orderSubjectIds", "1,2").split(","));
            String query = req.param("orderQueryStatus", "");
            String keyword = req.param("orderDescription", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : st.rows("payOrders", o -> o.get("payUserId").getAsLong() == me)) {
                if (!subjects.contains(o.get("orderSubjectId").getAsString())
                        || !query.isEmpty() && !inState(o, QUERY_STATES[Integer.parseInt(query)])
                        || !o.get("orderDescription").getAsString().contains(keyword)) {
                    continue;
                }
                rows.add(view(o));
            }
            rows.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed());
            return Store.page(rows, Math.max(1, req.intParam("current", 1)), req.intParam("size", 10));
        });
        s.route(user + "service/paySuccess/", req -> {
            JsonObject o = own(st, req.requireUser(), req.tail);
            o.addProperty("paySuccessSubmitted", true);
            return null;
        });
        s.route(user, req -> view(own(st, req.requireUser(), req.tail)));
        s.route("/lwyx-pay/app/patient/payOrderRecord/cancel/", req -> {
            JsonObject o = own(st, req.requireUser(), req.tail);
            synchronized (st) {
                if (o.get("orderStatus").getAsInt() != 0) {
                    throw new StubServer.Fail(400, "订单当前状态不可取消");
                }
                o.addProperty("orderStatus", -3);
                o.addProperty("updateTime", LocalDateTime.now().format(TIME));
            }
            return null;
        });
        s.route("/lwyx-user/mini/patient/ma/pay/freePay", req -> {
            long me = req.requireUser();
            JsonObject b = req.body();
            List<JsonObject> found = st.rows("payOrders", o -> o.get("payUserId").getAsLong() == me
                    && o.get("orderStatus").getAsInt() == 0
                    && o.get("orderSubjectId").getAsString().equals(b.get("orderSubjectId").getAsString())
                    && o.get("bizId").getAsString().equals(b.get("bizId").getAsString()));
            if (found.isEmpty()) {
                throw new StubServer.Fail(404, "订单不存在");
            }
            JsonObject o = found.get(0);
            if (o.get("orderAmount").getAsBigDecimal().signum() > 0) {
                throw new StubServer.Fail(400, "该订单需要支付");
            }
            String time = LocalDateTime.now().format(TIME);
            o.addProperty("orderStatus", 2);
            o.addProperty("payTime", time);
            o.addProperty("updateTime", time);
            return null;
        });
        s.route("/lwyx-user/mini/patient/ma/pay/ali/appPay", req -> {
            JsonObject o = payable(st, req);
            o.addProperty("payChannel", "alipay");
            // The order string carries no sign parameter and a fixed app_id, whereas the Alipay
            // SDK only accepts an app pay order string signed with the merchant's RSA2 key, so
            // this one cannot open a real Alipay payment.
            String bizContent = "{\"out_trade_no\":\"" + o.get("prepareId").getAsString() + "\",\"total_amount\":\""
                    + o.get("orderAmount").getAsBigDecimal().setScale(2) + "\",\"subject\":\"" + o.get("orderDescription").getAsString() + "\"}";
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderStr", "app_id=2021000000000000&biz_content=" + bizContent
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + LocalDateTime.now().format(TIME));
            d.put("orderId", o.get("id").getAsString());
            return d;
        });
        s.route("/lwyx-user/mini/patient/ma/pay/wx/appPay", req -> {
            JsonObject o = payable(st, req);
            o.addProperty("payChannel", "wxpay");
            Map<String, Object> d = new LinkedHashMap<>();
            // appId and partnerId are fixed, prepayId is built here instead of being issued by
            // WeChat Pay's ordering API, and paySign is a random value rather than the merchant's
            // signature over the other parameters, so the WeChat SDK cannot complete a payment
            // with these.
            d.put("appId", "wx0000000000000000");
            d.put("partnerId", "1600000000");
            d.put("prepayId", "wx" + o.get("prepareId").getAsString());
            d.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            d.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.put("packageStr", "Sign=WXPay");
            d.put("paySign", UUID.randomUUID().toString().replace("-", ""));
            d.put("orderId", o.get("id").getAsString());
            return d;
        });
        s.route("/lwyx-pay/order/checkOrderPayStatus/", req -> {
            JsonObject o = own(st, req.requireUser(), req.tail);
            return inState(o, QUERY_STATES[1]);
        });
        s.route("/lwyx-pay/pay/refund/app/", req -> {
            JsonObject o = own(st, req.requireUser(), req.tail);
            String reason = req.param("reason", "").trim();
            synchronized (st) {
                int audit = o.get("refundAuditStatus").getAsInt();
                if (!inState(o, new int[]{1, -4}) || o.get("orderAmount").getAsBigDecimal().signum() <= 0) {
                    throw new StubServer.Fail(400, "该订单不可退款");
                }
                if (audit > 0 && audit != 3) {
                    throw new StubServer.Fail(400, "退款申请已提交");
                }
                if (reason.isEmpty()) {
                    throw new StubServer.Fail(400, "请填写退款原因");
                }
                o.addProperty("refundAuditStatus", 1);
                JsonObject refund = new JsonObject();
                refund.addProperty("orderId", o.get("id").getAsLong());
                refund.addProperty("reason", reason);
                refund.addProperty("amount", o.get("orderAmount").getAsBigDecimal());
                refund.addProperty("createTime", LocalDateTime.now().format(TIME));
                st.insert("refunds", refund);
                o.addProperty("refundId", refund.get("id").getAsLong());
            }
            return null;
        });
    }

    private static boolean inState(JsonObject o, int[] states) {
        int status = o.get("orderStatus").getAsInt();
        for (int state : states) {
            if (state == status) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject own(Store st, long me, String id) {
        JsonObject o = id == null ? null : st.row("payOrders", "id", id);
        if (o == null || o.get("payUserId").getAsLong() != me) {
            throw new StubServer.Fail(404, "订单不存在");
        }
        return o;
    }

    /** The caller's unpaid order named by prepareId, within its time to pay. */
    private static JsonObject payable(Store st, Req req) {
        long me = req.requireUser();
        JsonObject o = st.row("payOrders", "prepareId", req.param("prepareId", ""));
        if (o == null || o.get("payUserId").getAsLong() != me) {
            throw new StubServer.Fail(404, "订单不存在");
        }
        if (o.get("orderStatus").getAsInt() != 0) {
            throw new StubServer.Fail(400, "订单不是待付款状态");
        }
        LocalDateTime created = LocalDateTime.parse(o.get("createTime").getAsString(), TIME);
        if (created.plusMinutes(o.get("timeExpired").getAsLong()).isBefore(LocalDateTime.now())) {
            throw new StubServer.Fail(400, "订单已超时");
        }
        return o;
    }

    /** The order as the app reads it, with the server's clock for the time left to pay. */
    private static JsonObject view(JsonObject o) {
        JsonObject out = o.deepCopy();
        out.addProperty("serverTime", System.currentTimeMillis());
        return out;
    }

    // ---- service packages ----

    private static void registerPackages(StubServer s, Store st) {
        String p = "/lwyx-user/app/doctor/caseManagerServicePackage/";
        s.route(p + "info", req -> {
            long me = req.requireUser();
            String code = req.param("code");
            JsonObject pkg;
            int receiveStatus = 0;
            if (code != null) {
                JsonObject c = ownCode(st, me, code);
                pkg = st.row("servicePackages", "id", c.get("packageId").getAsString());
                receiveStatus = c.get("receiveStatus").getAsInt();
            } else {
                pkg = st.row("servicePackages", "managerId", req.param("userId", ""));
                if (pkg == null) {
                    throw new StubServer.Fail(404, "服务包不存在");
                }
                for (JsonObject c : st.rows("servicePackageCodes", c -> c.get("patientUserId").getAsLong() == me)) {
                    if (c.get("packageId").getAsString().equals(pkg.get("id").getAsString())) {
                        receiveStatus = c.get("receiveStatus").getAsInt();
                    }
                }
            }
            JsonObject out = pkg.deepCopy();
            JsonObject manager = st.row("users", "id", pkg.get("managerId").getAsString());
            out.addProperty("realName", manager == null ? "" : manager.get("realName").getAsString());
            out.addProperty("receiveStatus", receiveStatus);
            return out;
        });
        s.route(p + "patient/receive", req -> {
            JsonObject c = ownCode(st, req.requireUser(), req.param("code", ""));
            synchronized (st) {
                switch (c.get("receiveStatus").getAsInt()) {
                    case -1:
                        throw new StubServer.Fail(400, "服务包未付款");
                    case 1:
                        throw new StubServer.Fail(400, "服务包已领取");
                    case 2:
                        throw new StubServer.Fail(400, "服务包已过期");
                    default:
                        LocalDateTime now = LocalDateTime.now();
                        c.addProperty("receiveStatus", 1);
                        c.addProperty("receiveTime", now.format(TIME));
                        c.addProperty("expireTime", now.plusYears(1).format(TIME));
                }
            }
            return null;
        });
    }

    private static void registerPackageOrders(StubServer s, Store st) {
        // buy/{packageId}: the caller's registration for the package, kept in packageOrders.
        s.route("/lwyx-user/app/patient/user/lwServicePackageOrderHistory/buy/", req -> {
            long me = req.requireUser();
            if (st.row("servicePackages", "id", req.tail) == null) {
                throw new StubServer.Fail(404, "服务包不存在");
            }
            JsonObject order = new JsonObject();
            order.addProperty("packageId", req.tail);
            order.addProperty("userId", me);
            order.addProperty("createTime", LocalDateTime.now().format(TIME));
            st.insert("packageOrders", order);
            return null;
        });
    }

    /** A package code sent to the caller. */
    private static JsonObject ownCode(Store st, long me, String code) {
        JsonObject c = st.row("servicePackageCodes", "code", code);
        if (c == null) {
            throw new StubServer.Fail(404, "服务包不存在");
        }
        if (c.get("patientUserId").getAsLong() != me) {
            throw new StubServer.Fail(403, "该服务包不属于您");
        }
        return c;
    }
}
