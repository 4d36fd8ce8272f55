package backend;

import backend.State.Rec;

/**
 * Test-only access to the backend replacement's state: what a job needs first and the payment
 * stand-ins never give (money, a paid order). Nothing outside the tests does this. Each area keeps
 * its own methods under its heading.
 */
public final class TestBackend {

    private TestBackend() {
    }

    /** Adds the amount (in yuan, e.g. "200.00") to the account's balance. */
    public static void giveBalance(BackendServer server, String mobile, String amount) {
        synchronized (server.st) {
            server.st.moveBalance(server.st.users.get(mobile), State.cents(amount), "测试充值", null);
        }
    }

    /** Marks the order's due amount paid, as a completed payment would. */
    public static void markPaid(BackendServer server, String orderNo) {
        synchronized (server.st) {
            Orders.paid(server.st, server.st.orders.get(orderNo));
        }
    }

    /** A field of the order as the server holds it. */
    public static String orderField(BackendServer server, String orderNo, String key) {
        synchronized (server.st) {
            Rec order = server.st.orders.get(orderNo);
            return order == null ? null : order.s(key);
        }
    }

    // ---- account ----

    // ---- near, stations ----

    // ---- charging ----

    // ---- rental, orders ----

    /** Sends one request to the server's path as the account with this mobile would; returns the JSON answer. */
    public static String request(BackendServer server, String mobile, String method, String path, String form) {
        String token;
        synchronized (server.st) {
            token = server.st.issueTokens(server.st.users.get(mobile))[0];
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path
                    + ("GET".equals(method) ? "?" + form : "")).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (!"GET".equals(method)) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A charge order of the account on a gun that is free now, placed through the server's charge-order path. */
    public static String chargeOrder(BackendServer server, String mobile) {
        String gun = null;
        synchronized (server.st) {
            for (Rec s : server.st.list("chargingStations")) {
                for (Rec g : s.l("guns")) {
                    if (gun == null && s.d("elecPrice") > 0 && "2".equals(Orders.gunStatus(server.st, g))) {
                        gun = g.s("gunId");
                    }
                }
            }
        }
        return field(request(server, mobile, "POST", "ord/api/v0.1/charge-order", "equipId=" + gun + "&planChargeAmt=20"), "orderNo");
    }

    /** Moves the order's recorded times back by the seconds, as if that much time had passed on the server. */
    public static void shiftOrder(BackendServer server, String orderNo, long seconds) {
        synchronized (server.st) {
            Rec o = server.st.orders.get(orderNo);
            for (String k : new String[]{"_applyMs", "_pick", "_back", "_bgn", "_recv", "_load"}) {
                if (o.i(k) > 0) {
                    o.put(k, o.i(k) - seconds * 1000);
                }
            }
        }
    }

    /** Cancels through the server's cancel path each order of the account that can still be cancelled. */
    public static void cancelOpen(BackendServer server, String mobile) {
        java.util.List<String> open = new java.util.ArrayList<>();
        synchronized (server.st) {
            Rec user = server.st.users.get(mobile);
            for (Rec o : server.st.orders.values()) {
                if (user != null && user.s("custNo").equals(o.s("custNo"))) {
                    open.add(o.s("orderNo"));
                }
            }
        }
        for (String no : open) {
            request(server, mobile, "POST", "ord/api/v0.1/order-cancel", "orderNo=" + no);
        }
    }

    /** A top-level field of a JSON answer. */
    public static String field(String json, String key) {
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject().get(key).getAsString();
    }

    // ---- delivery, routes, map picking ----

    // ---- wallet ----

    // ---- invoices, risk, messages, settings ----
}
