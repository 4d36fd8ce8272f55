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

    // ---- wallet ----

    /** The account's balance as the server holds it, in yuan (e.g. "187.50"). */
    public static String balance(BackendServer server, String mobile) {
        synchronized (server.st) {
            return State.money(server.st.users.get(mobile).i("_bal"));
        }
    }

    /** The account's stored pay password (as the app sent it), or null when none is set. */
    public static String payPassword(BackendServer server, String mobile) {
        synchronized (server.st) {
            return server.st.users.get(mobile).s("_payPwd");
        }
    }

    /** A field of each record in the account's "balancelog", "cashlog" or "acclog", newest first. */
    public static java.util.List<String> records(BackendServer server, String mobile, String log, String key) {
        synchronized (server.st) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (Rec r : server.st.users.get(mobile).l("_" + log)) out.add(r.s(key));
            return out;
        }
    }

    /** The number of a charging gun that is free now at a station that charges (a paid order). */
    public static String freePaidGun(BackendServer server) {
        synchronized (server.st) {
            for (Rec s : server.st.list("chargingStations"))
                if (s.d("elecPrice") + s.d("servicePrice") > 0)
                    for (Rec g : s.l("guns")) if ("2".equals(Orders.gunStatus(server.st, g))) return g.s("qrCode");
            return null;
        }
    }

    // ---- invoices, risk, messages, settings ----
}
