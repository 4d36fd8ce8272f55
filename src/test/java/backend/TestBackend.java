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

    // ---- invoices, risk, messages, settings ----

    /** The risk reports the account has sent, newest first, as the server holds them. */
    public static java.util.List<java.util.Map<String, Object>> safeReports(BackendServer server, String mobile) {
        synchronized (server.st) {
            String custNo = server.st.users.get(mobile).s("custNo");
            java.util.List<java.util.Map<String, Object>> out = new java.util.ArrayList<>();
            for (Rec t : server.st.safes) {
                if (custNo.equals(t.s("_cust"))) {
                    out.add(t.pub());
                }
            }
            return out;
        }
    }
}
