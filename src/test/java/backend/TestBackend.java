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

    // ---- delivery, routes, map picking ----

    /**
     * Saves a route (prefType "03") for the account through the server's own pref endpoint, as the
     * app's route form would once its map picking works. lineList is the JSON list of points
     * (lineLat, lineLon, lineName, addr, city, ...).
     */
    public static void saveRoute(BackendServer server, String mobile, String name, String lineList) throws java.io.IOException {
        String token;
        synchronized (server.st) {
            token = server.st.issueTokens(server.st.users.get(mobile))[0];
        }
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.url() + "cst/api/v0.1/pref").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String form = "prefType=03&relaName=" + java.net.URLEncoder.encode(name, "UTF-8")
                + "&lineList=" + java.net.URLEncoder.encode(lineList, "UTF-8");
        http.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = http.getInputStream()) {
            String reply = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            if (!reply.contains("\"ret\":200")) {
                throw new IllegalStateException(reply);
            }
        }
    }

    /** The names of the account's saved routes as the server holds them. */
    public static java.util.List<String> savedRoutes(BackendServer server, String mobile) {
        java.util.List<String> names = new java.util.ArrayList<>();
        synchronized (server.st) {
            for (Rec p : server.st.users.get(mobile).l("_prefs")) names.add(p.s("relaName"));
        }
        return names;
    }

    /**
     * Moves a delivery order's taken and loaded times back by the given seconds, as if that much
     * time had passed for its vehicle (instead of waiting).
     */
    public static void passDeliveryTime(BackendServer server, String orderNo, long seconds) {
        synchronized (server.st) {
            Rec order = server.st.orders.get(orderNo);
            for (String key : new String[]{"_recv", "_load"}) {
                if (order.get(key) != null) order.put(key, order.i(key) - seconds * 1000);
            }
        }
    }

    // ---- wallet ----

    // ---- invoices, risk, messages, settings ----
}
